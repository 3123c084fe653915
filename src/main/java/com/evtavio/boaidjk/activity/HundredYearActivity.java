/*
 * Shows a two-column grid of goods for a brand, fetched page by page, with drop-down popups to
 * pick another brand or sort order and a button on each item to add it to the cart. initData
 * chooses the starting brand_id, sets sort to "zonghe" and requests page 1. Every later fetch goes
 * through getClassItemList, which reads the shared page, brand_id and sort fields. Each successful
 * response also replaces the brand and sort lists that the two popups display. Pull-to-refresh
 * resets page to 1, load-more increments it, and a failed fetch steps it back.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.ClassSecondAdapter;
import com.evtavio.boaidjk.adapter.HomeMemBerShopAdapter;
import com.evtavio.boaidjk.adapter.PopHundredAdapter;
import com.evtavio.boaidjk.adapter.PopSortAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.BrandBean;
import com.evtavio.boaidjk.bean.HundredYearBean;
import com.evtavio.boaidjk.bean.ShopGoodsBean;
import com.evtavio.boaidjk.bean.SortClassBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.CommonPopupWindow;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HundredYearActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {


    @BindView(R.id.class_item_recycler)
    NRecyclerView mRecyclerView;
    @BindView(R.id.class_item_class)
    TextView classItemClass;
    @BindView(R.id.class_item_sort)
    TextView classItemSort;
    private int type;
    private List<ShopGoodsBean> data = new ArrayList<>();
    private ClassSecondAdapter adapter;
    private String brand_id;
    private CommonPopupWindow popupWindow;
    /**
     * Index of the checked brand in classData; kept across popups so that a rebuilt popup marks
     * the same row.
     */
    private int classType = 0;
    private PopHundredAdapter popAdapter;
    /**
     * Same role as classType, for the sort popup and sortData.
     */
    private int sortType = 0;
    private PopSortAdapter popSortAdapter;
    /**
     * Sort key sent as "sortby"; it starts as "zonghe" and afterwards takes the name of the picked
     * sort entry.
     */
    private String sort;
    private CommonPopupWindow sortPopupWindow;
    /**
     * Page number sent with each list request, starting at 1; refresh, load, popup picks and
     * failures all change it around requests.
     */
    private int page = 1;
    /**
     * Both option lists are refilled from every successful response, so the popups show the
     * options from the latest page fetched.
     */
    private List<BrandBean> classData = new ArrayList<>();
    private List<SortClassBean> sortData = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_class_item;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        setNavigation();
        adapter = new ClassSecondAdapter(this, data);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new MyItemDecoration(this), 2);
        mRecyclerView.setOnRefreshAndLoadingListener(this);
        mRecyclerView.setAdapter(adapter);
        // Each item's cart button lands here; an empty stored token sends the user to
        // LoginActivity with type 5 instead of posting to the cart.
        adapter.setInputCart(new HomeMemBerShopAdapter.InputCart() {
            @Override
            public void inputCart(int position) {
                if (SharedPreferencesUtil.getToken(HundredYearActivity.this).equals("")) {
                    Intent intent = new Intent(HundredYearActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    setInputCart(data.get(position).getGoods_id(), data.get(position).getGoods_spec());
                }
            }
        });
        // Any nonzero "type" extra gives an empty brand_id; only type 0, which is also the default
        // when the extra is absent, takes "brand_id" from the intent, and that is null if the
        // extra was not passed.
        if (type != 0) {
            brand_id = "";
        } else {
            brand_id = getIntent().getStringExtra("brand_id");
        }
        sort = "zonghe";
        getClassItemList(sort);
    }

    /**
     * Posts one unit of the given goods and spec with the stored token. Response code "0000" shows
     * a confirmation toast, "1000" clears the stored preferences and opens LoginActivity with type
     * 5, and any other code shows the server message; a failed request does nothing.
     */
    private void setInputCart(String goods_id, String goods_spec) {
        doHttpAsync(HttpInfo.Builder()
                        .setUrl("https://app.store.example/API/Cart/add_cart")
                        .addParam("token", SharedPreferencesUtil.getToken(this))
                        .addParam("goods_id", goods_id)
                        .addParam("goods_num", "1")
                        .addParam("goods_spec", goods_spec)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        if ("0000".equals(bean.getCode())) {
                            ToastUtil.show(HundredYearActivity.this, "加入购物车成功");
                        } else if ("1000".equals(bean.getCode())) {
                            SharedPreferencesUtil.cleanData(HundredYearActivity.this);
                            Intent intent = new Intent(HundredYearActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(HundredYearActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    /**
     * Requests one page of goods for the current brand_id with the given sort; page is read when
     * the request is built and the result is applied in the callback, so callers set page first.
     */
    private void getClassItemList(String sort) {
        doHttpAsync(HttpInfo.Builder()
                        .setUrl("https://app.store.example/API/Goods/brand_splist")
                        .addParam("brand_id", brand_id)
                        .addParam("sortby", sort)
                        .addParam("page", "" + page)
                        .addParam("page_size", pSize)
                        .build()
                , new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        HundredYearBean itemBean = info.getRetDetail(HundredYearBean.class);
                        if (itemBean.getCode().equals("0000")) {
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1) {
                                data.clear();
                            }
                            classData.clear();
                            classData.addAll(itemBean.getData().getBrand_list());
                            sortData.clear();
                            sortData.addAll(itemBean.getData().getSort_list());
                            // A non-empty page re-enables both pull directions, which an earlier
                            // empty page may have turned off.
                            if (itemBean.getData().getGoods_list().size() != 0) {
                                data.addAll(itemBean.getData().getGoods_list());
                                mRecyclerView.setPullLoadEnable(true);
                                mRecyclerView.setPullRefreshEnable(true);
                                adapter.notifyDataSetChanged();
                                mRecyclerView.endRefresh();
                                mRecyclerView.endLoadingMore();
                            } else {
                                // An empty first page leaves the list cleared and disables both
                                // refresh and load; an empty later page only stops load-more and
                                // keeps the goods already loaded.
                                if (page == 1) {
                                    adapter.notifyDataSetChanged();
                                    mRecyclerView.endRefresh();
                                    mRecyclerView.setPullRefreshEnable(false);
                                    mRecyclerView.setPullLoadEnable(false);
                                } else {
                                    mRecyclerView.endLoadingMore();
                                    mRecyclerView.setOverScrollEnable(true);
                                    mRecyclerView.setPullLoadEnable(false);
                                }
                            }
                        } else {
                            ToastUtil.show(HundredYearActivity.this, itemBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        mRecyclerView.endRefresh();
                        mRecyclerView.endLoadingMore();
                        // Rolls back the increment made by load: a failed page 3 leaves page at 2,
                        // so the next load asks for page 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("百年品牌");
        setNavigationHideRightText(true);

        setNavigationHideRightImage(false);
        setNavigationRightImage(R.mipmap.search);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HundredYearActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Both header labels share this handler; each opens its own popup anchored below the tapped
     * label.
     */
    @OnClick({R.id.class_item_class, R.id.class_item_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.class_item_class:
                showClassPop(classItemClass);
                break;
            case R.id.class_item_sort:
                showSortPop(classItemSort);
                break;
        }
    }

    /**
     * Builds a new full-screen drop-down on each tap unless one is already showing, in which case
     * the tap is ignored. The adapter gets classData and classType so that the last choice stays
     * marked.
     */
    public void showClassPop(View view) {
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_down)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setOutsideTouchable(true)
                    .create();
            View childView = popupWindow.getContentView();
            LinearLayout ll = childView.findViewById(R.id.pop_ll);
            RecyclerView popRecycler = childView.findViewById(R.id.pop_recycler);

            popAdapter = new PopHundredAdapter(this, classData, classType);
            popRecycler.setLayoutManager(new LinearLayoutManager(this));
            popRecycler.addItemDecoration(new MyItemDecoration(this));
            popRecycler.setAdapter(popAdapter);
            popAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Records the choice, marks it, closes the popup, and restarts from page 1
                    // with the chosen brand while keeping the current sort.
                    classType = position;
                    popAdapter.setDuiHao(position);
                    popupWindow.dismiss();
                    page = 1;
                    brand_id = classData.get(position).getBrand_id();
                    getClassItemList(sort);
                }
            });
            // Tapping the popup's outer layout dismisses it without changing the filter.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * Works like showClassPop, but for the sort list, using sortData, sortType and
     * sortPopupWindow.
     */
    public void showSortPop(View view) {
        if (sortPopupWindow == null || !sortPopupWindow.isShowing()) {
            sortPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_down)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setOutsideTouchable(true)
                    .create();
            View childView = sortPopupWindow.getContentView();
            LinearLayout ll = childView.findViewById(R.id.pop_ll);
            RecyclerView popRecycler = childView.findViewById(R.id.pop_recycler);

            popSortAdapter = new PopSortAdapter(this, sortData, sortType);
            popRecycler.setLayoutManager(new LinearLayoutManager(this));
            popRecycler.addItemDecoration(new MyItemDecoration(this));
            popRecycler.setAdapter(popSortAdapter);
            popSortAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    sortType = position;
                    popSortAdapter.setDuiHao(position);
                    sortPopupWindow.dismiss();
                    page = 1;
                    // The picked entry's name becomes the sort key for this request and all later
                    // ones; brand_id is left unchanged.
                    sort = sortData.get(position).getName();
                    getClassItemList(sort);
                }
            });
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortPopupWindow.dismiss();
                }
            });
            sortPopupWindow.showAsDropDown(view);
        }
    }


    /**
     * Restarting at page 1 makes the response clear the list before adding goods.
     */
    @Override
    public void refresh() {
        page = 1;
        getClassItemList(sort);
    }

    @Override
    public void load() {
        // Incremented before the request so that getClassItemList sends the new page; onFailure
        // undoes it.
        page++;
        getClassItemList(sort);
    }
}
