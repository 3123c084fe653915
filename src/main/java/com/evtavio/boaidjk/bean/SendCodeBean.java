package com.evtavio.boaidjk.bean;

public class SendCodeBean {

    private String code;
    private SendCodeX data;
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

    public SendCodeX getData() {
        return data;
    }

    public void setData(SendCodeX data) {
        this.data = data;
    }

    public static class SendCodeX {

        private String send_code;

        public String getSend_code() {
            return send_code;
        }

        public void setSend_code(String send_code) {
            this.send_code = send_code;
        }
    }
}
