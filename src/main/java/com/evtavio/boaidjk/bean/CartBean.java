/*
 * Holds one cart line as strings read through getters; only goods_num and selected have setters,
 * so quantity and selection are the values that can change on an existing line.
 */
package com.evtavio.boaidjk.bean;

public class CartBean {

    private String cart_id;
    private String goods_name;
    private String goods_miaoshu;
    private String goods_image;
    private String goods_price;
    /**
     * The quantity is a string, so arithmetic on it needs parsing first, e.g. "2" to 2.
     */
    private String goods_num;
    private String spec_key_name;
    private String selected;

    public String getCart_id() {
        return cart_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_miaoshu() {
        return goods_miaoshu;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
