package com.evtavio.boaidjk.bean;

/**
 * One goods row of a goods list.
 */
public class ShopGoodsBean {
    private String goods_id;
    private String cat_id;
    private String goods_name;
    private String guige_title;
    private String original_img;
    private String shop_price;
    private String goods_spec;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGuige_title() {
        return guige_title;
    }

    public void setGuige_title(String guige_title) {
        this.guige_title = guige_title;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }
}
