/*
 * Models a code/msg answer whose data object carries one string, send_code, read through
 * getData().getSend_code(). getData() returns null when data is absent.
 */
package com.evtavio.boaidjk.bean;

public class SendCodeBean {

    private String code;
    private SendCodeX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SendCodeX getData() {
        return data;
    }

    public static class SendCodeX {

        private String send_code;

        public String getSend_code() {
            return send_code;
        }
    }
}
