/*
 * Shows a vouchers screen as a vertical list built by MyVouchersAdapter over the integers 0 to 9,
 * with both pull-to-refresh and pull-to-load-more turned off.
 */
package com.evtavio.boaidjk.activity.my;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.MyVouchersAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyVouchersActivity extends BaseActivity {

    @BindView(R.id.home_item_recycler)
    NRecyclerView mRecycler;

    /**
     * Raw, untyped list that is handed to the adapter. It holds Integer entries, one per row.
     */
    private List data = new ArrayList();
    private MyVouchersAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_item;
    }

    @Override
    protected void initData() {
        setNavigation();
        // Adds ten entries, 0 through 9, so the adapter gets ten rows.
        for (int i = 0; i < 10; i++) {
            data.add(i);
        }
        adapter = new MyVouchersAdapter(this, data);
        // Both pull gestures are disabled because the list is filled once here and never reloaded.
        mRecycler.setPullRefreshEnable(false);
        mRecycler.setPullLoadEnable(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
    }

    /**
     * Sets the shared title bar with a back action and the vouchers title.
     */
    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("我的优惠券");
    }
}
