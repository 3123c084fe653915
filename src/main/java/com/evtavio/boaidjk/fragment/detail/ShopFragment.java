/*
 * Shows one product's detail page inside its host activity. It reads the goods and category ids
 * from the host's intent, sets up the banner carousel and five lists, then sends two asynchronous
 * requests: one for the product detail and one for the first page of related goods. The detail
 * response fills the shared field data, which every later action (spec dialog, add to cart, buy
 * now, collect toggle, phone consultation) reads. Actions arrive through static callbacks
 * registered on ShopDetailsActivity, and the collect flag goes back out through the SetIsCollect
 * listener, which setSetIsCollect must supply before a response arrives, since both success paths
 * call it. A one-thread scheduler moves the banner every two seconds until the view is destroyed.
 */
package com.evtavio.boaidjk.fragment.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ConfirmOrderActivity;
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

public class ShopFragment extends BaseFragment {

    @BindView(R.id.shop_banner)
    RecyclerView topBannerRecycler;
    @BindView(R.id.shop_indicator)
    BannerIndicator top_indicator;
    @BindView(R.id.shop_top_recycler)
    CustomRecyclerView topRecycler;
    @BindView(R.id.shop_yh_recycler)
    CustomRecyclerView mYhRecycler;
    @BindView(R.id.shop_gn_recycler)
    CustomRecyclerView mGnRecycler;
    @BindView(R.id.shop_gg_recycler)
    CustomRecyclerView mGgRecycler;
    @BindView(R.id.shop_title)
    TextView mTitle;
    @BindView(R.id.shop_price)
    TextView mPrice;
    @BindView(R.id.shop_tj_recycler)
    CustomRecyclerView mTjRecycler;

    private ShopTopAdapter mTopAdapter;
    private ShopTopBannerAdapter topBanneradapter;
    private ShopPreferentialAdapter yHAdapter;
    private ShopFunctionAdapter mGnAdapter;
    private ShopClassAdapter mGgAdapter;
    private ShopMatchAdapter mTjAdapter;
    /**
     * Detail from the last successful detail response, null until then; the spec dialog's result
     * edits it in place so that buy now sends the chosen spec.
     */
    private ShopDetailBean.ShopDetailX data;

    /**
     * Banner images; the scroll listener uses their count to turn an adapter position into an
     * indicator index.
     */
    private List<ImagesListBean> list = new ArrayList<>();
    private List<ShopDetailBean.ShopDetailX.BaoList> mTopData = new ArrayList<>();
    private List<ShopDetailBean.ShopDetailX.YouhuiList> yHData = new ArrayList<>();
    private List gnData = new ArrayList<>();
    /**
     * Holds at most one row, the spec label rebuilt from the detail's guige title, because each
     * fill clears it before adding.
     */
    private List<SortClassBean> ggData = new ArrayList<>();
    private List<ShopDetailTuiBean.ShopDetailTuiX> mTjData = new ArrayList<>();

    private String token;
    private String goods_id;
    private String cate_id;
    /**
     * Page sent with the related-goods request; page 1 clears the list before appending, and any
     * other page appends to what is already shown.
     */
    private int page = 1;

    private SetIsCollect setIsCollect;
    private ScheduledExecutorService scheduledExecutorService;

