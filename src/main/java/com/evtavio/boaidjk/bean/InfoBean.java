/*
 * Wraps a code, a message and a list of DataBean entries. Each DataBean holds a title, content,
 * createtime and touxiang, all strings read through getters, with no setters anywhere in the
 * class.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class InfoBean {

    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String createtime;
        private String touxiang;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTouxiang() {
            return touxiang;
        }
    }
}
