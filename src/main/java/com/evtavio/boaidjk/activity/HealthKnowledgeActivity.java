/*
 * Shows a horizontal strip of categories above a paged vertical list, both filled from one
 * endpoint. getHealthList sends the current category and page, and its callback replaces the
 * category strip on every success. It also replaces or appends list rows depending on page, and
 * turns pull loading off when a page comes back empty. Tapping a category, refresh and load each
 * change page, and the category tap also changes cate_id, before calling getHealthList. Tapping a
 * row opens AboutMeActivity with that row's web URL.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.my.AboutMeActivity;
import com.evtavio.boaidjk.adapter.HealthAdapter;
import com.evtavio.boaidjk.adapter.HealthClassAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.HealthBean;
import com.evtavio.boaidjk.bean.VideoCateBean;
import com.evtavio.boaidjk.bean.YangHotBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HealthKnowledgeActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {
    @BindView(R.id.child_top_recycler)
    RecyclerView mTopRecycler;
    @BindView(R.id.child_recycler)
    NRecyclerView mRecycler;
    private HealthClassAdapter classAdapter;
    private HealthAdapter adapter;
    /**
     * Category entries for the strip, replaced in place on each successful response.
     */
    private List<VideoCateBean> classData = new ArrayList<>();
    /**
     * Rows shared with HealthAdapter; on page 1 they are replaced, and on later pages new rows are
     * appended.
     */
    private List<YangHotBean> data = new ArrayList<>();
    /**
     * 1-based page number: reset by refresh and by a category tap, raised by load, lowered after a
     * failed request when above 1.
     */
    private int page = 1;
    /**
     * Sent with every request; only a category tap changes it.
     */
    private String cate_id = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_child_company;
    }

    @Override
    protected void initData() {
        setNavigation();
        classAdapter = new HealthClassAdapter(this, classData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopRecycler.setLayoutManager(layoutManager);
        mTopRecycler.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A category tap highlights the tapped entry, stores its id and resets page to 1,
                // so the response replaces the rows instead of appending to them.
                classAdapter.setBackgroundColor(position);
                cate_id = classData.get(position).getCate_id();
                page = 1;
                getHealthList();
            }
        });

        adapter = new HealthAdapter(this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setAdapter(adapter);
        mRecycler.setOnRefreshAndLoadingListener(this);

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(HealthKnowledgeActivity.this, AboutMeActivity.class);
                intent.putExtra("title", "健康知识");
                // The tapped position is used directly as an index into data.
                intent.putExtra("url", data.get(position).getWeburl());
                startActivity(intent);
            }
        });

        // The first request is made here once; unlike the union screen, nothing reloads on resume.
        getHealthList();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("健康知识");
    }

    public void getHealthList() {
        doHttpAsync(HttpInfo.Builder()
                .setUrl("https://app.server.example/API/Yangshen/zhishi_list")
                .addParam("cate_id", cate_id)
                .addParam("page", "" + page)
                .addParam("page_size", "" + pSize)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                HealthBean bean = info.getRetDetail(HealthBean.class);
                if ("0000".equals(bean.getCode())) {
                    // The category strip is rebuilt from every successful response, including
                    // load-more pages.
                    classData.clear();
                    classData.addAll(bean.getData().getCate_list());
                    classAdapter.notifyDataSetChanged();

                    if (bean.getData().getZhishi_list().size() != 0) {
                        // Example: a page 1 result replaces the rows, while a page 2 result is
                        // appended after them.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(bean.getData().getZhishi_list());
                        adapter.notifyDataSetChanged();
                        // Both pull refresh and load-more are turned back on, because an empty
                        // first page turns both off. Example: a category with no rows disables
                        // them; tapping a category that has rows turns them on again.
                        mRecycler.setPullLoadEnable(true);
                        mRecycler.setPullRefreshEnable(true);
                        mRecycler.endRefresh();
                        mRecycler.endLoadingMore();
                    } else {
                        // Empty first page: the list is emptied, and pull refresh and load-more are turned off.
                        if (page == 1) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                            mRecycler.endRefresh();
                            mRecycler.setPullRefreshEnable(false);
                            mRecycler.setPullLoadEnable(false);
                        } else {
                            //默认显示没有更多内容了
                            mRecycler.endLoadingMore();
                            // page is not rolled back here. Example: an empty page 4 leaves page
                            // at 4 with load-more off.
                            mRecycler.setOverScrollEnable(true);
                            mRecycler.setPullLoadEnable(false);
                        }
                    }
                } else {
                    // For any code other than "0000", the server message is shown and both lists
                    // stay as they were.
                    ToastUtil.show(HealthKnowledgeActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Both indicators are stopped, because a refresh, a load or a category tap could
                // have started the request.
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
                if (page > 1) {
                    // Example: load moves page from 3 to 4; if that request fails, page returns to
                    // 3 for the next attempt.
                    page--;
                }
            }
        });
    }

    @Override
    public void refresh() {
        // cate_id is kept, so refresh reloads the first page of the category currently selected.
        page = 1;
        getHealthList();
    }

    @Override
    public void load() {
        // page is incremented before the request, and onFailure undoes that if the request fails.
        page++;
        getHealthList();
    }
}
