/*
 * Holds one order line's goods_name, goods_price and original_img as strings with getters only;
 * OrderBean.sonlist holds these.
 */
package com.evtavio.boaidjk.bean;

public class OrderItemBean {

    private String goods_name;
    private String goods_price;
    private String original_img;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getOriginal_img() {
        return original_img;
    }
}
