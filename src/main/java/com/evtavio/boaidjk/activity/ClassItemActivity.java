/*
 * Shows a paged two-column grid of goods and lets the user add an item to the cart. The grid holds
 * goods from one category, from a brand, or from a fixed category, chosen by the "type" extra of
 * the starting intent. initData picks one of four loaders. refresh, load and the two filter popups
 * all reset or advance the shared page counter and then run the same type dispatch, so each loader
 * reads page, sort and cate_id from fields at request time. Every loader fills the shared data
 * list that the adapter renders, and replaces classData and sortData, which the category and sort
 * popups list the next time they are built. Adding to the cart needs a stored token and sends the
 * user to the login screen otherwise.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.ClassSecondAdapter;
import com.evtavio.boaidjk.adapter.HomeMemBerShopAdapter;
import com.evtavio.boaidjk.adapter.PopAdapter;
import com.evtavio.boaidjk.adapter.PopSortAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.ClassItemBean;
import com.evtavio.boaidjk.bean.ShopClassBean;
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

/**
 * Implements the list's refresh and load-more callbacks, so pull gestures on mRecyclerView drive
 * paging through refresh() and load().
 */
public class ClassItemActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener{

    @BindView(R.id.class_item_class)
    TextView classItemClass;
    @BindView(R.id.class_item_sort)
    TextView classItemSort;
    /**
     * Top bar that is visible only when type is 0 and hidden for every other type.
     */
    @BindView(R.id.class_item_top)
    LinearLayout mTop;
    @BindView(R.id.class_item_recycler)
    NRecyclerView mRecyclerView;
    private String title;
    /**
     * Goods rendered by adapter. A page 1 response replaces its contents, later pages append to
     * it, and cart adds read from it by adapter position.
     */
    private List<ShopGoodsBean> data = new ArrayList<>();
    private ClassSecondAdapter adapter;
    private CommonPopupWindow popupWindow;
    private CommonPopupWindow sortPopupWindow;
    private PopAdapter popAdapter;
    private PopSortAdapter popSortAdapter;
    /**
     * Position last chosen in the category popup, handed to each newly built PopAdapter so the
     * same row is marked again. It is an index into classData, not a category id.
     */
    private int classType = 0;
    /**
     * Position last chosen in the sort popup, handed to each newly built PopSortAdapter in the
     * same way as classType.
     */
    private int sortType = 0;
    /**
     * Page number sent with each request, starting at 1. refresh and popup choices reset it to 1,
     * load() adds one, and a failed request undoes that step.
     */
    private int page = 1;
    /**
     * Mode from the intent extra "type", default 0. Values 0, 2 and 3 each pick their own loader,
     * and any other value loads the fixed category.
     */
    private int type;
    /**
     * Category options from the latest successful response. The list is cleared and refilled on
     * every success, whatever the page.
     */
    private List<ShopClassBean> classData = new ArrayList<>();
    private List<SortClassBean> sortData = new ArrayList<>();
    /**
     * Category sent by the loaders for types 0, 2 and 3. It is first set from the intent and later
     * overwritten by a category popup choice.
     */
    private String cate_id;
    /**
     * Value sent as sortby. It starts as "zonghe" in initData and becomes the name of whichever
     * sort entry the user picks.
     */
    private String sort;

