/*
 * Shows a horizontal strip of city items above a vertical list, with the header title taken from
 * the title extra. Both lists are filled with the integers 0 to 4 when the title is 分公司, and 0 to
 * 9 otherwise. Tapping a city only asks its adapter to highlight that position.
 */
package com.evtavio.boaidjk.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.ChildCompanyAdapter;
import com.evtavio.boaidjk.adapter.CityAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.MyItemDecoration;
import com.evtavio.boaidjk.view.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分公司
 */
public class ChildCompanyActivity extends BaseActivity {

    @BindView(R.id.child_top_recycler)
    RecyclerView mTopRecycler;
    @BindView(R.id.child_recycler)
    NRecyclerView mRecycler;
    /**
     * Raw lists of Integer values, passed to CityAdapter and ChildCompanyAdapter as built here.
     */
    private List cityData=new ArrayList<>();
    private List data=new ArrayList<>();

    private CityAdapter cityAdapter;
    private ChildCompanyAdapter adapter;
    private String title;
    @Override
    protected int initLayout() {
        return R.layout.activity_child_company;
    }

    @Override
    protected void initData() {
        // The title extra is required: setNavigation shows it, and the comparison just below would
        // throw on null.
        title=getIntent().getStringExtra("title");
        //设置头部
        setNavigation();
        // 分公司 gives 0 to 4 in each list; any other title gives 0 to 9.
        if (title.equals("分公司")){
            for (int i = 0; i < 5; i++) {
                cityData.add(i);
                data.add(i);
            }
        }else {
            for (int i = 0; i < 10; i++) {
                cityData.add(i);
                data.add(i);
            }
        }
        //顶部
        cityAdapter=new CityAdapter(this,cityData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为横向排列
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopRecycler.setLayoutManager(layoutManager);
        mTopRecycler.setAdapter(cityAdapter);
        // A city tap only updates the strip's highlight. The lower list stays as it is.
        cityAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cityAdapter.setBackgroundColor(position);
            }
        });

        //底部
        adapter=new ChildCompanyAdapter(this,data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new MyItemDecoration(this), 2);
        mRecycler.setAdapter(adapter);
    }

    /**
     * 设置头部
     */
    private void setNavigation(){
        navigation();
        setNavigationBackClick();
        setNavigationTitle(title);
        setNavigationHideRightText(true);
        setNavigationHideRightImage(false);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(ChildCompanyActivity.this,"搜索");
            }
        });
    }
}
