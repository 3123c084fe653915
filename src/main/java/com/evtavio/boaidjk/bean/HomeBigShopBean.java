package com.evtavio.boaidjk.bean;

public class HomeBigShopBean {
    private String a_pic;
    private String weburl;

    public String getA_pic() {
        return a_pic;
    }

    public void setA_pic(String a_pic) {
        this.a_pic = a_pic;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }
}
