/*
 * Shows one category of goods as a two-column grid, loaded page by page, with pull refresh and
 * load-more. initData reads cate_id from the intent, sets sort to "zonghe" and asks for page 1.
 * refresh(), load() and a pick in either popup all change the shared query fields page, sort and
 * cate_id and then call getClassList. Each successful response replaces classData and sortData,
 * which the two popups list, and adds goods to data, clearing it first when page is 1.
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
import com.evtavio.boaidjk.adapter.PopAdapter;
import com.evtavio.boaidjk.adapter.PopSortAdapter;
import com.evtavio.boaidjk.adapter.ZoneAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.ClassItemBean;
import com.evtavio.boaidjk.bean.ShopClassBean;
import com.evtavio.boaidjk.bean.ShopGoodsBean;
import com.evtavio.boaidjk.bean.SortClassBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.CommonPopupWindow;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements RefreshAndLoadingListener so the NRecyclerView calls refresh() on pull-down and
 * load() at the end of the list.
 */
public class ZoneActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {

    @BindView(R.id.class_item_recycler)
    NRecyclerView mRecyclerView;
    @BindView(R.id.class_item_class)
    TextView classItemClass;
    @BindView(R.id.class_item_top)
    LinearLayout mTop;
    @BindView(R.id.class_item_sort)
    TextView classItemSort;
    private ZoneAdapter adapter;
    /**
     * Never reassigned, only cleared and appended in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<ShopGoodsBean> data = new ArrayList<>();
    private CommonPopupWindow popupWindow;
    private CommonPopupWindow sortPopupWindow;
    private PopAdapter popAdapter;
    /**
     * Index of the last row picked in the class popup. It is passed to each newly built
     * PopAdapter, so a reopened popup starts from that row; sortType plays the same part for the
     * sort popup.
     */
    private int classType = 0;
    private int sortType = 0;
    private PopSortAdapter popSortAdapter;
    /**
     * Page number starting at 1, sent as the page param. refresh() and popup picks reset it to 1,
     * load() raises it, and a failed or rejected request lowers it again when it is above 1.
     */
    private int page = 1;
    /**
     * Both lists are replaced by every successful response, later pages included, and are read by
     * the popups when built and by their click handlers through get(position).
     */
    private List<ShopClassBean> classData = new ArrayList<>();
    private List<SortClassBean> sortData = new ArrayList<>();
    /**
     * Value sent as sortby: "zonghe" at start, then the name of the last row picked in the sort
     * popup.
     */
    private String sort;
    private String title;
    private String cate_id;
    private int type;

