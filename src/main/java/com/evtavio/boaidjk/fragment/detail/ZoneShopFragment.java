/*
 * Shows one product's detail screen. initData reads the goods id, category id and stored token,
 * sets up an auto-scrolling image banner with a position indicator and several lists, then starts
 * two HTTP requests: one for the detail and one for matching goods. The detail response fills the
 * lists that back the adapters. The same detail object is passed to the spec dialog, supplies the
 * consult phone number and is updated when that dialog returns. Buy and consult actions arrive
 * through static listeners on ZoneShopDetailsActivity, and buy opens a bottom popup whose buttons
 * are wired in getChildView.
 */
package com.evtavio.boaidjk.fragment.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.ShopDetailDialogActivity;
import com.evtavio.boaidjk.activity.ZoneShopDetailsActivity;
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
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.CommonPopupWindow;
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
 * Each list field is handed to its adapter once in initData and then cleared and refilled in
 * place, so adapters pick up new rows through notifyDataSetChanged without being recreated. The
 * banner is the exception: it gets a fresh adapter on every detail load.
 */
public class ZoneShopFragment extends BaseFragment implements CommonPopupWindow.ViewInterface{
    //轮播图
    @BindView(R.id.shop_banner)
    RecyclerView topBannerRecycler;
    @BindView(R.id.shop_indicator)
    BannerIndicator top_indicator;
    //四色区
    @BindView(R.id.shop_top_recycler)
    CustomRecyclerView topRecycler;
    //优惠商品
    @BindView(R.id.shop_yh_recycler)
    CustomRecyclerView mYhRecycler;
    //规格
    @BindView(R.id.shop_gg_recycler)
    CustomRecyclerView mGgRecycler;
    //功能属性
    @BindView(R.id.shop_gn_recycler)
    CustomRecyclerView mGnRecycler;
    //基本信息
    @BindView(R.id.shop_title)
    TextView mTitle;
    @BindView(R.id.shop_price) TextView mPrice;
    //匹配商品
    @BindView(R.id.shop_tj_recycler)
    CustomRecyclerView mTjRecycler;

    private String goods_id;
    private String cate_id;

    private CommonPopupWindow popupWindow;//底部弹出窗

    /**
     * Banner images from the last detail load. The scroll listener also reads this list to wrap
     * the visible position into an indicator index, and it skips when the list is empty because
     * the modulo would divide by zero.
     */
    private List<ImagesListBean> list = new ArrayList<>();
    //四色区数据
    private ShopTopAdapter mTopAdapter;
    private List<ShopDetailBean.ShopDetailX.BaoList> mTopData = new ArrayList<>();
    private ShopPreferentialAdapter yHAdapter;
    private List<ShopDetailBean.ShopDetailX.YouhuiList> yHData = new ArrayList<>();
    private ShopFunctionAdapter mGnAdapter;
    private List gnData = new ArrayList<>();
    private ShopClassAdapter mGgAdapter;
    private List<SortClassBean> ggData = new ArrayList<>();
    //匹配商品
    private ShopMatchAdapter mTjAdapter;
    private List<ShopDetailTuiBean.ShopDetailTuiX> mTjData = new ArrayList<>();
    /**
     * This field is only read in this class, so each recommendation request asks for the first 20
     * items and replaces the previous ones.
     */
    private int page=1;

    private ShopTopBannerAdapter topBanneradapter;

    /**
     * Null until the detail request takes its "0000" branch. The consult handler and
     * onActivityResult check it, but the spec click passes it to the dialog as it stands at the
     * time of the tap.
     */
    private ShopDetailBean.ShopDetailX data;

    private String token;
    /**
     * Single-thread timer that advances the banner. It is created in initData and shut down in
     * onDestroyView.
     */
    private ScheduledExecutorService scheduledExecutorService;

    @Override
    protected int initLayout() {
        return R.layout.fragment_shop;
    }

