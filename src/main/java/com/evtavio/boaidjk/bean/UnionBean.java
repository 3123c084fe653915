package com.evtavio.boaidjk.bean;

import java.util.List;

public class UnionBean {
    private String code;
    private UnionBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UnionBeanX getData() {
        return data;
    }

    public void setData(UnionBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class UnionBeanX {
        private String top_pic;
        private List<UnionListBean> news_list;

        public String getTop_pic() {
            return top_pic;
        }

        public void setTop_pic(String top_pic) {
            this.top_pic = top_pic;
        }

        public List<UnionListBean> getNews_list() {
            return news_list;
        }

        public void setNews_list(List<UnionListBean> news_list) {
            this.news_list = news_list;
        }
    }
}
