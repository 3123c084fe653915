/*
 * Models an answer whose data holds a top_pic string and a news_list of UnionListBean rows. Either
 * is null when its key is absent, and getData() returns null when data is absent.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class UnionBean {
    private String code;
    private UnionBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public UnionBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class UnionBeanX {
        private String top_pic;
        private List<UnionListBean> news_list;

        public String getTop_pic() {
            return top_pic;
        }

        public List<UnionListBean> getNews_list() {
            return news_list;
        }
    }
}
