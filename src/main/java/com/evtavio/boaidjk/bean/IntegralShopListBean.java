/*
 * Holds one item's fields: eight strings and the int is_over, each with a plain getter and setter.
 * Instances are the elements of both lists in IntegralShopBean's payload and of Home.HomeX's
 * jifen_goodlist.
 */
package com.evtavio.boaidjk.bean;

public class IntegralShopListBean {

    private String act_id;
    private String act_name;
    private String act_desc;
    /**
     * act_jifen, act_count and act_countdh are Strings, so any numeric use of them needs a parse,
     * and a null or non-numeric value fails at that parse rather than here.
     */
    private String act_jifen;
    private String goods_id;
    private String act_count;
    private String act_countdh;
    private String original_img;
    /**
     * is_over is a primitive int, so it reads 0 rather than null when never set. Unlike the string
     * fields, a missing value cannot be told apart from an explicit 0.
     */
    private int is_over;

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public String getAct_desc() {
        return act_desc;
    }

    public void setAct_desc(String act_desc) {
        this.act_desc = act_desc;
    }

    public String getAct_jifen() {
        return act_jifen;
    }

    public void setAct_jifen(String act_jifen) {
        this.act_jifen = act_jifen;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getAct_count() {
        return act_count;
    }

    public void setAct_count(String act_count) {
        this.act_count = act_count;
    }

    public String getAct_countdh() {
        return act_countdh;
    }

    public void setAct_countdh(String act_countdh) {
        this.act_countdh = act_countdh;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public int getIs_over() {
        return is_over;
    }

    public void setIs_over(int is_over) {
        this.is_over = is_over;
    }
}
