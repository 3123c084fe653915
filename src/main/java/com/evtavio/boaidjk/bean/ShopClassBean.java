package com.evtavio.boaidjk.bean;

/**
 * One category row: its id and its name.
 */
public class ShopClassBean {
    private String cate_id;
    private String name;

    public String getCate_id() {
        return cate_id;
    }

    public String getName() {
        return name;
    }
}
