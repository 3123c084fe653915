/*
 * Holds one collected goods entry as six string fields with getters and no setters: goods_id and
 * cate_id, goods_spec, goods_name, shop_price and original_img.
 */
package com.evtavio.boaidjk.bean;

public class CollectBean {

    private String goods_id;
    private String cate_id;
    private String goods_spec;
    private String goods_name;
    private String shop_price;
    private String original_img;

    public String getGoods_id() {
        return goods_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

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
