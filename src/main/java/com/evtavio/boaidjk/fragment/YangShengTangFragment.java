/*
 * Builds the wellness home tab, filling an auto-advancing banner, two category tiles, a
 * hot-article list and a video list from one request. initData wires the three RecyclerViews to
 * adapters over the fragment's own lists and then calls getYangList. The response refills those
 * same list objects in place and notifies the adapters, so the adapters and the fragment share
 * them. A successful response also attaches paging and an indicator to the banner and starts a
 * one-thread timer that scrolls it one item every two seconds, and onDestroy shuts that timer
 * down. Clicks on the tiles, the more links and video items open the matching activities.
 */
package com.evtavio.boaidjk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.HealthKnowledgeActivity;
import com.evtavio.boaidjk.activity.YangShengActivity;
import com.evtavio.boaidjk.adapter.HomeTopBannerAdapter;
import com.evtavio.boaidjk.adapter.YangHotAdapter;
import com.evtavio.boaidjk.adapter.YangVideoAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.HomeImagesBean;
import com.evtavio.boaidjk.bean.YangHomeBean;
import com.evtavio.boaidjk.bean.YangHotBean;
import com.evtavio.boaidjk.bean.YangVideoBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.view.BannerIndicator;
import com.evtavio.boaidjk.view.CustomRecyclerView;
import com.evtavio.boaidjk.view.RecycleViewDivider;
import com.evtavio.boaidjk.view.SmoothLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class YangShengTangFragment extends BaseFragment {


    @BindView(R.id.yang_banner)
    RecyclerView mBannerRecycler;
    @BindView(R.id.yang_indicator)
    BannerIndicator mIndicator;
    @BindView(R.id.yang_jiang)
    ImageView mJiang;
    @BindView(R.id.yang_jiang_tv)
    TextView mJiangTv;
    @BindView(R.id.yang_health)
    ImageView mHealth;
    @BindView(R.id.yang_health_tv)
    TextView mHealthTv;
    @BindView(R.id.yang_hot_recycler)
    CustomRecyclerView mHotRecycler;
    @BindView(R.id.yang_video_recycler)
    CustomRecyclerView mVideoRecycler;
    @BindView(R.id.yang_video_more)
    LinearLayout mVideoMore;
    @BindView(R.id.yang_hot_more)
    LinearLayout mHotMore;

    private HomeTopBannerAdapter bannerAdapter;
    /**
     * The adapters hold these same list instances, so the lists are cleared and refilled rather
     * than replaced.
     */
    private List<HomeImagesBean> list = new ArrayList<>();
    private List<YangHotBean> hotData = new ArrayList<>();
    private List<YangVideoBean> videoData = new ArrayList<>();


    /**
     * Kept as a field because both the scroll listener and the timer ask it for the first visible
     * banner position.
     */
    private SmoothLinearLayoutManager layoutManager;
    private YangHotAdapter hotAdapter;
    private YangVideoAdapter videoAdapter;
    /**
     * Created on the first successful response and null until then, which onDestroy checks.
     */
    private ScheduledExecutorService service;


    @Override
    protected int initLayout() {
        return R.layout.fragment_yangshengtang;
    }

    @Override
    protected void initData(View view) {

        setNavigation(view);

        bannerAdapter = new HomeTopBannerAdapter(getActivity(), list);
        layoutManager = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBannerRecycler.setLayoutManager(layoutManager);
        mBannerRecycler.setHasFixedSize(true);
        // The list is still empty at this point, so this scrolls to position 0.
        mBannerRecycler.scrollToPosition(list.size() * 10);
        mBannerRecycler.setAdapter(bannerAdapter);


        hotAdapter = new YangHotAdapter(getActivity(), hotData);
        mHotRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHotRecycler.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        mHotRecycler.setAdapter(hotAdapter);

        videoAdapter = new YangVideoAdapter(getActivity(), videoData);
        mVideoRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecycleViewDivider itemDecoration = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 20
                , getResources().getColor(R.color.background));
        mVideoRecycler.addItemDecoration(itemDecoration);
        mVideoRecycler.setAdapter(videoAdapter);
        // Video taps open YangShengActivity with type 1 and the tapped item serialized under
        // "data" inside a "bundle" extra. The position indexes videoData, the list the adapter was
        // built on.
        videoAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), YangShengActivity.class);
                intent.putExtra("type",1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",videoData.get(position));
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });

        // Data arrives only through this one call from initData, and nothing here reloads it on
        // resume.
        getYangList();

    }


    /**
     * Sets up the navigation bar for this tab with its title and no back button.
     */
    private void setNavigation(View view) {
        navigation(view);
        setNavigationTitle("养生堂");
        setNavigationHideBack(true);
    }

    @OnClick({R.id.yang_health, R.id.yang_hot_more, R.id.yang_video_more, R.id.yang_jiang})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // The tiles pair up with the more links: jiang and video-more open YangShengActivity
            // with no extras, while health and hot-more open HealthKnowledgeActivity.
            case R.id.yang_jiang:
                intent.setClass(getActivity(), YangShengActivity.class);
                startActivity(intent);
                break;
            case R.id.yang_health:
                intent.setClass(getActivity(), HealthKnowledgeActivity.class);
                startActivity(intent);
                break;
            case R.id.yang_hot_more:
                intent.setClass(getActivity(), HealthKnowledgeActivity.class);
                startActivity(intent);
                break;
            case R.id.yang_video_more:
                intent.setClass(getActivity(), YangShengActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Loads the whole tab in one request with no parameters. Only code "0000" updates the views,
     * and any other code or a failure leaves them as they were.
     */
    public void getYangList() {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.health-shop.example/API/Yangshen/index")
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                YangHomeBean bean = info.getRetDetail(YangHomeBean.class);
                if ("0000".equals(bean.getCode())) {
                    YangHomeBean.YangHomeX data = bean.getData();

                    list.clear();
                    list.addAll(data.getTop_adlist());
                    bannerAdapter.notifyDataSetChanged();


                    // Snap helper, indicator count, scroll listener and timer are all set up
                    // inside the success branch.
                    PagerSnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(mBannerRecycler);

                    mIndicator.setNumber(list.size());

                    mBannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // The modulo maps an absolute adapter position onto the ad count:
                                // first visible 7 with 3 ads gives indicator 1. With zero ads the
                                // remainder throws ArithmeticException.
                                int position = layoutManager.findFirstVisibleItemPosition()
                                        % list.size();
                                mIndicator.setPosition(position);
                            }
                        }
                    });

                    // Advance the banner by one page every two seconds
                    service = Executors.newScheduledThreadPool(1);
                    service.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            // the scroll runs on the UI thread, as views require
                            mBannerRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Each tick scrolls to one past the first visible item, and
                                    // the idle-state listener above then moves the indicator.
                                    mBannerRecycler.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                                }
                            });
                        }
                    }, 2000, 2000, TimeUnit.MILLISECONDS);


                    // The category tiles read indexes 0 and 1 directly, so cate_list must hold at
                    // least two entries or get throws IndexOutOfBoundsException.
                    Glide.with(getActivity())
                            .load(data.getCate_list().get(0).getClass_pic())
                            .placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(mJiang);
                    mJiangTv.setText(data.getCate_list().get(0).getClass_title());

                    Glide.with(getActivity())
                            .load(data.getCate_list().get(1).getClass_pic())
                            .placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(mHealth);
                    mHealthTv.setText(data.getCate_list().get(1).getClass_title());


                    // Clearing before addAll keeps each list equal to the latest response, with no
                    // items left over from earlier ones.
                    hotData.clear();
                    hotData.addAll(data.getHot_list());
                    hotAdapter.notifyDataSetChanged();

                    videoData.clear();
                    videoData.addAll(data.getVideo_list());
                    videoAdapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored, so the lists stay empty and the banner timer is never started.
            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    /**
     * shutdown stops further scheduled scroll ticks. service is still null if no response
     * succeeded, hence the check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (service != null) {
            service.shutdown();
        }
    }

}
