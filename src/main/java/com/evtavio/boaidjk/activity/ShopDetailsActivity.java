/*
 * Shows one goods item across three tabs. Each tab is backed by a fragment that is added to
 * shop_detail_fragment the first time its tab is chosen and after that is only hidden or shown.
 * initData builds the tab array and the fragment array in matching order, so a tab's index selects
 * its fragment, and it adds only the shop fragment at start. onClick keeps index and
 * currentTabIndex in step with the visible fragment and the selected tab, and setShopColor
 * recolours the tab labels.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.fragment.detail.ShopCommentFragment;
import com.evtavio.boaidjk.fragment.detail.ShopDetailFragment;
import com.evtavio.boaidjk.fragment.detail.ShopFragment;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

/**
 * 商品详情: three tabs (shop, detail, comment) over shop_detail_fragment; the goods come from the
 * "goods_id" and "cate_id" extras the fragments read. The buy, cart and collect buttons check login
 * and hand the action to the static listeners that ShopFragment sets.
 */
public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are static, so a listener set through a setter is shared by every instance and
     * outlives any one of them. onViewClicked calls them directly, so each must be registered
     * before its button is tapped.
     */
    private static OnNowBuy onNowBuyListener;
    private static OnInPutCart onInPutCartListener;
    private static OnZiXun onZiXunListener;
    private static OnCollect onCollectListener;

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
    @BindView(R.id.shop_detail_cart_ll)
    LinearLayout mCartLl;
    @BindView(R.id.shop_detail_input)
    TextView mInput;
    @BindView(R.id.shop_detail_now_buy)
    TextView mNowBuy;

    private RelativeLayout[] mTabs;
    private Fragment[] fragments;
    /**
     * The tab chosen by the latest click; it equals currentTabIndex again once onClick finishes.
     */
    private int index;
    /**
     * Index of the tab and fragment now shown; it starts at 0 to match the shop fragment added in
     * initData.
     */
    private int currentTabIndex;
    /**
     * Last favourite state reported by the shop fragment and passed unchanged to
     * onCollectListener; it stays false until the fragment reports.
     */
    private Boolean isCollect = false;

    private ShopFragment shopFragment;
    private ShopDetailFragment detailFragment;
    private ShopCommentFragment commentFragment;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initData() {
        mTabs = new RelativeLayout[3];
        mTabs[0] = findViewById(R.id.shop_detail_shop);
        mTabs[1] = findViewById(R.id.shop_detail_detail);
        mTabs[2] = findViewById(R.id.shop_detail_comment);
        // The shop tab starts selected because currentTabIndex starts at 0 and only the shop
        // fragment is added below.
        mTabs[0].setSelected(true);

        shopFragment = new ShopFragment();
        detailFragment = new ShopDetailFragment();
        commentFragment = new ShopCommentFragment();
        // the shop fragment reports whether the goods are in the favourites ("1") or not
        shopFragment.setSetIsCollect(new ShopFragment.SetIsCollect() {
            @Override
            public void setIsCollect(String if_shoucang) {
                isCollect = "1".equals(if_shoucang);
                mCollect.setText(isCollect ? "已收藏" : "收藏");
            }
        });
        for (View v : mTabs) {
            v.setOnClickListener(this);
        }

        // The order must match mTabs, since onClick uses the same index for both arrays.
        fragments = new Fragment[]{shopFragment, detailFragment, commentFragment};
        // Only the shop fragment is added now; onClick adds the other two the first time each is
        // selected.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.shop_detail_fragment, shopFragment)
                .show(shopFragment)
                .commit();
        mBack.setOnClickListener(this);
        mSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The search button matches no case and back only finishes, so for both of them index
        // still equals currentTabIndex and the code below just re-selects the current tab.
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
        // Example: going from shop (0) to comment (2) hides the shop fragment, adds the comment
        // fragment on this first visit and shows it. A later switch back to 2 only shows it again.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.shop_detail_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // Deselecting comes before selecting, so when index equals currentTabIndex the tab still
        // ends up selected.
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * Tab num gets white text and a visible underline view, and the other two get dark text and
     * GONE; a num outside 0..2 darkens all three.
     */
    private void setShopColor(int num) {
        mShopTv.setTextColor(getResources().getColor(num == 0 ? R.color.white : R.color.dark));
        mShopV.setVisibility(num == 0 ? View.VISIBLE : View.GONE);
        mDetailTv.setTextColor(getResources().getColor(num == 1 ? R.color.white : R.color.dark));
        mDetailV.setVisibility(num == 1 ? View.VISIBLE : View.GONE);
        mCommentTv.setTextColor(getResources().getColor(num == 2 ? R.color.white : R.color.dark));
        mCommentV.setVisibility(num == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Every action except consult needs a token; without one LoginActivity opens with type 5.
     */
    @OnClick({R.id.shop_detail_cart_ll, R.id.shop_detail_collect, R.id.shop_detail_input, R.id.shop_detail_now_buy,
            R.id.shop_detail_zixun})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Consult is handled before the token test, so it works while logged out.
        if (view.getId() == R.id.shop_detail_zixun) {       //咨询
            onZiXunListener.onZiXun();
            return;
        }
        // An empty token counts as logged out; the tapped action is dropped and has to be repeated
        // after login.
        if (SharedPreferencesUtil.getToken(this).equals("")) {
            intent.setClass(this, LoginActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
            return;
        }
        switch (view.getId()) {
            case R.id.shop_detail_cart_ll:             //购物车
                intent.setClass(this, MainActivity.class);
                // setIndex runs before startActivity, so the value is already stored when
                // MainActivity starts.
                intent.putExtra("type", 1);
                SharedPreferencesUtil.setIndex(this, 3);
                startActivity(intent);
                break;
            case R.id.shop_detail_collect:             //收藏或取消收藏
                onCollectListener.onCollect(isCollect);
                break;
            case R.id.shop_detail_input:               //放入购物车
                onInPutCartListener.onInPutCart();
                break;
            case R.id.shop_detail_now_buy:             //立即购买
                onNowBuyListener.onInNowBuy();
                break;
        }
    }

    /**
     * Replaces any earlier listener; the other three setters overwrite in the same way.
     */
    public static void setOnInPutCart(OnInPutCart onInPutCart) {
        onInPutCartListener = onInPutCart;
    }

    public static void setOnNowBuy(OnNowBuy onNowBuy) {
        onNowBuyListener = onNowBuy;
    }

    public static void setOnCollect(OnCollect onCollect) {
        onCollectListener = onCollect;
    }

    public static void setOnZiXun(OnZiXun onZiXun) {
        onZiXunListener = onZiXun;
    }

    public interface OnNowBuy {
        void onInNowBuy();
    }

    public interface OnInPutCart {
        void onInPutCart();
    }

    public interface OnZiXun {
        void onZiXun();
    }

    public interface OnCollect {
        void onCollect(Boolean isCollect);
    }
}
