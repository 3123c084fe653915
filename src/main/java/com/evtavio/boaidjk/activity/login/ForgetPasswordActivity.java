/*
 * Runs the screen for resetting or changing a password by phone: the user asks for an SMS code,
 * then submits phone, code and a new password typed twice. The "title" extra, read in initData,
 * labels the navigation bar and also picks the request. The exact text 忘记密码 posts to the Pass
 * reset endpoint and then opens the login screen; any other title posts an update that carries the
 * saved login token. The generated binding class injects the views and routes both button clicks
 * to onViewClicked. A successful code request starts a countdown on the get-code text.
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
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.TimeCount;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.utils.Validator;

import java.io.IOException;

/**
 * 忘记密码/修改密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.forget_phone_ed)
    EditText mPhoneEd;
    @BindView(R.id.forget_get_code)
    TextView mGetCode;
    @BindView(R.id.forget_code_ed)
    EditText mCodeEd;
    @BindView(R.id.forget_password_ed)
    EditText mPasswordEd;
    @BindView(R.id.forget_sure_password_ed)
    EditText mSurePasswordEd;
    @BindView(R.id.forget_but)
    Button mBut;
    /**
     * Title taken from the launching intent; getStringExtra yields null when the extra is absent.
     */
    private String title;
    /**
     * Code from the data of a get_telcode response whose code is 0000; it is written here only in
     * that case.
     */
    private String send_code;

    @Override
    protected int initLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {
        // Reads the title before setNavigation runs, so the bar is labelled with it.
        title = getIntent().getStringExtra("title");
        setNavigation();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle(title);
    }

    /**
     * Both bound views share this handler, which dispatches on the view id. Each check that fails
     * shows a toast and leaves the switch through break, so nothing is sent.
     */
    @OnClick({R.id.forget_get_code, R.id.forget_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_get_code:
                //获取验证码
                if (!Validator.isMobile(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写正确的手机号");
                    break;
                }
                getCode();
                break;
            case R.id.forget_but:
                //找回密码
                //检查数据
                if ("".equals(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写手机号");
                    break;
                }
                if (!Validator.isMobile(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写正确的手机号");
                    break;
                }
                if ("".equals(mCodeEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写验证码");
                    break;
                }
                if ("".equals(mPasswordEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写密码");
                    break;
                }
                if ("".equals(mSurePasswordEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写确认密码");
                    break;
                }
                // Both passwords are compared after trimming, so "abc " and "abc" count as equal.
                if (!mPasswordEd.getText().toString().trim().equals(mSurePasswordEd.getText().toString().trim())) {
                    ToastUtil.show(this, "您输入密码不一致");
                    break;
                }
                // This is an exact string match on the title. LoginActivity passes 忘记密码, so any
                // other title takes the change-password path.
                if (title.equals("忘记密码")) {
                    //忘记密码
                    backPwd();
                } else {
                    //修改密码
                    editPwd();
                }
                break;
        }
    }

    //忘记密码
    private void backPwd() {
        String phone = mPhoneEd.getText().toString().trim();
        String code = mCodeEd.getText().toString().trim();
        String pwd = mPasswordEd.getText().toString().trim();
        // Posts phone, code and new password with no token. On code 0000 the login screen is
        // started without finishing this one, so this screen stays below it.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Pass/do_backpwd").addParam("user_tel", phone)
                .addParam("send_code", code)
                .addParam("user_pwd", pwd)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                LoginBean bean = info.getRetDetail(LoginBean.class);
                if ("0000".equals(bean.getCode())) {
                    Intent intent = new Intent(ForgetPasswordActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show(ForgetPasswordActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }

    //修改密码
    private void editPwd() {
        String phone = mPhoneEd.getText().toString().trim();
        String code = mCodeEd.getText().toString().trim();
        String pwd = mPasswordEd.getText().toString().trim();
        // Unlike backPwd, this sends the token saved by SharedPreferencesUtil along with phone,
        // code and password.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/user/update_pwd").addParam("token", SharedPreferencesUtil.getToken(this)).addParam("user_tel", phone)
                .addParam("send_code", code)
                .addParam("user_pwd", pwd)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                LoginBean bean = info.getRetDetail(LoginBean.class);
                // 0000 just closes this screen. 1000 clears saved data through cleanData and opens
                // login. Any other code shows the server's message.
                if ("0000".equals(bean.getCode())) {
                    finish();
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(ForgetPasswordActivity.this);
                    Intent intent = new Intent(ForgetPasswordActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show(ForgetPasswordActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getCode() {

        // code_lx is "back" for both the reset and change flows. The phone is trimmed again here,
        // but it is not re-validated.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Pass/get_telcode").addParam("code_lx", "back")
                .addParam("user_tel", mPhoneEd.getText().toString().trim())
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SendCodeBean bean = info.getRetDetail(SendCodeBean.class);
                if ("0000".equals(bean.getCode())) {
                    //成功
                    send_code = bean.getData().getSend_code();  //获取验证码成功
                    // 设置倒计时
                    TimeCount timeCount = new TimeCount(60000, 1000, mGetCode);
                    timeCount.start();  //开始倒计时

                } else {
                    ToastUtil.show(ForgetPasswordActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }
}
