/*
 * Stand-in for Alipay's payment SDK class com.alipay.sdk.app.PayTask (not served by any registry).
 * Written from this app's callers: new PayTask(activity).pay(orderInfo, showLoading) blocks on a
 * worker thread and returns the result string "resultStatus={..};memo={..};result={..}".
 * No payment service exists here, so every payment answers unpaid: never "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        if (orderInfo == null || orderInfo.trim().length() == 0) {
            return "resultStatus={4001};memo={订单参数错误};result={}";
        }
        // 6001: the payment did not go through (here: no payment service to pay with)
        return "resultStatus={6001};memo={支付未完成：没有可用的支付服务};result={}";
    }
}
