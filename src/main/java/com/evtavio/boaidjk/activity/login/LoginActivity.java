/*
 * Runs password login. initData reads the integer "type" extra, default 0, and saves it as the
 * home index unless it is 5. The same check decides whether back and a successful login open
 * MainActivity or only finish. A login click validates phone and password and posts them. On code
 * 0000 the user profile from the response is copied field by field into SharedPreferencesUtil
 * before the screen leaves. The right text in the navigation bar opens registration. The forget
 * and quick links open their own screens; the forget screen gets the title 忘记密码, which sends it
 * down its reset path.
 */
package com.evtavio.boaidjk.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.UserInfoBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.utils.Validator;

import java.io.IOException;

/**
 * 账号登陆
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_phone_ed)
    EditText mPhoneEd;
    @BindView(R.id.login_forget_password)
    TextView mForgetPassword;
    @BindView(R.id.login_password_ed)
    EditText mPasswordEd;
    @BindView(R.id.login_quick)
    TextView mQuick;
    @BindView(R.id.login_but)
    Button mBut;
    @BindView(R.id.navigation_back)
    LinearLayout mBack;
    /**
     * Entry mode from the intent. With 5, the saved home index is left unchanged, and neither back
     * nor login opens MainActivity.
     */
    private int type;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) uses LoginActivity_ViewBinding to fill the @BindView fields and
        // attach the click handlers.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setNavigation();
    }

    private void setNavigation() {

        // A missing extra gives 0, which is then saved as the index, the same as an explicit 0.
        type = getIntent().getIntExtra("type", 0);

        // type 5 不记录首页下标，返回时也不回到首页
        if (type != 5) {
            SharedPreferencesUtil.setIndex(this, type);
        }

        navigation();

        // This replaces the default back handling. Unless type is 5, back resets the saved index
        // to 0 and reopens MainActivity. In every case this screen finishes.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 5) {
                    SharedPreferencesUtil.setIndex(LoginActivity.this, 0);
                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });

        setNavigationTitle("登录");
        setNavigationHideRightText(false);
        setNavigationRightText("注册");
        setNavigationRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * One Intent is built up front and used only by the branches that navigate. The login branch
     * never reads it.
     */
    @OnClick({R.id.login_forget_password, R.id.login_quick, R.id.login_but})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.login_forget_password:
                //忘记密码
                intent.setClass(this, ForgetPasswordActivity.class);
                // This title is the exact string ForgetPasswordActivity compares against to choose
                // the reset request over the change request.
                intent.putExtra("title", "忘记密码");
                startActivity(intent);

                break;
            case R.id.login_quick:
                //快速登录
                intent.setClass(this, QuickLoginActivity.class);
                startActivity(intent);

                break;
            case R.id.login_but:

                //检查数据
                if ("".equals(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写手机号");
                    break;
                }
                if (!Validator.isMobile(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写正确的手机号");
                    break;
                }
                if ("".equals(mPasswordEd.getText().toString().trim())) {
                    ToastUtil.show(this, "请填写密码");
                    break;
                }
                login();
                break;
        }
    }

    //账号登录
    private void login() {
        String phone = mPhoneEd.getText().toString().trim();
        String pwd = mPasswordEd.getText().toString().trim();
        // Posts the trimmed phone and password, and the response is parsed as UserInfoBean.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Pass/do_login").addParam("user_tel", phone)
                .addParam("user_pwd", pwd)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                UserInfoBean bean = info.getRetDetail(UserInfoBean.class);
                if ("0000".equals(bean.getCode())) {
                    UserInfoBean.UserInfoX data = bean.getData();

                    // The "success" state is saved first, then every profile field from the
                    // response data.
                    SharedPreferencesUtil.setState(LoginActivity.this, "success");

                    SharedPreferencesUtil.setUserId(LoginActivity.this, data.getUser_id());
                    SharedPreferencesUtil.setToken(LoginActivity.this, data.getUser_token());
                    SharedPreferencesUtil.setNiCheng(LoginActivity.this, data.getUser_nicheng());
                    SharedPreferencesUtil.setHeardUril(LoginActivity.this, data.getUser_head());
                    SharedPreferencesUtil.setUserCode(LoginActivity.this, data.getFlag_code());
                    SharedPreferencesUtil.setUserType(LoginActivity.this, data.getUser_type());
                    SharedPreferencesUtil.setFlagName(LoginActivity.this, data.getFlag_name());
                    SharedPreferencesUtil.setFlagHead(LoginActivity.this, data.getFlag_head());
                    SharedPreferencesUtil.setUserName(LoginActivity.this, data.getUser_name());
                    SharedPreferencesUtil.setUserCard(LoginActivity.this, data.getUser_card());
                    // Province, city and area are joined with no separator. For example, "A" + "B"
                    // + "C" is stored as "ABC".
                    SharedPreferencesUtil.setUserCity(LoginActivity.this, data.getProvince() + data.getCity() + data.getArea());
                    SharedPreferencesUtil.setUserAddress(LoginActivity.this, data.getUser_drss());
                    SharedPreferencesUtil.setBankName(LoginActivity.this, data.getBank_name());
                    SharedPreferencesUtil.setBankNum(LoginActivity.this, data.getBank_num());
                    SharedPreferencesUtil.setKeFu(LoginActivity.this, data.getZixun_tel());
                    SharedPreferencesUtil.setMeUrl(LoginActivity.this, data.getAbout_weburl());
                    SharedPreferencesUtil.setGolds(LoginActivity.this, data.getUser_golds());
                    SharedPreferencesUtil.setMoney(LoginActivity.this, data.getUser_money());
                    SharedPreferencesUtil.setCodeImage(LoginActivity.this, data.getUser_codeimg());
                    SharedPreferencesUtil.setCodeUrl(LoginActivity.this, data.getUser_codeurl());
                    SharedPreferencesUtil.setShareInfo(LoginActivity.this, data.getShare_info());

                    // MainActivity gets type 1 only outside type 5 mode; the screen finishes
                    // either way, and any other code shows the server message.
                    if (type != 5) {
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, MainActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    ToastUtil.show(LoginActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }

}
