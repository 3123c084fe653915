/*
 * Code/msg answer whose data object parses straight into WeiXinBean's fields, including its
 * "package" key.
 */
package com.evtavio.boaidjk.bean;

public class ZhiFuBean {

    private String code;
    private WeiXinBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WeiXinBean getData() {
        return data;
    }
}
