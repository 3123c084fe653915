/*
 * Holds a code string, a msg string and a CommentListBeanX payload made of four count strings and
 * a pinglun_list of CommentBean entries. The counts are stored separately from the list, so
 * nothing here keeps them in step with the list's size, and every field stays null until its
 * setter runs.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class CommentListBean {

    private String code;
    private CommentListBeanX data;
    private String msg;

    public CommentListBeanX getData() {
        return data;
    }

    public void setData(CommentListBeanX data) {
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
     * Non-static inner class, so creating one requires an enclosing CommentListBean instance.
     */
    public class CommentListBeanX {

        /**
         * The four count_ values are Strings, so a caller wanting numbers must parse each one, and
         * a null or non-numeric value fails at that parse rather than here.
         */
        private String count_plzong;
        private String count_plhao;
        private String count_plzhong;
        private String count_plcha;
        private List<CommentBean> pinglun_list;

        public String getCount_plzong() {
            return count_plzong;
        }

        public void setCount_plzong(String count_plzong) {
            this.count_plzong = count_plzong;
        }

        public String getCount_plhao() {
            return count_plhao;
        }

        public void setCount_plhao(String count_plhao) {
            this.count_plhao = count_plhao;
        }

        public String getCount_plzhong() {
            return count_plzhong;
        }

        public void setCount_plzhong(String count_plzhong) {
            this.count_plzhong = count_plzhong;
        }

        public String getCount_plcha() {
            return count_plcha;
        }

        public void setCount_plcha(String count_plcha) {
            this.count_plcha = count_plcha;
        }

        public List<CommentBean> getPinglun_list() {
            return pinglun_list;
        }

        public void setPinglun_list(List<CommentBean> pinglun_list) {
            this.pinglun_list = pinglun_list;
        }
    }
}
