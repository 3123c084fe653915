/*
 * Holds an a_pic and a weburl as strings, readable through getters only.
 */
package com.evtavio.boaidjk.bean;

public class HomeBigShopBean {
    private String a_pic;
    private String weburl;

    public String getA_pic() {
        return a_pic;
    }

    public String getWeburl() {
        return weburl;
    }
}
