/*
 * Shows the user's collected goods in a paged list that supports pull-to-refresh and load-more.
 * refresh and load set the page counter and call getCollectList, whose callback either replaces or
 * appends rows in the list shared with the adapter and updates the list's refresh and load states.
 * The adapter's cart button calls setInputCart to add one unit of the item. A row tap opens its
 * product details.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ShopDetailsActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.HomeMemBerShopAdapter;
import com.evtavio.boaidjk.adapter.MyCollectAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.CollectBean;
import com.evtavio.boaidjk.bean.CollectListBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {
    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;
    /**
     * Backing list shared with the adapter; results are appended to it and it is cleared whenever
     * page 1 returns.
     */
    private List<CollectBean> data = new ArrayList<>();
    private MyCollectAdapter adapter;
    private String token;
    /**
     * 1-based page sent with each list request; refresh resets it, load advances it and a failure
     * steps it back.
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
        adapter = new MyCollectAdapter(MyCollectActivity.this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(MyCollectActivity.this));
        mRecycler.addItemDecoration(new MyItemDecoration(MyCollectActivity.this), 2);
        mRecycler.setAdapter(adapter);
        // On a cart tap with an empty stored token, the login screen opens with type 5; otherwise
        // that row's item is added. The check rereads the stored token, while the request sends
        // the token cached at the start of initData.
        adapter.setInputCart(new HomeMemBerShopAdapter.InputCart() {
            @Override
            public void inputCart(int position) {
                if (SharedPreferencesUtil.getToken(MyCollectActivity.this).equals("")) {
                    Intent intent = new Intent(MyCollectActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    setInputCart(data.get(position).getGoods_id(), data.get(position).getGoods_spec());
                }
            }
        });
        // A row tap passes that row's goods_id and cate_id to ShopDetailsActivity.
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MyCollectActivity.this, ShopDetailsActivity.class);
                intent.putExtra("goods_id", data.get(position).getGoods_id());
                intent.putExtra("cate_id", data.get(position).getCate_id());
                startActivity(intent);
            }
        });
        mRecycler.setOnRefreshAndLoadingListener(this);
        // Listeners are set before the first request, which uses page 1.
        getCollectList();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("我的收藏");
    }

    private void getCollectList() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/User/user_scgoods")
                .addParam("token", token)
                .addParam("page", "" + page)
                .addParam("page_size", pSize + "")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                CollectListBean bean = info.getRetDetail(CollectListBean.class);
                // On code 0000, page 1 replaces the list and later pages append to it. Load-more
                // is re-enabled and both spinners stop.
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
                    // Code 0001 means no rows. On page 1 the list is emptied and both refresh and
                    // load-more are disabled. On a later page only load-more is turned off, and
                    // page keeps its advanced value.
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
                    SharedPreferencesUtil.cleanData(MyCollectActivity.this);
                    Intent intent = new Intent(MyCollectActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    ToastUtil.show(MyCollectActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Stops both spinners and steps page back so the next load asks for the same page
                // again. Example: a failed load of page 3 sets page to 2, and the next load
                // requests 3.
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void setInputCart(String goods_id, String goods_spec) {
        // Adds exactly one unit of the goods with its spec; the result is reported only by toast
        // or a redirect to login.
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.healthshop.example/API/Cart/add_cart")
                .addParam("token", token)
                .addParam("goods_id", goods_id)
                .addParam("goods_num", "1")
                .addParam("goods_spec", goods_spec)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    ToastUtil.show(MyCollectActivity.this, "加入购物车成功");
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(MyCollectActivity.this);
                    Intent intent = new Intent(MyCollectActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    ToastUtil.show(MyCollectActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    @Override
    public void refresh() {
        page = 1;
        getCollectList();
    }

    @Override
    public void load() {
        // The page is advanced before the request; the failure branch undoes this step.
        page++;
        getCollectList();
    }
}
