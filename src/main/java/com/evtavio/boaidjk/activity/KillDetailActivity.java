/*
 * Runs a flash-sale goods page with three tabs (goods, detail, comments) that swap fragments in
 * one container, plus a bottom bar for cart, favourites, add-to-cart, buy-now and consult.
 * initData builds the tab and fragment arrays in matching order, adds only the goods fragment, and
 * wires callbacks so that fragment can report the favourite state and the end of the sale. Tab
 * clicks and onNewIntent both move index into currentTabIndex through the same hide/add/show
 * transaction. Bottom-bar actions that need a login check the stored token first, then call static
 * listeners that other code registers through the static setters before the buttons are pressed.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.fragment.detail.KillShopFragment;
import com.evtavio.boaidjk.fragment.detail.ShopCommentFragment;
import com.evtavio.boaidjk.fragment.detail.ShopDetailFragment;
import com.evtavio.boaidjk.fragment.detail.ShopFragment;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

public class KillDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 三个标签的按钮
     */
    private RelativeLayout[] mTabs;

    /**
     * Same order as mTabs, so one index picks both the tab and the fragment shown in
     * R.id.shop_detail_fragment.
     */
    private Fragment[] fragments;
    /**
     * 当前默认展示的悬浮哪个按钮
     */
    private int index;
    /**
     * 当前下触碰那个悬浮按钮
     */
    private int currentTabIndex;

    /**
     * 立即购买
     */
    private static ShopDetailsActivity.OnNowBuy onNowBuyListener;
    /**
     * 放入购物车
     */
    private static ShopDetailsActivity.OnInPutCart onInPutCartListener;

    private static ShopDetailsActivity.OnZiXun onZiXunListener;

    /**
     * Set only by the goods fragment callback and null until that runs; it is passed unchanged to
     * onCollectListener.
     */
    private Boolean isCollect;

    private static ShopDetailsActivity.OnCollect onCollectListener;

    @BindView(R.id.shop_detail_back)
    RelativeLayout mBack;
    @BindView(R.id.shop_detail_search)
    RelativeLayout mSearch;
    @BindView(R.id.shop_detail_shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_detail_shop_v)
    View mShopV;
    @BindView(R.id.shop_detail_detail_tv)
    TextView mDetailTv;
    @BindView(R.id.shop_detail_detail_v)
    View mDetailV;
    @BindView(R.id.shop_detail_comment_tv)
    TextView mCommentTv;
    @BindView(R.id.shop_detail_comment_v)
    View mCommentV;
    @BindView(R.id.shop_detail_zixun)
    TextView mZixun;
    @BindView(R.id.shop_detail_collect)
    TextView mCollect;
    @BindView(R.id.shop_detail_cart_iv)
    ImageView mCartIv;
    @BindView(R.id.shop_detail_cart_ll)
    LinearLayout mCartLl;
    @BindView(R.id.shop_detail_input_ll)
    LinearLayout mInputLl;
    @BindView(R.id.shop_detail_input)
    TextView mInput;//添加到购物车
    @BindView(R.id.shop_detail_now_buy)
    TextView mNowBuy;//立即秒杀
    @BindView(R.id.shop_detail_end)
    TextView mEnd;//秒杀结束
    @BindView(R.id.shop_detail_bottom)
    LinearLayout mBottom;

    private ShopCommentFragment commentFragment;
    private ShopDetailFragment detailFragment;
    private KillShopFragment shopFragment;



    @Override
    protected int initLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initData() {
        // The tab containers are looked up by id rather than bound with Butter Knife, and each
        // gets this activity as its click listener through setOnClick.
        mTabs = new RelativeLayout[3];
        mTabs[0] = findViewById(R.id.shop_detail_shop);
        mTabs[1] = findViewById(R.id.shop_detail_detail);
        mTabs[2] = findViewById(R.id.shop_detail_comment);
        // 把第一个tab设为选中状态
        mTabs[0].setSelected(true);

        // All three fragments are created now but only the goods one is added; the others are
        // added the first time their tab is opened.
        shopFragment = new KillShopFragment();
        detailFragment = new ShopDetailFragment();
        commentFragment = new ShopCommentFragment();//评论详情
        // the shop fragment reports whether the goods are in the favourites ("1") or not
        shopFragment.setSetIsCollect(new ShopFragment.SetIsCollect() {
            @Override
            public void setIsCollect(String if_shoucang) {
                // Only the exact string "1" counts as collected; any other value, null included,
                // gives false because equals is called on the literal.
                isCollect = "1".equals(if_shoucang);
                mCollect.setText(isCollect ? "已收藏" : "收藏");
            }
        });
        setOnClick(mTabs[0], mTabs[1], mTabs[2]);

        fragments = new Fragment[]{shopFragment, detailFragment, commentFragment};
        // Adding the goods fragment here matches currentTabIndex 0; later switches hide fragments
        // rather than remove them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.shop_detail_fragment, shopFragment)
                .show(shopFragment)
                .commit();
        mBack.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        //秒杀结束
        shopFragment.setOnKillTimeEnd(new KillShopFragment.OnKillTimeEnd() {
            @Override
            public void onKillTimeEnd() {
                mInputLl.setVisibility(View.GONE);
                mEnd.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back, search and the three tabs all route here; search matches no case, so index keeps
        // its value and the code below just reselects the current tab.
        switch (v.getId()) {
            case R.id.shop_detail_back:
                finish();
                out();
                break;
            case R.id.shop_detail_comment:
                index = 2;
                setShopColor(index);
                break;
            case R.id.shop_detail_detail:
                index = 1;
                setShopColor(index);
                break;
            case R.id.shop_detail_shop:
                index = 0;
                setShopColor(index);
                break;
        }
        // The transaction runs only on a real change, e.g. 0 to 2: hide fragments[0], add
        // fragments[2] if it was never added, then show it in one commit.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.shop_detail_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // Selection is updated even when the tab did not change; clearing and then setting the
        // same tab leaves it selected.
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * Gives the tab at num white text and a visible underline view, and the other two dark text
     * with no underline; a num outside 0..2 leaves all three dark.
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
        // The in_page extra picks the tab and defaults to 0; it must be 0..2 because it indexes
        // mTabs and fragments directly.
        index = intent.getIntExtra("in_page", 0);
        switchPager();
    }

    /**
     * Same switch steps as onClick, but it does not call setShopColor, so only the selected state
     * of the tabs changes.
     */
    private void switchPager() {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.shop_detail_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * Makes this activity the click listener of each view given; with no arguments it does
     * nothing.
     */
    public void setOnClick(View... view) {
        for (View v : view) {
            v.setOnClickListener(this);
        }
    }

    @OnClick({R.id.shop_detail_cart_ll, R.id.shop_detail_collect, R.id.shop_detail_input, R.id.shop_detail_now_buy,
            R.id.shop_detail_zixun})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.shop_detail_cart_ll:             //购物车
                String token = SharedPreferencesUtil.getToken(this);
                if (token.equals("")) {
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    // Stores index 3 before opening MainActivity with type 1;
                    // MainActivity.initData reads that index back through getIndex and opens its
                    // cart tab.
                    intent.setClass(this, MainActivity.class);
                    intent.putExtra("type", 1);
                    SharedPreferencesUtil.setIndex(this, 3);
                    startActivity(intent);
                }
                break;
            case R.id.shop_detail_collect:             //收藏或取消收藏
                if (SharedPreferencesUtil.getToken(this).equals("")) {
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    // Hands the listener the favourite state most recently reported by the goods
                    // fragment.
                    onCollectListener.onCollect(isCollect);
                }
                break;
            case R.id.shop_detail_input:               //放入购物车
                if (SharedPreferencesUtil.getToken(this).equals("")) {
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    onInPutCartListener.onInPutCart();
                }
                break;
            case R.id.shop_detail_now_buy:             //立即购买
                if (SharedPreferencesUtil.getToken(this).equals("")) {
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    onNowBuyListener.onInNowBuy();
                }
                break;
            case R.id.shop_detail_zixun:        //咨询
                // Consult needs no login check and goes straight to its listener.
                onZiXunListener.onZiXun();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the shared add-to-cart listener for every instance of this activity.
     */
    public static void setOnInPutCart(ShopDetailsActivity.OnInPutCart onInPutCart) {
        onInPutCartListener = onInPutCart;
    }

    public static void setOnNowBuy(ShopDetailsActivity.OnNowBuy onNowBuy) {
        onNowBuyListener = onNowBuy;
    }

    public static void setOnCollect(ShopDetailsActivity.OnCollect onCollect) {
        onCollectListener = onCollect;
    }


    public static void setOnZiXun(ShopDetailsActivity.OnZiXun onZiXun) {
        onZiXunListener = onZiXun;
    }


}
