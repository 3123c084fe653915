/*
 * Shows the checkout screen for a points-exchange order named by the act_id intent extra, loads
 * its preview from the server and submits it. getConfirmOrder fills the address block, freight,
 * total and item list, and runs again when the address picker returns an address_id. Tapping buy
 * calls setOrderBuy. If the server reports the order is not yet complete, it fetches payment
 * parameters for WeChat or Alipay, chosen by isWX, which the two radio listeners keep up to date.
 * Alipay runs on a worker thread and posts its result to mHandler. Both payment paths register
 * callbacks that finish this activity.
 */
package com.evtavio.boaidjk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.activity.my.AddressListActivity;
import com.evtavio.boaidjk.adapter.ConfirmOrderAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.CartBean;
import com.evtavio.boaidjk.bean.ConfirmOrderBean;
import com.evtavio.boaidjk.bean.OrderBuyBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.bean.WeiXinBean;
import com.evtavio.boaidjk.bean.ZhiFuBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.CustomRecyclerView;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.wxapi.WXPayEntryActivity;
import com.evtavio.boaidjk.zhifu.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */

public class ConfirmIntegralOrderActivity extends BaseActivity {

    @BindView(R.id.confirm_order_address)
    TextView mAddress;
    @BindView(R.id.confirm_order_address_ll)
    RelativeLayout mAddressLl;
    @BindView(R.id.confirm_order_address_null)
    RelativeLayout mAddressNull;
    @BindView(R.id.confirm_order_buy)
    TextView mBuy;
    @BindView(R.id.confirm_order_coupons)
    TextView mCoupons;
    @BindView(R.id.confirm_order_coupons_rl)
    RelativeLayout mCouponsRl;
    @BindView(R.id.confirm_order_freight)
    TextView mFreight;
    @BindView(R.id.confirm_order_name)
    TextView mName;
    @BindView(R.id.confirm_order_phone)
    TextView mPhone;
    @BindView(R.id.confirm_order_price)
    TextView mPrice;
    @BindView(R.id.confirm_order_recycler)
    CustomRecyclerView mRecycler;
    @BindView(R.id.confirm_order_zhifb)
    RadioButton mZhifb;
    @BindView(R.id.confirm_order_weixin)
    RadioButton mWeixin;
    @BindView(R.id.confirm_order_pay)
    LinearLayout mPayLl;

    /**
     * Read from SharedPreferences in initData and sent as a parameter with each of the four server
     * requests.
     */
    private String token;

