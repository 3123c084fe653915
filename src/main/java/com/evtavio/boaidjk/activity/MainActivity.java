/*
 * Hosts the five bottom tabs (home, classify, health, cart, myself) and swaps their fragments in
 * one container, hiding the current one and adding the target the first time it is used. index is
 * the requested tab and currentTabIndex the shown one; each switch path updates colours and
 * selection and then copies index into currentTabIndex. A type extra of 1 opens the tab saved
 * through SharedPreferencesUtil instead of home, and onNewIntent switches to the in_page extra.
 * Cart and myself need the login state "success", showing the cart calls the static OnShuaXinCart
 * listener, and back has to be pressed twice within two seconds to finish.
 */
package com.evtavio.boaidjk.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.fragment.CartFragment;
import com.evtavio.boaidjk.fragment.ClassificationFragment;
import com.evtavio.boaidjk.fragment.HomeFragment;
import com.evtavio.boaidjk.fragment.MySelfFragment;
import com.evtavio.boaidjk.fragment.YangShengTangFragment;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;

/**
 * 主页面，承载各个 fragment
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {


    private int currentTabIndex;// 当前手触碰那个按钮
    private int index;      // 现实那个fragment页面
    private Button[] mTabs; // 按钮存放
    private Fragment[] fragments;       // fragment 存放
    /**
     * Read once from the launching intent; 1 means restore the saved tab.
     */
    private int type = 0;

    private HomeFragment homeFragment;                      //主页fragment
    private ClassificationFragment classificationFragment;  //分类fragment
    private YangShengTangFragment yangShengTangFragment;    //保健汤fragment
    private CartFragment cartFragment;                      //购物车fragment
    private MySelfFragment mySelfFragment;                  //我的fragment
    /**
     * Time of the last back press in milliseconds, 0 until the first press.
     */
    private long time = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        mTabs = new Button[5];
        mTabs[0] = findViewById(R.id.btn_home);
        mTabs[1] = findViewById(R.id.btn_classify);
        mTabs[2] = findViewById(R.id.btn_health);
        mTabs[3] = findViewById(R.id.btn_cart);
        mTabs[4] = findViewById(R.id.btn_myself);
        // 把第一个tab设为选中状态
        mTabs[0].setSelected(true);

        homeFragment = new HomeFragment();//主页fragment
        classificationFragment = new ClassificationFragment();//分类fragment
        yangShengTangFragment = new YangShengTangFragment(); //保健汤fragment
        cartFragment = new CartFragment();                  //购物车fragment
        mySelfFragment = new MySelfFragment();              //我的fragment

        // Each tab button gets this activity as its click listener, so every tab click lands in
        // onClick.
        setOnClick(mTabs[0], mTabs[1], mTabs[2], mTabs[3], mTabs[4]);
        // Until CartFragment sets its own, the first cart visit calls this one.
        setOnShuaXinCart(new OnShuaXinCart() {
            @Override
            public void onShuaXinCart() {

            }
        });

        // Same order as mTabs, so one index picks both the button and the fragment.
        fragments = new Fragment[]{homeFragment, classificationFragment, yangShengTangFragment, cartFragment, mySelfFragment};
        if (type == 1) {
            // KillDetailActivity saves 3 before opening this activity with type 1, so that route
            // lands on the cart.
            index = SharedPreferencesUtil.getIndex(this);
            setTabColor(index);
            // The isAdded check makes a saved index of 0 still add home, because currentTabIndex
            // already equals 0 while nothing has been added yet.
            if (currentTabIndex != index || !fragments[index].isAdded()) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                trx.hide(fragments[currentTabIndex]);
                if (!fragments[index].isAdded()) {
                    trx.add(R.id.fragment_container, fragments[index]);
                }
                trx.show(fragments[index]).commit();
            }
            mTabs[currentTabIndex].setSelected(false);
            // 把当前tab设为选中状态
            mTabs[index].setSelected(true);
            currentTabIndex = index;
        } else {
            // Default start: home is added and shown, matching currentTabIndex and index both at
            // 0.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, homeFragment)
                    .show(homeFragment)
                    .commit();
        }
        // Home's button jumps to classify (1) with the same switch steps as onClick, but without
        // the cart refresh.
        homeFragment.setHomeButtonClick(new HomeFragment.onButtonClick() {
            @Override
            public void setButtonClick() {
                index = 1;
                setTabColor(index);
                if (currentTabIndex != index) {
                    FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                    trx.hide(fragments[currentTabIndex]);
                    if (!fragments[index].isAdded()) {
                        trx.add(R.id.fragment_container, fragments[index]);
                    }
                    trx.show(fragments[index]).commit();
                }
                mTabs[currentTabIndex].setSelected(false);
                // 把当前tab设为选中状态
                mTabs[index].setSelected(true);
                currentTabIndex = index;
            }
        });
        // Home's health link jumps to tab 2 with the same switch steps.
        homeFragment.setToHealth(new HomeFragment.ToHealth() {
            @Override
            public void toHealth() {
                index = 2;
                setTabColor(index);
                if (currentTabIndex != index) {
                    FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                    trx.hide(fragments[currentTabIndex]);
                    if (!fragments[index].isAdded()) {
                        trx.add(R.id.fragment_container, fragments[index]);
                    }
                    trx.show(fragments[index]).commit();
                }
                mTabs[currentTabIndex].setSelected(false);
                // 把当前tab设为选中状态
                mTabs[index].setSelected(true);
                currentTabIndex = index;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A click that leaves index unchanged (the same tab, or cart or myself while logged out)
        // skips the switch below.
        switch (v.getId()) {
            case R.id.btn_cart:         //App购物车页面

                String state = SharedPreferencesUtil.getState(this);
                // Only the exact state "success" counts as logged in; otherwise LoginActivity
                // opens with the current index as type and the shown tab stays.
                if (state.equals("success")) {
                    index = 3;
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("type", index);
                    startActivity(intent);
                }
                break;
            case R.id.btn_classify:     //分类页面
                index = 1;
                break;
            case R.id.btn_health:       //大众保健汤
                index = 2;
                break;
            case R.id.btn_home:         //首页
                index = 0;
                break;
            case R.id.btn_myself:       //我的页面
                String myself = SharedPreferencesUtil.getState(this);
                if (myself.equals("success")) {
                    index = 4;
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("type", index);
                    startActivity(intent);
                }


                break;
        }
        // E.g. from home (0) to cart (3): colours are set, home is hidden, cart is added on its
        // first visit and shown, then the cart listener runs.
        if (currentTabIndex != index) {
            setTabColor(index);
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
            mTabs[currentTabIndex].setSelected(false);
            // 把当前tab设为选中状态
            mTabs[index].setSelected(true);
            currentTabIndex = index;
            if (index == 3) {
                // Calls the listener last set through setOnShuaXinCart, which initData seeds with
                // an empty one.
                onShuaXinCart.onShuaXinCart();
            }
        }
    }

    /**
     * title_top marks the chosen tab and text_dark2 the rest; an index outside 0..4 leaves all
     * five in text_dark2.
     */
    private void setTabColor(int indexColor) {
        mTabs[0].setTextColor(getResources().getColor(indexColor == 0 ? R.color.title_top : R.color.text_dark2));
        mTabs[1].setTextColor(getResources().getColor(indexColor == 1 ? R.color.title_top : R.color.text_dark2));
        mTabs[2].setTextColor(getResources().getColor(indexColor == 2 ? R.color.title_top : R.color.text_dark2));
        mTabs[3].setTextColor(getResources().getColor(indexColor == 3 ? R.color.title_top : R.color.text_dark2));
        mTabs[4].setTextColor(getResources().getColor(indexColor == 4 ? R.color.title_top : R.color.text_dark2));
    }

    @Override
    public void onBackPressed() {
        // A first press, or one 2000 ms or more after the last, shows the toast and restarts the
        // window; e.g. presses at t and t+1500 exit, while t and t+2500 only show the toast again.
        if (time <= 0) {
            ToastUtil.show(this, "再按一次退出");
            time = System.currentTimeMillis();
        } else {
            long newTime = System.currentTimeMillis();
            if (newTime - time < 2000) {
                finish();
            } else {
                ToastUtil.show(this, "再按一次退出");
                time = newTime;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // in_page defaults to 0, so an intent without it goes back to home.
        index = intent.getIntExtra("in_page", 0);
        switchPager();
    }

    /**
     * Unlike onClick, selection and the cart refresh run even when the tab is unchanged, so
     * sending in_page 3 while on the cart refreshes it again.
     */
    private void switchPager() {
        if (currentTabIndex != index) {
            setTabColor(index);
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
        if (index == 3) {
            onShuaXinCart.onShuaXinCart();
        }
    }

    /**
     * Static, so one listener is shared by all instances and kept after the activity is gone; the
     * last one set wins.
     */
    private static OnShuaXinCart onShuaXinCart;

    public static void setOnShuaXinCart(OnShuaXinCart onShuaXinCart) {
        MainActivity.onShuaXinCart = onShuaXinCart;
    }

    public interface OnShuaXinCart {
        void onShuaXinCart();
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
}
