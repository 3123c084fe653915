/*
 * Wraps a code, a message and a CartSelectX whose allprice and allnum are both strings with
 * getters only.
 */
package com.evtavio.boaidjk.bean;

public class CartSelectBean {

    private String code;
    private CartSelectX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CartSelectX getData() {
        return data;
    }

    public static class CartSelectX {

        /**
         * Like allnum, kept as text, not a number.
         */
        private String allprice;
        private String allnum;

        public String getAllprice() {
            return allprice;
        }

        public String getAllnum() {
            return allnum;
        }
    }
}
