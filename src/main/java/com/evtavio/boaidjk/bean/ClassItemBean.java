/*
 * Holds a code string, a msg string and a ClassItemDetailX payload with three independent lists:
 * ShopClassBean entries in cate_list, SortClassBean entries in sort_list and ShopGoodsBean entries
 * in goods_list. Each setter stores the list reference it is given and each getter returns that
 * same list, so a change made through either side is seen by the other.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class ClassItemBean {

    private String code;
    private ClassItemDetailX data;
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

    public ClassItemDetailX getData() {
        return data;
    }

    public void setData(ClassItemDetailX data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing ClassItemBean, as in item.new
     * ClassItemDetailX().
     */
    public class ClassItemDetailX {
        private List<ShopClassBean> cate_list;
        private List<SortClassBean> sort_list;
        private List<ShopGoodsBean> goods_list;

        public List<ShopClassBean> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<ShopClassBean> cate_list) {
            this.cate_list = cate_list;
        }

        public List<SortClassBean> getSort_list() {
            return sort_list;
        }

        public void setSort_list(List<SortClassBean> sort_list) {
            this.sort_list = sort_list;
        }

        public List<ShopGoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<ShopGoodsBean> goods_list) {
            this.goods_list = goods_list;
        }
    }
}
