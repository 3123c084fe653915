/*
 * Shows the user's orders in a paged, pull-to-refresh list and runs the action each row offers:
 * cancel, delete, confirm, or pay by Alipay or WeChat. initData wires the adapter and row
 * callbacks, then loads page 1. getOrderList replaces or extends the shared data list depending on
 * page, and refresh and load set page before calling it. Paying goes through showPay, whose popup
 * reads the order_id and shopPrice saved by the pay click. getZhiFuBao or getWeiXin then fetches
 * server payment data and hands it to the Alipay SDK on a worker thread or to the WeChat API.
 * Every request answers code "1000" by clearing stored preferences and opening LoginActivity with
 * type 5.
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
import com.evtavio.boaidjk.wxapi.WXPayEntryActivity;
import com.evtavio.boaidjk.zhifu.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the popup's view builder through getChildView and as the list's pull handler through
 * refresh and load.
 */
public class OrderAllFragment extends BaseFragment implements CommonPopupWindow.ViewInterface,
        BaseLayout.RefreshAndLoadingListener {
    @BindView(R.id.order_recycler)
    NRecyclerView mRecycler;
    /**
     * Read once in initData and sent as the "token" parameter of every request below.
     */
    private String token;
    /**
     * The same list object is given to the adapter; this class clears, fills or edits it in place
     * and then calls notifyDataSetChanged so the rows follow.
     */
    private List<OrderBean> data = new ArrayList<>();
    private OrderAdapter adapter;
    private CommonPopupWindow popupWindow;
    /**
     * Set together with shopPrice by the pay click just before showPay, so the popup's price text
     * and the pay button act on the tapped order.
     */
    private String order_id;
    private IWXAPI api;
    /**
     * Starts false, so Alipay is used unless WeChat is checked. Each new popup sets it to the
     * choice it shows.
     */
    private Boolean isWX = false;
    /**
     * Holds the last WeChat payment data returned by the server, which sendPayRequest copies into
     * a PayReq.
     */
    private WeiXinBean weiXinBean;
    /**
     * Called after an Alipay "9000" result and on the WeChat result callback, with no null check,
     * so it must be set through setOnButCallBack before a payment finishes.
     */
    private OnButCallBack onButCallBack;
    private String shopPrice;
    /**
     * Tags the Message posted from the Alipay thread so mHandler can tell it apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * One-based page index; page 1 means the next response replaces the list instead of being
     * appended.
     */
    private int page = 1;
    @Override
    protected int initLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData(View view) {
        token = SharedPreferencesUtil.getToken(getActivity());
        adapter = new OrderAdapter(getActivity(), data);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(adapter);
        mRecycler.setOnRefreshAndLoadingListener(this);
        // One button serves two actions: an order with status "0" is cancelled, and an order with
        // any other status is deleted.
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
        // For status "0" the order's id and total are saved for the popup before it opens; for any
        // other status the button confirms the order instead.
        adapter.setOnPayListener(new OrderAdapter.OnPayListener() {
            @Override
            public void onPayClick(int position) {
                if (data.get(position).getOrder_status().equals("0")) {
                    order_id = data.get(position).getOrder_id();
                    shopPrice = data.get(position).getTotal_amount();
                    showPay();
                } else {
                    setSureOrder(position);
                }

            }
        });
        // Runs with page still at its initial 1, so the first response fills an empty list.
        getOrderList();
        // The callback is set through a static setter on WXPayEntryActivity, so the fragment that
        // called initData most recently is the one notified; it only forwards to onButCallBack.
        WXPayEntryActivity.setOnWeiXinCallBack(new WXPayEntryActivity.OnWeiXinCallBack() {
            @Override
            public void onWeiXinCallBack() {
                onButCallBack.onButCallBack();
            }
        });
    }

    public void setOnButCallBack(OnButCallBack onButCallBack) {
        this.onButCallBack = onButCallBack;
    }

    /**
     * On success, only the row's status is changed locally to "20" without a reload, so position
     * must still point at the same order when the response arrives.
     */
    private void setCancelOrder(final int position) {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.shop.example/API/order/cancel_order")
                .addParam("token", token)
                .addParam("order_id", data.get(position).getOrder_id())
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    data.get(position).setOrder_status("20");
                    adapter.notifyDataSetChanged();
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    // For codes other than "0000" and "1000" the toast shows the response's data
                    // field, not its msg.
                    ToastUtil.show(getActivity(), bean.getData().toString());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Deletes the order at position; success reloads from page 1 instead of removing the row.
     */
    private void setDelOrder(final int position) {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.shop.example/API/order/order_delete")
                .addParam("token", token)
                .addParam("order_id", data.get(position).getOrder_id())
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    // Delete and confirm reload from the server rather than edit the list, from
                    // page 1 so the list is replaced.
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

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Confirms the order at position; on success it reloads from page 1, the same as a delete.
     */
    private void setSureOrder(final int position) {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.shop.example/API/order/order_confirm")
                .addParam("token", token)
                .addParam("order_id", data.get(position).getOrder_id())
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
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

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Builds a new popup only when none is showing, so a second pay tap while it is open does
     * nothing.
     */
    private void showPay() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            // This inflated copy is only measured to get the popup's height; the builder inflates
            // its own view from the same layout through setView.
            final View upView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_pay, null);
            //测量View的宽高
            CommonPopupWindow.measureWidthAndHeight(upView);
            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popup_pay)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewOnclickListener(this)
                    .create();
            // Anchored to the activity's content root with bottom gravity, so it appears at the
            // bottom of the screen.
            popupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Called back by CommonPopupWindow with the view it inflated; for the pay layout it fills the
     * price and attaches every click and check listener.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_pay:
                TextView mprice = view.findViewById(R.id.popup_pay_price);
                mprice.setText(shopPrice);
                final RelativeLayout mCancel = view.findViewById(R.id.popup_pay_cancel);
                final RadioButton mZhifb = view.findViewById(R.id.popup_pay_zhifb);
                final RadioButton mWeixin = view.findViewById(R.id.popup_pay_weixin);
                Button mBut = view.findViewById(R.id.popup_pay_but);
                LinearLayout mItem = view.findViewById(R.id.popup_pay);
                // Resets isWX from the radio state each time a popup is built, so a choice made in
                // an earlier popup does not carry over.
                isWX = mWeixin.isChecked();
                // The two listeners keep the buttons exclusive by hand. Checking one unchecks the
                // other and sets isWX, and the resulting unchecked event is ignored because b is
                // false, so the chain stops after one step.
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
                // Sends the saved order_id to whichever payment flow isWX selects; the popup stays
                // open while the request runs.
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
                // A tap on the view with id popup_pay dismisses the popup, the same as the cancel
                // area.
                mItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * On "0000" the data field, turned into a string, is the order info string passed to the
     * Alipay SDK through sendZhiFu.
     */
    private void getZhiFuBao(String order_id) {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.shop.example/API/order/zhifu_shoppay")
                .addParam("token", token)
                .addParam("order_id", order_id)
                .build();
        doHttpAsync(info, new Callback() {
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

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Unlike the Alipay request, this one is parsed as a ZhiFuBean, whose data is a WeiXinBean
     * that is stored and then passed to sendPayRequest.
     */
    private void getWeiXin(String order_id) {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.shop.example/API/order/weixin_shoppay")
                .addParam("token", token)
                .addParam("order_id", order_id)
                .build();
        doHttpAsync(info, new Callback() {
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

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    //支付宝支付
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Receives the result string that sendZhiFu's worker thread posts, so the toast and
        // onButCallBack run on the handler's thread instead of the worker thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Only "9000" shows success and calls onButCallBack. "8000" shows a pending
                    // message, and any other status, including null, shows failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        onButCallBack.onButCallBack();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The PayTask runs on a new Thread created for each payment, and its result string goes back
     * to mHandler in a Message tagged SDK_PAY_FLAG.
     */
    private void sendZhiFu(final String payInfo) {
        final String orderInfo = payInfo;   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                String result = alipay.pay(orderInfo, true);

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
     * Creates and registers the WeChat API on every call. If weiXin is null, an empty PayReq is
     * still sent. The numeric timestamp is turned into a string because PayReq holds it as text.
     */
    public void sendPayRequest(WeiXinBean weiXin) {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        if (weiXin != null) {
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = weiXin.getPartnerid();
            req.prepayId = weiXin.getPrepayid();
            req.nonceStr = weiXin.getNoncestr();
            req.timeStamp = String.valueOf(weiXin.getTimestamp());
            req.packageValue = weiXin.getPackageX();
            req.sign = weiXin.getSign();
        }
        api.sendReq(req);
    }

    /**
     * Asks for order type "0" at the current page with page size pSize. A "0000" response on page
     * 1 replaces the list, and on later pages it appends; either way it re-enables load-more and
     * ends both indicators. A "0001" response on page 1 empties the list and turns off both pulls,
     * while on a later page it only stops loading more.
     */
    private void getOrderList() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.shop.example/API/order/order_list")
                .addParam("token", token)
                .addParam("type", "0")
                .addParam("page", page + "")
                .addParam("page_size", pSize + "")
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                OrderListBean bean = info.getRetDetail(OrderListBean.class);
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
                    if (page == 1) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                        mRecycler.endRefresh();
                        mRecycler.setPullRefreshEnable(false);
                        mRecycler.setPullLoadEnable(false);
                    } else {
                        mRecycler.endLoadingMore();
                        mRecycler.setOverScrollEnable(true);
                        mRecycler.setPullLoadEnable(false);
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

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
                // Undoes load's increment so the next load asks for the same page again. For
                // example, a failed request for page 3 leaves page at 2, and the next load retries
                // page 3.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void refresh() {
        page = 1;
        getOrderList();
    }

    @Override
    public void load() {
        // Increments page before the request; onFailure steps it back if the request fails.
        page++;
        getOrderList();
    }

    /**
     * Implemented by the host to react when a payment finishes successfully.
     */
    public interface OnButCallBack {
        void onButCallBack();
    }
}
