/*
 * Holds a code string, a msg string and an IntegralShopBeanX payload with two strings, user_jifen
 * and jifen_image, and two lists of IntegralShopListBean entries, flag_goodlist and
 * jifen_goodlist. Both lists share one element type, so the same item objects and the code that
 * reads them fit either list. The setters store references without copying, and neither list is
 * derived from the other.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class IntegralShopBean {

    private String code;
    private IntegralShopBeanX data;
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

    public IntegralShopBeanX getData() {
        return data;
    }

    public void setData(IntegralShopBeanX data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing IntegralShopBean and is
     * created through it.
     */
    public class IntegralShopBeanX {

        private String user_jifen;
        private String jifen_image;
        private List<IntegralShopListBean> flag_goodlist;
        private List<IntegralShopListBean> jifen_goodlist;

        public String getJifen_image() {
            return jifen_image;
        }

        public void setJifen_image(String jifen_image) {
            this.jifen_image = jifen_image;
        }

        public String getUser_jifen() {
            return user_jifen;
        }

        public void setUser_jifen(String user_jifen) {
            this.user_jifen = user_jifen;
        }

        public List<IntegralShopListBean> getFlag_goodlist() {
            return flag_goodlist;
        }

        public void setFlag_goodlist(List<IntegralShopListBean> flag_goodlist) {
            this.flag_goodlist = flag_goodlist;
        }

        public List<IntegralShopListBean> getJifen_goodlist() {
            return jifen_goodlist;
        }

        public void setJifen_goodlist(List<IntegralShopListBean> jifen_goodlist) {
            this.jifen_goodlist = jifen_goodlist;
        }

    }
}
