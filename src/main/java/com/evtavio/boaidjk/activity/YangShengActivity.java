/*
 * Plays health videos and lists them by category with paged loading. initData either plays a video
 * passed in the intent (type 1) or waits for the first list page. It then sets up a horizontal
 * category bar and a vertical video list and issues getVideoList. Each response replaces the
 * categories and appends or replaces videos depending on page. Tapping a category resets page to 1
 * and reloads with its cate_id, load() asks for the next page, and tapping a video releases the
 * current player and plays that item. The shared page and cate_id fields decide what each request
 * asks for.
 */
package com.evtavio.boaidjk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.adapter.YangTitleAdapter;
import com.evtavio.boaidjk.adapter.YangVideoAdapter;
import com.evtavio.boaidjk.base.BaseActivity;
import com.evtavio.boaidjk.bean.VideoBean;
import com.evtavio.boaidjk.bean.VideoCateBean;
import com.evtavio.boaidjk.bean.YangVideoBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.video.BackController;
import com.evtavio.boaidjk.video.NiceVideoPlayer;
import com.evtavio.boaidjk.video.NiceVideoPlayerManager;
import com.evtavio.boaidjk.video.TxVideoPlayerController;
import com.evtavio.boaidjk.view.NRecyclerView;
import com.evtavio.boaidjk.view.RecycleViewDivider;
import com.evtavio.boaidjk.view.nRecycler.BaseLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YangShengActivity extends BaseActivity implements BaseLayout.RefreshAndLoadingListener {


    @BindView(R.id.yangsheng_video)
    NiceVideoPlayer mVideo;
    @BindView(R.id.yangsheng_top_recycler)
    RecyclerView mTopRecycler;
    @BindView(R.id.yangsheng_recycler)
    NRecyclerView mRecycler;
    private List<VideoCateBean> titleData = new ArrayList<>();
    private List<YangVideoBean> data = new ArrayList<>();
    private YangTitleAdapter titleAdapter;
    private YangVideoAdapter adapter;
    /**
     * A type of 1 means a video arrived in the "bundle" extra and plays immediately. Any other
     * value autoplays the first list item after each successful first-page load.
     */
    private int type;
    /**
     * Page number sent with the next request, starting at 1. load() increments it and a failed
     * request rolls it back.
     */
    private int page = 1;
    /**
     * Empty until a category is tapped, so the first request sends an empty cate_id.
     */
    private String cate_id = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_yangsheng;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            // For type 1, the video comes from the "data" entry of the "bundle" extra and starts
            // before any list request runs.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            YangVideoBean yangVideoBean = (YangVideoBean) bundle.get("data");
            setVideo(yangVideoBean);
        }
        titleAdapter = new YangTitleAdapter(this, titleData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopRecycler.setLayoutManager(manager);
        mTopRecycler.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                titleAdapter.setBackgroundColor(position);
                // Resetting page to 1 makes the reply replace the list rather than append to it.
                page = 1;
                cate_id = titleData.get(position).getCate_id();
                getVideoList();
            }
        });

        adapter = new YangVideoAdapter(this, data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh stays off, which is why refresh() is empty. Loading more is enabled only
        // after a non-empty page arrives.
        mRecycler.setPullRefreshEnable(false);
        mRecycler.setOnRefreshAndLoadingListener(this);
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.background));
        mRecycler.addItemDecoration(divider, 20);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The current player is released before setVideo prepares the tapped item.
                mVideo.releasePlayer();

                setVideo(data.get(position));
            }
        });
        getVideoList();
    }

    private void setVideo(YangVideoBean yangVideoBean) {
        // A null or empty Fj_drss means there is nothing to play. The user gets a toast instead
        // and the player is left as it was.
        if (yangVideoBean.getFj_drss() != null && !yangVideoBean.getFj_drss().equals("")) {
            mVideo.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
            mVideo.setUp(yangVideoBean.getFj_drss(), null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle(yangVideoBean.getA_title());

            Glide.with(this).load(yangVideoBean.getA_pic()).placeholder(R.mipmap.home_ad)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(controller.imageView());
            mVideo.setController(controller);
            // The player's back control closes the whole activity.
            mVideo.setBackController(new BackController() {
                @Override
                public void backBut() {
                    finish();
                }
            });
            mVideo.start();
        } else {
            ToastUtil.show(this, "该视频已删除");
        }
    }

    private void setNavigation() {
        navigation();
        setNavigationBackClick();
        setNavigationTitle("养生讲堂");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen asks the NiceVideoPlayerManager singleton to release its player.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports that it handled back, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void load() {
        // page advances before the request, and onFailure decrements it again. So if page 2 fails,
        // page returns to 1 and the next load asks for page 2 again.
        page++;
        getVideoList();
    }

    public void getVideoList() {
        doHttpAsync(HttpInfo.Builder()
                .setUrl("https://api.shop.example/API/Yangshen/video_list")
                .addParam("cate_id", cate_id)
                .addParam("page", page + "")
                .addParam("page_size", pSize + "")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                VideoBean videoBean = info.getRetDetail(VideoBean.class);
                if ("0000".equals(videoBean.getCode())) {
                    // The category bar is replaced on every successful response, whatever page was
                    // requested.
                    titleData.clear();
                    titleData.addAll(videoBean.getData().getCate_list());
                    titleAdapter.notifyDataSetChanged();
                    // A non-empty page replaces the list when page is 1 and otherwise appends. For
                    // example, page 1 with 10 items and then page 2 with 10 items gives 20 rows.
                    if (videoBean.getData().getVideo_list().size() != 0) {
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(videoBean.getData().getVideo_list());
                        adapter.notifyDataSetChanged();
                        // Without type 1 this starts the first item after a non-empty first page;
                        // load-more pages leave the playing video alone.
                        if (type != 1 && page == 1) {
                            setVideo(data.get(0));
                        }

                        mRecycler.setPullLoadEnable(true);
                        mRecycler.endRefresh();
                        mRecycler.endLoadingMore();
                    } else {
                        // An empty first page clears the list and disables both pull gestures. An
                        // empty later page stops loading more and keeps the rows already shown.
                        if (page == 1) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                            mRecycler.endRefresh();
                            mRecycler.setPullRefreshEnable(false);
                            mRecycler.setPullLoadEnable(false);
                            //没有数据
                        } else {
                            mRecycler.endLoadingMore();
                            mRecycler.setOverScrollEnable(true);
                            mRecycler.setPullLoadEnable(false);//没有更多数据
                        }
                    }
                } else {
                    ToastUtil.show(YangShengActivity.this, videoBean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Both indicators are stopped so the list doesn't stay in a loading state after a
                // failed request.
                mRecycler.endRefresh();
                mRecycler.endLoadingMore();
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
