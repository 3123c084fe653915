/*
 * Shows one integral-shop product for the act_id taken from the host activity's intent. initData
 * sets up a self-advancing image banner with a page indicator and four lists, then sends two
 * requests: one for the product detail, which fills the title, price, banner and three sections,
 * and one for a list of recommended goods. A background scheduler advances the banner every two
 * seconds by posting scrolls to the view, and onDestroyView shuts it down. A static click hook on
 * IntegralShopDetailActivity opens order confirmation for the same act_id.
 */
package com.evtavio.boaidjk.fragment.detail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ConfirmIntegralOrderActivity;
import com.evtavio.boaidjk.activity.IntegralShopDetailActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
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

public class IntegralDetailFragment extends BaseFragment {

    @BindView(R.id.shop_integral_banner)
    RecyclerView topBannerRecycler;
    @BindView(R.id.shop_integral_indicator)
    BannerIndicator top_indicator;
    @BindView(R.id.shop_integral_top_recycler)
    CustomRecyclerView topRecycler;
    @BindView(R.id.shop_integral_yh_recycler)
    CustomRecyclerView mYhRecycler;
    @BindView(R.id.shop_integral_gn_recycler)
    CustomRecyclerView mGnRecycler;
    @BindView(R.id.shop_integral_title)
    TextView mTitle;
    @BindView(R.id.shop_integral_price)
    TextView mPrice;
    @BindView(R.id.shop_integral_tj_recycler)
    CustomRecyclerView mTjRecycler;

    /**
     * token comes from stored preferences and act_id from the host activity's intent; both are
     * sent with the detail request.
     */
    private String token, act_id;
    private List<ImagesListBean> list = new ArrayList<>();
    private ShopTopBannerAdapter topBanneradapter;
    private List<ShopDetailBean.ShopDetailX.BaoList> mTopData = new ArrayList<>();
    private List<ShopDetailBean.ShopDetailX.YouhuiList> yHData = new ArrayList<>();
    private List gnData = new ArrayList();
    private ShopTopAdapter mTopAdapter;
    private ShopPreferentialAdapter yHAdapter;
    private ShopFunctionAdapter mGnAdapter;
    private ShopDetailBean.ShopDetailX data;
    private List<ShopDetailTuiBean.ShopDetailTuiX> mTjData = new ArrayList<>();
    private ShopMatchAdapter mTjAdapter;
    /**
     * Page number for the recommended list. It stays 1 inside this class, so every load replaces
     * that list.
     */
    private int page = 1;
    private String goods_id;
    /**
     * Created in initData and shut down in onDestroyView, so initData must run before the view is
     * destroyed.
     */
    private ScheduledExecutorService scheduledExecutorService;

    @Override
    protected int initLayout() {
        return R.layout.fragment_shop_integral;
    }

