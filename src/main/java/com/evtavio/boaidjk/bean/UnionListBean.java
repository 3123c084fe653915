/*
 * One news_list row of UnionBean: the a_pic and a_title strings, keywords and weburl, all
 * read-only after parsing.
 */
package com.evtavio.boaidjk.bean;

public class UnionListBean {
    private String a_pic;
    private String a_title;
    private String keywords;
    private String weburl;

    public String getA_pic() {
        return a_pic;
    }

    public String getA_title() {
        return a_title;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getWeburl() {
        return weburl;
    }
}
