/*
 * Shows a paged list of orders fetched from the order_list endpoint with type "3", and lets the
 * pay button send an order_confirm request for one order. initData must run first: it reads the
 * token, wires the shared data list into OrderAdapter and NRecyclerView, registers this class for
 * pull gestures, and loads page 1. refresh() and load() only set the shared page counter and call
 * getOrderList, whose callback uses that same counter to decide between replacing and appending
 * rows. A successful confirm resets the counter and reloads from page 1.
 */
package com.evtavio.boaidjk.fragment.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.OrderAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.OrderBean;
import com.evtavio.boaidjk.bean.OrderListBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderClosedFragment extends BaseFragment implements BaseLayout.RefreshAndLoadingListener {
    @BindView(R.id.order_recycler)
    NRecyclerView mRecycler;

    /**
     * Read once in initData; every later request sends this stored value.
     */
    private String token;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<OrderBean> data = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * One-based page number: refresh() sets it to 1, load() increments it, and a failed request
     * steps it back.
     */
    private int page=1;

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
        adapter.setOnCancelListener(new OrderAdapter.OnCancelListener() {
            @Override
            public void onCancelClick(int position) {
            }
        });
        adapter.setOnPayListener(new OrderAdapter.OnPayListener() {
            @Override
            public void onPayClick(int position) {
                // Orders whose status is exactly "0" are ignored, so no confirm request is sent
                // for them.
                if (!data.get(position).getOrder_status().equals("0")) {
                    setSureOrder(position);
                }
            }
        });
        // Runs after the listeners are attached, so pull gestures during the first load already
        // reach refresh() and load().
        getOrderList();
    }

    /**
     * Sends the token and the order id of the row at this position, read at the moment of the
     * click.
     */
    private void setSureOrder(int position) {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.mall.example/API/order/order_confirm")
                .addParam("token", token)
                .addParam("order_id",data.get(position).getOrder_id())
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    // Resetting to page 1 makes getOrderList clear the list and replace it instead
                    // of appending to stale rows.
                    page=1;
                    getOrderList();
                } else if ("1000".equals(bean.getCode())) {
                    // Clears the stored preferences and opens LoginActivity with the int extra
                    // "type" set to 5; this fragment is not closed.
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    // Unlike the list request, this branch shows the response's data field, not
                    // its message, as the toast text.
                    ToastUtil.show(getActivity(), bean.getData().toString());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * The page number and pSize from the base class are turned into strings by concatenation
     * before being added as parameters.
     */
    private void getOrderList() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.mall.example/API/order/order_list")
                .addParam("token", token)
                .addParam("type", "3")
                .addParam("page", "" + page)
                .addParam("page_size", "" + pSize)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                final OrderListBean bean = info.getRetDetail(OrderListBean.class);
                if ("0000".equals(bean.getCode())) {//数据請求成功
                    // Example: a reply for page 1 replaces the rows, while a reply for page 3 is
                    // appended after pages 1 and 2.
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    // Turns load-more back on because an earlier empty page may have switched it
                    // off.
                    mRecycler.setPullLoadEnable(true);
                    mRecycler.endRefresh();
                    mRecycler.endLoadingMore();
                } else if ("0001".equals(bean.getCode())) {//沒有獲取到數據
                    if (page == 1) {//當前加載頁數爲第一頁
                        data.clear();
                        adapter.notifyDataSetChanged();
                        mRecycler.endRefresh();
                        // This class never calls setPullRefreshEnable(true), so once the first
                        // page comes back empty, pull refresh stays off for this view.
                        mRecycler.setPullRefreshEnable(false);
                        mRecycler.setPullLoadEnable(false);
                    } else {//當前加載頁數不爲第一頁
                        mRecycler.endLoadingMore();
                        // page keeps the value load() gave it, and further load-more is switched
                        // off.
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
                // Both indicators are stopped so neither spinner is left running. Example: if
                // loading page 3 fails, page goes back to 2 and the next load() asks for 3 again;
                // page 1 is never lowered.
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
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
        page++;
        getOrderList();
    }

}
