/*
 * Settings screen that shows the customer-service number and the current cache size, and handles
 * five rows: about, password change, cache clear, call and logout. A call needs CALL_PHONE. On API
 * 23 and above without that permission, it requests the permission, and onRequestPermissionsResult
 * places the call once it is granted. Every call path dials the trimmed text of mPhone. Logout
 * posts the stored token to the login_out endpoint and branches on the returned code.
 */
package com.evtavio.boaidjk.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.login.ForgetPasswordActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.DataCleanManagerSizeUtil;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;

import java.io.IOException;

/**
 * 设置
 */
public class SetupActivity extends BaseActivity {

    @BindView(R.id.setup_edit)
    RelativeLayout mEdit;
    @BindView(R.id.setup_clear)
    RelativeLayout mClear;
    @BindView(R.id.setup_num)
    TextView mNum;
    @BindView(R.id.setup_call)
    RelativeLayout mCall;
    @BindView(R.id.setup_phone)
    TextView mPhone;
    @BindView(R.id.setup_about)
    RelativeLayout mAbout;
    @BindView(R.id.setup_out)
    TextView mOut;

    @Override
    protected int initLayout() {
        return R.layout.activity_setup;
    }

    @Override
    protected void initData() {
        setNavigation();
        // This text is also the number that is dialled, so changing the display changes the call
        // target.
        mPhone.setText(SharedPreferencesUtil.getKeFu(this));
        // If the size lookup throws, the error is only logged and mNum keeps the text from its
        // layout.
        try {
            mNum.setText(DataCleanManagerSizeUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("设置");
    }

    @OnClick({R.id.setup_about, R.id.setup_call, R.id.setup_clear, R.id.setup_edit, R.id.setup_out})
    public void onViewClicked(View view) {
        // One Intent serves the about and password rows. The call branch replaces it with a fresh
        // one.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.setup_about:
                intent.setClass(this, AboutMeActivity.class);
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case R.id.setup_call:
                // Runtime permission checks apply only from API 23. Older versions dial straight
                // away.
                if (Build.VERSION.SDK_INT >= 23){
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                    if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
                        // The request code ties the answer to the REQUEST_CODE_ASK_CALL_PHONE case
                        // in onRequestPermissionsResult, which completes the call.
                        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},REQUEST_CODE_ASK_CALL_PHONE);
                    } else {
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL); // 设置动作
                        intent.setData(Uri.parse("tel:" + mPhone.getText().toString().trim())); // 设置要拨打的电话号码
                        startActivity(intent); // 启动activity
                    }
                }else{
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL); // 设置动作
                    intent.setData(Uri.parse("tel:" + mPhone.getText().toString().trim())); // 设置要拨打的电话号码
                    startActivity(intent); // 启动activity
                }
                break;
            case R.id.setup_clear:
                // Clears the cache, then recomputes the size so the label shows what remains.
                DataCleanManagerSizeUtil.clearAllCache(this);
                try {
                    mNum.setText(DataCleanManagerSizeUtil.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The toast appears even when the size lookup after clearing fails.
                ToastUtil.show(this, "清除成功");
                break;
            case R.id.setup_edit:
                intent.setClass(this, ForgetPasswordActivity.class);
                // The password change reuses ForgetPasswordActivity, which is told apart by its
                // "title" extra.
                intent.putExtra("title", "修改密码");
                startActivity(intent);
                break;
            case R.id.setup_out:
                outLogin();
                break;
        }
    }

    /**
     * Sends the logout request with the saved token. The result is handled only in onSuccess.
     */
    private void outLogin() {
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop.example/API/User/login_out")
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                // Code "0000" empties the token and state, clears the stored data, and opens
                // MainActivity.
                if ("0000".equals(bean.getCode())) {
                    SharedPreferencesUtil.setToken(SetupActivity.this, "");
                    SharedPreferencesUtil.setState(SetupActivity.this, "");
                    SharedPreferencesUtil.cleanData(SetupActivity.this);
                    Intent intent = new Intent(SetupActivity.this, MainActivity.class);
                    startActivity(intent);
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(SetupActivity.this);
                    Intent intent = new Intent(SetupActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Any other code shows the server's message and keeps the user logged in.
                    ToastUtil.show(SetupActivity.this, bean.getMsg());
                }
            }

            // A failed request does nothing, so the user stays on this screen still logged in.
            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Any request code works, as long as requestPermissions and onRequestPermissionsResult use
     * this same value.
     */
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 1234;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_CALL_PHONE:
                // grantResults is empty when the permission request was cancelled
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL); // 设置动作
                    intent.setData(Uri.parse("tel:" + mPhone.getText().toString().trim())); // 设置要拨打的电话号码
                    startActivity(intent); // 启动activity
                }
                break;
            // Results for other request codes go to the superclass.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
