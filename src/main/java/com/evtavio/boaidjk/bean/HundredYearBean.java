/*
 * Wraps a code, a message and a HundredYearBeanX with three lists: BrandBean brands, SortClassBean
 * sorts and ShopGoodsBean goods. The lists are returned as held, so a null or empty list reaches
 * the caller unchanged.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class HundredYearBean {
    private String code;
    private HundredYearBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public HundredYearBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class HundredYearBeanX {
        private List<BrandBean> brand_list;
        private List<SortClassBean> sort_list;
        private List<ShopGoodsBean> goods_list;

        public List<BrandBean> getBrand_list() {
            return brand_list;
        }

        public List<SortClassBean> getSort_list() {
            return sort_list;
        }

        public List<ShopGoodsBean> getGoods_list() {
            return goods_list;
        }
    }
}
