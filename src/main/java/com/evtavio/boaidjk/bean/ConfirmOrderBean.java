/*
 * Holds a code string, a msg string and a ConfirmOrderX payload with four price and quantity
 * strings, a cart_list of CartBean entries and an address_info list of AddressBean entries.
 * cart_list uses the same element type as the cart_list in CartListBean's payload. No totals are
 * computed here: payprice, wuliuprice and allprice are stored as given, with no check that they
 * agree with each other or with the list.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class ConfirmOrderBean {

    private String code;
    private ConfirmOrderX data;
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

    public ConfirmOrderX getData() {
        return data;
    }

    public void setData(ConfirmOrderX data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so instances are created through an enclosing ConfirmOrderBean.
     */
    public class ConfirmOrderX {

        private String payprice;
        private String wuliuprice;
        private String allprice;
        private String allnum;
        private List<CartBean> cart_list;
        /**
         * address_info is a List, so it may hold zero, one or many AddressBean entries, and
         * choosing among them is left to the caller.
         */
        private List<AddressBean> address_info;

        public String getPayprice() {
            return payprice;
        }

        public void setPayprice(String payprice) {
            this.payprice = payprice;
        }

        public String getWuliuprice() {
            return wuliuprice;
        }

        public void setWuliuprice(String wuliuprice) {
            this.wuliuprice = wuliuprice;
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

        public List<CartBean> getCart_list() {
            return cart_list;
        }

        public void setCart_list(List<CartBean> cart_list) {
            this.cart_list = cart_list;
        }

        public List<AddressBean> getAddress_info() {
            return address_info;
        }

        public void setAddress_info(List<AddressBean> address_info) {
            this.address_info = address_info;
        }

    }
}
