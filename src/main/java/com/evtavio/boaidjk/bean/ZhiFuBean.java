package com.evtavio.boaidjk.bean;

public class ZhiFuBean {

    private String code;
    private WeiXinBean data;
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

    public WeiXinBean getData() {
        return data;
    }

    public void setData(WeiXinBean data) {
        this.data = data;
    }
}
