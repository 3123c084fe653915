/*
 * Shows the detail screen of a timed-sale product. initData reads the token and the goods and
 * category ids, and gives each RecyclerView an adapter over a list held in a field. It registers
 * cart, buy, collect and call callbacks on KillDetailActivity, starts a countdown, and then fires
 * the detail and recommendation requests. getDetailData fills those shared lists and the data
 * field from the server reply, and each action callback returns early while data is still null.
 * The banner advances itself from a one-thread scheduler that posts every step to the UI thread;
 * onDestroyView stops that scheduler and onDestroy cancels the countdown.
 */
package com.evtavio.boaidjk.fragment.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ConfirmOrderActivity;
import com.evtavio.boaidjk.activity.KillDetailActivity;
import com.evtavio.boaidjk.activity.ShopDetailDialogActivity;
import com.evtavio.boaidjk.activity.ShopDetailsActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.adapter.ShopClassAdapter;
import com.evtavio.boaidjk.adapter.ShopFunctionAdapter;
import com.evtavio.boaidjk.adapter.ShopMatchAdapter;
import com.evtavio.boaidjk.adapter.ShopPreferentialAdapter;
import com.evtavio.boaidjk.adapter.ShopTopAdapter;
import com.evtavio.boaidjk.adapter.ShopTopBannerAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.ImagesListBean;
import com.evtavio.boaidjk.bean.ShopDetailBean;
import com.evtavio.boaidjk.bean.ShopDetailTuiBean;
import com.evtavio.boaidjk.bean.SortClassBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.LogUtil;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.BannerIndicator;
import com.evtavio.boaidjk.view.CustomRecyclerView;
import com.evtavio.boaidjk.view.SmoothLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each adapter is built over a list object that this class later clears and refills in place, so
 * notifyDataSetChanged alone is enough for the adapter to see new items.
 */
public class KillShopFragment extends BaseFragment {

    @BindView(R.id.kill_shop_banner)
    RecyclerView topBannerRecycler;
    @BindView(R.id.kill_shop_indicator)
    BannerIndicator top_indicator;
    /**
     * Built only when the detail reply arrives, so the banner has no adapter before getDetailData
     * succeeds.
     */
    private ShopTopBannerAdapter topBanneradapter;
    /**
     * Banner images; this same list is handed to the banner adapter, and its size drives the
     * modulo in the scroll listener and the indicator count.
     */
    private List<ImagesListBean> list = new ArrayList<>();
    @BindView(R.id.kill_shop_top_recycler)
    CustomRecyclerView topRecycler;
    private ShopTopAdapter mTopAdapter;
    private List<ShopDetailBean.ShopDetailX.BaoList> mTopData = new ArrayList<>();
    @BindView(R.id.kill_shop_yh_recycler)
    CustomRecyclerView mYhRecycler;
    private ShopPreferentialAdapter yHAdapter;
    private List<ShopDetailBean.ShopDetailX.YouhuiList> yHData = new ArrayList<>();
    @BindView(R.id.kill_shop_gn_recycler)
    CustomRecyclerView mGnRecycler;
    private ShopFunctionAdapter mGnAdapter;
    /**
     * Raw list filled from getShuxing_list, so the element type is not checked at compile time
     * here.
     */
    private List gnData = new ArrayList<>();
    @BindView(R.id.kill_shop_gg_recycler)
    CustomRecyclerView mGgRecycler;
    private ShopClassAdapter mGgAdapter;
    /**
     * Holds at most one entry, the spec row, because every writer clears it before adding a single
     * SortClassBean.
     */
    private List<SortClassBean> ggData = new ArrayList<>();
    @BindView(R.id.kill_shop_title)
    TextView mTitle;
    @BindView(R.id.kill_shop_price)
    TextView mPrice;
    @BindView(R.id.kill_shop_old_price)
    TextView mOldPrice;
    @BindView(R.id.kill_shop_time)
    TextView mTime;
    @BindView(R.id.kill_shop_num)
    TextView mNum;
    @BindView(R.id.kill_shop_number)
    TextView mNumber;
    @BindView(R.id.kill_shop_tj_recycler)
    CustomRecyclerView mTjRecycler;
    private ShopMatchAdapter mTjAdapter;
    private List<ShopDetailTuiBean.ShopDetailTuiX> mTjData = new ArrayList<>();

