/*
 * Wraps a code, a message and a list of AddressBean entries, all read-only through getters.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class AddressListBean {

    private String code;
    private List<AddressBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<AddressBean> getData() {
        return data;
    }
}
