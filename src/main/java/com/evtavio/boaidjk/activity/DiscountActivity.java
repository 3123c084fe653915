/*
 * Shows the discount screen as a two-column grid filled with the integers 0 to 9, topped by an
 * inflated header view. The navigation bar gets a back action, a title and a visible right image,
 * and tapping that image only shows a 搜索 toast.
 */
package com.evtavio.boaidjk.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.PromotionAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 打折界面
 */

public class DiscountActivity extends BaseActivity {
    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;
    private PromotionAdapter adapter;
    private List data = new ArrayList();
    @Override
    protected int initLayout() {
        return R.layout.activity_home_item;
    }

    @Override
    protected void initData() {
        setNavigation();
        // The adapter receives these ten integers as its items, so the grid always shows ten
        // cells.
        for (int i = 0;i < 10;i++){
            data.add(i);
        }
        adapter = new PromotionAdapter(this,data,true);
        mRecycler.setLayoutManager(new GridLayoutManager(this,2));
        // The content view is passed as parent only so the header's layout params resolve; false
        // keeps it from being attached there, leaving NRecyclerView to take it.
        ViewGroup adVentureView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_promotion_top, (ViewGroup) this.findViewById(android.R.id.content), false);
        mRecycler.setAdtureView(adVentureView);
        mRecycler.addItemDecoration(new MyItemDecoration(this),2);
        mRecycler.setAdapter(adapter);
    }
    /**
     * 设置导航栏
     */
    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("打折");
        // false makes the right image visible; its click handler below only shows a toast.
        setNavigationHideRightImage(false);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(DiscountActivity.this, "搜索");
            }
        });
    }
}
