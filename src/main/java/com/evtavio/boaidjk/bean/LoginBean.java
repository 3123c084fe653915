/*
 * Carries only a code and a message, both strings with getters.
 */
package com.evtavio.boaidjk.bean;

public class LoginBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
