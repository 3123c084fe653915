/*
 * Shows a redeemable item in three tabs, each backed by one fragment, with a back button and a
 * redeem button. onViewClicked and onNewIntent both pick a tab index and update the text colors
 * and underline views through setShopColor. They then hide the current fragment and show the
 * chosen one, adding it to the container the first time it is used. currentTabIndex records the
 * visible fragment, and index records the one being switched to. The redeem tap goes to a listener
 * held in a static field and set through setOnClickDuiBut.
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
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.fragment.detail.IntegralDetailFragment;
import com.evtavio.boaidjk.fragment.detail.ShopCommentFragment;
import com.evtavio.boaidjk.fragment.detail.ShopDetailFragment;

public class IntegralShopDetailActivity extends BaseActivity {

    @BindView(R.id.integral_detail_back)
    RelativeLayout mBack;
    @BindView(R.id.integral_detail_shop_tv)
    TextView mShopTv;
    @BindView(R.id.integral_detail_shop_v)
    View mShopV;
    @BindView(R.id.integral_detail_shop)
    RelativeLayout mShop;
    @BindView(R.id.integral_detail_detail_tv)
    TextView mDetailTv;
    @BindView(R.id.integral_detail_detail_v)
    View mDetailV;
    @BindView(R.id.integral_detail_detail)
    RelativeLayout mDetail;
    @BindView(R.id.integral_detail_comment_tv)
    TextView mCommentTv;
    @BindView(R.id.integral_detail_comment_v)
    View mCommentV;
    @BindView(R.id.integral_detail_comment)
    RelativeLayout mComment;
    @BindView(R.id.integral_detail_dui)
    TextView mDui;
    /**
     * The tab being switched to, from 0 to 2; a tab tap or the "in_page" extra sets it, while a
     * back or redeem tap leaves it unchanged.
     */
    private int index;
    /**
     * Indexed like fragments (0 shop, 1 detail, 2 comment), so one index selects both the tab view
     * and its fragment.
     */
    private RelativeLayout[] mTabs;
    private Fragment[] fragments;
    private int currentTabIndex;
    private IntegralDetailFragment shopFragment;
    private ShopDetailFragment detailFragment;
    private ShopCommentFragment commentFragment;
    public interface OnClickDuiBut {
        void onClickDuiVut();
    }
    // Notified when the redeem button is tapped
    private static OnClickDuiBut onClickDuiButListener;

    @Override
    protected int initLayout() {
        return R.layout.activity_integral_shop_detail;
    }

    @Override
    protected void initData() {
        mTabs = new RelativeLayout[3];
        mTabs[0] = mShop;
        mTabs[1] = mDetail;
        mTabs[2] = mComment;

        // Only the first tab starts selected and only its fragment is added; the other two are
        // added the first time they are chosen.
        mTabs[0].setSelected(true);

        shopFragment = new IntegralDetailFragment();
        detailFragment = new ShopDetailFragment();
        commentFragment = new ShopCommentFragment();
        fragments = new Fragment[]{shopFragment, detailFragment, commentFragment};
        getSupportFragmentManager().beginTransaction().add(R.id.integral_detail_fragment, shopFragment)
                .show(shopFragment).commit();
    }

    @OnClick({R.id.integral_detail_back, R.id.integral_detail_shop, R.id.integral_detail_detail, R.id.integral_detail_comment, R.id.integral_detail_dui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_detail_back:
                finish();
                break;
            case R.id.integral_detail_shop:
                index = 0;
                setShopColor(index);
                break;
            case R.id.integral_detail_detail:
                index = 1;
                setShopColor(index);
                break;
            case R.id.integral_detail_comment:
                index = 2;
                setShopColor(index);
                break;
            // A redeem tap leaves index as it was, so the switch below finds currentTabIndex equal
            // to index and just re-selects the current tab.
            case R.id.integral_detail_dui:
                onClickDuiButListener.onClickDuiVut();
                break;
        }

        // Hiding before showing keeps exactly one fragment visible, and the isAdded check stops
        // the same fragment from being added twice.
        if (currentTabIndex != index) {

            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.integral_detail_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // The selection moves even when no transaction ran, so the selected state of the tab views
        // always follows currentTabIndex.
        mTabs[currentTabIndex].setSelected(false);

        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    public static void setOnClickDuiBut(OnClickDuiBut onClickDuiBut) {
        onClickDuiButListener = onClickDuiBut;
    }

    /**
     * Highlights only the tab whose number equals num; e.g. num 1 turns the detail text white and
     * shows its underline, while shop and comment go dark and their underlines are hidden.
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
        // Falls back to the first tab when the extra is absent; a value outside 0 to 2 would index
        // past the end of mTabs and fragments.
        index = intent.getIntExtra("in_page", 0);
        setShopColor(index);
        switchPager();
    }

    /**
     * Performs the same fragment and selection switch as onViewClicked; the caller sets the text
     * colors and underline views first, as onViewClicked does.
     */
    private void switchPager() {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.integral_detail_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);

        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }
}