    /**
     * Receives the collect state as a string; the success callbacks call it without a null check,
     * so setSetIsCollect must run before any detail or collect reply arrives.
     */
    private ShopFragment.SetIsCollect setIsCollect;
    public void setSetIsCollect(ShopFragment.SetIsCollect setIsCollect) {
        this.setIsCollect = setIsCollect;
    }
    public interface SetIsCollect{
        void setIsCollect(String if_shoucang);
    }


    /**
     * Loaded product detail, null until getDetailData succeeds; onActivityResult also writes the
     * chosen spec into it, and the buy callback reads it back from here.
     */
    private ShopDetailBean.ShopDetailX data;
    private String goods_id;
    private String cate_id;
    private String token;
    /**
     * Sent as the page parameter of the recommendation request; getTuiJianList replaces the old
     * items only when it is 1 and appends otherwise.
     */
    private int page = 1;
    /**
     * One-thread scheduler that drives the banner auto-scroll; it is created in initData and shut
     * down in onDestroyView.
     */
    private ScheduledExecutorService scheduledExecutorService;

    @Override
    protected int initLayout() {
        return R.layout.fragment_kill_shop;
    }

    @Override
    protected void initData(View view) {
        // The ids come from the hosting activity's intent extras, so a missing goods_id or cate_id
        // extra is sent to the server as null.
        token = SharedPreferencesUtil.getToken(getActivity());
        goods_id = getActivity().getIntent().getStringExtra("goods_id");
        cate_id = getActivity().getIntent().getStringExtra("cate_id");
        mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        // Declared final because both the scroll listener and the scheduled task read positions
        // from it.
        final SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        topBannerRecycler.setLayoutManager(layoutManager);
        topBannerRecycler.setHasFixedSize(true);

        // The snap helper makes every scroll settle on exactly one banner page, so the first
        // visible position at idle is the page being shown.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(topBannerRecycler);
        topBannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The idle check avoids indicator updates mid-fling, and the empty check avoids a
                // modulo by zero before any images load; with 4 images and position 42, 42 % 4 = 2
                // selects the third dot.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !list.isEmpty()) {
                    int i = layoutManager.findFirstVisibleItemPosition() % list.size();
                    top_indicator.setPosition(i);
                }
            }
        });
//        实现循环轮播
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        // Fires every 2000 ms after a first 2000 ms delay on the scheduler thread, which must not
        // touch views directly.
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // the scroll runs on the UI thread, as views require
                topBannerRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick targets one position past the first visible one, so the banner
                        // moves a single page per tick.
                        topBannerRecycler.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                    }
                });
            }
        }, 2000, 2000, TimeUnit.MILLISECONDS);


        mTopAdapter = new ShopTopAdapter(getActivity(), mTopData);
        // The bao_list items are laid out three per row.
        topRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        topRecycler.setAdapter(mTopAdapter);

        yHAdapter = new ShopPreferentialAdapter(getActivity(), yHData);
        mYhRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mYhRecycler.setAdapter(yHAdapter);

        mGnAdapter = new ShopFunctionAdapter(getActivity(), gnData);
        mGnRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGnRecycler.setAdapter(mGnAdapter);

        mGgAdapter = new ShopClassAdapter(getActivity(), ggData);
        mGgRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGgRecycler.setAdapter(mGgAdapter);
        // Tapping the spec row opens the spec dialog with request code 101; the chosen spec comes
        // back through onActivityResult.
        mGgAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ShopDetailDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent,101);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
            }
        });
//        设置加入购物车点击事件
        KillDetailActivity.setOnInPutCart(new ShopDetailsActivity.OnInPutCart() {
            @Override
            public void onInPutCart() {
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ShopDetailDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
            }
        });
//        设置立即购买点击事件
        KillDetailActivity.setOnNowBuy(new ShopDetailsActivity.OnNowBuy() {
            @Override
            public void onInNowBuy() {
                // nothing to act on until the detail has loaded
                if (data == null) {
                    return;
                }
                // Type 1 goes with the current goods_spec, which is the server value or the one
                // last returned by the spec dialog.
                Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("goods_spec", data.getGoods_spec());
                intent.putExtra("goods_id", data.getGoods_id());
                startActivity(intent);
            }
        });
