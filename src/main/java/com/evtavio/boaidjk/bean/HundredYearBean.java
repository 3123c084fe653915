package com.evtavio.boaidjk.bean;

import java.util.List;

public class HundredYearBean {
    private String code;
    private HundredYearBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public HundredYearBeanX getData() {
        return data;
    }

    public void setData(HundredYearBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class HundredYearBeanX {
        private List<BrandBean> brand_list;
        private List<SortClassBean> sort_list;
        private List<ShopGoodsBean> goods_list;

        public List<BrandBean> getBrand_list() {
            return brand_list;
        }

        public void setBrand_list(List<BrandBean> brand_list) {
            this.brand_list = brand_list;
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
