package com.evtavio.boaidjk.bean;

/**
 * A sort choice of a goods list: name is the value sent as sortby, title the text shown.
 */
public class SortClassBean {
    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
