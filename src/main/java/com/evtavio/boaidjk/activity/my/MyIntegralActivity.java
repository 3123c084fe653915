/*
 * Shows the user's points balance and a paged list of point records, which the recycler's pull
 * gestures refresh or extend. initData wires the adapter to the shared data list and requests page
 * 1. refresh and load reset or advance page, and getIntegralList sends it and merges the reply
 * into data, the balance text, the stored golds and the rules url. The two header views open
 * either a rules web screen, using the url from the last good reply, or the points shop.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.IntegralShopActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.MyIntegralAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.IntegralBean;
import com.evtavio.boaidjk.bean.IntegralListBean;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的积分
 */

public class MyIntegralActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {

    @BindView(R.id.my_integral_rule)
    LinearLayout mRule;
    @BindView(R.id.my_integral_exchange)
    TextView mExchange;
    @BindView(R.id.my_integral_recycler)
    NRecyclerView mRecycler;
    @BindView(R.id.integral_number)
    TextView mNumber;
    /**
     * Shared with the adapter; cleared on a page-1 reply and appended to for later pages.
     */
    private List<IntegralBean> data = new ArrayList<>();
    private MyIntegralAdapter adapter;
    /**
     * Page number sent with each request; it starts at 1, load raises it, refresh resets it and
     * onFailure steps it back.
     */
    private int page = 1;
    /**
     * Rules page address from the latest "0000" reply; until one arrives it is null and the rules
     * screen receives a null url extra.
     */
    private String url;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initData() {
        setNavigation();
        adapter = new MyIntegralAdapter(MyIntegralActivity.this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(MyIntegralActivity.this));
        mRecycler.setLoadDataScrollable(false);
        mRecycler.setOnRefreshAndLoadingListener(this);
        mRecycler.setAdapter(adapter);
        getIntegralList();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("我的积分");
    }

    @OnClick({R.id.my_integral_rule, R.id.my_integral_exchange})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.my_integral_rule:
                // Reuses the web screen, passing the title to show and the rules url.
                intent.setClass(this, AboutMeActivity.class);
                intent.putExtra("title", "积分规则");
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.my_integral_exchange:
                intent.setClass(this, IntegralShopActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void refresh() {
        page = 1;
        getIntegralList();
    }

    @Override
    public void load() {
        // Advances before requesting. If the request fails, onFailure steps it back: a failed page
        // 3 returns page to 2, so the next load asks for 3 again.
        page += 1;
        getIntegralList();
    }


    private void getIntegralList() {
        // Re-shows the list first, undoing the GONE that an empty first page set.
        mRecycler.setVisibility(View.VISIBLE);
        // page_size uses the inherited pSize, and type is always 0 here.
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.healthshop.example/API/User/jifenjilu")
                .addParam("token", SharedPreferencesUtil.getToken(this))
                .addParam("type", "0")
                .addParam("page", page + "")
                .addParam("page_size", pSize + "")
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                IntegralListBean bean = info.getRetDetail(IntegralListBean.class);
                if ("0000".equals(bean.getCode())) {
                    url = bean.getData().getWeburl();
                    mNumber.setText(bean.getData().getUser_golds());
                    SharedPreferencesUtil.setGolds(MyIntegralActivity.this, bean.getData().getUser_golds());
                    // Only a first page replaces the list. A page 1 of 10 records followed by a
                    // page 2 of 10 gives 20 rows.
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(bean.getData().getJilu_list());
                    adapter.notifyDataSetChanged();
                    mRecycler.setPullLoadEnable(true);
                    mRecycler.endRefresh();
                    mRecycler.endLoadingMore();
                } else if ("0001".equals(bean.getCode())) {
                    // "0001" means no records. On page 1 the list is hidden and both pull gestures
                    // are switched off; on a later page only loading more is switched off, which
                    // marks the end of the records.
                    if (page == 1) {
                        mRecycler.setVisibility(View.GONE);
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
                    // "1000" ends the session: stored user data is wiped and the login screen
                    // opens with type 5.
                    SharedPreferencesUtil.cleanData(MyIntegralActivity.this);
                    Intent intent = new Intent(MyIntegralActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    // Any other code shows the server's message and leaves the list unchanged.
                    ToastUtil.show(MyIntegralActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Both indicators are closed because the failed call may have come from either a
                // refresh or a load.
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
                if (page > 1) {
                    page--;
                }
            }
        });

    }
}
