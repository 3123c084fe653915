/*
 * Detail screen that only sets up a navigation bar with a back action and a fixed title; the bound
 * image and text views keep whatever the layout gives them.
 */
package com.evtavio.boaidjk.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;

public class HealthDetailActivity extends BaseActivity {
    @BindView(R.id.health_detail_iv)
    ImageView mIv;
    @BindView(R.id.health_detail_tv)
    TextView mTv;

    @Override
    protected int initLayout() {
        return R.layout.activity_health_detail;
    }

    @Override
    protected void initData() {
        setNavigation();
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("健康知识");
    }
}
