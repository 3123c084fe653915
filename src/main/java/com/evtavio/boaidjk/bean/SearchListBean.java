package com.evtavio.boaidjk.bean;

import java.util.List;

/**
 * code "0001" when the page holds no more goods.
 */
public class SearchListBean {
    private String code;
    private List<ShopGoodsBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ShopGoodsBean> getData() {
        return data;
    }

    public void setData(List<ShopGoodsBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
