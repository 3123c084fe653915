/*
 * Shows a two-column, paged list of entries loaded from one of two endpoints, chosen by the "type"
 * extra, above a header image taken from each response. onResume and refresh set page to 1 and
 * load increments it; all three then call getList. getList's callback replaces the list on page 1,
 * appends on later pages and turns pull loading off when a page comes back empty. A failed request
 * moves page back one step, so the next load asks for the same page again. Tapping an item opens
 * UnionWebViewActivity with that item's web URL.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.ExpertsUnionAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.UnionBean;
import com.evtavio.boaidjk.bean.UnionListBean;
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

public class ExpertsUnionActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {
    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;
    @BindView(R.id.home_item)
    LinearLayout layout;
    private ExpertsUnionAdapter adapter;
    private CommonPopupWindow popupWindow;
    /**
     * Shared with the adapter; getList changes this list in place and then notifies the adapter.
     */
    private List<UnionListBean> data = new ArrayList<>();
    /**
     * 1-based page number: set to 1 by onResume and refresh, incremented by load, decremented
     * after a failure when above 1.
     */
    private int page = 1;
    /**
     * Read from the intent with default 0; 0 selects the first endpoint and any other value the
     * second.
     */
    private int type;
    private String title;
    private ViewGroup adVentureView;//广告
    private ImageView adImage;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_item;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        setNavigation();
        adapter = new ExpertsUnionAdapter(this, data);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setOnRefreshAndLoadingListener(this);
        mRecycler.setAdapter(adapter);
        // Inflated against the content view for layout parameters but not attached (false), then
        // handed to the recycler as its header view.
        adVentureView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.union_ad, (ViewGroup) findViewById(android.R.id.content), false);
        adImage = adVentureView.findViewById(R.id.union_ad);
        mRecycler.setAdtureView(adVentureView);

        adapter.setOnClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ExpertsUnionActivity.this, UnionWebViewActivity.class);
                // The tapped position is used directly as an index into data.
                intent.putExtra("url", data.get(position).getWeburl());
                intent.putExtra("title", "专家信息");
                startActivity(intent);
            }
        });
    }

    private void getList(String url) {
        doHttpAsync(HttpInfo.Builder()
                .setUrl(url)
                .addParam("page", "" + page)
                .addParam("page_size", "" + pSize)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                UnionBean bean = info.getRetDetail(UnionBean.class);
                // Only the string code "0000" counts as success; any other code shows the server
                // message and leaves the list unchanged.
                if ("0000".equals(bean.getCode())) {
                    // The header image is reloaded on every successful response, with home_ad
                    // shown until it arrives.
                    Glide.with(ExpertsUnionActivity.this).load(bean.getData().getTop_pic()).placeholder(R.mipmap.home_ad).into(adImage);
                    if (bean.getData().getNews_list().size() != 0) {
                        // Example: a page 1 result replaces the list, while a page 3 result is
                        // appended after the rows from pages 1 and 2.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(bean.getData().getNews_list());
                        adapter.notifyDataSetChanged();
                        // Load-more is turned back on after any non-empty page, undoing the
                        // switch-off done by an earlier empty page.
                        mRecycler.setPullLoadEnable(true);
                        mRecycler.endRefresh();
                        mRecycler.endLoadingMore();

                    } else {
                        // An empty first page leaves an empty list, stops the refresh indicator
                        // and turns off both pull refresh and load-more.
                        if (page == 1) {
                            data.clear();
                            adapter.notifyDataSetChanged();

                            mRecycler.endRefresh();
                            mRecycler.setPullRefreshEnable(false);
                            mRecycler.setPullLoadEnable(false);

                        } else {
                            //默认显示没有更多内容了
                            mRecycler.endLoadingMore();
                            // page is not rolled back here. Example: if page 3 comes back empty,
                            // page stays 3 and load-more is turned off.
                            mRecycler.setOverScrollEnable(true);
                            mRecycler.setPullLoadEnable(false);
                        }
                    }
                } else {
                    ToastUtil.show(ExpertsUnionActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Both indicators are stopped, because the callback does not know whether a
                // refresh or a load started the request.
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
                // Example: load moves page from 2 to 3; if that request fails, page returns to 2,
                // and page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        // The title comes from the "title" extra read in initData, so setNavigation must run after
        // that read.
        setNavigationTitle(title);
    }

    @Override
    protected void onResume() {
        // Requests run on every resume, not only the first, from page 1 so the list is replaced.
        super.onResume();
        page = 1;
        String url;
        // The same choice of endpoint by type is repeated in refresh and load.
        if (type == 0) {
            url = "https://app.server.example/API/Lianmeng/news_list";
        } else {
            url = "https://app.server.example/API/Mingyi/news_list";
        }
        getList(url);
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes the callback replace the list instead of appending to it.
        page = 1;
        String url;
        if (type == 0) {
            url = "https://app.server.example/API/Lianmeng/news_list";
        } else {
            url = "https://app.server.example/API/Mingyi/news_list";
        }
        getList(url);
    }

    @Override
    public void load() {
        // page is incremented before the request and is decremented again only if the request
        // fails.
        page++;
        String url;
        if (type == 0) {
            url = "https://app.server.example/API/Lianmeng/news_list";
        } else {
            url = "https://app.server.example/API/Mingyi/news_list";
        }
        getList(url);
    }
}
