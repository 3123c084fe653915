/*
 * Wraps a code, a message and a list of ClassLiftDetailX; that class adds nothing to
 * ShopClassBean, so each entry has exactly its members.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class ClassLiftBean {
    private String code;
    private List<ClassLiftDetailX> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<ClassLiftDetailX> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A top category: the same shape as ShopClassBean.
     */
    public static class ClassLiftDetailX extends ShopClassBean {
    }
}