    private ConfirmOrderAdapter adapter;
    /**
     * List the adapter holds a reference to; it is refilled in place so the adapter keeps seeing
     * the same list.
     */
    private List<CartBean> data = new ArrayList<>();
    private IWXAPI api;
    /**
     * Last WeChat payment parameters received in getWeiXin, kept before being passed to
     * sendPayRequest.
     */
    private WeiXinBean weiXinBean;
    /**
     * Selected payment method: true means WeChat, false means Alipay. It starts false, so Alipay
     * is used unless the WeChat button is checked; setOrderBuy unboxes it, so it must not be null.
     */
    private Boolean isWX = false;
    /**
     * Sent to order_jfcart as is; nothing in this class assigns it.
     */
    private String goods_spec = "";
    /**
     * Empty on the first load. It is then overwritten by the first address in the preview response
     * or by the picker's result, and setOrderBuy submits whatever value it holds.
     */
    private String address_id = "";
    /**
     * Comes from the launching intent and is sent with both the preview request and the submit
     * request.
     */
    private String act_id;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw string returned by PayTask.pay so that its status code can be
                    // read.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(ConfirmIntegralOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Depends on initData having stored the callback in the static field; the
                        // callback set there finishes the activity.
                        onZhiFuBaoCallBack1.onZhiFuBaoCallBack();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Status 8000 only shows a notice and leaves the screen open, unlike
                            // success and failure.
                            Toast.makeText(ConfirmIntegralOrderActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(ConfirmIntegralOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            onZhiFuBaoCallBack1.onZhiFuBaoCallBack();
                        }
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {
        token = SharedPreferencesUtil.getToken(this);
        act_id = getIntent().getStringExtra("act_id");
        // The coupon row is always hidden on this screen.
        mCouponsRl.setVisibility(View.GONE);
        setNavigation();
        // The two buttons are kept mutually exclusive by hand: checking one unchecks the other and
        // sets isWX. The unchecking call fires with isChecked false, which is ignored, so the
        // listeners do not loop.
        mZhifb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mWeixin.setChecked(false);
                    isWX = false;
                }
            }
        });

        mWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mZhifb.setChecked(false);
                    isWX = true;
                }
            }
        });
        adapter = new ConfirmOrderAdapter(this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new MyItemDecoration(this));
        mRecycler.setAdapter(adapter);
        getConfirmOrder();
        // Registers a callback through WXPayEntryActivity that closes this screen when it is
        // invoked.
        WXPayEntryActivity.setOnWeiXinCallBack(new WXPayEntryActivity.OnWeiXinCallBack() {
            @Override
            public void onWeiXinCallBack() {
                finish();
            }
        });

        // Stores the Alipay completion callback in the static field that mHandler calls.
        setOnZhiFuBaoCallBack(new OnZhiFuBaoCallBack() {
            @Override
            public void onZhiFuBaoCallBack() {
                finish();
            }
        });
    }

    /**
     * Static, so one listener is shared by all instances; each call to setOnZhiFuBaoCallBack
     * replaces the previous one.
     */
    private static ConfirmIntegralOrderActivity.OnZhiFuBaoCallBack onZhiFuBaoCallBack1;

    public interface OnZhiFuBaoCallBack {
        void onZhiFuBaoCallBack();
    }

    public static void setOnZhiFuBaoCallBack(ConfirmIntegralOrderActivity.OnZhiFuBaoCallBack onZhiFuBaoCallBack) {
        onZhiFuBaoCallBack1 = onZhiFuBaoCallBack;
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("确认订单");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            address_id = data.getStringExtra("address_id");
            getConfirmOrder();
        }
    }

    /**
     * Posts token, an empty buylx, act_id, goods_spec and address_id. Code "0000" fills the
     * screen, "1000" clears stored data and opens login with type 5 while this screen stays open,
     * and any other code shows the server message.
     */
    public void getConfirmOrder() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.mall.example/API/Cart/order_jfcart")
                        .addParam("token", token)
                        .addParam("buylx", "")
                        .addParam("act_id", act_id)
                        .addParam("goods_spec", goods_spec)
                        .addParam("address_id", address_id)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        final ConfirmOrderBean bean = info.getRetDetail(ConfirmOrderBean.class);
                        if ("0000".equals(bean.getCode())) {
                            ConfirmOrderBean.ConfirmOrderX beanData = bean.getData();
                            // Only the first address is shown. Its id replaces address_id, so a
                            // later submit uses the address the user sees.
                            if (beanData.getAddress_info().size() != 0) {
                                mAddressNull.setVisibility(View.GONE);
                                mAddressLl.setVisibility(View.VISIBLE);
                                address_id = beanData.getAddress_info().get(0).getAddress_id();
                                mName.setText(beanData.getAddress_info().get(0).getName());
                                mPhone.setText(beanData.getAddress_info().get(0).getMobile());
                                mAddress.setText(beanData.getAddress_info().get(0).getAddress());
                            } else {
                                mAddressNull.setVisibility(View.VISIBLE);
                                mAddressLl.setVisibility(View.GONE);
                            }
                            // A freight value of "0" shows the free label; otherwise the unit is
                            // appended, so "12" becomes "12元".
                            mFreight.setText("0".equals(beanData.getWuliuprice()) ? "免费" : beanData.getWuliuprice() + "元");
                            // When the cash amount is "0", the payment-method block is hidden
                            // because nothing needs to be paid.
                            if ("0".equals(beanData.getPayprice())) {
                                isPay = false;
                                mPayLl.setVisibility(View.GONE);
                            } else {
                                isPay = true;
                                mPayLl.setVisibility(View.VISIBLE);
                            }
                            mPrice.setText("￥" + beanData.getAllprice());

                            // Clearing before addAll keeps a reload, such as after an address
                            // change, from duplicating the items.
                            data.clear();
                            data.addAll(beanData.getCart_list());
                            adapter.notifyDataSetChanged();

                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(ConfirmIntegralOrderActivity.this);
                            Intent intent = new Intent(ConfirmIntegralOrderActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(ConfirmIntegralOrderActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    /**
     * Set from payprice on each successful preview and null before the first one.
     */
    private Boolean isPay;

    /**
     * Both address rows open AddressListActivity with type 1 and request code 10002; the chosen
     * address comes back in onActivityResult.
     */
    @OnClick({R.id.confirm_order_buy, R.id.confirm_order_address_ll, R.id.confirm_order_address_null})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.confirm_order_buy:
                setOrderBuy();
                break;
            case R.id.confirm_order_address_ll:
                intent.setClass(this, AddressListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 10002);
                break;
            case R.id.confirm_order_address_null:
                intent.setClass(this, AddressListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 10002);
                break;
        }
    }

    /**
     * Submits act_id and address_id. order_over "0" means money is still owed, so payment starts.
     * Any other value counts as a completed exchange: it shows a success message and closes the
     * screen.
     */
    private void setOrderBuy() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.mall.example/API/order/order_jfsubmit")
                        .addParam("token", token)
                        .addParam("act_id", act_id)
                        .addParam("address_id", address_id)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        final OrderBuyBean buyBean = info.getRetDetail(OrderBuyBean.class);
                        if ("0000".equals(buyBean.getCode())) {
                            // For example, order_over "0" with isWX true calls getWeiXin with the
                            // new order_id; with isWX false it calls getZhiFuBao.
                            if ("0".equals(buyBean.getData().getOrder_over())) {
                                if (isWX) {
                                    getWeiXin(buyBean.getData().getOrder_id());
                                } else {
                                    getZhiFuBao(buyBean.getData().getOrder_id());
                                }
                            } else {
                                ToastUtil.show(ConfirmIntegralOrderActivity.this,"兑换成功");
                                finish();
                            }
                        } else if ("1000".equals(buyBean.getCode())) {
                            // Unlike the other "1000" branches, this one does not clear stored
                            // data, and it finishes this screen after opening login.
                            Intent intent = new Intent(ConfirmIntegralOrderActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(ConfirmIntegralOrderActivity.this, buyBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });

    }

    /**
     * Message code that lets handleMessage recognise a result posted by sendZhiFu.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Requests the Alipay order string for order_id. On "0000" the data's toString() is handed to
     * sendZhiFu as the payment info.
     */
    private void getZhiFuBao(String order_id) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.mall.example/API/order/zhifu_jifendhpay")
                        .addParam("token", token)
                        .addParam("order_id", order_id)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        final SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            sendZhiFu(bean.getData().toString());
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(ConfirmIntegralOrderActivity.this);
                            Intent intent = new Intent(ConfirmIntegralOrderActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(ConfirmIntegralOrderActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });

    }

    /**
     * Requests WeChat payment parameters for order_id. On "0000" the data is stored in weiXinBean
     * and sent straight to sendPayRequest.
     */
    private void getWeiXin(String order_id) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.mall.example/API/order/weixin_jifendhpay")
                        .addParam("token", token)
                        .addParam("order_id", order_id)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        final ZhiFuBean bean = info.getRetDetail(ZhiFuBean.class);
                        if ("0000".equals(bean.getCode())) {
                            weiXinBean = bean.getData();
                            sendPayRequest(weiXinBean);
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(ConfirmIntegralOrderActivity.this);
                            Intent intent = new Intent(ConfirmIntegralOrderActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(ConfirmIntegralOrderActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    /**
     * PayTask.pay blocks until the payment flow returns, so it runs on a new thread. The result
     * reaches the UI only through mHandler.
     */
    private void sendZhiFu(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ConfirmIntegralOrderActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                // Sets the message code so the handler's SDK_PAY_FLAG case parses msg.obj as the
                // payment result.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Registers the app id with the WeChat API and then sends a PayReq built from the server's
     * parameters. Completion is reported through the callback registered with WXPayEntryActivity
     * in initData.
     */
    public void sendPayRequest(WeiXinBean weiXin) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", false);
        api.registerApp("YOUR_WEIXIN_APP_ID");
        PayReq req = new PayReq();
        if (weiXin != null) {
            req.appId = "YOUR_WEIXIN_APP_ID";
            req.partnerId = weiXin.getPartnerid();
            req.prepayId = weiXin.getPrepayid();
            req.nonceStr = weiXin.getNoncestr();
            // PayReq takes the timestamp as a string, so the numeric value is converted.
            req.timeStamp = String.valueOf(weiXin.getTimestamp());
            req.packageValue = weiXin.getPackageX();
            req.sign = weiXin.getSign();
        }
        api.sendReq(req);
    }
}
