/*
 * Shows the user's sign-in record and lets them sign in for the day. initData loads the record
 * through getQianDaoInfo. A tap on the button posts the sign-in and, on success, calls
 * getQianDaoInfo again so the counts and button state refresh. Both requests send the stored
 * token, and both answers pass through checkCode before any view is touched.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.QianDaoInfoBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.net.UrlAddress;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;

import java.io.IOException;

/**
 * 每日签到
 */
public class SignInActivity extends BaseActivity {

    @BindView(R.id.sign_in_num)
    TextView mNum;
    @BindView(R.id.sign_in_lxnum)
    TextView mLxNum;
    @BindView(R.id.sign_in_guize)
    TextView mGuize;
    @BindView(R.id.sign_in_but)
    TextView mBut;

    @Override
    protected int initLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initData() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("每日签到");
        getQianDaoInfo();
    }

    //签到情况
    private void getQianDaoInfo() {
        // onFailure does nothing, so the views keep their layout text when the request does not
        // succeed.
        doHttpAsync(HttpInfo.Builder().setUrl(UrlAddress.QIANDAOINFO)
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                QianDaoInfoBean bean = info.getRetDetail(QianDaoInfoBean.class);
                if (checkCode(bean.getCode(), bean.getMsg())) {
                    QianDaoInfoBean.QianDaoInfoBeanX data = bean.getData();
                    mNum.setText("累计签到：" + data.getQiandao_num() + "天");
                    mLxNum.setText("连续签到：" + data.getQiandao_lxnum() + "天");
                    mGuize.setText(data.getQiandao_guize());
                    // When if_qiandao is "1" the user has signed today: the button reads as done
                    // and is disabled, which blocks further taps until a later load reports
                    // otherwise.
                    boolean signed = "1".equals(data.getIf_qiandao());
                    mBut.setText(signed ? "今日已签到" : "签到");
                    mBut.setEnabled(!signed);
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    @OnClick(R.id.sign_in_but)
    public void onViewClicked(View view) {
        // Until getQianDaoInfo has answered, the button is still enabled, so a tap can be sent
        // before the current state is known.
        doHttpAsync(HttpInfo.Builder().setUrl(UrlAddress.QIANDAO)
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if (checkCode(bean.getCode(), bean.getMsg())) {
                    ToastUtil.show(SignInActivity.this, "签到成功");
                    // Reloading, instead of editing the views here, takes the new counts and rule
                    // text from the server.
                    getQianDaoInfo();
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * The sign-in answer's data is a plain value (SuccessBean), the info answer's an object.
     * "0000" goes on; "1000" clears the login and opens LoginActivity; any other code shows msg.
     */
    private boolean checkCode(String code, String msg) {
        // Example: code "1000" clears the stored data, opens login with type 5 and returns false,
        // so the caller leaves the views unchanged.
        if ("0000".equals(code)) {
            return true;
        } else if ("1000".equals(code)) {
            SharedPreferencesUtil.cleanData(this);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
        } else {
            ToastUtil.show(this, msg);
        }
        return false;
    }
}
