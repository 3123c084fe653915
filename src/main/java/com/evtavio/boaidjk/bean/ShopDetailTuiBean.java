/*
 * Models an answer whose data is a list of ShopDetailTuiX rows, each with only goods_name,
 * shop_price and original_img strings. There is no getMsg(), so a msg key is parsed but cannot be
 * read.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class ShopDetailTuiBean {

    private String code;
    private List<ShopDetailTuiX> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<ShopDetailTuiX> getData() {
        return data;
    }

    public static class ShopDetailTuiX {

        private String goods_name;
        private String shop_price;
        private String original_img;

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOriginal_img() {
            return original_img;
        }
    }
}
