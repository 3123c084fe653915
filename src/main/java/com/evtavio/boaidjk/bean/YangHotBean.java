/*
 * A row of five strings, a_pic, a_title, createtime, description and weburl, with getters only.
 * createtime stays text, so callers parse it themselves.
 */
package com.evtavio.boaidjk.bean;

public class YangHotBean {
    private String a_pic;
    private String a_title;
    private String createtime;
    private String description;
    private String weburl;

    public String getA_pic() {
        return a_pic;
    }

    public String getA_title() {
        return a_title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getWeburl() {
        return weburl;
    }
}
