package com.evtavio.boaidjk.bean;

public class GuiGeBean {

    private String code;
    private GuiGeX data;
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

    public GuiGeX getData() {
        return data;
    }

    public void setData(GuiGeX data) {
        this.data = data;
    }

    public static class GuiGeX {

        private String shop_price;
        private String guige_title;

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getGuige_title() {
            return guige_title;
        }

        public void setGuige_title(String guige_title) {
            this.guige_title = guige_title;
        }
    }
}
