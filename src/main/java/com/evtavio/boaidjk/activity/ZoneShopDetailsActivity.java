/*
 * Hosts a goods detail screen with three tabs whose fragments share one container, plus consult
 * and buy-now buttons. A tab tap or onNewIntent sets index; the code then hides the fragment at
 * currentTabIndex and shows the one at index, adding it on first use. The two buttons call
 * listeners kept in static fields that other code registers through setOnNowBuy and setOnZiXun, so
 * one listener serves every instance and must be set before the button is tapped. Buy-now first
 * sends users with no stored token to the login screen.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.fragment.detail.ShopCommentFragment;
import com.evtavio.boaidjk.fragment.detail.ShopDetailFragment;
import com.evtavio.boaidjk.fragment.detail.ZoneShopFragment;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

/**
 * 商品详情
 */
public class ZoneShopDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so a registration outlives any single activity and the last call to setOnNowBuy
     * wins.
     */
    private static OnNowBuy onNowBuyListener;
    private static OnZiXun onZiXunListener;
    @BindView(R.id.zone_shop_detail_back)
    RelativeLayout mBack;
    @BindView(R.id.zone_shop_detail_search)
    RelativeLayout mSearch;
    @BindView(R.id.zone_shop_detail_shop_tv)
    TextView mShopTv;
    @BindView(R.id.zone_shop_detail_shop_v)
    View mShopV;
    @BindView(R.id.zone_shop_detail_detail_tv)
    TextView mDetailTv;
    @BindView(R.id.zone_shop_detail_detail_v)
    View mDetailV;
    @BindView(R.id.zone_shop_detail_comment_tv)
    TextView mCommentTv;
    @BindView(R.id.zone_shop_detail_comment_v)
    View mCommentV;
    @BindView(R.id.zone_shop_detail_zixun)
    TextView mZixun;
    @BindView(R.id.zone_shop_detail_now_buy)
    TextView mNowBuy;
    //选项卡
    private RelativeLayout[] mTabs;
    //fragment界面
    private Fragment[] fragments;
    /**
     * index is the requested tab (0 shop, 1 detail, 2 comment) and currentTabIndex the one on
     * screen. Both start at 0 to match the fragment added in initData.
     */
    private int index;
    private int currentTabIndex;

    private ZoneShopFragment shopFragment;
    private ShopDetailFragment detailFragment;
    private ShopCommentFragment commentFragment;

    @Override
    protected int initLayout() {
        return R.layout.activity_zone_shop_detail;
    }

    @Override
    protected void initData() {

        mTabs = new RelativeLayout[3];
        mTabs[0] = findViewById(R.id.zone_shop_detail_shop);
        mTabs[1] = findViewById(R.id.zone_shop_detail_detail);
        mTabs[2] = findViewById(R.id.zone_shop_detail_comment);
        // Tab 0 starts selected because shopFragment is the fragment added below.
        mTabs[0].setSelected(true);
        shopFragment = new ZoneShopFragment();
        detailFragment = new ShopDetailFragment();
        commentFragment = new ShopCommentFragment();
        setOnClick(mTabs[0], mTabs[1], mTabs[2]);
        // The order must match mTabs and the index values set in onClick and read from in_page.
        fragments = new Fragment[]{shopFragment, detailFragment, commentFragment};
        // 添加显示第一个fragment
        getSupportFragmentManager().beginTransaction()
                .add(R.id.zone_shop_detail_fragment, shopFragment)
                .show(shopFragment)
                .commit();

        mBack.setOnClickListener(this);
        mSearch.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zone_shop_detail_back:
                finish();
                out();
                break;
            case R.id.zone_shop_detail_comment:
                index = 2;
                setShopColor(index);
                break;
            case R.id.zone_shop_detail_detail:

                index = 1;
                setShopColor(index);
                break;
            case R.id.zone_shop_detail_shop:
                index = 0;
                setShopColor(index);
                break;
            default:
                break;
        }
        // Only a change of tab touches fragments. Hiding instead of removing keeps each fragment's
        // state, and add runs only while the fragment is not yet added.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.zone_shop_detail_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        //把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * The chosen tab gets white text and its marker view; the other two get dark text and their
     * views gone. For example, num 1 lights only mDetailTv and mDetailV.
     */
    private void setShopColor(int num) {
        mShopTv.setTextColor(getResources().getColor(num == 0 ? R.color.white : R.color.dark));
        mShopV.setVisibility(num == 0 ? View.VISIBLE : View.GONE);

        mDetailTv.setTextColor(getResources().getColor(num == 1 ? R.color.white : R.color.dark));
        mDetailV.setVisibility(num == 1 ? View.VISIBLE : View.GONE);

        mCommentTv.setTextColor(getResources().getColor(num == 2 ? R.color.white : R.color.dark));
        mCommentV.setVisibility(num == 2 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        index = intent.getIntExtra("in_page", 0);
        switchPager();
    }

    private void switchPager() {

        if (currentTabIndex != index) {

            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.zone_shop_detail_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        //把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * Sets this activity as the click listener of each given view; initData passes the three tabs.
     */
    public void setOnClick(View... view) {
        for (View v : view) {
            v.setOnClickListener(this);
        }
    }

    @OnClick({R.id.zone_shop_detail_zixun, R.id.zone_shop_detail_now_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zone_shop_detail_zixun:

                // Needs setOnZiXun to have been called first.
                onZiXunListener.onZiXun();
                break;
            case R.id.zone_shop_detail_now_buy:
                // An empty stored token opens login with type 5 instead; the buy listener is
                // called only when a token is present.
                if (SharedPreferencesUtil.getToken(this).equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    onNowBuyListener.onInNowBuy();
                }
                break;
        }
    }

    public static void setOnNowBuy(OnNowBuy onNowBuy) {
        onNowBuyListener = onNowBuy;
    }

    public static void setOnZiXun(OnZiXun onZiXun) {
        onZiXunListener = onZiXun;
    }

    public interface OnNowBuy {
        void onInNowBuy();
    }

    public interface OnZiXun {
        void onZiXun();
    }
}
