/*
 * Plain data holder for one category entry, with an id, a title and a picture value, each a String
 * exposed through a matching getter and setter; no value is checked or converted.
 */
package com.evtavio.boaidjk.bean;

public class YangCateBean {
    private String cate_id;
    private String class_title;
    private String class_pic;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getClass_title() {
        return class_title;
    }

    public void setClass_title(String class_title) {
        this.class_title = class_title;
    }

    public String getClass_pic() {
        return class_pic;
    }

    public void setClass_pic(String class_pic) {
        this.class_pic = class_pic;
    }
}