    @Override
    protected int initLayout() {
        return R.layout.activity_class_item;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        // A missing "type" extra reads as 0, which shows the top bar and loads by the intent's
        // cate_id.
        type = getIntent().getIntExtra("type", 0);
        setNavigation();
        if (type!=0){
            mTop.setVisibility(View.GONE);
        }else {
            mTop.setVisibility(View.VISIBLE);
        }
        adapter = new ClassSecondAdapter(this,data);
        // Two columns, so goods appear in pairs per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.addItemDecoration(new MyItemDecoration(this),2);
        // Registers this activity so that pull-to-refresh calls refresh() and pull-to-load calls
        // load().
        mRecyclerView.setOnRefreshAndLoadingListener(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setInputCart(new HomeMemBerShopAdapter.InputCart() {
            @Override
            public void inputCart(int position) {
                // An empty stored token counts as logged out. Login then opens with type 5 and
                // nothing is added.
                if (SharedPreferencesUtil.getToken(ClassItemActivity.this).equals("")){
                    //未登录，跳转登录页面
                    Intent intent = new Intent(ClassItemActivity.this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                }else {
                    //加入购物车
                    setInputCart(data.get(position).getGoods_id(),data.get(position).getGoods_spec());
                }
            }
        });
        // Must be set before the first request, because every loader sends sort as sortby.
        sort = "zonghe";

        // Four-way dispatch, repeated in refresh, load and both popups. Types 0, 2 and 3 read
        // cate_id from the intent, while the else branch covers type 1 and any other value and
        // sends the fixed category instead.
        if (type==0){
            cate_id = getIntent().getStringExtra("cate_id");
            getShopItemList1(cate_id);
        }else if (type==2){
            cate_id = getIntent().getStringExtra("cate_id");
            getClassList(sort);
        }else if (type==3){
            cate_id = getIntent().getStringExtra("cate_id");
            getClassItemList(sort);
        }else{
            getShopItemList();
            // getShopItemList never reads cate_id, so setting it after that call does not change
            // the request.
            cate_id = "";
        }
    }

    /**
     * Adds one unit of the given goods and spec to the cart for the stored token. The outcome
     * reaches the user only as a toast or a redirect to login.
     */
    private void setInputCart(String goods_id, String goods_spec) {
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.mall.example/API/Cart/add_cart")
                        .addParam("token", SharedPreferencesUtil.getToken(this))
                        .addParam("goods_id", goods_id)
                        .addParam("goods_num", "1")
                        .addParam("goods_spec", goods_spec)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        SuccessBean bean = info.getRetDetail(SuccessBean.class);
                        // Code "0000" is success. "1000" clears stored preferences and reopens
                        // login with type 5, and any other code shows the server message.
                        if ("0000".equals(bean.getCode())) {
                            ToastUtil.show(ClassItemActivity.this, "加入购物车成功");
                        }else  if ("1000".equals(bean.getCode())){
                            SharedPreferencesUtil.cleanData(ClassItemActivity.this);
                            Intent intent = new Intent(ClassItemActivity.this, LoginActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        }else {
                            ToastUtil.show(ClassItemActivity.this,bean.getMsg());
                        }
                    }

                    // A network failure here shows nothing and changes no state.
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }
                });
    }

    /**
     * 固定分类（73）的商品列表
     */
    private void getShopItemList(){
        // The list is made visible again on every request, because an empty first page hides it.
        mRecyclerView.setVisibility(View.VISIBLE);
        // Always requests category "73", whatever cate_id holds.
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.mall.example/API/Goods/goodslist")
                        .addParam("cate_id", "73")
                        .addParam("sortby", sort)
                        .addParam("page", page+"")
                        .addParam("page_size", pSize)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        ClassItemBean itemBean = info.getRetDetail(ClassItemBean.class);
                        if (itemBean.getCode().equals("0000")){
                            // Only a first-page result discards old items. With page 2 the list
                            // holds the page 1 items followed by the page 2 items.
                            if (page==1){
                                data.clear();
                            }
                            // Popup options are replaced on every successful page, so a popup
                            // built later lists the latest response's options.
                            classData.clear();
                            classData.addAll(itemBean.getData().getCate_list());
                            sortData.clear();
                            sortData.addAll(itemBean.getData().getSort_list());
                            // A non-empty result re-enables both pull directions, which an earlier
                            // empty result may have turned off, and ends whichever pull is in
                            // progress.
                            if (itemBean.getData().getGoods_list().size()!=0){
                                data.addAll(itemBean.getData().getGoods_list());
                                adapter.notifyDataSetChanged();
                                mRecyclerView.setPullLoadEnable(true);
                                mRecyclerView.setPullRefreshEnable(true);
                                mRecyclerView.endRefresh();
                                mRecyclerView.endLoadingMore();
                            }else {
                                // Empty first page: there is nothing to show, so the list is
                                // hidden and both pulls are disabled until the next loader call
                                // shows it again.
                                if (page==1){
                                    mRecyclerView.setVisibility(View.GONE);
                                    mRecyclerView.endRefresh();
                                    mRecyclerView.setPullRefreshEnable(false);
                                    mRecyclerView.setPullLoadEnable(false);
                                }else {
                                    mRecyclerView.endLoadingMore();
                                    mRecyclerView.setOverScrollEnable(true);
                                    mRecyclerView.setPullLoadEnable(false);
                                }
                            }
                        }else {
                            // Any code other than "0000" only shows the server message.
                            ToastUtil.show(ClassItemActivity.this,itemBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // On network failure both pull indicators stop and page steps back. If
                        // load() moved page from 2 to 3 and the call fails, page returns to 2 and
                        // the next load asks for 3 again. Page 1 is never lowered.
                        mRecyclerView.endRefresh();
                        mRecyclerView.endLoadingMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 按传入的分类获取商品列表
     */
    private void getShopItemList1(final String cate_id){
        mRecyclerView.setVisibility(View.VISIBLE);
        // Same flow as getShopItemList, but it sends the category passed in, which every caller
        // takes from the cate_id field.
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.mall.example/API/Goods/goodslist")
                        .addParam("cate_id", cate_id)
                        .addParam("sortby", sort)
                        .addParam("page", page+"")
                        .addParam("page_size", pSize)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        ClassItemBean itemBean = info.getRetDetail(ClassItemBean.class);
                        if (itemBean.getCode().equals("0000")){
                            // Same page rules as the fixed-category loader: page 1 replaces, later
                            // pages append, and empty pages either hide the list or stop
                            // load-more.
                            if (page==1){
                                data.clear();
                            }
                            classData.clear();
                            classData.addAll(itemBean.getData().getCate_list());
                            sortData.clear();
                            sortData.addAll(itemBean.getData().getSort_list());
                            if (itemBean.getData().getGoods_list().size()!=0){
                                data.addAll(itemBean.getData().getGoods_list());
                                adapter.notifyDataSetChanged();
                                mRecyclerView.setPullLoadEnable(true);
                                mRecyclerView.setPullRefreshEnable(true);
                                mRecyclerView.endRefresh();
                                mRecyclerView.endLoadingMore();
                            }else {
                                if (page==1){
                                    mRecyclerView.setVisibility(View.GONE);
                                    mRecyclerView.endRefresh();
                                    mRecyclerView.setPullRefreshEnable(false);
                                    mRecyclerView.setPullLoadEnable(false);
                                }else {
                                    mRecyclerView.endLoadingMore();
                                    mRecyclerView.setOverScrollEnable(true);
                                    mRecyclerView.setPullLoadEnable(false);
                                }
                            }
                        }else {
                            ToastUtil.show(ClassItemActivity.this,itemBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Same rollback as the other loaders keeps page in step with the last page
                        // actually loaded.
                        mRecyclerView.endRefresh();
                        mRecyclerView.endLoadingMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 按当前分类获取商品列表
     */
    private void getClassList(String sort){
        mRecyclerView.setVisibility(View.VISIBLE);
        // The sort parameter shadows the field, but every caller passes the field, so sortby
        // matches it. cate_id is read from the field.
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.mall.example/API/Goods/goodslist")
                        .addParam("cate_id", cate_id)
                        .addParam("sortby", sort)
                        .addParam("page", page+"")
                        .addParam("page_size", pSize)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        ClassItemBean itemBean = info.getRetDetail(ClassItemBean.class);
                        if (itemBean.getCode().equals("0000")){
                            if (page==1){
                                data.clear();
                            }
                            classData.clear();
                            classData.addAll(itemBean.getData().getCate_list());
                            sortData.clear();
                            sortData.addAll(itemBean.getData().getSort_list());
                            if (itemBean.getData().getGoods_list().size()!=0){
                                data.addAll(itemBean.getData().getGoods_list());
                                adapter.notifyDataSetChanged();
                                mRecyclerView.setPullLoadEnable(true);
                                mRecyclerView.setPullRefreshEnable(true);
                                mRecyclerView.endRefresh();
                                mRecyclerView.endLoadingMore();
                            }else {
                                if (page==1){
                                    mRecyclerView.setVisibility(View.GONE);
                                    mRecyclerView.endRefresh();
                                    mRecyclerView.setPullRefreshEnable(false);
                                    mRecyclerView.setPullLoadEnable(false);
                                }else {
                                    mRecyclerView.endLoadingMore();
                                    mRecyclerView.setOverScrollEnable(true);
                                    mRecyclerView.setPullLoadEnable(false);
                                }
                            }
                        }else {
                            ToastUtil.show(ClassItemActivity.this,itemBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        mRecyclerView.endRefresh();
                        mRecyclerView.endLoadingMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 品牌商品列表
     */
    private void getClassItemList(String sort){
        mRecyclerView.setVisibility(View.VISIBLE);
        // Uses the brand endpoint instead of goodslist, with the same parameters and a response
        // parsed as ClassItemBean. The handling below matches the other loaders.
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.mall.example/API/Goods/brand_splist")
                        .addParam("cate_id", cate_id)
                        .addParam("sortby", sort)
                        .addParam("page", page+"")
                        .addParam("page_size", pSize)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        ClassItemBean itemBean = info.getRetDetail(ClassItemBean.class);
                        if (itemBean.getCode().equals("0000")){
                            if (page==1){
                                data.clear();
                            }
                            classData.clear();
                            classData.addAll(itemBean.getData().getCate_list());
                            sortData.clear();
                            sortData.addAll(itemBean.getData().getSort_list());
                            if (itemBean.getData().getGoods_list().size()!=0){
                                data.addAll(itemBean.getData().getGoods_list());
                                adapter.notifyDataSetChanged();
                                mRecyclerView.setPullLoadEnable(true);
                                mRecyclerView.setPullRefreshEnable(true);
                                mRecyclerView.endRefresh();
                                mRecyclerView.endLoadingMore();
                            }else {
                                if (page==1){
                                    mRecyclerView.setVisibility(View.GONE);
                                    mRecyclerView.endRefresh();
                                    mRecyclerView.setPullRefreshEnable(false);
                                    mRecyclerView.setPullLoadEnable(false);
                                }else {
                                    mRecyclerView.endLoadingMore();
                                    mRecyclerView.setOverScrollEnable(true);
                                    mRecyclerView.setPullLoadEnable(false);
                                }
                            }
                        }else {
                            ToastUtil.show(ClassItemActivity.this,itemBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // On failure, page steps back here just as in the other three loaders.
                        mRecyclerView.endRefresh();
                        mRecyclerView.endLoadingMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        // The title comes from the intent extra, which initData reads just before calling this
        // method.
        setNavigationTitle(title);
        setNavigationHideRightText(true);
        setNavigationHideRightImage(false);
        setNavigationRightImage(R.mipmap.search);
        // The right-hand icon opens the search screen, and the right text is hidden.
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassItemActivity.this,SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each filter view opens its own popup, anchored below the view that was tapped.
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
            default:
                break;
        }
    }

    public void showClassPop(View view) {
        // A new popup is built only when none exists or the last one has closed, so a tap while it
        // is showing does nothing. Each build creates a fresh adapter over the current classData.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_down)
                    .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setOutsideTouchable(true)
                    .create();
            View childView = popupWindow.getContentView();

            LinearLayout ll = childView.findViewById(R.id.pop_ll);
            RecyclerView popRecycler = childView.findViewById(R.id.pop_recycler);
            // classType marks the row chosen last time.
            popAdapter = new PopAdapter(this,classData,classType);
            popRecycler.setLayoutManager(new LinearLayoutManager(this));
            popRecycler.addItemDecoration(new MyItemDecoration(this));
            popRecycler.setAdapter(popAdapter);
            popAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Choosing a row records its position, marks it, closes the popup and reloads
                    // from page 1.
                    classType = position;
                    popAdapter.setDuiHao(position);
                    popupWindow.dismiss();
                    page = 1;
                    // The category id is stored before the dispatch so the type 0, 2 and 3 loaders
                    // send it. The else branch still requests the fixed category.
                    cate_id = classData.get(position).getCate_id();
                    if (type==0){
                        getShopItemList1(cate_id);
                    }else if (type==2){
                        getClassList(sort);
                    }else if (type==3){
                        getClassItemList(sort);
                    }else{
                        getShopItemList();
                    }
                }
            });

            // A tap on pop_ll closes the popup without changing the filter.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            popupWindow.showAsDropDown(view);
        }
    }

    public void showSortPop(View view) {
        // Same build-once-per-showing guard as the category popup, so the adapter reads the
        // current sortData.
        if (sortPopupWindow == null || !sortPopupWindow.isShowing()) {
            sortPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popup_down)
                    .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setOutsideTouchable(true)
                    .create();
            View childView = sortPopupWindow.getContentView();

            LinearLayout ll = childView.findViewById(R.id.pop_ll);
            RecyclerView popRecycler = childView.findViewById(R.id.pop_recycler);
            // sortType marks the sort row chosen last time.
            popSortAdapter = new PopSortAdapter(this,sortData,sortType);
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
                    // The chosen entry's name becomes sortby, while cate_id is left as it is. The
                    // reload then starts again from page 1.
                    sort = sortData.get(position).getName();
                    if (type==0){
                        getShopItemList1(cate_id);
                    }else if (type==2){
                        getClassList(sort);
                    }else if (type==3){
                        getClassItemList(sort);
                    }else{
                        getShopItemList();
                    }
                }
            });

            // A tap on pop_ll closes the sort popup and keeps the current sort.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortPopupWindow.dismiss();
                }
            });

            sortPopupWindow.showAsDropDown(view);
        }
    }

    @Override
    public void refresh() {
        // Refresh always restarts from the first page, so a successful response replaces data
        // instead of appending to it.
        page = 1;
        if (type==0){
            getShopItemList1(cate_id);
        }else if (type==2){
            getClassList(sort);
        }else if (type==3){
            getClassItemList(sort);
        }else{
            getShopItemList();
        }
    }

    @Override
    public void load() {
        // page is advanced before the request, and the loader's failure path steps it back again.
        page++;
        if (type==0){
            getShopItemList1(cate_id);
        }else if (type==2){
            getClassList(sort);
        }else if (type==3){
            getClassItemList(sort);
        }else{
            getShopItemList();
        }
    }
}
