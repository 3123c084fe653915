/*
 * Wraps a code, a message and an OrderBuyX with order_id and order_over, both strings read through
 * getters only.
 */
package com.evtavio.boaidjk.bean;

public class OrderBuyBean {

    private String code;
    private OrderBuyX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderBuyX getData() {
        return data;
    }

    public static class OrderBuyX {

        private String order_id;
        /**
         * Text like order_id, not a boolean.
         */
        private String order_over;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_over() {
            return order_over;
        }
    }
}
