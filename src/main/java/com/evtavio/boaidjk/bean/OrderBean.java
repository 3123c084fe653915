/*
 * Holds one order as strings plus sonlist, its OrderItemBean lines; every field has a getter and
 * only order_status also has a setter, so status is the one value changed on an existing order.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class OrderBean {

    private String order_id;
    private String order_sn;
    private String order_status;
    /**
     * Has no setter, so it keeps the received value after setOrder_status changes order_status.
     */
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

    public String getOrder_sn() {
        return order_sn;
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

    public String getPay_status() {
        return pay_status;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getWuliu_webUrl() {
        return wuliu_webUrl;
    }

    public List<OrderItemBean> getSonlist() {
        return sonlist;
    }
}
