/*
 * Shows a fixed, non-paging list of ten placeholder rows under a navigation bar. initData fills
 * the list, attaches DiseaseMedicineAdapter and records each tapped row in the adapter as its
 * unfold position. The navigation bar shows a title and a back action, and its right image opens
 * SearchActivity.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.DiseaseMedicineAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiseaseMedicineActivity extends BaseActivity {
    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;
    /**
     * Raw list of the integers 0 to 9; the adapter is given this same list as its rows.
     */
    private List data = new ArrayList();
    private DiseaseMedicineAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_item;
    }

    @Override
    protected void initData() {
        setNavigation();
        // Adds 0 through 9, so the adapter starts with ten rows.
        for (int i = 0; i < 10; i++) {
            data.add(i);
        }
        adapter = new DiseaseMedicineAdapter(this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setOverScrollEnable(false);
        // Overscroll and scroll-triggered loading are both off, because this list is never paged
        // or refreshed.
        mRecycler.setLoadDataScrollable(false);
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tap only hands the position to the adapter; no data is fetched or changed
                // here.
                adapter.setUnfoldPosition(position);
            }
        });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("以症找药");
        // Passing false keeps the right image visible, so the click handler set below can be
        // reached.
        setNavigationHideRightImage(false);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiseaseMedicineActivity.this, SearchActivity.class);
                DiseaseMedicineActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns and fills mRecycler through
        // DiseaseMedicineActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
