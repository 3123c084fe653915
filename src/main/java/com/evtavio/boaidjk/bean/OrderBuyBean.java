package com.evtavio.boaidjk.bean;

public class OrderBuyBean {

    private String code;
    private OrderBuyX data;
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

    public OrderBuyX getData() {
        return data;
    }

    public void setData(OrderBuyX data) {
        this.data = data;
    }

    public static class OrderBuyX {

        private String order_id;
        private String order_over;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_over() {
            return order_over;
        }

        public void setOrder_over(String order_over) {
            this.order_over = order_over;
        }
    }
}
