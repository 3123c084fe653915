/*
 * Wraps a code, a message and an IntegralListX holding user_golds and a weburl as strings plus
 * jilu_list, a list of IntegralBean records.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class IntegralListBean {

    private String code;
    private IntegralListX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public IntegralListX getData() {
        return data;
    }

    public static class IntegralListX {

        /**
         * Text, not a number; parse it before any arithmetic.
         */
        private String user_golds;
        private String weburl;
        private List<IntegralBean> jilu_list;

        public String getUser_golds() {
            return user_golds;
        }

        public String getWeburl() {
            return weburl;
        }

        public List<IntegralBean> getJilu_list() {
            return jilu_list;
        }
    }
}
