/*
 * Shows the user's orders of list type "1" in a refreshable, pageable recycler and lets the user
 * cancel, delete or pay for them. initData wires the adapter's cancel and pay clicks and fetches
 * page 1; refresh and load set page and call getOrderList, which replaces the shared data list on
 * page 1 and appends on later pages. A pay click stores the order's id and total, showPay opens a
 * bottom popup that getChildView fills, and its button fetches Alipay or WeChat pay data and hands
 * it to that SDK. Replies with code "1000" clear stored preferences and open LoginActivity.
 */
package com.evtavio.boaidjk.fragment.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.OrderAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.OrderBean;
import com.evtavio.boaidjk.bean.OrderListBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.bean.WeiXinBean;
import com.evtavio.boaidjk.bean.ZhiFuBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.CommonPopupWindow;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;
import com.evtavio.boaidjk.zhifu.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderPayFragment extends BaseFragment implements CommonPopupWindow.ViewInterface, BaseLayout.RefreshAndLoadingListener {

    /**
     * Rows shown by the list, handed to OrderAdapter in initData; each change made here is
     * followed by notifyDataSetChanged. A page 1 reply replaces its contents, later pages append.
     */
    private List<OrderBean> data = new ArrayList<>();
    /**
     * 1-based page number sent with each list request; refresh sets it to 1, load raises it, and a
     * failed request above page 1 lowers it again.
     */
    private int page = 1;
    private String token;
    private OrderAdapter adapter;
    /**
     * Told after Alipay reports status "9000", if one is set.
     */
    private OrderAllFragment.OnButCallBack onButCallBack;
    /**
     * The current pay popup; showPay builds a new one only when this is null or not showing, and
     * the popup's cancel and popup_pay clicks dismiss it.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Id and total of the order being paid, copied from the clicked row in onPayClick before
     * showPay runs; the popup shows shopPrice and its pay button sends order_id.
     */
    private String order_id, shopPrice;
    /**
     * Payment channel picked in the popup: false means Alipay, true means WeChat. Each new popup
     * sets it to the choice it shows, and the radio listeners follow later picks.
     */
    private Boolean isWX = false;
    /**
     * WeChat API handle, created again on every sendPayRequest call.
     */
    private IWXAPI api;
    /**
     * Pay parameters from the last WeChat pay reply with code "0000".
     */
    private WeiXinBean weiXinBean;
    /**
     * Tag on the message the Alipay thread posts, so mHandler can pick it out.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Assigned by OrderPayFragment_ViewBinding, which sets the field directly from its own class
     * in the same package, so it cannot be private.
     */
    @BindView(R.id.order_recycler)
    NRecyclerView mRecycler;


    @Override
    protected int initLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData(View view) {
        // Read once here; every request below sends this value, so a token stored later is not
        // seen until initData runs again.
        token = SharedPreferencesUtil.getToken(getActivity());
        adapter = new OrderAdapter(getActivity(), data);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(adapter);
        mRecycler.setOnRefreshAndLoadingListener(this);
        // The same button cancels rows with status "0" and deletes every other row.
        adapter.setOnCancelListener(new OrderAdapter.OnCancelListener() {
            @Override
            public void onCancelClick(int position) {
                if (data.get(position).getOrder_status().equals("0")) {
                    setCancelOrder(position);
                } else {
                    setDelOrder(position);
                }
            }
        });

        // Only rows with status "0" can be paid; clicks on other rows do nothing. The id and total
        // are stored first because the popup and its pay button read these fields, not the row.
        adapter.setOnPayListener(new OrderAdapter.OnPayListener() {
            @Override
            public void onPayClick(int position) {
                if (data.get(position).getOrder_status().equals("0")) {
                    order_id = data.get(position).getOrder_id();
                    shopPrice = data.get(position).getTotal_amount();
                    showPay();
                }
            }
        });

        // First load; page is still 1, so the reply replaces the list.
        getOrderList();
    }

    /*
             取消订单
           */
    private void setCancelOrder(final int position) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/cancel_order")
                        .addParam("token", token).addParam("order_id", data.get(position).getOrder_id()).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        // On "0000" the row is only marked locally with status "20" and redrawn,
                        // with no reload; since that status is not "0", its button now deletes and
                        // its pay click is ignored.
                        if ("0000".equals(bean.getCode())) {
                            data.get(position).setOrder_status("20");
                            adapter.notifyDataSetChanged();
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(getActivity());
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            // Any other code shows the reply's data field as the message, while
                            // the pay requests show msg instead.
                            ToastUtil.show(getActivity(), bean.getData().toString());
                        }
                    }
                });
    }
  /*
           删除订单
         */
    private void setDelOrder(final int position) {
        // Called for any row whose status is not "0"; reply codes are handled as in setCancelOrder
        // except for "0000".
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/order_delete")
                        .addParam("token", token).addParam("order_id", data.get(position).getOrder_id()).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            // Reloads from page 1, which clears data before the new rows are added.
                            page = 1;
                            getOrderList();
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(getActivity());
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(getActivity(), bean.getData().toString());
                        }
                    }
                });
    }

    //支付
    private void showPay() {
        // A tap while the popup is up does nothing, so at most one popup is open at a time.
        if (popupWindow == null || !popupWindow.isShowing()) {
            // upView is inflated only to measure the layout's height; the popup itself is built
            // from the layout id, so its views come from a separate inflation.
            View upView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_pay, null);
            CommonPopupWindow.measureWidthAndHeight(upView);

            // Full width, measured height, background dimmed to half, shown at the bottom of the
            // activity's content view.
            popupWindow = new CommonPopupWindow.Builder(getActivity()).setView(R.layout.popup_pay).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewOnclickListener(this).create();
            popupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only popup_pay is handled; any other layout id leaves the view untouched.
        switch (layoutResId) {
            case R.layout.popup_pay:
                TextView mprice = view.findViewById(R.id.popup_pay_price);
                mprice.setText(shopPrice);
                RelativeLayout mCancel = view.findViewById(R.id.popup_pay_cancel);
                final RadioButton mZhifb = view.findViewById(R.id.popup_pay_zhifb);
                final RadioButton mWeixin = view.findViewById(R.id.popup_pay_weixin);
                Button mBut = view.findViewById(R.id.popup_pay_but);
                LinearLayout mItem = view.findViewById(R.id.popup_pay);
                // isWX starts from whichever button the layout checks by default, so a pay tap
                // with no change uses that channel.
                isWX = mWeixin.isChecked();
                // Each button unchecks the other when it becomes checked, so the two act as one
                // choice, and only the checked=true call changes isWX. Example: tapping WeChat
                // sets isWX true and unchecks Alipay, whose listener then sees b false and leaves
                // isWX alone.
                mZhifb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            mWeixin.setChecked(false);
                            isWX = false;
                        }
                    }
                });
                mWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            mZhifb.setChecked(false);
                            isWX = true;
                        }
                    }
                });
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                // The channel is read at tap time, and order_id is the field set by the last
                // onPayClick; the popup stays open while the request runs.
                mBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isWX) {
                            getWeiXin(order_id);
                        } else {
                            getZhiFuBao(order_id);
                        }
                    }
                });
                // A tap on the popup_pay view dismisses the popup, as the cancel row does.
                mItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Asks the server for the Alipay order string; on "0000" the data field, as text, goes
     * unchanged to sendZhiFu.
     */
    private void getZhiFuBao(String order_id) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/zhifu_shoppay")
                        .addParam("token", token).addParam("order_id", order_id)
                        .build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            sendZhiFu(bean.getData().toString());
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(getActivity());
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(getActivity(), bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server for WeChat pay parameters; on "0000" they are kept in weiXinBean and passed
     * to sendPayRequest.
     */
    private void getWeiXin(String order_id) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/weixin_shoppay")
                        .addParam("token", token).addParam("order_id", order_id).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        ZhiFuBean bean = info.getRetDetail(ZhiFuBean.class);
                        if ("0000".equals(bean.getCode())) {
                            weiXinBean = bean.getData();
                            sendPayRequest(weiXinBean);
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(getActivity());
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(getActivity(), bean.getMsg());
                        }
                    }
                });
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread; the raw result
     * string goes back through mHandler, so the toasts and callback run on the handler's thread
     * instead of the pay thread.
     */
    private void sendZhiFu(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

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
     * Created with the fragment and bound to the Looper of the thread that built it; it acts only
     * on SDK_PAY_FLAG messages, whose obj holds the Alipay result string.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the result string; only the status decides which toast
                    // shows.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        // This class does not reload its list on success; it only notifies
                        // onButCallBack.
                        if (onButCallBack != null) {
                            onButCallBack.onButCallBack();
                        }
                    } else {
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
        }
    };


    /**
     * Sends a WeChat pay request built from the server's parameters; the same app id string is
     * passed to createWXAPI, registerApp and appId.
     */
    public void sendPayRequest(WeiXinBean weiXin) {
        api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID_PLACEHOLDER", false);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        PayReq req = new PayReq();
        if (weiXin != null) {
            req.appId = "WECHAT_APP_ID_PLACEHOLDER";
            req.partnerId = weiXin.getPartnerid();
            req.prepayId = weiXin.getPrepayid();
            req.nonceStr = weiXin.getNoncestr();
            // PayReq holds the timestamp as a string, so the bean's value is converted here.
            req.timeStamp = String.valueOf(weiXin.getTimestamp());
            req.packageValue = weiXin.getPackageX();
            req.sign = weiXin.getSign();
        }
        api.sendReq(req);
    }

    /**
     * Fetches one page of list type "1" sized by pSize; the reply code decides whether data is
     * replaced or extended and whether more loading stays allowed.
     */
    private void getOrderList() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/order_list")
                        .addParam("token", token).addParam("type", "1")
                        .addParam("page", page + "").addParam("page_size", pSize + "").build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        mRecycler.endRefresh();
                        mRecycler.endLoadingMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        OrderListBean bean = info.getRetDetail(OrderListBean.class);
                        // On page 1 the list is cleared first, then rows are appended and loading
                        // more is turned back on.
                        if ("0000".equals(bean.getCode())) {
                            if (page == 1) {
                                data.clear();
                            }
                            data.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            mRecycler.setPullLoadEnable(true);
                            mRecycler.endRefresh();
                            mRecycler.endLoadingMore();
                        } else if ("0001".equals(bean.getCode())) {
                            // With "0001" on page 1 the list is emptied and both pull refresh and
                            // pull load are turned off; on a later page the rows stay, the load
                            // spinner stops and further loading is turned off. Page is not lowered
                            // here, so after "0001" on page 2 it stays 2.
                            if (page == 1) {
                                data.clear();
                                adapter.notifyDataSetChanged();
                                mRecycler.endRefresh();
                                mRecycler.setPullRefreshEnable(false);//下拉刷新
                                mRecycler.setPullLoadEnable(false);//上拉加载
                            } else {
                                mRecycler.endLoadingMore();
                                mRecycler.setOverScrollEnable(true);//手指离开自动回滚
                                mRecycler.setPullLoadEnable(false);//上拉加载
                            }
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(getActivity());
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(getActivity(), bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // Starts over from page 1; the list is replaced only when the reply arrives.
        page = 1;
        getOrderList();
    }

    @Override
    public void load() {
        // The page goes up before the request. It stays raised whatever the server answers, so the
        // next load asks for the page after it; a failed request takes it back.
        page++;
        getOrderList();
    }
}
