/*
 * Wraps a code, a message and a GuiGeX holding a shop_price and a guige_title, both strings with
 * getters only.
 */
package com.evtavio.boaidjk.bean;

public class GuiGeBean {

    private String code;
    private GuiGeX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GuiGeX getData() {
        return data;
    }

    public static class GuiGeX {

        /**
         * Matches the names of the getters ZoneAdapter reads from ShopGoodsBean for a row's
         * content and price.
         */
        private String shop_price;
        private String guige_title;

        public String getShop_price() {
            return shop_price;
        }

        public String getGuige_title() {
            return guige_title;
        }
    }
}
