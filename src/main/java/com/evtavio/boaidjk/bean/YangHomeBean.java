/*
 * Models a home-screen response as a code string, a message string and a data payload. The payload
 * gathers four lists: top ad images, categories, hot items and videos. The top-level getters and
 * setters only store and return their values.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class YangHomeBean {
    private String code;
    private YangHomeX data;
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

    public YangHomeX getData() {
        return data;
    }

    public void setData(YangHomeX data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so every YangHomeX instance belongs to an enclosing YangHomeBean and
     * cannot be created from outside without one.
     */
    public class YangHomeX {

        private List<YangCateBean> cate_list;
        private List<YangHotBean> hot_list;
        private List<YangVideoBean> video_list;

        public List<HomeImagesBean> getTop_adlist() {
            return top_adlist;
        }

        public void setTop_adlist(List<HomeImagesBean> top_adlist) {
            this.top_adlist = top_adlist;
        }

        /**
         * The only list typed with HomeImagesBean rather than a Yang bean; the field sits below
         * its accessors, which Java allows.
         */
        private List<HomeImagesBean> top_adlist;

        public List<YangCateBean> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<YangCateBean> cate_list) {
            this.cate_list = cate_list;
        }

        public List<YangHotBean> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<YangHotBean> hot_list) {
            this.hot_list = hot_list;
        }

        public List<YangVideoBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<YangVideoBean> video_list) {
            this.video_list = video_list;
        }
    }
}
