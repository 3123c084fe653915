package com.evtavio.boaidjk.bean;

/**
 * A category of the home page; pai_id is its place in the order, a whole number as text.
 */
public class HomeClassBean extends ShopClassBean {
    private String pai_id;

    public String getPai_id() {
        return pai_id;
    }
}
