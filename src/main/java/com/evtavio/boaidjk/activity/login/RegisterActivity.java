/*
 * Creates an account from a phone number, a verification code, a password typed twice and an
 * invite code. As on the quick-login screen, the get-code button sends a request of type "reg" for
 * a well-formed number and starts a countdown on its view. The submit button runs a chain of field
 * checks before register posts the form. A successful response opens LoginActivity; otherwise the
 * server's message is shown.
 */
package com.evtavio.boaidjk.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.LoginBean;
import com.evtavio.boaidjk.bean.SendCodeBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.TimeCount;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.utils.Validator;

import java.io.IOException;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_phone_ed)
    EditText mPhoneEd;
    @BindView(R.id.register_get_code)
    TextView mGetCode;
    @BindView(R.id.register_code_ed)
    EditText mCodeEd;
    @BindView(R.id.register_password_ed)
    EditText mPasswordEd;
    @BindView(R.id.register_sure_password_ed)
    EditText mSurePasswordEd;
    @BindView(R.id.register_invite_ed)
    EditText mInviteEd;
    @BindView(R.id.register_but)
    Button mBut;
    /**
     * Filled from the response data after each successful code request, and overwritten by the
     * next one.
     */
    private String send_code;

    @Override
    protected int initLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        setNavigation();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("注册");
    }

    @OnClick({R.id.register_get_code, R.id.register_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_get_code:
                // An invalid or empty number shows a toast and sends no request.
                if (!Validator.isMobile(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this,"请填写正确的手机号");
                }else {
                    getCode();
                }
                break;
            case R.id.register_but:
                // The checks run in order and stop at the first failure: empty fields first, then
                // whether the passwords match. For example, password "abc", confirmation "abd" and
                // a blank invite code show the invite-code message, because the match is tested
                // only once every field is filled.
                if ("".equals(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this,"请填写手机号");
                }else if (!Validator.isMobile(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this,"请填写正确的手机号");
                }else if ("".equals(mCodeEd.getText().toString().trim())){
                    ToastUtil.show(this,"请填写验证码");
                }else if ("".equals(mPasswordEd.getText().toString().trim())){
                    ToastUtil.show(this,"请填写密码");
                }else if ("".equals(mSurePasswordEd.getText().toString().trim())){
                    ToastUtil.show(this,"请填写确认密码");
                }else if ("".equals(mInviteEd.getText().toString().trim())){
                    ToastUtil.show(this,"请填写邀请码");
                }else if (!mPasswordEd.getText().toString().trim().equals(mSurePasswordEd.getText().toString().trim())){
                    ToastUtil.show(this,"您输入密码不一致");
                }else {
                    register();
                }
                break;
        }
    }

    private void register() {
        // Only the first password is sent. The confirmation field serves only the match check
        // above.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Pass/do_reg")
                .addParam("user_tel", mPhoneEd.getText().toString().trim())
                .addParam("send_code", mCodeEd.getText().toString().trim())
                .addParam("yq_code", mInviteEd.getText().toString().trim())
                .addParam("user_pwd", mPasswordEd.getText().toString().trim())
                .build();
        doHttpAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                LoginBean login = info.getRetDetail(LoginBean.class);
                // A response code of "0000" means success. This screen is not finished, so it
                // stays beneath LoginActivity on the back stack.
                if ("0000".equals(login.getCode())) {
                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtil.show(RegisterActivity.this,login.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    public void getCode() {
        // The code type "reg" asks for a registration code. The quick-login screen sends "login"
        // to the same request.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Pass/get_telcode")
                .addParam("code_lx", "reg")
                .addParam("user_tel", mPhoneEd.getText().toString().trim())
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SendCodeBean bean = info.getRetDetail(SendCodeBean.class);
                if ("0000".equals(bean.getCode())) {
                    send_code = bean.getData().getSend_code();
                    // The timer gets 60 * 1000 = 60000 and 1000, plus the get-code view it
                    // updates. It is started only after the server accepts the request.
                    TimeCount timeCount = new TimeCount(60 * 1000, 1000, mGetCode);
                    timeCount.start();
                }else {
                    ToastUtil.show(RegisterActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }
}
