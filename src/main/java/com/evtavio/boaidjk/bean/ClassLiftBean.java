package com.evtavio.boaidjk.bean;

import java.util.List;

public class ClassLiftBean {
    private String code;
    private List<ClassLiftDetailX> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ClassLiftDetailX> getData() {
        return data;
    }

    public void setData(List<ClassLiftDetailX> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A top category: the same shape as ShopClassBean.
     */
    public static class ClassLiftDetailX extends ShopClassBean {
    }
}
