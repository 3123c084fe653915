/*
 * Shows a horizontal strip of six placeholder city entries above a two-column grid of six
 * placeholder entries, with nothing fetched from the network. Tapping a city only tells the city
 * adapter which position to highlight; the grid does not change. The navigation bar's right image
 * shows a toast.
 */
package com.evtavio.boaidjk.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.CityAdapter;
import com.evtavio.boaidjk.adapter.FamousDoctorAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FamousDoctorActivity extends BaseActivity {
    @BindView(R.id.child_top_recycler)
    RecyclerView topRecycler;
    @BindView(R.id.child_recycler)
    NRecyclerView mRecycler;
    private CityAdapter cityAdapter;
    private FamousDoctorAdapter adapter;
    /**
     * Raw placeholder lists; each gets the integers 0 to 5 in initData.
     */
    private List cityData = new ArrayList();
    private List data = new ArrayList();

    @Override
    protected int initLayout() {
        return R.layout.activity_child_company;
    }

    @Override
    protected void initData() {
        setNavigation();
        // One loop fills both lists, so the strip and the grid each start with six rows.
        for (int i = 0; i < 6; i++) {
            cityData.add(i);
            data.add(i);
        }
        cityAdapter = new CityAdapter(this, cityData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation turns the top recycler into a side-scrolling strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecycler.setLayoutManager(layoutManager);
        topRecycler.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the highlighted position changes; the grid's data is not filtered or
                // reloaded.
                cityAdapter.setBackgroundColor(position);
            }
        });

        adapter = new FamousDoctorAdapter(this, data);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Overscroll is off because this grid is neither refreshed nor paged.
        mRecycler.setOverScrollEnable(false);
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setAdapter(adapter);
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("名医联盟");
        // Passing false keeps the right image visible so its click handler can run.
        setNavigationHideRightImage(false);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(FamousDoctorActivity.this, "搜索");
            }
        });
    }
}
