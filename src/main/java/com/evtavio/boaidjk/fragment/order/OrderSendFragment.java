/*
 * Shows the user's orders of list type "2" in the fragment_order recycler with refresh and paging,
 * and with delete as the only action. initData wires the adapter and fetches page 1; refresh and
 * load set page and call getOrderList, which replaces data on page 1 and appends on later pages.
 * The cancel button deletes rows whose status is not "0", and a delete with code "0000" reloads
 * from page 1. Pay clicks do nothing.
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

public class OrderSendFragment extends BaseFragment implements BaseLayout.RefreshAndLoadingListener {

    /**
     * Rows shown by the list, handed to OrderAdapter in initData; each change is followed by
     * notifyDataSetChanged.
     */
    private List<OrderBean> data = new ArrayList<>();
    /**
     * 1-based page number; refresh sets it to 1, load raises it, and a failed request above page 1
     * lowers it.
     */
    private int page = 1;
    private String token;
    private OrderAdapter adapter;

    /**
     * Set directly by OrderSendFragment_ViewBinding from the same package, so the field cannot be
     * private.
     */
    @BindView(R.id.order_recycler)
    NRecyclerView mRecycler;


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
                // Rows with status "0" are left alone; only other rows are deleted.
                if (!data.get(position).getOrder_status().equals("0")) {
                    setDelOrder(position);
                }
            }
        });

        // Pay clicks are accepted and ignored on this list.
        adapter.setOnPayListener(new OrderAdapter.OnPayListener() {
            @Override
            public void onPayClick(int position) {
            }
        });

        getOrderList();
    }


    /*
删除订单
 */
    private void setDelOrder(final int position) {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/order_delete")
                        .addParam("token", token).addParam("order_id", data.get(position).getOrder_id()).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        // Reloads from page 1, which clears data first.
                        if ("0000".equals(bean.getCode())) {
                            page = 1;
                            getOrderList();
                        } else {
                            ToastUtil.show(getActivity(), bean.getData().toString());
                        }
                    }
                });
    }

    /**
     * Same paging rules as the list request in OrderPayFragment, but with list type "2".
     */
    private void getOrderList() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/order/order_list")
                        .addParam("token", token).addParam("type", "2")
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
                            // With "0001" on page 1 the list is cleared and pull refresh and pull
                            // load are turned off; on a later page the rows stay and only further
                            // loading is turned off, with page left raised.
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
                            // Clears stored preferences and opens LoginActivity with extra type 5.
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
        // Starts again at page 1; the list is cleared only when the reply comes.
        page = 1;
        getOrderList();
    }

    @Override
    public void load() {
        // The page goes up before the request and stays raised whatever the server answers; a
        // failed request takes it back.
        page++;
        getOrderList();
    }
}
