/*
 * Shows the order confirmation screen, then submits the order and starts an Alipay or WeChat
 * payment. initData reads the token and intent extras, makes the two payment radio buttons exclude
 * each other, and fetches the order summary (address, freight, total, item list) into the adapter.
 * Picking an address opens the address list for a result, and the returned address_id triggers a
 * new fetch. The buy button submits the order and, using isWX, requests either an Alipay order
 * string or WeChat pay parameters for the new order id. Alipay results return through mHandler and
 * WeChat results through WXPayEntryActivity's callback, and both callbacks set in initData finish
 * this screen.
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
 * 确认订单的界面
 */

public class ConfirmOrderActivity extends BaseActivity {


    /**
     * Backing list shared with the adapter; getConfirmOrder clears and refills it in place, so the
     * adapter only needs notifyDataSetChanged.
     */
    private List<CartBean> data = new ArrayList<>();
    /**
     * Message.what value that mHandler uses to recognise the Alipay result posted by the worker
     * thread in sendZhiFu.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ConfirmOrderAdapter adapter;
    /**
     * Static, so it outlives any single instance and the last registration wins; mHandler calls it
     * after a success or failure result, but not on the pending-confirmation status.
     */
    private static OnZhiFuBaoCallBack onZhiFuBaoCallBackListener;
    public interface OnZhiFuBaoCallBack{
        void onZhiFuBaoCallBack();
    }

