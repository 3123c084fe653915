package com.evtavio.boaidjk.bean;

public class CartSelectBean {

    private String code;
    private CartSelectX data;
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

    public CartSelectX getData() {
        return data;
    }

    public void setData(CartSelectX data) {
        this.data = data;
    }

    public static class CartSelectX {

        private String allprice;
        private String allnum;

        public String getAllprice() {
            return allprice;
        }

        public void setAllprice(String allprice) {
            this.allprice = allprice;
        }

        public String getAllnum() {
            return allnum;
        }

        public void setAllnum(String allnum) {
            this.allnum = allnum;
        }
    }
}
