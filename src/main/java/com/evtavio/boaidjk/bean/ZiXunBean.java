/*
 * Models a code/msg answer whose data object carries two strings, zixun_pic and zixun_tel. The
 * same zixun_tel key also appears in ShopDetailX and UserInfoX.
 */
package com.evtavio.boaidjk.bean;

public class ZiXunBean {
    private String code;
    private ZiXunBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public ZiXunBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class ZiXunBeanX {
        private String zixun_pic;
        private String zixun_tel;

        public String getZixun_pic() {
            return zixun_pic;
        }

        public String getZixun_tel() {
            return zixun_tel;
        }
    }
}