    @Override
    protected int initLayout() {
        return R.layout.activity_class_item;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        setNavigation();
        mTop.setVisibility(View.GONE);
        adapter = new ZoneAdapter(this, data);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new MyItemDecoration(this), 2);
        mRecyclerView.setOnRefreshAndLoadingListener(this);
        mRecyclerView.setAdapter(adapter);
        // Must be set before the first request, because getClassList sends it as sortby.
        sort = "zonghe";
        cate_id = getIntent().getStringExtra("cate_id");
        getClassList(sort);

    }

    /**
     * Sends the current cate_id, page and page size and handles the reply asynchronously; every
     * call site passes the sort field. It first makes the list visible, because an empty first
     * page hides it.
     */
    private void getClassList(String sort) {
        mRecyclerView.setVisibility(View.VISIBLE);
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.example/API/Goods/goodslist")
                .addParam("cate_id", cate_id)
                .addParam("sortby", sort)
                .addParam("page", "" + page)
                .addParam("page_size", pSize)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ClassItemBean itemBean = info.getRetDetail(ClassItemBean.class);
                // Only code "0000" counts as success. Any other code shows the server message, ends
                // the indicators and takes back the page load() raised, leaving the list unchanged.
                if (itemBean.getCode().equals("0000")) {
                    // On page 1 the old goods are dropped before the new ones are added, so a
                    // refresh or a new filter replaces the grid while later pages extend it.
                    if (page == 1) {
                        data.clear();
                    }
                    // The class and sort options are reloaded from every successful page, not only
                    // the first.
                    classData.clear();
                    classData.addAll(itemBean.getData().getCate_list());
                    sortData.clear();
                    sortData.addAll(itemBean.getData().getSort_list());
                    // A non-empty page turns pull refresh and load-more back on, since an earlier
                    // empty page may have disabled them. It ends both indicators because either
                    // gesture could have started this request.
                    if (itemBean.getData().getGoods_list().size() != 0) {
                        data.addAll(itemBean.getData().getGoods_list());
                        adapter.notifyDataSetChanged();
                        mRecyclerView.setPullRefreshEnable(true);
                        mRecyclerView.setPullLoadEnable(true);
                        mRecyclerView.endRefresh();
                        mRecyclerView.endLoadingMore();
                    } else {       //数据为空，表示没有更多数据了
                        if (page == 1) {    //如果是第一页为空，说明没有数据
                            // Both gestures stay off until a later getClassList call returns a
                            // non-empty page, and getClassList shows the list again before it
                            // asks.
                            mRecyclerView.setVisibility(View.GONE);
                            mRecyclerView.endRefresh();
                            mRecyclerView.setPullRefreshEnable(false);
                            mRecyclerView.setPullLoadEnable(false);
                        } else {            //如果是加载更多出现，说明没有更多数据了
                            mRecyclerView.endLoadingMore();
                            // Load-more is turned off so no more pages are requested; pull refresh
                            // stays on, and a non-empty page 1 turns load-more back on.
                            mRecyclerView.setOverScrollEnable(true);
                            mRecyclerView.setPullLoadEnable(false);
                        }
                    }

                } else {
                    ToastUtil.show(ZoneActivity.this, itemBean.getMsg());
                    mRecyclerView.endRefresh();
                    mRecyclerView.endLoadingMore();
                    // Example: load() raised page from 2 to 3 and the server rejected it, so page
                    // returns to 2 and the next load asks for 3 again. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                }

            }

            // A failure ends the indicators and takes back the page load() raised.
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

    private void setNavigation() {
        navigation();
        //设置返回点击
        setNavigationBackClick();

        //设置标题内容
        setNavigationTitle("349专区");

        setNavigationHideRightText(true);
        setNavigationHideRightImage(false);
        setNavigationRightImage(R.mipmap.search);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZoneActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
    }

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
     * Does nothing if the popup is already showing; otherwise builds a new full-screen drop-down
     * over classData. Picking a row stores its index, takes cate_id from that row, resets page to
     * 1 and reloads with the current sort. Tapping the backdrop only dismisses.
     */
    public void showClassPop(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .create();
        View childView = popupWindow.getContentView();
        LinearLayout ll = childView.findViewById(R.id.pop_ll);
        RecyclerView popRecycler = childView.findViewById(R.id.pop_recycler);
        popAdapter = new PopAdapter(this, classData, classType);
        popRecycler.setLayoutManager(new LinearLayoutManager(this));
        popRecycler.addItemDecoration(new MyItemDecoration(this));
        popRecycler.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                classType = position;
                popAdapter.setDuiHao(position);
                popupWindow.dismiss();
                page = 1;
                cate_id = classData.get(position).getCate_id();
                getClassList(sort);
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     * Same flow as showClassPop but over sortData. A pick sets sort to the row's name, which
     * becomes the sortby param, and reloads from page 1 with the current cate_id.
     */
    public void showSortPop(View view) {
        if (sortPopupWindow != null && sortPopupWindow.isShowing()) {
            return;
        }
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
                sort = sortData.get(position).getName();
                getClassList(sort);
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

    @Override
    public void refresh() {
        // Always restarts at page 1 with the current filters, so a successful reply clears data
        // before adding.
        page = 1;
        getClassList(sort);
    }

    @Override
    public void load() {
        // page is raised before the request; a failed or rejected request lowers it again.
        page++;
        getClassList(sort);
    }
}
