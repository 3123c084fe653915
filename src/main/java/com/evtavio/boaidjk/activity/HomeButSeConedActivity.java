/*
 * Shows a vertical NRecyclerView list with a paged grid header above it. The list and the grid are
 * both fed from in-memory lists filled with the integers 0 to 9. initData reads the "title" extra
 * before setNavigation uses it, then wires both adapters and hands the inflated header to the
 * recycler. Tapping a grid cell opens ClassItemActivity, and the right navigation image opens
 * SearchActivity. The refresh and load callbacks fetch nothing and only close the recycler's
 * indicators.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.HomeItemAdapter;
import com.evtavio.boaidjk.adapter.HomeItemTopAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.PageGridView;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeButSeConedActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {


    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;
    /**
     * Untyped lists; the same ten integers go into both, so the list and the grid each show ten
     * entries.
     */
    private List data = new ArrayList();
    private List topData = new ArrayList();
    private HomeItemTopAdapter topAdapter;
    private HomeItemAdapter adapter;
    private String title;
    private PageGridView mPageGridView;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_item;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        setNavigation();
        for (int i = 0; i < 10; i++) {
            data.add(i);
            topData.add(i);
        }
        adapter = new HomeItemAdapter(this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setOverScrollEnable(false);
        mRecycler.setAdapter(adapter);
        // Inflating against the content view with attachToRoot false gives the header layout
        // params from that parent without adding it; the recycler places it later through
        // setAdtureView.
        ViewGroup adVentureView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_home_item_top, (ViewGroup) findViewById(android.R.id.content), false);

        mPageGridView = adVentureView.findViewById(R.id.item_home_item_top_pageGridView);
        // Each grid cell gets a quarter of the screen width, e.g. a 1080 px screen gives 270 px
        // per cell, with integer division dropping any remainder.
        int width = getResources().getDisplayMetrics().widthPixels / 4;
        topAdapter = new HomeItemTopAdapter(this, topData, width);
        mPageGridView.setAdapter(topAdapter);
        mPageGridView.setOnItemClickListener(new PageGridView.OnItemClickListener() {
            @Override
            public void onItemClick(PageGridView parent, int position) {
                Intent intent = new Intent(HomeButSeConedActivity.this, ClassItemActivity.class);
                startActivity(intent);
            }
        });

        mRecycler.setAdtureView(adVentureView);
        mRecycler.setOnRefreshAndLoadingListener(this);
    }

    /**
     * Must run after title is read in initData, because the navigation title is taken from that
     * field.
     */
    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle(title);

        setNavigationHideRightImage(false);

        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeButSeConedActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void refresh() {
        mRecycler.endRefresh();
    }

    @Override
    public void load() {
        // Ends the loading indicator and then signals there is nothing more to pull, so every load
        // attempt stops at once.
        mRecycler.endLoadingMore();
        mRecycler.pullNoMoreEvent();
    }

}
