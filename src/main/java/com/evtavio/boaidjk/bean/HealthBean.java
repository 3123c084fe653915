/*
 * Holds a code string, a msg string and a HealthBeanX payload with a cate_list of VideoCateBean
 * entries and a zhishi_list of YangHotBean entries. The getters return the stored list references
 * unchanged, so both are null until set.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class HealthBean {

    private String code;
    private HealthBeanX data;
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

    public HealthBeanX getData() {
        return data;
    }

    public void setData(HealthBeanX data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing HealthBean.
     */
    public class HealthBeanX {
        private List<VideoCateBean> cate_list;
        private List<YangHotBean> zhishi_list;

        public List<VideoCateBean> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<VideoCateBean> cate_list) {
            this.cate_list = cate_list;
        }

        public List<YangHotBean> getZhishi_list() {
            return zhishi_list;
        }

        public void setZhishi_list(List<YangHotBean> zhishi_list) {
            this.zhishi_list = zhishi_list;
        }
    }
}
