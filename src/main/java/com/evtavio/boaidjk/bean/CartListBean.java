/*
 * Holds a code string, a msg string and a CartListX payload with allprice, allnum and a cart_list
 * of CartBean entries. The accessors store and return references as given, with no copying or
 * validation, so each field is null until its setter runs.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class CartListBean {

    private String code;
    private CartListX data;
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

    public CartListX getData() {
        return data;
    }

    public void setData(CartListX data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each CartListX needs an enclosing CartListBean and is created
     * through one, as in bean.new CartListX().
     */
    public class CartListX {

        private String allprice;
        private String allnum;
        private List<CartBean> cart_list;

        public List<CartBean> getCart_list() {
            return cart_list;
        }

        public void setCart_list(List<CartBean> cart_list) {
            this.cart_list = cart_list;
        }

        public String getAllprice() {
            return allprice;
        }

        public void setAllprice(String allprice) {
            this.allprice = allprice;
        }

        public String getAllnum() {
            return allnum;
        }

        public void setAllnum(String allnum) {
            this.allnum = allnum;
        }

    }
}
