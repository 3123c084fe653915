/*
 * Order list screen with five tabs: all, pay, send, closed and comment. Each tab shows its own
 * fragment in the order_list_fragment container. A tab's position indexes both mTabs and
 * fragments, so the two arrays must stay in the same order. Every switch hides the current
 * fragment, adds the target fragment the first time it is used, and shows it. It then moves the
 * selected flag and the setTabColor highlight, and sets currentTabIndex to the tab now shown. The
 * first tab comes from the "type" extra. Later switches come from tab clicks, the all-fragment
 * callback (which jumps to tab 2) or the "in_page" extra in onNewIntent.
 */
package com.evtavio.boaidjk.activity.my;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.SearchActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.fragment.order.OrderAllFragment;
import com.evtavio.boaidjk.fragment.order.OrderClosedFragment;
import com.evtavio.boaidjk.fragment.order.OrderCommentFragment;
import com.evtavio.boaidjk.fragment.order.OrderPayFragment;
import com.evtavio.boaidjk.fragment.order.OrderSendFragment;

/**
 * 我的订单
 */
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.order_list_all_tv)
    TextView mAllTv;
    @BindView(R.id.order_list_all_v)
    View mAllV;
    @BindView(R.id.order_list_all_rl)
    RelativeLayout mAllRl;
    @BindView(R.id.order_list_pay_tv)
    TextView mPayTv;
    @BindView(R.id.order_list_pay_v)
    View mPayV;
    @BindView(R.id.order_list_pay_rl)
    RelativeLayout mPayRl;
    @BindView(R.id.order_list_send_rv)
    TextView mSendRv;
    @BindView(R.id.order_list_send_v)
    View mSendV;
    @BindView(R.id.order_list_send_rl)
    RelativeLayout mSendRl;
    @BindView(R.id.order_list_closed_tv)
    TextView mClosedTv;
    @BindView(R.id.order_list_closed_v)
    View mClosedV;
    @BindView(R.id.order_list_closed_rl)
    RelativeLayout mClosedRl;
    @BindView(R.id.order_list_comment_tv)
    TextView mCommentTv;
    @BindView(R.id.order_list_comment_v)
    View mCommentV;
    @BindView(R.id.order_list_comment_rl)
    RelativeLayout mCommentRl;

    /**
     * Starting tab read from the intent. A value of 0 takes the plain path that shows the
     * all-orders tab.
     */
    private int type;
    private Fragment[] fragments;
    /**
     * 当前fragment的index
     */
    private int currentTabIndex;
    /**
     * Target tab of the switch in progress. It is set before each hide/show sequence and copied
     * into currentTabIndex at the end.
     */
    private int index;
    private OrderAllFragment allFragment;
    private OrderPayFragment payFragment;
    private OrderSendFragment sendFragment;
    private OrderClosedFragment closedFragment;
    private OrderCommentFragment commentFragment;
    /**
     * Tab rows in the same order as fragments, so the same index selects a tab and its fragment.
     */
    private RelativeLayout[] mTabs;

    @Override
    protected int initLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the caller passes no "type". Values above 4 would index past the
        // five-element arrays.
        type = getIntent().getIntExtra("type", 0);
        setNavigation();
        mTabs = new RelativeLayout[5];
        mTabs[0] = mAllRl;
        mTabs[1] = mPayRl;
        mTabs[2] = mSendRl;
        mTabs[3] = mClosedRl;
        mTabs[4] = mCommentRl;
        // Tab 0 is marked selected first, so the non-zero path below has something to deselect. At
        // that point currentTabIndex is still its default of 0.
        mTabs[0].setSelected(true);
        allFragment = new OrderAllFragment();
        payFragment = new OrderPayFragment();
        sendFragment = new OrderSendFragment();
        closedFragment = new OrderClosedFragment();
        commentFragment = new OrderCommentFragment();
        fragments = new Fragment[]{allFragment, payFragment, sendFragment, closedFragment, commentFragment};
        // Example: type 3 highlights the closed tab, hides fragments[0], adds and shows
        // closedFragment, moves the selected flag from tab 0 to tab 3, and leaves currentTabIndex
        // at 3.
        if (type != 0) {
            setTabColor(type);
            index = type;
            if (currentTabIndex != index) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                trx.hide(fragments[currentTabIndex]);
                // Each fragment is added only once. Later switches only hide and show it, so it
                // keeps its state between visits.
                if (!fragments[index].isAdded()) {
                    trx.add(R.id.order_list_fragment, fragments[index]);
                }

                trx.show(fragments[index]).commit();
            }
            mTabs[currentTabIndex].setSelected(false);
            mTabs[index].setSelected(true);
            currentTabIndex = index;
        } else {
            // The default path adds allFragment directly and leaves currentTabIndex at 0.
            getSupportFragmentManager().beginTransaction().add(R.id.order_list_fragment, allFragment)
                    .show(allFragment).commit();
        }

        // When the all-orders fragment fires its button callback, the screen moves to tab 2, the
        // send tab, using the same switch sequence.
        allFragment.setOnButCallBack(new OrderAllFragment.OnButCallBack() {
            @Override
            public void onButCallBack() {
                setTabColor(2);
                index = 2;
                // If tab 2 is already current, no transaction runs, but the highlight and the
                // selected flags are still refreshed.
                if (currentTabIndex != index) {
                    FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                    trx.hide(fragments[currentTabIndex]);
                    if (!fragments[index].isAdded()) {
                        trx.add(R.id.order_list_fragment, fragments[index]);
                    }

                    trx.show(fragments[index]).commit();
                }
                mTabs[currentTabIndex].setSelected(false);
                mTabs[index].setSelected(true);
                currentTabIndex = index;
            }
        });
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("我的订单");
        setNavigationHideRightImage(false);
        // The right-hand title-bar image opens SearchActivity.
        setNavigationRightImageClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderListActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Maps each tab row's id to its position 0 to 4. Then it switches only if that tab is not
     * already the current one.
     */
    @OnClick({R.id.order_list_all_rl, R.id.order_list_pay_rl, R.id.order_list_send_rl, R.id.order_list_closed_rl, R.id.order_list_comment_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_list_all_rl:
                index = 0;
                setTabColor(index);
                break;
            case R.id.order_list_pay_rl:
                index = 1;
                setTabColor(index);
                break;
            case R.id.order_list_send_rl:
                index = 2;
                setTabColor(index);
                break;
            case R.id.order_list_closed_rl:
                index = 3;
                setTabColor(index);
                break;
            case R.id.order_list_comment_rl:
                index = 4;
                setTabColor(index);
                break;
        }
        // Clicking the tab that is already showing skips the fragment transaction and only
        // reapplies the selected flags.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.order_list_fragment, fragments[index]);
            }

            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The page comes from "in_page" and defaults to 0. An out-of-range value fails when
        // switchPager indexes the arrays.
        index = intent.getIntExtra("in_page", 0);
        setTabColor(index);
        switchPager();

    }

    /**
     * Runs the same hide, add-once and show sequence used for the initial tab, the callback and
     * clicks. It then makes index the current tab.
     */
    private void switchPager() {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.order_list_fragment, fragments[index]);
            }

            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * The tab at tabIndex gets the title_top text colour and a visible underline view. All other
     * tabs get text_dark1 and a gone underline. A value outside 0 to 4 leaves every tab
     * unhighlighted.
     */
    public void setTabColor(int tabIndex) {
        mAllTv.setTextColor(getResources().getColor(tabIndex == 0 ? R.color.title_top : R.color.text_dark1));
        mAllV.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);
        mPayTv.setTextColor(getResources().getColor(tabIndex == 1 ? R.color.title_top : R.color.text_dark1));
        mPayV.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);
        mSendRv.setTextColor(getResources().getColor(tabIndex == 2 ? R.color.title_top : R.color.text_dark1));
        mSendV.setVisibility(tabIndex == 2 ? View.VISIBLE : View.GONE);
        mClosedTv.setTextColor(getResources().getColor(tabIndex == 3 ? R.color.title_top : R.color.text_dark1));
        mClosedV.setVisibility(tabIndex == 3 ? View.VISIBLE : View.GONE);
        mCommentTv.setTextColor(getResources().getColor(tabIndex == 4 ? R.color.title_top : R.color.text_dark1));
        mCommentV.setVisibility(tabIndex == 4 ? View.VISIBLE : View.GONE);
    }
}
