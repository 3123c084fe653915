/*
 * Wraps a code, a message and a list of CollectBean entries, all read-only through getters.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class CollectListBean {

    private String code;
    private List<CollectBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CollectBean> getData() {
        return data;
    }
}
