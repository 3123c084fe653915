/*
 * Lists the signed-in user's orders page by page and lets the user delete or confirm an order from
 * the list. initData reads the stored token once, connects the adapter's two listeners to
 * setDelOrder and setSureOrder, and requests page 1. Every request sends that saved token. A
 * successful delete or confirm resets page to 1 and reloads the list. Response code "1000" on any
 * request clears the stored preferences and opens LoginActivity with type 5.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.IntegralDuiListAdapter;
import com.evtavio.boaidjk.adapter.OrderAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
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

public class IntegralDuiListActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {

    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;
    private List<OrderBean> data = new ArrayList<>();
    private IntegralDuiListAdapter adapter;
    /**
     * Read once in initData and reused by every request from this screen.
     */
    private String token;
    /**
     * Page sent with each list request; refresh and successful actions set it to 1, load
     * increments it, and a failed list request steps it back while it is above 1.
     */
    private int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_item;
    }

    @Override
    protected void initData() {
        token = SharedPreferencesUtil.getToken(this);
        setNavigation();

        adapter = new IntegralDuiListAdapter(this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        mRecycler.setOnRefreshAndLoadingListener(this);

        // The listener types come from OrderAdapter; here the cancel callback deletes the order at
        // the tapped position and the pay callback confirms it.
        adapter.setOnChaListener(new OrderAdapter.OnCancelListener() {
            @Override
            public void onCancelClick(int position) {
                setDelOrder(position);
            }
        });

        adapter.setOnSureListener(new OrderAdapter.OnPayListener() {
            @Override
            public void onPayClick(int position) {
                setSureOrder(position);
            }
        });
        getDuiList();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("兑换记录");
    }

    /**
     * Deletes the order whose order_id sits at the given position in data, so the position must
     * still index the current list.
     */
    private void setDelOrder(int position) {
        doHttpAsync(HttpInfo.Builder()
                        .setUrl("https://app.store.example/API/order/orderjf_delete")
                        .addParam("token", token)
                        .addParam("order_id", data.get(position).getOrder_id())
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            // Reloading from page 1 replaces the list and drops any later pages
                            // already loaded.
                            page = 1;
                            getDuiList();
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(IntegralDuiListActivity.this);
                            Intent intent = new Intent(IntegralDuiListActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(IntegralDuiListActivity.this, bean.getData().toString());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });

    }

    /**
     * Follows the same flow as setDelOrder but confirms the order; success likewise reloads from
     * page 1.
     */
    private void setSureOrder(int position) {
        doHttpAsync(HttpInfo.Builder()
                        .setUrl("https://app.store.example/API/order/orderjf_confirm")
                        .addParam("token", token)
                        .addParam("order_id", data.get(position).getOrder_id())
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            page = 1;
                            getDuiList();
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(IntegralDuiListActivity.this);
                            Intent intent = new Intent(IntegralDuiListActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(IntegralDuiListActivity.this, bean.getData().toString());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    /**
     * Fetches the current page with the saved token. On "0000" it appends the results, after
     * clearing on page 1, and re-enables load-more. On "0001", page 1 empties the list and
     * disables both pulls, while a later page only stops load-more.
     */
    private void getDuiList() {
        doHttpAsync(HttpInfo.Builder()
                        .setUrl("https://app.store.example/API/order/order_jflist")
                        .addParam("token", token)
                        .addParam("page", "" + page)
                        .addParam("page_size", "" + pSize)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        OrderListBean bean = info.getRetDetail(OrderListBean.class);
                        if ("0000".equals(bean.getCode())) {
                            // Clearing only on page 1 lets load-more append, so page 2 adds its
                            // orders after those of page 1.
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
                            SharedPreferencesUtil.cleanData(IntegralDuiListActivity.this);
                            Intent intent = new Intent(IntegralDuiListActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(IntegralDuiListActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        mRecycler.endRefresh();
                        mRecycler.endLoadingMore();
                        // Rolls back load's increment so that the next load requests the same page
                        // again; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // Restarting at page 1 makes the response clear the list before adding orders.
        page = 1;
        getDuiList();
    }

    @Override
    public void load() {
        // Incremented before the request because getDuiList reads page when building it.
        page++;
        getDuiList();
    }
}
