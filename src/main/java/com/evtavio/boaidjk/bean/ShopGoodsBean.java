/*
 * Holds seven string fields, readable through getters only; SearchListBean parses its data list
 * into these objects. shop_price, goods_id and cat_id stay text, so a caller must parse shop_price
 * before doing arithmetic with it.
 */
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

    public String getCat_id() {
        return cat_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGuige_title() {
        return guige_title;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getGoods_spec() {
        return goods_spec;
    }
}
