/*
 * Shows a points-based shop: a two-column grid of goods under a header that holds a banner image
 * and a horizontal strip of featured goods, plus the user's point balance. initData wires both
 * lists and their click handlers, builds the header, then requests the first page. On success,
 * getIntegralList refreshes the banner, the balance and both lists. refresh and load only move the
 * shared page counter before calling the same request, so page is the state that ties the paging
 * together.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.IntegralShopAdapter;
import com.evtavio.boaidjk.adapter.IntegralShopTopAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.IntegralShopBean;
import com.evtavio.boaidjk.bean.IntegralShopListBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.CustomRecyclerView;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IntegralShopActivity extends BaseActivity implements View.OnClickListener, BaseLayout.RefreshAndLoadingListener {

    @BindView(R.id.integral_shop_integral_v)
    View mIntegralV;
    @BindView(R.id.integral_shop_list_v)
    View mListV;
    @BindView(R.id.integral_shop_recycler)
    NRecyclerView mRecycler;
    @BindView(R.id.integral_shop_integral_tv)
    TextView mIntegralTv;
    private ViewGroup adVentureView;
    private IntegralShopAdapter adapter;
    /**
     * Grid items, which are appended page by page and cleared only when page 1 arrives, so their
     * positions match the positions the grid adapter reports to the click handler.
     */
    private List<IntegralShopListBean> data = new ArrayList<>();
    /**
     * Featured goods for the header strip; every successful response replaces them whole, whatever
     * the page.
     */
    private List<IntegralShopListBean> topData = new ArrayList<>();
    private String token;
    /**
     * 1-based page number sent with each request; refresh resets it to 1, load increments it
     * before the call, and a failed call steps it back.
     */
    private int page=1;

    private ImageView topImage;
    private CustomRecyclerView itemRecycler;
    private IntegralShopTopAdapter topAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_integral_shop;
    }

    @Override
    protected void initData() {
        token = SharedPreferencesUtil.getToken(this);
        setNavigation();
        setOnClick(findViewById(R.id.integral_shop_list));

        adapter = new IntegralShopAdapter(this, data);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setAdapter(adapter);
        mRecycler.setOnRefreshAndLoadingListener(IntegralShopActivity.this);
        // Reads the tapped goods straight from data, the same list handed to the grid adapter, and
        // passes both of its ids to the detail screen.
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(IntegralShopActivity.this, IntegralShopDetailActivity.class);
                intent.putExtra("act_id", data.get(position).getAct_id());
                intent.putExtra("goods_id", data.get(position).getGoods_id());
                startActivity(intent);
            }
        });


        // Header view with the banner image and the horizontal list of featured goods
        adVentureView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_integral_shop_top,
                (ViewGroup) findViewById(android.R.id.content), false);
        topImage = adVentureView.findViewById(R.id.item_integral_shop_top_iv);
        itemRecycler = adVentureView.findViewById(R.id.item_integral_shop_top_recycler);
        topAdapter = new IntegralShopTopAdapter(this, topData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemRecycler.setLayoutManager(layoutManager);
        itemRecycler.addItemDecoration(new MyItemDecoration(this));
        itemRecycler.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(IntegralShopActivity.this, IntegralShopDetailActivity.class);
                intent.putExtra("act_id", topData.get(position).getAct_id());
                intent.putExtra("goods_id", topData.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        // The header was inflated against the content view only to pick up layout params and was
        // left unattached, so this call is what places it in the list.
        mRecycler.setAdtureView(adVentureView);


        // The first request runs last, after topImage, mIntegralTv and both adapters exist,
        // because onSuccess writes to all of them.
        getIntegralList();
    }

    private void getIntegralList() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/Goods/jifenlist")
                .addParam("token", token)
                .addParam("page", "" + page)
                .addParam("page_size", pSize + "")
                .build(), new Callback() {


            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                IntegralShopBean bean = info.getRetDetail(IntegralShopBean.class);
                // Only a response code of "0000" updates anything; any other code leaves the
                // lists, banner and balance unchanged.
                if ("0000".equals(bean.getCode())) {
                    IntegralShopBean.IntegralShopBeanX dataBean = bean.getData();
                    Glide.with(IntegralShopActivity.this).load(dataBean.getJifen_image()).placeholder(R.mipmap.home_ad).into(topImage);
                    mIntegralTv.setText(dataBean.getUser_jifen());

                    // Page 1 replaces the grid and later pages append; e.g. after pages 1 to 3 are
                    // loaded, a refresh sets page to 1 and this clear drops all three before the
                    // new first page is added.
                    if(page==1){
                    data.clear();}
                    // The featured strip comes back with every page, so it is cleared and refilled
                    // each time instead of collecting duplicates.
                    topData.clear();
                    topData.addAll(dataBean.getFlag_goodlist());
                    topAdapter.notifyDataSetChanged();
                    data.addAll(dataBean.getJifen_goodlist());
                    adapter.notifyDataSetChanged();

                    mRecycler.endRefresh();
                    mRecycler.endLoadingMore();

                    // An empty page after the first marks the end of the list, so a toast is shown
                    // and both pull-to-refresh and pull-to-load are switched off.
                    if (page!=1 && dataBean.getJifen_goodlist().size() == 0) {
                        ToastUtil.show(IntegralShopActivity.this, "没有更多了");
                        mRecycler.setPullRefreshEnable(false);
                        mRecycler.setPullLoadEnable(false);
                    }


                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
                // Undoing the increment from load lets the next load ask for the same page again;
                // e.g. a failed page 3 leaves page at 2, and the next load retries 3. Page 1 is
                // never decremented.
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    @Override
    public void refresh() {
        page=1;
        getIntegralList();
    }

    @Override
    public void load() {
        // The increment happens before the request; onFailure rolls it back if the call fails.
        page++;
        getIntegralList();
    }

    /**
     * Sets up the title bar through the base-class helpers and makes its right image open the
     * search screen.
     */
    private void setNavigation() {
        navigation();
        setNavigationTitle("积分商城");
        setNavigationBackClick();
        setNavigationHideRightImage(false);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IntegralShopActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Only integral_shop_list is handled; a click from any other view registered through
        // setOnClick does nothing.
        switch (view.getId()) {
            case R.id.integral_shop_list:
                intent = new Intent(this, IntegralDuiListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Makes this activity the click listener of each view passed in; onClick then dispatches by
     * view id.
     */
    public void setOnClick(View... views) {
        for (View v : views) {
            v.setOnClickListener(IntegralShopActivity.this);
        }
    }


}