    private static OnOnWeiXinBack onWeiXinBackListener;
    public interface OnOnWeiXinBack{
        void onOnWeiXinBack();
    }
    @BindView(R.id.confirm_order_price)
    TextView mPrice;
    @BindView(R.id.confirm_order_buy)
    TextView mBuy;
    @BindView(R.id.confirm_order_name)
    TextView mName;
    @BindView(R.id.confirm_order_phone)
    TextView mPhone;
    @BindView(R.id.confirm_order_address)
    TextView mAddress;
    @BindView(R.id.confirm_order_address_ll)
    RelativeLayout mAddressLl;
    @BindView(R.id.confirm_order_address_null)
    RelativeLayout mAddressNull;
    @BindView(R.id.confirm_order_recycler)
    CustomRecyclerView mRecycler;
    @BindView(R.id.confirm_order_freight)
    TextView mFreight;
    @BindView(R.id.confirm_order_coupons)
    TextView mCoupons;
    @BindView(R.id.confirm_order_zhifb)
    RadioButton mZhifb;
    @BindView(R.id.confirm_order_weixin)
    RadioButton mWeixin;
    /**
     * Sent with every request; read once in initData from SharedPreferencesUtil.
     */
    private String token;
    /**
     * 0 is a cart checkout and sends an empty buylx; any other value sends buylx "1" together with
     * goods_id and goods_spec from the intent.
     */
    private int type;
    private WeiXinBean weiXinBean;
    /**
     * Defaults to false, so payment goes through Alipay unless the WeChat radio button has been
     * checked.
     */
    private Boolean isWX = false;
    /**
     * Stays null for a cart checkout (type 0), because initData only reads it when type is
     * non-zero.
     */
    private String goods_id;
    private String goods_spec = "";
    /**
     * Starts empty, then takes the first address returned by getConfirmOrder or the id returned by
     * AddressListActivity; setOrderBuy submits whatever value it holds at that moment.
     */
    private String address_id = "";
    private IWXAPI api;


    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {
        token = SharedPreferencesUtil.getToken(this);
        type = getIntent().getIntExtra("type",0);
        // A non-zero type means a direct purchase of one item; these extras replace the defaults,
        // and goods_spec becomes null if the intent lacks it.
        if(type != 0){
            goods_id = getIntent().getStringExtra("goods_id");
            goods_spec = getIntent().getStringExtra("goods_spec");
        }
        setNavigation();
        // The two radio buttons are not grouped, so each listener unchecks the other and keeps
        // isWX in step; unchecking fires the other listener with b false, which does nothing.
        mZhifb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    mWeixin.setChecked(false);
                    isWX = false;
                }
            }
        });
        mWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    mZhifb.setChecked(false);
                    isWX = true;
                }
            }
        });
        // The adapter must exist before getConfirmOrder, because its success callback calls
        // notifyDataSetChanged on it.
        adapter = new ConfirmOrderAdapter(this,data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new MyItemDecoration(this));
        mRecycler.setAdapter(adapter);
        getConfirmOrder();
        // WeChat payment results come back through WXPayEntryActivity; this callback closes the
        // screen when it reports.
        WXPayEntryActivity.setOnWeiXinCallBack(new WXPayEntryActivity.OnWeiXinCallBack() {
            @Override
            public void onWeiXinCallBack() {
                finish();
            }
        });
        // Registers finish as the static Alipay listener that mHandler calls, so the activity
        // closes after a final Alipay result.
        setOnZhiFuBaoCallBack(new OnZhiFuBaoCallBack() {
            @Override
            public void onZhiFuBaoCallBack() {
                finish();
            }
        });
    }

    public static void setOnZhiFuBaoCallBack(OnZhiFuBaoCallBack onZhiFuBaoCallBack) {
        ConfirmOrderActivity.onZhiFuBaoCallBackListener = onZhiFuBaoCallBack;
    }

    public static void setOnWeiXinBack(OnOnWeiXinBack onWeiXinBack) {
        ConfirmOrderActivity.onWeiXinBackListener = onWeiXinBack;
    }
    /**
     * 设置导航栏
     */
    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("确认订单");
    }

    @OnClick({R.id.confirm_order_buy, R.id.confirm_order_address_ll, R.id.confirm_order_address_null})
    public void onViewClicked(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Both address views open the same list with type 1 and request code 10002;
            // onActivityResult does not check the request code.
            case R.id.confirm_order_address_ll:
                intent.setClass(ConfirmOrderActivity.this,AddressListActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,10002);
                break;
            case R.id.confirm_order_address_null:
                intent.setClass(ConfirmOrderActivity.this,AddressListActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,10002);
                break;
            case R.id.confirm_order_buy:
                setOrderBuy();
                break;
        }
    }



    /**
     * 点击立即购买/提交订单
     */
    private void setOrderBuy() {
        // Submits the order with the current address_id and fixed values for the points and remark
        // fields. Code "0000" moves on to payment with the returned order_id, "1000" opens login
        // (type 5) and closes this screen, and any other code shows the server message. Unlike the
        // other requests, this "1000" branch does not call SharedPreferencesUtil.cleanData.
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/order_submit")
                .addParam("token",token)
                .addParam("buylx",type == 0 ? "" : "1")
                .addParam("goods_spec",goods_spec)
                .addParam("goods_id",goods_id)
                .addParam("use_jf","0")
                .addParam("jifen","")
                .addParam("beizhu","")
                .addParam("address_id",address_id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                OrderBuyBean buyBean = info.getRetDetail(OrderBuyBean.class);
                if("0000".equals(buyBean.getCode())){
                    if(isWX){
                        //微信支付
                        getWeiXin(buyBean.getData().getOrder_id());
                    }else{
                        //支付宝支付
                        getZhiFuBao(buyBean.getData().getOrder_id());
                    }
                }else if("1000".equals(buyBean.getCode())){
                    Intent intent = new Intent(ConfirmOrderActivity.this,LoginActivity.class);
                    intent.putExtra("type",5);
                    startActivity(intent);
                    finish();
                }else
                ToastUtil.show(ConfirmOrderActivity.this,buyBean.getMsg());

            }

            // Transport failures are ignored, so the screen stays as it is with no message.
            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }


    /**
     * 获取支付宝支付信息
     */
    private void getZhiFuBao(String order_id) {
        //支付宝支付
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/zhifu_shoppay")
                .addParam("token",token)
                .addParam("order_id",order_id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())){
                    sendZhiFu(bean.getData().toString());
                }else if ("1000".equals(bean.getCode())){
                    SharedPreferencesUtil.cleanData(ConfirmOrderActivity.this);
                    Intent intent = new Intent(ConfirmOrderActivity.this, LoginActivity.class);
                    intent.putExtra("type",5);
                    startActivity(intent);
                }else
                    ToastUtil.show(ConfirmOrderActivity.this,bean.getMsg());
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * 获取微信支付参数
     */
    private void getWeiXin(String order_id) {
        // Asks the server for WeChat pay parameters. On "0000" they are kept in weiXinBean and
        // passed to sendPayRequest, and "1000" is handled as in getZhiFuBao.
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/weixin_shoppay")
                .addParam("token",token)
                .addParam("order_id",order_id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ZhiFuBean bean = info.getRetDetail(ZhiFuBean.class);
                if ("0000".equals(bean.getCode())){
                    weiXinBean = bean.getData();
                    sendPayRequest(weiXinBean);
                }else if ("1000".equals(bean.getCode())){
                    SharedPreferencesUtil.cleanData(ConfirmOrderActivity.this);
                    Intent intent = new Intent(ConfirmOrderActivity.this, LoginActivity.class);
                    intent.putExtra("type",5);
                    startActivity(intent);
                }else
                    ToastUtil.show(ConfirmOrderActivity.this,bean.getMsg());
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }
    /**
     * 发送支付宝请求
     */
    private void sendZhiFu(final String orderInfo) {
        // 必须异步调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow returns its result string, so it runs
                // on this new thread instead of the UI thread.
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);

                final String result = alipay.pay(orderInfo, true);

                // The result travels back to the UI thread as a message, because the toasts and
                // the finish() that follow must run there.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * 微信支付
     */
    public void sendPayRequest(WeiXinBean weiXin) {
        // Builds and registers the API object on every call, using the same app id that is placed
        // in the request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        // When weiXin is null the request is still sent, but with every field unset.
        if(weiXin != null){
            req.appId =  "YOUR_WECHAT_APP_ID";
            req.partnerId = weiXin.getPartnerid();
            req.prepayId = weiXin.getPrepayid();
            req.nonceStr = weiXin.getNoncestr();
            // The timestamp from the bean is converted to a string because PayReq.timeStamp is a
            // string field.
            req.timeStamp = String.valueOf(weiXin.getTimestamp());
            req.packageValue = weiXin.getPackageX();
            req.sign = weiXin.getSign();  //服务器签名得到的字符串
        }
        api.sendReq(req);
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // PayResult parses the raw string returned by PayTask.pay, and only its
                    // resultStatus decides the branch.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ConfirmOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        onZhiFuBaoCallBackListener.onZhiFuBaoCallBack();
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ConfirmOrderActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(ConfirmOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            onZhiFuBaoCallBackListener.onZhiFuBaoCallBack();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /** 关于地址
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked, not requestCode or resultCode. address_id becomes
        // null if the returned intent has no address_id extra, and the summary is then fetched
        // again.
        if(data != null){
            address_id = data.getStringExtra("address_id");
            getConfirmOrder();
        }
    }
    /**
     * Loads the order summary for either a cart or a direct purchase. When the server returns any
     * address, the first one fills the address block and overwrites address_id; otherwise the
     * empty-address prompt is shown.
     */
    public void getConfirmOrder() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/Cart/order_cart")
                .addParam("token",token)
                .addParam("buylx",type == 0 ? "" : "1")
                .addParam("goods_id",goods_id)
                .addParam("goods_spec",goods_spec)
                .addParam("address_id",address_id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ConfirmOrderBean bean = info.getRetDetail(ConfirmOrderBean.class);
                if ("0000".equals(bean.getCode())){
                    ConfirmOrderBean.ConfirmOrderX beanData = bean.getData();
                    if(beanData.getAddress_info().size() != 0){
                        mAddressNull.setVisibility(View.GONE);
                        mAddressLl.setVisibility(View.VISIBLE);
                        address_id = beanData.getAddress_info().get(0).getAddress_id();
                        mName.setText(beanData.getAddress_info().get(0).getName());
                        mPhone.setText(beanData.getAddress_info().get(0).getMobile());
                        mAddress.setText(beanData.getAddress_info().get(0).getAddress());
                    }else{
                        mAddressNull.setVisibility(View.VISIBLE);
                        mAddressLl.setVisibility(View.GONE);
                    }
                    // A freight string of exactly "0" shows as 免费 (free), and any other value is
                    // shown as returned, e.g. "8" shows as 8.
                    mFreight.setText("0".equals(beanData.getWuliuprice()) ? "免费":beanData.getWuliuprice());
                    mPrice.setText("￥" + beanData.getAllprice());
                    // Clearing before addAll replaces the list rather than appending, so a refetch
                    // after choosing an address does not duplicate items.
                    data.clear();
                    data.addAll(beanData.getCart_list());
                    adapter.notifyDataSetChanged();
                }else if ("1000".equals(bean.getCode())){
                    SharedPreferencesUtil.cleanData(ConfirmOrderActivity.this);
                    Intent intent = new Intent(ConfirmOrderActivity.this, LoginActivity.class);
                    intent.putExtra("type",5);
                    startActivity(intent);
                }else
                    ToastUtil.show(ConfirmOrderActivity.this,bean.getMsg());
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }
}
