package com.evtavio.boaidjk.bean;

import java.util.List;

public class ShopDetailTuiBean {

    private String code;
    private List<ShopDetailTuiX> data;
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

    public List<ShopDetailTuiX> getData() {
        return data;
    }

    public void setData(List<ShopDetailTuiX> data) {
        this.data = data;
    }

    public static class ShopDetailTuiX {

        private String goods_name;
        private String shop_price;
        private String original_img;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }
    }
}
