/*
 * Shows two auction tabs, OngoingFragment and AboutFragment, in one container and switches between
 * them by hiding and showing fragments instead of replacing them. initData builds the tab views
 * and both fragments, then adds both to the container at once with AboutFragment hidden, and
 * routes tab clicks to this activity. onClick and onNewIntent both set index and run the same
 * hide-and-show sequence, which leaves currentTabIndex pointing at the visible fragment and its
 * selected tab. The mTabs and fragments arrays share positions: 0 is the ongoing tab and 1 is the
 * starting-soon tab.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.fragment.auction.AboutFragment;
import com.evtavio.boaidjk.fragment.auction.OngoingFragment;
import com.evtavio.boaidjk.utils.ToastUtil;

/**
 * 拍品专场
 */
public class AuctionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Text and underline of the ongoing tab. setIngColor and setStartColor recolour these texts
     * and move the visible underline between the two tabs.
     */
    @BindView(R.id.auction_ing_tv)
    TextView auctionIngTv;
    @BindView(R.id.auction_ing_v)
    View auctionIngV;
    @BindView(R.id.auction_start_tv)
    TextView auctionStartTv;
    @BindView(R.id.auction_start_v)
    View auctionStartV;

    //定义变量，分别表示当前页面的下标和目标页面的下标
    private int index;
    /**
     * Position of the fragment now on screen. It is compared with index to decide whether a
     * transaction is needed, and it starts at 0 to match the first fragment shown.
     */
    private int currentTabIndex;
    /**
     * Clickable tab containers, indexed like fragments. Their selected state follows
     * currentTabIndex.
     */
    private RelativeLayout[] mTabs;
    //Fragment集合
    private OngoingFragment ongoingFragment;
    private AboutFragment aboutFragment;
    /**
     * Both fragments in tab order, so an index picks the fragment to hide or show.
     */
    private Fragment[] fragments;


    @Override
    protected int initLayout() {
        return R.layout.activity_auction;
    }

    @Override
    protected void initData() {
        //设置头部
        setNavigation();
        //初始化
        mTabs = new RelativeLayout[2];
        // These lookups must run before setSelected and setOnClick below, because both use the
        // array entries.
        mTabs[0] = findViewById(R.id.auction_ing);
        mTabs[1] = findViewById(R.id.auction_start);

        // Tab 0 starts selected to match OngoingFragment, which the first transaction shows, and
        // the default currentTabIndex of 0.
        mTabs[0].setSelected(true);

        //实例化Fragment
        ongoingFragment = new OngoingFragment();
        aboutFragment = new AboutFragment();
        //设置点击事件

        setOnClick(mTabs[0], mTabs[1]);

        // Both fragments are added here and the second is hidden, so later switches normally only
        // toggle visibility. The isAdded check in the switch code adds a fragment that is not
        // attached.
        fragments = new Fragment[]{ongoingFragment, aboutFragment};
        //添加
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_auction_container, ongoingFragment)
                .add(R.id.fragment_auction_container, aboutFragment)
                .hide(aboutFragment).show(ongoingFragment)
                .commit();
    }

    /**
     * 设置头部
     */
    private void setNavigation() {
        navigation();
        setNavigationTitle("拍品");
        setNavigationBackClick();
        setNavigationHideRightImage(false);
        // The right header image only shows a toast.
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(AuctionActivity.this, "搜索");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A click from any view other than the two tabs leaves index as it was. The code below
        // then just reselects the current tab and commits nothing.
        switch (view.getId()) {
            case R.id.auction_ing:
                index = 0;
                setIngColor();
                break;
            case R.id.auction_start:
                index = 1;
                setStartColor();
                break;
            default:
                break;
        }
        // A transaction is committed only on a real tab change: hide the current fragment, add the
        // target if it is not attached, then show it.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_auction_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // The old tab is cleared before the new one is set. When the same tab is clicked again, it
        // therefore ends up selected.
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * 设置即将开始标签颜色
     */
    private void setStartColor() {
        auctionStartTv.setTextColor(getResources().getColor(R.color.title_top));
        auctionStartV.setVisibility(View.VISIBLE);

        auctionIngTv.setTextColor(getResources().getColor(R.color.text_dark1));
        auctionIngV.setVisibility(View.GONE);
    }

    /**
     * 设置正在拍卖颜色
     */
    private void setIngColor() {
        auctionIngTv.setTextColor(getResources().getColor(R.color.title_top));
        auctionIngV.setVisibility(View.VISIBLE);

        auctionStartTv.setTextColor(getResources().getColor(R.color.text_dark1));
        auctionStartV.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The in_page extra picks the tab and defaults to 0. Only 0 and 1 are valid, since both
        // arrays hold two entries.
        index = intent.getIntExtra("in_page", 0);
        switchPager();
    }

    /**
     * 切换Fragment
     */
    private void switchPager() {
        // Same hide-and-show steps as onClick. The tab text colours and underlines are left as
        // they are.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_auction_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * 设置点击事件
     *
     * @param view
     */
    public void setOnClick(View... view) {
        // Makes this activity the click listener of each given view, so onClick dispatches on the
        // view id.
        for (View v : view) {
            v.setOnClickListener(this);
        }
    }
}
