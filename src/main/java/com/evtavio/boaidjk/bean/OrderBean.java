package com.evtavio.boaidjk.bean;

import java.util.List;

public class OrderBean {

    private String order_id;
    private String order_sn;
    private String order_status;
    private String order_statusms;
    private String pay_status;
    private String order_num;
    private String order_amount;
    private String total_amount;
    private String wuliu_webUrl;
    private List<OrderItemBean> sonlist;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_statusms() {
        return order_statusms;
    }

    public void setOrder_statusms(String order_statusms) {
        this.order_statusms = order_statusms;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getWuliu_webUrl() {
        return wuliu_webUrl;
    }

    public void setWuliu_webUrl(String wuliu_webUrl) {
        this.wuliu_webUrl = wuliu_webUrl;
    }

    public List<OrderItemBean> getSonlist() {
        return sonlist;
    }

    public void setSonlist(List<OrderItemBean> sonlist) {
        this.sonlist = sonlist;
    }
}