    @Override
    protected int initLayout() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initData(View view) {
        // Token from stored preferences and both ids from the host's launching intent; they are
        // sent as request parameters below.
        token = SharedPreferencesUtil.getToken(getActivity());
        goods_id = getActivity().getIntent().getStringExtra("goods_id");
        cate_id = getActivity().getIntent().getStringExtra("cate_id");

        // A horizontal list with a PagerSnapHelper settles on one whole image per page, which is
        // what makes it act as a carousel.
        final SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(getActivity(), SmoothLinearLayoutManager.HORIZONTAL, false);
        topBannerRecycler.setLayoutManager(layoutManager);
        topBannerRecycler.setHasFixedSize(true);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(topBannerRecycler);
        topBannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only after scrolling stops is the indicator updated, folding the adapter
                // position into an image index: with 3 images, position 31 gives 31 % 3 = 1, the
                // second dot. The isEmpty check avoids a modulo by zero before the images load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !list.isEmpty()) {
                    int i = layoutManager.findFirstVisibleItemPosition() % list.size();
                    top_indicator.setPosition(i);
                }
            }
        });
        // The single background thread only times the ticks, first after 2000 ms and then every
        // 2000 ms; each tick posts the actual scroll to the view.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // the scroll runs on the UI thread, as views require
                topBannerRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Steps one page past whatever is first visible at that moment, so after a
                        // manual swipe the next tick carries on from the new page.
                        topBannerRecycler.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                    }
                });
            }
        }, 2000, 2000, TimeUnit.MILLISECONDS);

        mTopAdapter = new ShopTopAdapter(getActivity(), mTopData);
        // Three-column grid for the items from getBao_list.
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
        // Tapping the spec row opens the spec dialog with the current detail under request code
        // 101, and onActivityResult reads the chosen spec back.
        mGgAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ShopDetailDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 101);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
            }
        });

        // Add to cart opens the same dialog with plain startActivity, so no result comes back and
        // a spec picked there does not change this page's spec row.
        ShopDetailsActivity.setOnInPutCart(new ShopDetailsActivity.OnInPutCart() {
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

        ShopDetailsActivity.setOnNowBuy(new ShopDetailsActivity.OnNowBuy() {
            @Override
            public void onInNowBuy() {
                // nothing to act on until the detail has loaded
                if (data == null) {
                    return;
                }
                // Type 1 plus the current spec and goods id go to order confirmation; the spec is
                // the one from the last dialog result, if there was one.
                Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("goods_spec", data.getGoods_spec());
                intent.putExtra("goods_id", data.getGoods_id());
                startActivity(intent);
            }
        });

        ShopDetailsActivity.setOnCollect(new ShopDetailsActivity.OnCollect() {
            @Override
            public void onCollect(Boolean isCollect) {
                if (data == null) {
                    return;
                }
                // isCollect is the current state: true means already collected, so the cancel
                // request is sent, and false sends the collect request; setCollect reports the new
                // state.
                if (isCollect) {
                    //取消收藏
                    setCollect("https://app.shop.example/API/User/cancel_collect", isCollect);
                } else {
                    setCollect("https://app.shop.example/API/User/collect_goods",isCollect);
                }

            }
        });

        ShopDetailsActivity.setOnZiXun(new ShopDetailsActivity.OnZiXun() {
            @Override
            public void onZiXun() {
                if (data == null) {
                    return;
                }
                // Below Android M the CALL_PHONE permission is granted at install, so the call
                // goes straight out; from M on it is checked at run time, and a request with code
                // 1234 continues in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1234);
                    } else {
                        callPhone();
                    }
                } else {
                    callPhone();
                }

            }
        });

        mTjAdapter = new ShopMatchAdapter(getActivity(), mTjData);
        // Two-column grid for the related goods.
        mTjRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mTjRecycler.setAdapter(mTjAdapter);

        // The two requests are independent, so their responses may arrive in either order.
        getDetailData();
        getTuiJianList();

    }

    /**
     * ACTION_CALL dials at once without showing the dialer, which is why the CALL_PHONE permission
     * is needed; the number comes from getZixun_tel on the loaded detail.
     */
    private void callPhone() {
        Intent tel = new Intent();
        tel.setAction(Intent.ACTION_CALL);
        tel.setData(Uri.parse("tel:" + data.getZixun_tel()));
        startActivity(tel);
    }

    /**
     * Sends the token and goods id to the given endpoint. On code "0000" it reports the flipped
     * state: a cancel (isCollect true) reports "0" and a collect reports "1". Code "1000" clears
     * stored preferences and opens login with type 5, any other code shows the server message, and
     * a failure changes nothing.
     */
    private void setCollect(String url, final Boolean isCollect) {
        doHttpAsync(HttpInfo.Builder().setUrl(url)
                .addParam("token", token)
                .addParam("goods_id", data.getGoods_id())
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    if (isCollect) {
                        setIsCollect.setIsCollect("0");
                    } else {
                        setIsCollect.setIsCollect("1");
                    }
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Requests the detail for goods_id. On "0000" it stores data, sends the collect flag out, and
     * fills the title, price, banner and the lists. Codes "1000" and others are handled as in
     * setCollect, and a failure leaves the page as it is.
     */
    public void getDetailData() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/Goods/goodsxq")
                .addParam("token", token)
                .addParam("goods_id", goods_id)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ShopDetailBean bean = info.getRetDetail(ShopDetailBean.class);
                if ("0000".equals(bean.getCode())) {
                    data = bean.getData();
                    setIsCollect.setIsCollect(data.getIf_shoucang());
                    mTitle.setText(data.getGoods_name());
                    mPrice.setText("￥" + data.getShop_price());

                    list.clear();
                    list.addAll(data.getImages_list());

                    // A new banner adapter is built for each response rather than notifying the
                    // old one, so the carousel picks up the new image list.
                    topBanneradapter = new ShopTopBannerAdapter(getActivity(), list);
                    topBannerRecycler.setAdapter(topBanneradapter);
                    // Starts at a multiple of the image count so the modulo in the scroll listener
                    // maps to the first image: with 4 images, position 40 gives 40 % 4 = 0.
                    topBannerRecycler.scrollToPosition(list.size() * 10);
                    top_indicator.setNumber(list.size());

                    // An empty list from the response hides its section instead of showing an
                    // empty list; the same rule applies to the discount and getShuxing_list
                    // sections below.
                    if (data.getBao_list().size() != 0) {
                        mTopData.clear();
                        mTopData.addAll(data.getBao_list());
                        mTopAdapter.notifyDataSetChanged();
                    } else {
                        topRecycler.setVisibility(View.GONE);
                    }

                    if (data.getYouhui_list().size() != 0) {
                        yHData.clear();
                        yHData.addAll(data.getYouhui_list());
                        yHAdapter.notifyDataSetChanged();
                    } else {
                        mYhRecycler.setVisibility(View.GONE);
                    }

                    // The spec section always shows one row, even when the other sections are
                    // hidden.
                    SortClassBean classBean = new SortClassBean();
                    classBean.setName("规格：");
                    classBean.setTitle(data.getGuige_title());

                    ggData.clear();
                    ggData.add(classBean);
                    mGgAdapter.notifyDataSetChanged();

                    if (data.getShuxing_list().size() != 0) {
                        gnData.clear();
                        gnData.addAll(data.getShuxing_list());
                        mGnAdapter.notifyDataSetChanged();
                    } else {
                        mGnRecycler.setVisibility(View.GONE);
                    }
                } else if ("1000".equals(bean.getCode())) {
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * Fetches related goods in the same category, 20 per page. Only code "0000" changes the list;
     * other codes and failures leave it as it is.
     */
    public void getTuiJianList() {
        doHttpAsync(HttpInfo.Builder().setUrl("https://app.shop.example/API/Goods/flaglist")
                .addParam("cate_id", cate_id)
                .addParam("page", "" + page)
                .addParam("page_size", "20")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ShopDetailTuiBean bean = info.getRetDetail(ShopDetailTuiBean.class);
                if ("0000".equals(bean.getCode())) {
                    if (page == 1) {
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
        switch (requestCode) {
            // 1234 matches the request code used by the consultation callback.
            case 1234:
                // an interrupted request delivers no results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Toast.makeText(getActivity(), "CALL_PHONE Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Every request code that returns an intent is handled as the spec dialog's result. Writing
     * guige and goods_spec into data lets buy now send the chosen spec, and the single spec row is
     * then rebuilt from the new title.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // the dialog closed without a result carries no intent
        if (intent == null) {
            return;
        }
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
        // shutdown stops the periodic banner task, so no further scrolls are posted to the
        // destroyed view.
        scheduledExecutorService.shutdown();
    }

    /**
     * Receives the collect flag as a string: either the detail's getIf_shoucang value or "0"/"1"
     * after a toggle.
     */
    public interface SetIsCollect {
        void setIsCollect(String isCollect);
    }

    public void setSetIsCollect(SetIsCollect setIsCollect) {
        this.setIsCollect = setIsCollect;
    }

}
