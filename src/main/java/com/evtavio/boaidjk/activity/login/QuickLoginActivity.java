/*
 * Signs a user in with a phone number and a verification code instead of a password. Both buttons
 * go through onViewClicked. The get-code button checks the number and calls getCode, which asks
 * the server for a login code and starts a countdown on that button's view. The login button
 * checks the inputs and calls login. On success, login copies every returned profile field into
 * SharedPreferencesUtil, then opens MainActivity and closes this screen. The navigation bar's
 * right-hand text opens RegisterActivity.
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
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.SendCodeBean;
import com.evtavio.boaidjk.bean.UserInfoBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.TimeCount;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.utils.Validator;

import java.io.IOException;

public class QuickLoginActivity extends BaseActivity {

    @BindView(R.id.quick_phone_ed)
    EditText mPhoneEd;
    @BindView(R.id.quick_get_code)
    TextView mGetCode;
    @BindView(R.id.quick_code_ed)
    EditText mCodeEd;
    @BindView(R.id.quick_but)
    Button mBut;
    /**
     * Filled from the response data after each successful code request, and overwritten by the
     * next one.
     */
    private String send_code;

    @Override
    protected int initLayout() {
        return R.layout.activity_quick_login;
    }

    @Override
    protected void initData() {
        setNavigation();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("快捷登录");
        setNavigationHideRightText(false);
        setNavigationRightText("注册");
        // Opens registration without finishing this screen, so going back from RegisterActivity
        // returns here.
        setNavigationRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QuickLoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.quick_get_code, R.id.quick_but})
    public void onViewClicked(View view) {
        // The get-code and login views share this one handler, so the branch is chosen by the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.quick_get_code:
                // Only the number's format is checked here. A number that Validator.isMobile
                // rejects, including an empty one, shows a toast and sends no request.
                if (!Validator.isMobile(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this,"请填写正确的手机号");
                }else {
                    getCode();
                }
                break;
            case R.id.quick_but:
                // The checks run in order and stop at the first failure: empty number, then
                // malformed number, then empty code. The text is trimmed first, so a field holding
                // only spaces counts as empty. An empty number therefore gets the fill-in message
                // rather than the format message.
                if ("".equals(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this,"请填写手机号");
                }else if (!Validator.isMobile(mPhoneEd.getText().toString().trim())) {
                    ToastUtil.show(this,"请填写正确的手机号");
                }else if ("".equals(mCodeEd.getText().toString().trim())){
                    ToastUtil.show(this,"请填写验证码");
                }else {
                    login();
                }
                break;
        }
    }

    private void login() {
        // These are trimmed the same way as in the checks, so the values sent are the values that
        // were validated.
        String phone = mPhoneEd.getText().toString().trim();
        String code = mCodeEd.getText().toString().trim();
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Pass/code_login")
                .addParam("user_tel", phone)
                .addParam("send_code", code)
                .build();
        doHttpAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                UserInfoBean bean = info.getRetDetail(UserInfoBean.class);
                // Success is a response code equal to "0000". Any other code, including a missing
                // one, falls to the else branch and shows the server's message.
                if ("0000".equals(bean.getCode())) {
                    UserInfoBean.UserInfoX data = bean.getData();
                    // Every field of the returned user data is saved before navigation, so
                    // MainActivity and later screens can read them through SharedPreferencesUtil.
                    SharedPreferencesUtil.setState(QuickLoginActivity.this,"success");
                    SharedPreferencesUtil.setUserId(QuickLoginActivity.this,data.getUser_id());
                    SharedPreferencesUtil.setToken(QuickLoginActivity.this,data.getUser_token());
                    SharedPreferencesUtil.setNiCheng(QuickLoginActivity.this,data.getUser_nicheng());
                    SharedPreferencesUtil.setHeardUril(QuickLoginActivity.this,data.getUser_head());
                    SharedPreferencesUtil.setUserCode(QuickLoginActivity.this,data.getFlag_code());
                    SharedPreferencesUtil.setUserType(QuickLoginActivity.this,data.getUser_type());
                    SharedPreferencesUtil.setFlagName(QuickLoginActivity.this,data.getFlag_name());
                    SharedPreferencesUtil.setFlagHead(QuickLoginActivity.this,data.getFlag_head());
                    SharedPreferencesUtil.setUserName(QuickLoginActivity.this,data.getUser_name());
                    SharedPreferencesUtil.setUserCard(QuickLoginActivity.this,data.getUser_card());
                    // Province, city and area are joined with no separator. For example, "A" + "B"
                    // + "C" is stored as "ABC".
                    SharedPreferencesUtil.setUserCity(QuickLoginActivity.this,data.getProvince() + data.getCity() + data.getArea());
                    SharedPreferencesUtil.setUserAddress(QuickLoginActivity.this,data.getUser_drss());
                    SharedPreferencesUtil.setBankName(QuickLoginActivity.this,data.getBank_name());
                    SharedPreferencesUtil.setBankNum(QuickLoginActivity.this,data.getBank_num());
                    SharedPreferencesUtil.setKeFu(QuickLoginActivity.this,data.getZixun_tel());
                    SharedPreferencesUtil.setMeUrl(QuickLoginActivity.this,data.getAbout_weburl());
                    SharedPreferencesUtil.setGolds(QuickLoginActivity.this,data.getUser_golds());
                    SharedPreferencesUtil.setMoney(QuickLoginActivity.this,data.getUser_money());
                    SharedPreferencesUtil.setCodeImage(QuickLoginActivity.this,data.getUser_codeimg());
                    SharedPreferencesUtil.setCodeUrl(QuickLoginActivity.this,data.getUser_codeurl());
                    SharedPreferencesUtil.setShareInfo(QuickLoginActivity.this,data.getShare_info());
                    Intent intent = new Intent();
                    intent.setClass(QuickLoginActivity.this, MainActivity.class);
                    // MainActivity receives the extra "type" with the value 1.
                    intent.putExtra("type",1);
                    startActivity(intent);
                    // Finishing removes the login screen, so going back from MainActivity does not
                    // return here.
                    finish();
                }else {
                    // The inputs are left as they are, so the user can correct them and tap again.
                    ToastUtil.show(QuickLoginActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    public void getCode() {
        // The code type "login" asks for a sign-in code. RegisterActivity sends "reg" to the same
        // request for registration codes.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/Pass/get_telcode")
                .addParam("code_lx", "login")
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
                    ToastUtil.show(QuickLoginActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }
}
