/*
 * Counts down on a TextView, keeping it unclickable and showing the remaining whole seconds, then
 * makes it clickable again with a retry label.
 */
package com.evtavio.boaidjk.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复可点
 */
public class TimeCount extends CountDownTimer {

    private TextView mView;

    public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.mView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setClickable(false);
        // Integer division truncates, so with 59500 ms left the view shows 59.
        mView.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        mView.setText("重新获取");
        mView.setClickable(true);
    }
}
