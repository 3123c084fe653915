/*
 * Wraps a code, a message and a list of OrderBean orders, each with its own item lines.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class OrderListBean {

    private String code;
    private List<OrderBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderBean> getData() {
        return data;
    }
}
