/*
 * Data holder for one video entry: ids, title, picture, keywords, description, creation time and
 * category title, all kept as Strings. Every getter and setter only returns or stores its field.
 * Because the class implements Serializable, whole instances can be written with Java
 * serialization, for example into an Intent extra.
 */
package com.evtavio.boaidjk.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * fields changes it and breaks reading older serialized copies.
 */
public class YangVideoBean implements Serializable {
    private String a_id;
    private String cid;
    private String a_title;
    private String a_pic;
    private String fj_drss;
    private String keywords;
    private String description;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getA_title() {
        return a_title;
    }

    public void setA_title(String a_title) {
        this.a_title = a_title;
    }

    public String getA_pic() {
        return a_pic;
    }

    public void setA_pic(String a_pic) {
        this.a_pic = a_pic;
    }

    public String getFj_drss() {
        return fj_drss;
    }

    public void setFj_drss(String fj_drss) {
        this.fj_drss = fj_drss;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getClass_title() {
        return class_title;
    }

    public void setClass_title(String class_title) {
        this.class_title = class_title;
    }

    /**
     * These two fields are declared after their accessors, which Java allows; they are serialized
     * together with the other fields.
     */
    private String createtime;
    private String class_title;
}