//        设置收藏商品事件
        KillDetailActivity.setOnCollect(new ShopDetailsActivity.OnCollect() {
            @Override
            public void onCollect(Boolean isCollect) {
                if (data == null) {
                    return;
                }
                // A true isCollect means the item is collected now, so the cancel endpoint is
                // used; the flag is passed on so setCollect can report the opposite state on
                // success.
                if (isCollect) {
                    //取消收藏
                    setCollect("https://app.shop.example/API/User/cancel_collect", isCollect);
                } else {
                    //添加收藏
                    setCollect("https://app.shop.example/API/User/collect_goods", isCollect);
                }
            }
        });
//        设置拨打电话事件
        KillDetailActivity.setOnZiXun(new ShopDetailsActivity.OnZiXun() {
            @Override
            public void onZiXun() {
                if (data == null) {
                    return;
                }
                // From API 23 on, CALL_PHONE is checked at run time, and request code 1234 matches
                // the case handled in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CALL_PHONE);
                    if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
//                        没有权限,请求权限
                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1234);
                    }else{
//                        有权限，直接拨打电话
                        Intent tel = new Intent();
                        tel.setAction(Intent.ACTION_CALL);
                        // The consult number from the loaded detail is dialled directly through a
                        // tel: URI.
                        tel.setData(Uri.parse("tel:" + data.getZixun_tel()));
                        startActivity(tel);
                    }
                }else{
//                    6.0以前不用获取权限，直接拨打电话
                    Intent tel = new Intent();
                    tel.setAction(Intent.ACTION_CALL);
                    tel.setData(Uri.parse("tel:" + data.getZixun_tel()));
                    startActivity(tel);
                }
            }
        });

        mTjAdapter = new ShopMatchAdapter(getActivity(), mTjData);
        mTjRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mTjRecycler.setAdapter(mTjAdapter);

        // Counts down 3000 ms with a tick every 10 ms; each tick passes whole seconds, so 2950 ms
        // left becomes 2950 / 1000 = 2.
        timer = new CountDownTimer(3000L, 10L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTime.setText(formatLongToTimePointStr(millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                LogUtil.e("倒计时结束", "");
                // Called without a null check, so setOnKillTimeEnd must be called before the
                // countdown finishes.
                onKillTimeEnd.onKillTimeEnd();
            }
        };
        // Started once in initData and cancelled in onDestroy.
        timer.start();

        // The two requests run independently, and either reply may arrive first.
        getDetailData();
        getTuiJianList();
    }


    private CountDownTimer timer;
    private OnKillTimeEnd onKillTimeEnd;
    public interface OnKillTimeEnd{
        void onKillTimeEnd();
    }
    public void setOnKillTimeEnd(OnKillTimeEnd onKillTimeEnd){
        this.onKillTimeEnd = onKillTimeEnd;
    }


    /**
     * 请求收藏接口
     */
    private void setCollect(String url, final Boolean isCollect) {
        // Posts the token and goods id to the given collect or cancel URL. Code 0000 reports the
        // new state, "0" after a cancel and "1" after an add. Code 1000 clears the stored
        // preferences and opens login with type 5. Any other code shows the server message, and
        // failures are ignored. Callers must ensure data is non-null.
        doHttpAsync(HttpInfo.Builder()
                .setUrl(url)
                .addParam("token", token)
                .addParam("goods_id", data.getGoods_id())
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    if (isCollect){
                        setIsCollect.setIsCollect("0");
                    }else {
                        setIsCollect.setIsCollect("1");
                    }
                } else if  ("1000".equals(bean.getCode())){
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent toLogin = new Intent(getActivity(), LoginActivity.class);
                    toLogin.putExtra("type",5);
                    startActivity(toLogin);
                }else {
                    ToastUtil.show(getActivity(),bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }

    /**
     * 获取详细商品信息
     */
    public void getDetailData() {
        // Fetches the product detail for goods_id. Code 0000 fills data, the title, the price, the
        // banner and each list section. Code 1000 clears the stored preferences and sends the user
        // to login, any other code shows the server message, and failures are ignored.
        doHttpAsync(HttpInfo.Builder()
                .setUrl("https://app.shop.example/API/Goods/goodsxq")
                .addParam("token", token)
                .addParam("goods_id", goods_id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ShopDetailBean bean = info.getRetDetail(ShopDetailBean.class);
                if ("0000".equals(bean.getCode())) {
                    data = bean.getData();
                    // The server's if_shoucang value is passed on as is, so the host starts from
                    // the stored collect state.
                    setIsCollect.setIsCollect(data.getIf_shoucang());
                    mTitle.setText(data.getGoods_name());
                    mPrice.setText("￥" + data.getShop_price());
                    list.clear();
                    list.addAll(data.getImages_list());
                    topBanneradapter = new ShopTopBannerAdapter(getActivity(), list);
                    topBannerRecycler.setAdapter(topBanneradapter);
                    // Starting at list.size() * 10 keeps the index a multiple of the image count,
                    // e.g. 4 images give 40, and 40 % 4 = 0, so the first image and the first
                    // indicator dot agree.
                    topBannerRecycler.scrollToPosition(list.size() * 10);
                    top_indicator.setNumber(list.size());
                    // Each optional section is hidden when its list is empty, and shown with the
                    // server items otherwise.
                    if (data.getBao_list().size() != 0) {
                        mTopData.clear();
                        mTopData.addAll(data.getBao_list());
                        mTopAdapter.notifyDataSetChanged();
                    }else {
                        topRecycler.setVisibility(View.GONE);
                    }
                    if (data.getYouhui_list().size() != 0) {
                        yHData.clear();
                        yHData.addAll(data.getYouhui_list());
                        yHAdapter.notifyDataSetChanged();
                    }else {
                        mYhRecycler.setVisibility(View.GONE);
                    }
                    // The single spec row shows the server's guige_title; onActivityResult
                    // rebuilds it the same way after a spec is picked.
                    SortClassBean classBean = new SortClassBean();
                    classBean.setName("规格：");
                    classBean.setTitle(data.getGuige_title());
                    ggData.clear();
                    ggData.add(classBean);
                    mGgAdapter.notifyDataSetChanged();
                    if (data.getShuxing_list().size() != 0){
                        gnData.clear();
                        gnData.addAll(data.getShuxing_list());
                        mGnAdapter.notifyDataSetChanged();
                    }else {
                        mGnRecycler.setVisibility(View.GONE);
                    }
                } else if  ("1000".equals(bean.getCode())){
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent toLogin = new Intent(getActivity(), LoginActivity.class);
                    toLogin.putExtra("type",5);
                    startActivity(toLogin);
                }else {
                    ToastUtil.show(getActivity(),bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }

    /**
     * 获取推荐列表数据
     */
    public void getTuiJianList() {
        // Requests 20 recommended items of cate_id for the current page. Non-0000 replies and
        // failures leave the list untouched.
        doHttpAsync(HttpInfo.Builder()
                .setUrl("https://app.shop.example/API/Goods/flaglist")
                .addParam("cate_id", cate_id)
                .addParam("page", page + "")
                .addParam("page_size", "20")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ShopDetailTuiBean bean = info.getRetDetail(ShopDetailTuiBean.class);
                if ("0000".equals(bean.getCode())) {
                    if (page == 1){
                        mTjData.clear();
                    }
                    mTjData.addAll(bean.getData());
                    mTjAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1234, the call-permission request, is handled here; all other codes go to the
        // superclass.
        switch (requestCode){
            case 1234:
                if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 规格弹窗被直接关闭时没有返回数据
        if (intent == null) {
            return;
        }
        // Any non-null result, whatever the request or result code, overwrites the spec title and
        // goods_spec on data, which the buy callback later sends to ConfirmOrderActivity.
        data.setGuige_title(intent.getStringExtra("guige"));
        data.setGoods_spec(intent.getStringExtra("goods_spec"));
        SortClassBean classBean = new SortClassBean();
        classBean.setName("规格：");
        classBean.setTitle(data.getGuige_title());
        ggData.clear();
        ggData.add(classBean);
        mGgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the scheduler here ends the banner ticks once the view is gone, so no further
        // scroll tasks are posted to it.
        scheduledExecutorService.shutdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make the cancel run only once, even if onDestroy is reached
        // again.
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }

}