    @Override
    protected void initData(View view) {
        token = SharedPreferencesUtil.getToken(getActivity());
        // getStringExtra returns null when the host intent has no act_id, and that null is what
        // the request and the order screen then receive.
        act_id = getActivity().getIntent().getStringExtra("act_id");
        SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        topBannerRecycler.setLayoutManager(layoutManager);
        topBannerRecycler.setHasFixedSize(true);
        /** 为Recyclerview 设置滑动偏移 **/
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(topBannerRecycler);

        topBannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The isEmpty check keeps the modulo below from dividing by zero before any images
                // have loaded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !list.isEmpty()) {
                    // The adapter position is folded back to an image index; for example, with 4
                    // images and first visible position 42, 42 % 4 = 2 lights the third dot.
                    int i = layoutManager.findFirstVisibleItemPosition() % list.size();
                    top_indicator.setPosition(i);
                }
            }
        });

        /** 自动滚动 **/
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        // A single thread runs the task every 2000 ms after a first 2000 ms delay. It starts
        // before the detail response arrives, so the first ticks may find the banner still empty.
        scheduledExecutorService.scheduleAtFixedRate(
                new Runnable() {
                    public void run() {
                        // the scroll runs on the UI thread, as views require
                        topBannerRecycler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Each tick targets the item after the current first visible one,
                                // for example 40 then 41, and the snap helper settles the banner
                                // on that item.
                                topBannerRecycler.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                            }
                        });
                    }
                }, 2000, 2000, TimeUnit.MILLISECONDS);

        mTopAdapter = new ShopTopAdapter(getActivity(), mTopData);
        topRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        topRecycler.setAdapter(mTopAdapter);

        yHAdapter = new ShopPreferentialAdapter(getActivity(), yHData);
        mYhRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mYhRecycler.setAdapter(yHAdapter);

        mGnAdapter = new ShopFunctionAdapter(getActivity(), gnData);
        mGnRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGnRecycler.setAdapter(mGnAdapter);

        mTjAdapter = new ShopMatchAdapter(getActivity(), mTjData);
        mTjRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mTjRecycler.setAdapter(mTjAdapter);

        // The hook is stored through a static setter on the activity. When it fires it starts
        // ConfirmIntegralOrderActivity carrying the act_id this fragment loaded.
        IntegralShopDetailActivity.setOnClickDuiBut(new IntegralShopDetailActivity.OnClickDuiBut() {
            @Override
            public void onClickDuiVut() {
                Intent intent = new Intent(getActivity(), ConfirmIntegralOrderActivity.class);
                intent.putExtra("act_id",act_id);
                startActivity(intent);
            }
        });
        // The two requests run independently and may complete in either order, since each fills
        // its own lists and views.
        getDetailData();
        getTuiJianList();
    }

    /**
     * Requests the detail for token and act_id. Code "0000" fills the screen, "1000" clears stored
     * data and opens login with type 5, and any other code shows the server message as a toast.
     * onFailure does nothing, so a failed request leaves the views as they were.
     */
    public void getDetailData() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.shop-api.example/API/Goods/jfgoodsxq")
                .addParam("token", token)
                .addParam("act_id",act_id)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ShopDetailBean bean = info.getRetDetail(ShopDetailBean.class);
                if ("0000".equals(bean.getCode())) {
                    data = bean.getData();
                    mTitle.setText(data.getGoods_name());
                    // The shop price is shown with the suffix 分 appended to it.
                    mPrice.setText(data.getShop_price()+"分");
                    //轮播图
                    list.clear();
                    list.addAll(data.getImages_list());
                    // A new adapter is created for every successful response instead of notifying
                    // the old one.
                    topBanneradapter = new ShopTopBannerAdapter(getActivity(), list);
                    topBannerRecycler.setAdapter(topBanneradapter);
                    // Starting at size × 10, for example 40 for 4 images, puts the first visible
                    // position on a multiple of the size, so the scroll listener's modulo maps it
                    // to image 0. The indicator is then sized to the image count.
                    topBannerRecycler.scrollToPosition(list.size() * 10);
                    top_indicator.setNumber(list.size());

                    // Each section is refilled only when its list is non-empty. An empty list
                    // hides the recycler instead, and nothing in this class makes it visible
                    // again.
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
                    SortClassBean classBean = new SortClassBean();
                    classBean.setName("规格：");
                    classBean.setTitle(data.getGuige_title());
                    if (data.getShuxing_list().size() != 0) {
                        gnData.clear();
                        gnData.addAll(data.getShuxing_list());
                        mGnAdapter.notifyDataSetChanged();
                    } else {
                        mGnRecycler.setVisibility(View.GONE);
                    }
                }else if("1000".equals(bean.getCode())){
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", 5);
                    startActivity(intent);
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
     * Fetches up to 20 recommended goods for the current page, with cate_id sent as an empty
     * string. Only a "0000" code updates the list, and other codes and failures are ignored.
     */
    public void getTuiJianList() {
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.shop-api.example/API/Goods/flaglist")
                .addParam("cate_id", "")
                .addParam("page", "" + page)
                .addParam("page_size", "20")
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ShopDetailTuiBean bean = info.getRetDetail(ShopDetailTuiBean.class);
                if ("0000".equals(bean.getCode())) {
                    // Page 1 replaces the existing rows and later pages would append to them, so
                    // repeated loads of page 1 do not duplicate items.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Shutting the scheduler down stops further banner ticks once the view is gone, although a
        // scroll that was already posted may still run.
        scheduledExecutorService.shutdown();
    }
}
