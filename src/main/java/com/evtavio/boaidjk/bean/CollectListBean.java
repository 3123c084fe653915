package com.evtavio.boaidjk.bean;

import java.util.List;

public class CollectListBean {

    private String code;
    private List<CollectBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CollectBean> getData() {
        return data;
    }

    public void setData(List<CollectBean> data) {
        this.data = data;
    }
}
