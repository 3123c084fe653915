/*
 * Holds a code string, a msg string and a QianDaoInfoBeanX payload of four strings: qiandao_num,
 * qiandao_lxnum, qiandao_guize and if_qiandao. Every value, if_qiandao included, is a String, so
 * callers compare or parse the text themselves and must allow for null, which each field holds
 * until its setter runs.
 */
package com.evtavio.boaidjk.bean;

public class QianDaoInfoBean {

    private String code;
    private QianDaoInfoBeanX data;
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

    public QianDaoInfoBeanX getData() {
        return data;
    }

    public void setData(QianDaoInfoBeanX data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so it can only be created through an enclosing QianDaoInfoBean, as
     * in info.new QianDaoInfoBeanX().
     */
    public class QianDaoInfoBeanX {

        private String qiandao_num;
        private String qiandao_lxnum;
        private String qiandao_guize;
        private String if_qiandao;

        public String getQiandao_num() {
            return qiandao_num;
        }

        public void setQiandao_num(String qiandao_num) {
            this.qiandao_num = qiandao_num;
        }

        public String getQiandao_lxnum() {
            return qiandao_lxnum;
        }

        public void setQiandao_lxnum(String qiandao_lxnum) {
            this.qiandao_lxnum = qiandao_lxnum;
        }

        public String getQiandao_guize() {
            return qiandao_guize;
        }

        public void setQiandao_guize(String qiandao_guize) {
            this.qiandao_guize = qiandao_guize;
        }

        public String getIf_qiandao() {
            return if_qiandao;
        }

        public void setIf_qiandao(String if_qiandao) {
            this.if_qiandao = if_qiandao;
        }
    }
}
