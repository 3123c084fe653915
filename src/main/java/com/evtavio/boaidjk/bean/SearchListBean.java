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

    public List<ShopGoodsBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
