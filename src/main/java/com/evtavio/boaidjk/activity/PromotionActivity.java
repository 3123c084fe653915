/*
 * Shows a two-column grid of promotion items under a header view, with a title bar whose right
 * image shows a toast when tapped. initData first sets up the title bar and fills the list with
 * the integers 0 to 9. It then builds the adapter over that list and configures the recycler's
 * layout manager, header, decoration and adapter in that order.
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

public class PromotionActivity extends BaseActivity{

    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;

    /**
     * Raw list shared with the adapter; it holds only the ten integers added in initData, not
     * fetched items.
     */
    private List data = new ArrayList();

    private PromotionAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_item;
    }

    @Override
    protected void initData() {
        setNavigation();

        for (int i = 0; i < 10; i++) {
            data.add(i);
        }
        adapter = new PromotionAdapter(PromotionActivity.this, data, false);
        mRecycler.setLayoutManager(new GridLayoutManager(PromotionActivity.this, 2));

        // The header takes layout params from the content frame but is not attached (attachToRoot
        // false), so it reaches setAdtureView without a parent; Android refuses to add a view that
        // already has one.
        ViewGroup adVentureView = (ViewGroup) LayoutInflater.from(PromotionActivity.this)
                .inflate(R.layout.item_promotion_top, (ViewGroup)findViewById(android.R.id.content), false);
        mRecycler.setAdtureView(adVentureView);
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setAdapter(adapter);

    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("特价促销");
        setNavigationHideRightImage(false);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(PromotionActivity.this, "搜索");
            }
        });
    }
}
