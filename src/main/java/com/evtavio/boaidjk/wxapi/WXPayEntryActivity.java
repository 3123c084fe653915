/*
 * Receives the result of a WeChat Pay request through the WeChat Open SDK. Each incoming intent
 * goes to IWXAPI.handleIntent, which calls back onReq or onResp. onResp shows a toast for success,
 * cancel or failure, runs the static callback only on success, and closes the activity. A page
 * that starts a payment sets that callback through setOnWeiXinCallBack beforehand.
 */
package com.evtavio.boaidjk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：微信支付完成后由微信启动，把结果交给发起支付的页面（setOnWeiXinCallBack 设的监听），然后关闭。
 * 需在 AndroidManifest 中注册为 exported。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Static, so it outlives any one instance of this activity and stays set until it is replaced.
     */
    private static OnWeiXinCallBack onWeiXinCallBack;
    private IWXAPI api;

    public interface OnWeiXinCallBack {
        void onWeiXinCallBack();
    }

    public static void setOnWeiXinCallBack(OnWeiXinCallBack callBack) {
        onWeiXinCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // handleIntent returns false when the SDK cannot handle the intent. No callback will then
        // arrive, so the page closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives its new intent here, so the intent is stored and handled the
        // same way as in onCreate.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * errCode 0 成功，-2 用户取消，其他失败；只有成功时通知发起支付的页面
     */
    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip the toasts and only close the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                if (onWeiXinCallBack != null) {
                    onWeiXinCallBack.onWeiXinCallBack();
                }
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        // The page closes after every response, whatever its outcome.
        finish();
    }
}
