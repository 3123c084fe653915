package com.evtavio.boaidjk.bean;

import java.util.List;

public class IntegralListBean {

    private String code;
    private IntegralListX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public IntegralListX getData() {
        return data;
    }

    public void setData(IntegralListX data) {
        this.data = data;
    }

    public static class IntegralListX {

        private String user_golds;
        private String weburl;
        private List<IntegralBean> jilu_list;

        public String getUser_golds() {
            return user_golds;
        }

        public void setUser_golds(String user_golds) {
            this.user_golds = user_golds;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public List<IntegralBean> getJilu_list() {
            return jilu_list;
        }

        public void setJilu_list(List<IntegralBean> jilu_list) {
            this.jilu_list = jilu_list;
        }
    }
}
