/*
 * Holds four strings, cate_id, class_title, class_pic and selected, with plain accessors.
 * Instances serve as the elements of the cate_list in both HealthBean and VideoBean.
 */
package com.evtavio.boaidjk.bean;

public class VideoCateBean {
    private String cate_id;
    private String class_title;
    private String class_pic;
    /**
     * selected is a String, not a boolean, so checks must compare its text and allow for null,
     * which it holds until set.
     */
    private String selected;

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

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
