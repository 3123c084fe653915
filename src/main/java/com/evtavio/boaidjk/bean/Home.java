/*
 * Holds a code string, a msg string and a HomeX payload that groups twenty separate lists. Ten of
 * them are declared with HomeImagesBean elements and three with HomeGoodsBean. The other seven
 * each use a different type, one of them a raw List, and two of these types, IntegralShopListBean
 * and YangVideoBean, also appear in IntegralShopBean and VideoBean. No list is filled, copied or
 * checked here. Every getter returns the stored reference, which is null until its setter runs.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class Home  {

    private HomeX data ;
    private String code;
    private String msg;

    public HomeX getData() {
        return data;
    }

    public void setData(HomeX data) {
        this.data = data;
    }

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

    /**
     * Unlike the inner payload classes of CartListBean and the other beans here, HomeX is a static
     * nested class. new Home.HomeX() therefore works without a Home instance, and a HomeX keeps no
     * reference to one.
     */
    public static class HomeX  {
        /**
         * zigongsi_list is a raw List with no element type, so its getter and setter accept and
         * return any objects and callers must cast each element themselves.
         */
        private List zigongsi_list;
        private List<HomeClassBean> cate_list;
        private List<HomeGoodsBean> goods_list;
        private List<HomeImagesBean> cuxiao_adlist;
        private List<HomeYearBean> brand_goodlist;
        private List<HomeImagesBean> buy_adlist;
        /**
         * jifen_goodlist uses IntegralShopListBean, the same element type as the flag_goodlist and
         * jifen_goodlist in IntegralShopBean's payload.
         */
        private List<IntegralShopListBean> jifen_goodlist;
        private List<UnionListBean> star_yisheng;
        private List<HomeImagesBean> video_list;
        private List<HomeImagesBean> miaosha_list;
        private List<HomeImagesBean> fuli_adlist;
        private List<HomeBigShopBean> yiguan_list;
        private List<HomeImagesBean> guahao_list;
        private List<HomeImagesBean> temai_adlist;
        private List<HomeImagesBean> near_list;
        private List<HomeImagesBean> kangai_adlist;
        private List<HomeImagesBean> ktzs_adlist;
        /**
         * top_adlist and flag_adlist hold HomeGoodsBean, like goods_list. Every other field ending
         * in _adlist holds HomeImagesBean.
         */
        private List<HomeGoodsBean> top_adlist;
        private List<HomeGoodsBean> flag_adlist;
        /**
         * yangsheng_list holds YangVideoBean, the element type that the video_list in VideoBean's
         * payload also uses.
         */
        private List<YangVideoBean> yangsheng_list;

        public List<YangVideoBean> getYangsheng_list() {
            return yangsheng_list;
        }

        public void setYangsheng_list(List<YangVideoBean> yangsheng_list) {
            this.yangsheng_list = yangsheng_list;
        }

        public List<HomeGoodsBean> getTop_adlist() {
            return top_adlist;
        }

        public void setTop_adlist(List<HomeGoodsBean> top_adlist) {
            this.top_adlist = top_adlist;
        }

        public List<HomeGoodsBean> getFlag_adlist() {
            return flag_adlist;
        }

        public void setFlag_adlist(List<HomeGoodsBean> flag_adlist) {
            this.flag_adlist = flag_adlist;
        }

        public List<HomeBigShopBean> getYiguan_list() {
            return yiguan_list;
        }

        public void setYiguan_list(List<HomeBigShopBean> yiguan_list) {
            this.yiguan_list = yiguan_list;
        }

        public List<HomeClassBean> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<HomeClassBean> cate_list) {
            this.cate_list = cate_list;
        }

        public List<HomeImagesBean> getTemai_adlist() {
            return temai_adlist;
        }

        public void setTemai_adlist(List<HomeImagesBean> temai_adlist) {
            this.temai_adlist = temai_adlist;
        }

        public List<HomeImagesBean> getMiaosha_list() {
            return miaosha_list;
        }

        public void setMiaosha_list(List<HomeImagesBean> miaosha_list) {
            this.miaosha_list = miaosha_list;
        }

        public List<HomeImagesBean> getCuxiao_adlist() {
            return cuxiao_adlist;
        }

        public void setCuxiao_adlist(List<HomeImagesBean> cuxiao_adlist) {
            this.cuxiao_adlist = cuxiao_adlist;
        }

        public List<HomeGoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<HomeGoodsBean> goods_list) {
            this.goods_list = goods_list;
        }

        public List<IntegralShopListBean> getJifen_goodlist() {
            return jifen_goodlist;
        }

        public void setJifen_goodlist(List<IntegralShopListBean> jifen_goodlist) {
            this.jifen_goodlist = jifen_goodlist;
        }

        public List<UnionListBean> getStar_yisheng() {
            return star_yisheng;
        }

        public void setStar_yisheng(List<UnionListBean> star_yisheng) {
            this.star_yisheng = star_yisheng;
        }

        public List<HomeImagesBean> getGuahao_list() {
            return guahao_list;
        }

        public void setGuahao_list(List<HomeImagesBean> guahao_list) {
            this.guahao_list = guahao_list;
        }

        public List<HomeImagesBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<HomeImagesBean> video_list) {
            this.video_list = video_list;
        }

        public List<HomeImagesBean> getFuli_adlist() {
            return fuli_adlist;
        }

        public void setFuli_adlist(List<HomeImagesBean> fuli_adlist) {
            this.fuli_adlist = fuli_adlist;
        }

        public List<HomeYearBean> getBrand_goodlist() {
            return brand_goodlist;
        }

        public void setBrand_goodlist(List<HomeYearBean> brand_goodlist) {
            this.brand_goodlist = brand_goodlist;
        }

        public List<HomeImagesBean> getBuy_adlist() {
            return buy_adlist;
        }

        public void setBuy_adlist(List<HomeImagesBean> buy_adlist) {
            this.buy_adlist = buy_adlist;
        }

        /**
         * The near_list field is declared with HomeImagesBean elements, but these two accessors
         * use the raw List type, so the compiler does not check element types here. A list of
         * another element type can be passed in without a compile error, and reading its elements
         * as HomeImagesBean then throws ClassCastException.
         */
        public List getNear_list() {
            return near_list;
        }

        public void setNear_list(List near_list) {
            this.near_list = near_list;
        }

        public List getZigongsi_list() {
            return zigongsi_list;
        }

        public void setZigongsi_list(List zigongsi_list) {
            this.zigongsi_list = zigongsi_list;
        }

        public List<HomeImagesBean> getKtzs_adlist() {
            return ktzs_adlist;
        }

        public void setKtzs_adlist(List<HomeImagesBean> ktzs_adlist) {
            this.ktzs_adlist = ktzs_adlist;
        }

        public List<HomeImagesBean> getKangai_adlist() {
            return kangai_adlist;
        }

        public void setKangai_adlist(List<HomeImagesBean> kangai_adlist) {
            this.kangai_adlist = kangai_adlist;
        }
    }
}
