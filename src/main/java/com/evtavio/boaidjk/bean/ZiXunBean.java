package com.evtavio.boaidjk.bean;

public class ZiXunBean {
    private String code;
    private ZiXunBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ZiXunBeanX getData() {
        return data;
    }

    public void setData(ZiXunBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ZiXunBeanX {
        private String zixun_pic;
        private String zixun_tel;

        public String getZixun_pic() {
            return zixun_pic;
        }

        public void setZixun_pic(String zixun_pic) {
            this.zixun_pic = zixun_pic;
        }

        public String getZixun_tel() {
            return zixun_tel;
        }

        public void setZixun_tel(String zixun_tel) {
            this.zixun_tel = zixun_tel;
        }
    }
}
