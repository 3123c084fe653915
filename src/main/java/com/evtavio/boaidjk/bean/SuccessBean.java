/*
 * Code/msg answer with untyped data: as Object, Gson yields maps, lists, strings, doubles or
 * booleans.
 */
package com.evtavio.boaidjk.bean;

public class SuccessBean {

    private String code;
    private Object data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
