/*
 * Models the detail answer for one goods item as a code/msg envelope around ShopDetailX.
 * ShopDetailX holds goods_id, goods_name, shop_price, goods_spec, guige_title, if_shoucang and
 * zixun_tel strings plus five lists. ShopDetailX and its nested BaoList, YouhuiList, GuiGeList and
 * GuiGeListX implement Serializable, so the parsed detail can be serialized as a whole;
 * ShopDetailBean itself does not. Fields have no setters and are read-only after parsing, except
 * goods_spec, guige_title and if_select.
 */
package com.evtavio.boaidjk.bean;

import java.io.Serializable;
import java.util.List;

public class ShopDetailBean {

    private String code;
    private ShopDetailX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ShopDetailX getData() {
        return data;
    }

    public static class ShopDetailX implements Serializable {

        private String goods_id;
        private String goods_name;
        /**
         * shop_price is text, so it must be parsed before any arithmetic.
         */
        private String shop_price;
        private String goods_spec;
        private String guige_title;
        private String if_shoucang;
        private String zixun_tel;
        private List<ImagesListBean> images_list;
        private List<BaoList> bao_list;
        private List<YouhuiList> youhui_list;
        /**
         * Unlike the other four lists, shuxing_list holds bare strings rather than objects.
         */
        private List<String> shuxing_list;
        private List<GuiGeList> guige_list;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        /**
         * goods_spec and guige_title can be replaced after parsing; together with if_select they
         * are the only writable fields in this file.
         */
        public void setGoods_spec(String goods_spec) {
            this.goods_spec = goods_spec;
        }

        public String getGuige_title() {
            return guige_title;
        }

        public void setGuige_title(String guige_title) {
            this.guige_title = guige_title;
        }

        public String getIf_shoucang() {
            return if_shoucang;
        }

        public String getZixun_tel() {
            return zixun_tel;
        }

        public List<ImagesListBean> getImages_list() {
            return images_list;
        }

        public List<BaoList> getBao_list() {
            return bao_list;
        }

        public List<YouhuiList> getYouhui_list() {
            return youhui_list;
        }

        public List<String> getShuxing_list() {
            return shuxing_list;
        }

        public List<GuiGeList> getGuige_list() {
            return guige_list;
        }

        /**
         * BaoList and YouhuiList have the same shape, a single title, but stay separate types that
         * match their own JSON lists.
         */
        public static class BaoList implements Serializable {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class YouhuiList implements Serializable {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * A titled group whose sonlist holds GuiGeListX entries; sonlist is null if its key is
         * missing.
         */
        public static class GuiGeList implements Serializable {

            private String title;
            private List<GuiGeListX> sonlist;

            public String getTitle() {
                return title;
            }

            public List<GuiGeListX> getSonlist() {
                return sonlist;
            }

            public static class GuiGeListX implements Serializable {

                private String item_id;
                private String item;
                private String if_select;

                public String getItem_id() {
                    return item_id;
                }

                public String getItem() {
                    return item;
                }

                public String getIf_select() {
                    return if_select;
                }

                /**
                 * if_select can be rewritten in place after parsing, so the same GuiGeListX
                 * objects carry the changed state.
                 */
                public void setIf_select(String if_select) {
                    this.if_select = if_select;
                }
            }
        }
    }
}
