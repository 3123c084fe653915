/*
 * Holds a title and a price as strings; both fields have setters as well as getters, so instances
 * can be built and filled in code.
 */
package com.evtavio.boaidjk.bean;

public class GroupsBean {
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
