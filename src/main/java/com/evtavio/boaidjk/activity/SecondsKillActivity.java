/*
 * Two-tab screen that switches between two fragments in one container and labels the tabs with the
 * current and the next two-hour slot. initData adds both fragments at once, with the second
 * hidden. A tab click, or the "in_page" extra of a new intent, selects an index; a hide/show
 * transaction is committed only when that index differs from currentTabIndex. The fragments and
 * mTabs arrays share indices 0 and 1, so both must stay in the same order.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.format.Time;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.fragment.kill.KillAboutFragment;
import com.evtavio.boaidjk.fragment.kill.KillOngoingFragment;
import com.evtavio.boaidjk.utils.ToastUtil;

public class SecondsKillActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.auction_ing_tv)
    TextView auctionIngTv;
    @BindView(R.id.auction_start_tv)
    TextView auctionStartTv;
    @BindView(R.id.auction_ing_v)
    View auctionIngV;
    @BindView(R.id.auction_start_v)
    View auctionStartV;


    /**
     * fragments[i] is shown for mTabs[i]: index 0 is the ongoing fragment, 1 the about fragment.
     */
    private Fragment[] fragments;
    private RelativeLayout[] mTabs;

    private KillOngoingFragment ongoingFragment;
    private KillAboutFragment aboutFragment;

    /**
     * currentTabIndex is the tab on display; index is the tab just requested, set by onClick or
     * onNewIntent before the switch.
     */
    private int currentTabIndex;
    private int index;

    @Override
    protected int initLayout() {
        return R.layout.activity_auction;
    }

    @Override
    protected void initData() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int hour = t.hour;
        int time;
        // Rounds the hour down to an even slot start: 14 stays 14 and 15 becomes 14, so the labels
        // read 14:00 and 16:00.
        if (hour % 2 == 0) {
            time = hour;
        } else {
            time = hour - 1;
        }
        if (time == 24) {
            time = 0;
        }
        setNavigation();
        auctionIngTv.setText(time + ":00正在进行");
        auctionStartTv.setText((time + 2) + ":00即将进行");
        // The tab containers are looked up here rather than bound; they must exist before
        // setOnClick runs and before onClick or switchPager indexes them.
        mTabs = new RelativeLayout[2];
        mTabs[0] = findViewById(R.id.auction_ing);
        mTabs[1] = findViewById(R.id.auction_start);
        // 把第一个tab设为选中状态
        mTabs[0].setSelected(true);
        ongoingFragment = new KillOngoingFragment();
        aboutFragment = new KillAboutFragment();
        setOnClick(mTabs[0], mTabs[1]);

        fragments = new Fragment[]{ongoingFragment, aboutFragment};
        // Both fragments are added up front, so in this flow the isAdded checks in onClick and
        // switchPager find them already added.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_auction_container, ongoingFragment)
                .add(R.id.fragment_auction_container, aboutFragment)
                .hide(aboutFragment).show(ongoingFragment).commit();
    }

    private void setNavigation() {
        navigation();
        setNavigationTitle("秒杀");
        setNavigationBackClick();
        setNavigationHideRightImage(false);
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(SecondsKillActivity.this, "搜索");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auction_ing:
                index = 0;
                setIngColor();
                break;
            case R.id.auction_start:
                index = 1;
                setStartColor();
                break;
        }
        // Only a change of tab commits a transaction; the selected flags below are updated on
        // every click, including a repeat tap on the current tab.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_auction_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * Highlights the upcoming tab's label and underline and dims the other tab's; setIngColor does
     * the reverse.
     */
    private void setStartColor() {
        auctionStartTv.setTextColor(getResources().getColor(R.color.title_top));
        auctionStartV.setVisibility(View.VISIBLE);
        auctionIngTv.setTextColor(getResources().getColor(R.color.text_dark1));
        auctionIngV.setVisibility(View.GONE);
    }

    private void setIngColor() {
        auctionIngTv.setTextColor(getResources().getColor(R.color.title_top));
        auctionIngV.setVisibility(View.VISIBLE);
        auctionStartTv.setTextColor(getResources().getColor(R.color.text_dark1));
        auctionStartV.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // index comes from the "in_page" extra, 0 if absent; it must be 0 or 1 to index both
        // arrays.
        index = intent.getIntExtra("in_page", 0);
        switchPager();
    }

    private void switchPager() {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_auction_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * 多个控件添加点击事件
     *
     * @param views
     */
    public void setOnClick(View... views) {
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }
}