    /**
     * Configures the bound views, so it needs binding done first. It ends by starting both network
     * requests, so every adapter is already attached when the responses arrive.
     */
    @Override
    protected void initData(View view) {
        token = SharedPreferencesUtil.getToken(getActivity());
        goods_id = getActivity().getIntent().getStringExtra("goods_id");
        cate_id = getActivity().getIntent().getStringExtra("cate_id");
        // Final so that both the scroll listener and the timer task can read the first visible
        // position from this one manager.
        final SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        topBannerRecycler.setLayoutManager(layoutManager);
        topBannerRecycler.setHasFixedSize(true);
        // Makes each fling settle on a single image, so the first visible item is the whole
        // current page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(topBannerRecycler);
        topBannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !list.isEmpty()) {
                    // Wraps the adapter position to an image index; for example, position 31 with
                    // 3 images gives dot 1.
                    int i=layoutManager.findFirstVisibleItemPosition() % list.size();
                    top_indicator.setPosition(i);

                }
            }
        });

        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        // Runs on the executor's thread, first after 2000 ms and then every 2000 ms, each time
        // asking for the item one past the first visible one.
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // the scroll runs on the UI thread, as views require
                topBannerRecycler.post(new Runnable() {
                    @Override
                    public void run() {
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

        mGgAdapter = new ShopClassAdapter(getActivity(), ggData);
        mGgRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGgRecycler.setAdapter(mGgAdapter);
        // Tapping the spec row opens the dialog with request code 101, which onActivityResult
        // matches. The bundle carries the current detail object.
        mGgAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mIntent = new Intent(getActivity(), ShopDetailDialogActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", data);
                mIntent.putExtra("bundle", mBundle);
                mIntent.putExtra("type", 1);
                startActivityForResult(mIntent,101);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
            }
        });

        // Buy presses reach this fragment through a static hook on the detail activity. Each press
        // opens the bottom popup through showAll and shows a toast.
        ZoneShopDetailsActivity.setOnNowBuy(new ZoneShopDetailsActivity.OnNowBuy() {
            @Override
            public void onInNowBuy() {
                showAll();
                ToastUtil.show(getActivity(),"购买");
            }
        });



        ZoneShopDetailsActivity.setOnZiXun(new ZoneShopDetailsActivity.OnZiXun() {
            @Override
            public void onZiXun() {
                // nothing to call until the detail has loaded
                if (data == null) {
                    return;
                }
                // 检测自己app是否具有拨打电话权限，大于6.0需要申请运行时权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1234 is matched in onRequestPermissionsResult. The call is
                        // not started in this branch, so the consult action has to fire again
                        // after the permission is granted.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1234);
                    } else {
                        //用intent启动拨打电话
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        // Dials the consult number taken from the loaded detail.
                        intent.setData(Uri.parse("tel:" + data.getZixun_tel()));
                        startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + data.getZixun_tel()));
                    startActivity(intent);
                }
            }
        });


        mTjAdapter = new ShopMatchAdapter(getActivity(), mTjData);
        // Matching goods are laid out two per row.
        mTjRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mTjRecycler.setAdapter(mTjAdapter);
        //获取详情页内容
        getDetailData();
        //推荐列表
        getTuiJianList();
    }

    /**
     * Builds a new popup only when none exists or the last one was dismissed, so buy presses while
     * it is open do nothing. The layout is inflated here only to measure its height. The popup
     * itself is built from the layout id, and its views reach getChildView because this fragment
     * is passed as the view listener.
     */
    public void showAll() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            View upView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_zone, null);
            //测量View的宽高
            CommonPopupWindow.measureWidthAndHeight(upView);

            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popup_zone)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewOnclickListener(this)
                    .create();
            // Anchored to the bottom of the activity's content root, full width and at the
            // measured height.
            popupWindow.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the popup_zone layout is handled; any other id falls through with nothing wired.
        switch (layoutResId) {
            case R.layout.popup_zone:
                // Final so its click listener can read the button's own label as the number to
                // dial.
                final Button btn_take_photo = view.findViewById(R.id.zone_photo);
                Button btn_select_photo = view.findViewById(R.id.zone_xieyi);
                Button btn_cancel = view.findViewById(R.id.zone_cancel);
                btn_take_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 检测自己app是否具有拨打电话权限，大于6.0需要申请运行时权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1234);
                                // Returns before the dismiss below, so the popup stays open while
                                // the permission prompt is shown.
                                return;
                            } else {
                                //用intent启动拨打电话
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + btn_take_photo.getText().toString()));
                                startActivity(intent);
                            }
                        }else{
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + btn_take_photo.getText().toString()));
                            startActivity(intent);
                        }
                        // Reached only after a call was started, either with the permission
                        // granted or on devices below 6.0.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                btn_select_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                // A touch on the popup's root that no button consumes dismisses the popup.
                // Returning true consumes the event.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        return true;
                    }
                });
                break;
        }
    }

    //获取详情页列表数据
    public void getDetailData() {
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.shop.example/API/Goods/goodsxq")
                        .addParam("token",token)
                        .addParam("goods_id", goods_id)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        ShopDetailBean bean=info.getRetDetail(ShopDetailBean.class);
                        // Only this branch sets data. Each sub-list is copied into its shared list
                        // in place, and an empty sub-list hides its RecyclerView instead.
                        if ("0000".equals(bean.getCode())) {
                            data=bean.getData();
                            mTitle.setText(data.getGoods_name());
                            mPrice.setText("￥" + data.getShop_price());
                            list.clear();
                            list.addAll(data.getImages_list());
                            // Makes a new banner adapter on each load, then jumps to list.size() *
                            // 10. Because that is a multiple of the image count, the modulo in the
                            // scroll listener maps it to the first dot: with 4 images it starts at
                            // 40, and 40 % 4 = 0.
                            topBanneradapter = new ShopTopBannerAdapter(getActivity(), list);
                            topBannerRecycler.setAdapter(topBanneradapter);
                            topBannerRecycler.scrollToPosition(list.size() * 10);
                            top_indicator.setNumber(list.size());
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
                            // The spec list always holds exactly one row: the fixed label plus the
                            // detail's spec title. onActivityResult rebuilds the same row.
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
                        }else if ("1000".equals(bean.getCode())){
                            SharedPreferencesUtil.cleanData(getActivity());
                            Intent intent = new Intent(getActivity(),LoginActivity.class);
                            intent.putExtra("type",5);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(getActivity(),bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                    }
                });
    }
    //获取匹配推荐商品
    public void getTuiJianList() {
        // Requests 20 goods for cate_id. The list is cleared only for page 1 and appended to
        // otherwise, and a code other than "0000" leaves the old rows as they are.
        doHttpAsync(
                HttpInfo.Builder()
                        .setUrl("https://app.shop.example/API/Goods/flaglist")
                        .addParam("cate_id", cate_id)
                        .addParam("page", page + "")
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

    //动态权限申请
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1234:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            // Other request codes are handed to the base fragment.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Copies the returned "guige" string onto the detail object, so a later spec tap sends the
     * updated title to the dialog. It then rebuilds the single spec row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // only the spec dialog's answer (back closes it with no intent), and only once the detail has loaded
        if (requestCode != 101 || resultCode != 100 || data == null || this.data == null) {
            return;
        }
        this.data.setGuige_title(data.getStringExtra("guige"));
        SortClassBean classBean = new SortClassBean();
        classBean.setName("规格：");
        classBean.setTitle(this.data.getGuige_title());
        this.ggData.clear();
        this.ggData.add(classBean);
        this.mGgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner timer so it no longer posts scrolls to this view. By the executor's
        // default policy, shutdown also cancels the periodic task.
        scheduledExecutorService.shutdown();
    }
}
