/*
 * Builds the app's home screen from two server requests and sends taps on its sections to other
 * screens. initData binds adapters to empty shared lists, sets item listeners, starts a two-hour
 * countdown and fires getHomeList and getZiXunData. A successful index response refills those
 * lists, loads images and stores the fields that onViewClicked later reads: dataBean, weekData,
 * cate_id, the url strings and yangVideoBean. The consultation response sets isShow and
 * ziXunBeanX, which gate and feed the centred popup that can place a phone call. onDestroy stops
 * the countdown and the two executors that auto-scroll the doctor and buyer banners.
 */
package com.evtavio.boaidjk.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.activity.AuctionActivity;
import com.evtavio.boaidjk.activity.ClassItemActivity;
import com.evtavio.boaidjk.activity.ClassificationActivity;
import com.evtavio.boaidjk.activity.DiscountActivity;
import com.evtavio.boaidjk.activity.ExpertsUnionActivity;
import com.evtavio.boaidjk.activity.HealthKnowledgeActivity;
import com.evtavio.boaidjk.activity.HundredYearActivity;
import com.evtavio.boaidjk.activity.IntegralShopActivity;
import com.evtavio.boaidjk.activity.IntegralShopDetailActivity;
import com.evtavio.boaidjk.activity.PromotionActivity;
import com.evtavio.boaidjk.activity.SearchActivity;
import com.evtavio.boaidjk.activity.SecondsKillActivity;
import com.evtavio.boaidjk.activity.ShopDetailsActivity;
import com.evtavio.boaidjk.activity.UnionWebViewActivity;
import com.evtavio.boaidjk.activity.YangShengActivity;
import com.evtavio.boaidjk.activity.ZoneActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.activity.my.AboutMeActivity;
import com.evtavio.boaidjk.adapter.HomeChildAdapter;
import com.evtavio.boaidjk.adapter.HomeClassAdapter;
import com.evtavio.boaidjk.adapter.HomeContentBannerAdapter;
import com.evtavio.boaidjk.adapter.HomeDoctorAdapter;
import com.evtavio.boaidjk.adapter.HomeIntegralShopAdapter;
import com.evtavio.boaidjk.adapter.HomeMemBerShopAdapter;
import com.evtavio.boaidjk.adapter.HomeYearAdapter;
import com.evtavio.boaidjk.base.BaseFragment;
import com.evtavio.boaidjk.bean.Home;
import com.evtavio.boaidjk.bean.HomeBigShopBean;
import com.evtavio.boaidjk.bean.HomeClassBean;
import com.evtavio.boaidjk.bean.HomeGoodsBean;
import com.evtavio.boaidjk.bean.HomeImagesBean;
import com.evtavio.boaidjk.bean.HomeYearBean;
import com.evtavio.boaidjk.bean.IntegralShopListBean;
import com.evtavio.boaidjk.bean.SuccessBean;
import com.evtavio.boaidjk.bean.UnionListBean;
import com.evtavio.boaidjk.bean.YangVideoBean;
import com.evtavio.boaidjk.bean.ZiXunBean;
import com.evtavio.boaidjk.listener.OnRecyclerViewItemClickListener;
import com.evtavio.boaidjk.okhttplib.HttpInfo;
import com.evtavio.boaidjk.okhttplib.callback.Callback;
import com.evtavio.boaidjk.utils.CommonPopupWindow;
import com.evtavio.boaidjk.utils.LogUtil;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.utils.ToastUtil;
import com.evtavio.boaidjk.view.BannerIndicator;
import com.evtavio.boaidjk.view.CustomRecyclerView;
import com.evtavio.boaidjk.view.MyScrollview;
import com.evtavio.boaidjk.view.SmoothLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements MyScrollview.OnScrollListener, CommonPopupWindow.ViewInterface {


    /**
     * Each adapter is created once in initData around one of the list fields below; getHomeList
     * refills that same list and then calls notifyDataSetChanged, so the list objects must never
     * be replaced.
     */
    private HomeClassAdapter classAdapter;
    private HomeChildAdapter childAdapter;
    private HomeMemBerShopAdapter memBerShopAdapter;
    private HomeIntegralShopAdapter integralShopAdapter;
    private HomeYearAdapter yearAdapter;

    /**
     * ButterKnife fills these fields from the ids in fragment_home when the fragment's views are
     * bound, so they are null before that.
     */
    @BindView(R.id.home_title)
    RelativeLayout homeTitle;
    @BindView(R.id.home_directory)
    ImageView homeDirectory;
    @BindView(R.id.home_scrollView)
    MyScrollview mScrollview;
    @BindView(R.id.home_all)
    RelativeLayout homeAll;
    @BindView(R.id.home_class_recycler)
    CustomRecyclerView classRecycler;
    @BindView(R.id.home_yangsheng_play_image)
    ImageView homeYangshengPlayImage;
    @BindView(R.id.home_yangsheng_background_image)
    ImageView homeYangshengBackgroundImage;
    @BindView(R.id.home_health_iv)
    ImageView homeHealthIv;
    @BindView(R.id.home_health_tv)
    TextView homeHealthTv;
    @BindView(R.id.home_health_rl)
    RelativeLayout homeHealthRl;
    @BindView(R.id.home_today_image)
    ImageView homeTodayImage;
    @BindView(R.id.home_week_image)
    ImageView homeWeekImage;
    @BindView(R.id.home_season_image)
    ImageView homeSeasonImage;
    @BindView(R.id.home_season_tv)
    TextView homeSeasonTv;
    @BindView(R.id.home_member_shop_rv)
    CustomRecyclerView memBerShopRecyclerView;
    @BindView(R.id.home_integral_shop_rv)
    CustomRecyclerView integralShopRecycler;
    @BindView(R.id.home_year_rv)
    CustomRecyclerView yearRecycler;
    @BindView(R.id.home_child_rv)
    CustomRecyclerView childRecycler;
    @BindView(R.id.home_yaofang)
    ImageView mYaofang;
    @BindView(R.id.home_search)
    EditText mSearch;
    @BindView(R.id.home_search_rl)
    RelativeLayout homeSearchRl;
    @BindView(R.id.home_calendar)
    ImageView homeCalendar;
    @BindView(R.id.home_today_tv)
    TextView homeTodayTv;
    @BindView(R.id.home_week_tv)
    TextView homeWeekTv;
    @BindView(R.id.home_kill_image)
    ImageView homeKillImage;
    @BindView(R.id.home_discount_image)
    ImageView homeDiscountImage;
    @BindView(R.id.home_promotion_image)
    ImageView homePromotionImage;
    @BindView(R.id.home_auction_image)
    ImageView homeAuctionImage;
    @BindView(R.id.home_yangsheng_more)
    LinearLayout homeYangshengMore;
    @BindView(R.id.home_yangsheng)
    LinearLayout homeYangsheng;
    @BindView(R.id.home_buyers_more)
    LinearLayout homeBuyersMore;
    @BindView(R.id.home_subscribe)
    LinearLayout homeSubscribe;
    @BindView(R.id.home_member_shop_more)
    LinearLayout homeMemberShopMore;
    @BindView(R.id.home_doctor)
    LinearLayout homeDoctor;
    @BindView(R.id.home_doctor_more)
    LinearLayout homeDoctorMore;
    @BindView(R.id.home_doctor_subscribe)
    LinearLayout homeDoctorSubscribe;
    @BindView(R.id.home_child_more)
    LinearLayout homeChildMore;
    @BindView(R.id.home_subscribe_more)
    LinearLayout homeSubscribeMore;
    @BindView(R.id.home_integral_shop_more)
    LinearLayout homeIntegralShopMore;
    @BindView(R.id.home_year_more)
    LinearLayout homeYearMore;
    @BindView(R.id.home_boai)
    LinearLayout homeBoai;
    @BindView(R.id.home_boai_more)
    LinearLayout homeBoaiMore;
    @BindView(R.id.home_video)
    LinearLayout homeVideo;
    @BindView(R.id.home_video_more)
    LinearLayout homeVideoMore;
    @BindView(R.id.home_integral)
    LinearLayout homeIntegral;
    @BindView(R.id.home_hospital)
    LinearLayout homeHospital;
    @BindView(R.id.home_child)
    LinearLayout homeChild;
    /**
     * Container whose current width and height showAll uses to size and centre the consultation
     * popup.
     */
    @BindView(R.id.home_rl)
    RelativeLayout layout;
    @BindView(R.id.home_349)
    ImageView home349;
    @BindView(R.id.home_promotion_title)
    TextView homePromotionTitle;
    @BindView(R.id.home_discount_title)
    TextView homeDiscountTitle;
    @BindView(R.id.home_auction_title)
    TextView homeAuctionTitle;
    @BindView(R.id.home_promotion_content)
    TextView homePromotionContent;
    @BindView(R.id.home_discount_content)
    TextView homeDiscountContent;
    @BindView(R.id.home_auction_content)
    TextView homeAuctionContent;
    @BindView(R.id.home_promotion_ll)
    LinearLayout homePromotionLl;
    @BindView(R.id.home_fuli_more)
    LinearLayout homeFuliMore;
    @BindView(R.id.home_discount_ll)
    LinearLayout homeDiscountLl;
    @BindView(R.id.home_auction_ll)
    LinearLayout homeAuctionLl;
    @BindView(R.id.home_dazhuan_iv)
    ImageView homeDazhuanIv;
    @BindView(R.id.home_dazhuan_tv)
    TextView homeDazhuanTv;
    @BindView(R.id.home_subscribe_iv)
    ImageView homeSubscribeIv;
    @BindView(R.id.home_video_iv)
    ImageView homeVideoIv;
    @BindView(R.id.home_choujiang_iv)
    ImageView homeChoujiangIv;
    @BindView(R.id.home_choujiang_tv)
    TextView homeChoujiangTv;
    @BindView(R.id.home_zadan_iv)
    ImageView homeZadanIv;
    @BindView(R.id.home_zadan_tv)
    TextView homeZadanTv;
    @BindView(R.id.home_hongbao_iv)
    ImageView homeHongbaoIv;
    @BindView(R.id.home_hongbao_tv)
    TextView homeHongbaoTv;
    @BindView(R.id.home_fund_iv)
    ImageView homeFundIv;
    /**
     * Doctor banner: getHomeList gives it a new adapter on each successful load and scrolls it on
     * a timer.
     */
    @BindView(R.id.home_doctor_rv)
    RecyclerView doctor_recycler;
    /**
     * Buyer banner: it uses the same setup as the doctor banner, plus an indicator that follows
     * the snapped item.
     */
    @BindView(R.id.home_buyers_banner)
    RecyclerView buyers_recycler;
    @BindView(R.id.home_go_buy)
    TextView homeGoBuy;
    @BindView(R.id.home_buyers_indicator)
    BannerIndicator buyers_indicator;
    /**
     * Text target of the countdown timer's onTick.
     */
    @BindView(R.id.home_kill_time)
    TextView homeKillTime;
    @BindView(R.id.home_kill)
    RelativeLayout homeKill;
    @BindView(R.id.home_kill_start)
    TextView homeKillStart;
    /**
     * Shown only when the index request fails; its button calls getHomeList again.
     */
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.no_data_but)
    TextView noDataBut;
    @BindView(R.id.home_more_pop_rl)
    RelativeLayout homeMorePopRl;
    @BindView(R.id.home_more_pop_iv)
    ImageView homeMorePopIv;
    @BindView(R.id.home_more_pop_tv)
    TextView homeMorePopTv;

    /**
     * Items from buy_adlist behind the buyer banner; the scroll listener takes positions modulo
     * its size to pick the indicator dot.
     */
    private List<HomeImagesBean> list1 = new ArrayList<>();
    /**
     * Replaced by a new HomeContentBannerAdapter on every successful load.
     */
    private HomeContentBannerAdapter adapter;

    private List<UnionListBean> doctorData = new ArrayList<>();
    private HomeDoctorAdapter doctorAdapter;
    /**
     * Web url of the first yiguan_list item, stored by getHomeList.
     */
    private String bigUrl;
    /**
     * Countdown for the seconds-kill text; cancelled and cleared in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * One single-thread scheduler per banner, created in getHomeList when that banner is filled
     * and shut down in onDestroy.
     */
    private ScheduledExecutorService scheduledExecutorService1, scheduledExecutorService2;
    private List<HomeClassBean> classData = new ArrayList<>();
    private List<HomeGoodsBean> memBerShopData = new ArrayList<>();
    private List<IntegralShopListBean> integralShopData = new ArrayList<>();
    private List<HomeYearBean> yearData = new ArrayList<>();
    /**
     * Raw list that initData fills with the integers 0 to 9, then hands to HomeChildAdapter.
     */
    private List childData = new ArrayList();
    /**
     * Null until getHomeList finds guahao_list or video_list items; they are passed as the url
     * extra of the two AboutMeActivity cases.
     */
    private String subscribeUrl, videoUrl;
    private ToHealth toHealth;
    /**
     * Holds flag_adlist; the week and season images read index 0 and index 1, so both the loader
     * and the click handler need at least two items.
     */
    private List<HomeGoodsBean> weekData = new ArrayList<>();

    /**
     * First top_adlist item; it sets the today image and that image's click target.
     */
    private HomeGoodsBean dataBean;
    /**
     * Category id of the first temai_adlist item, forwarded to ZoneActivity.
     */
    private String cate_id;
    /**
     * First yangsheng_list item, passed in serialized form to YangShengActivity; null if that list
     * was empty or never loaded.
     */
    private YangVideoBean yangVideoBean;
    /**
     * Host callback that setHomeButtonClick supplies; the home_directory click calls it.
     */
    private onButtonClick onButtonClick;
    /**
     * Last consultation popup created; showAll checks it so a second copy is not opened while one
     * is showing.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Consultation data from getZiXunData, read by getChildView to fill the popup image and phone
     * number.
     */
    private ZiXunBean.ZiXunBeanX ziXunBeanX;
    /**
     * Stays false until the consultation request returns code "0000"; the home_zixun click opens
     * the popup only when it is true.
     */
    private Boolean isShow = false;
    /**
     * Phone TextView inside the popup; callPhone dials whatever text it holds, so getChildView
     * must have run first.
     */
    private TextView mPhone;

    @Override
    protected int initLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Setup order matters: every adapter is attached to its empty list before the requests start,
     * so the success callback only has to refill the lists and notify.
     */
    @Override
    protected void initData(View view) {
        // Hidden until an index response with code "0000" arrives, so the user never sees
        // half-filled sections.
        homeAll.setVisibility(View.GONE);
        // Routes MyScrollview scroll offsets to onScroll, which toggles the title background.
        mScrollview.setScrolListener(this);

        classAdapter = new HomeClassAdapter(getActivity(), classData);
        // Category grid with four cells per row.
        classRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        classRecycler.setAdapter(classAdapter);


        // Fills childData with ten placeholder integers, 0 through 9, for HomeChildAdapter.
        for (int i = 0; i < 10; i++) {
            childData.add(i);
        }


        memBerShopAdapter = new HomeMemBerShopAdapter(getActivity(), memBerShopData);
        LinearLayoutManager member = new LinearLayoutManager(getActivity());
        member.setOrientation(LinearLayoutManager.HORIZONTAL);
        memBerShopRecyclerView.setLayoutManager(member);
        memBerShopRecyclerView.setAdapter(memBerShopAdapter);
        // Position indexes memBerShopData directly, which is the same list the adapter shows.
        memBerShopAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                intent.putExtra("goods_id", memBerShopData.get(position).getGoods_id());
                intent.putExtra("cate_id", memBerShopData.get(position).getCat_id());
                startActivity(intent);
            }
        });
        // Cart button: an empty stored token sends the user to login; otherwise the item's
        // goods_id and goods_spec go to setInputCart.
        memBerShopAdapter.setInputCart(new HomeMemBerShopAdapter.InputCart() {
            @Override
            public void inputCart(int position) {
                // An empty token string counts as signed out.
                if (SharedPreferencesUtil.getToken(getActivity()).equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    setInputCart(memBerShopData.get(position).getGoods_id(), memBerShopData.get(position).getGoods_spec());
                }
            }
        });

        // This adapter gets its click listener later, in getHomeList, and only when jifen_goodlist
        // is non-empty.
        integralShopAdapter = new HomeIntegralShopAdapter(getActivity(), integralShopData);
        LinearLayoutManager integral = new LinearLayoutManager(getActivity());
        integral.setOrientation(LinearLayoutManager.HORIZONTAL);
        integralShopRecycler.setLayoutManager(integral);
        integralShopRecycler.setAdapter(integralShopAdapter);

        yearAdapter = new HomeYearAdapter(getActivity(), yearData);
        LinearLayoutManager year = new LinearLayoutManager(getActivity());
        year.setOrientation(LinearLayoutManager.HORIZONTAL);
        yearRecycler.setLayoutManager(year);
        yearRecycler.setAdapter(yearAdapter);
        // Opens HundredYearActivity for the tapped item's brand_id.
        yearAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), HundredYearActivity.class);
                intent.putExtra("brand_id", yearData.get(position).getBrand_id());
                startActivity(intent);
            }
        });

        childAdapter = new HomeChildAdapter(getActivity(), childData);
        LinearLayoutManager child = new LinearLayoutManager(getActivity());
        child.setOrientation(LinearLayoutManager.HORIZONTAL);
        childRecycler.setLayoutManager(child);
        childRecycler.setAdapter(childAdapter);

        // Two hours in milliseconds: 2 × 1000 × 60 × 60 = 7,200,000. The cast on the first operand
        // makes the whole product long.
        Long time = (long) 2 * 1000 * 60 * 60;
        // Ticks every 10 ms and passes whole seconds to formatLongToTimePointStr. For example,
        // 7,199,995 ms left becomes 7199 seconds, so the text changes about once a second even
        // though onTick runs far more often.
        timer = new CountDownTimer(time, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                homeKillTime.setText(formatLongToTimePointStr(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the timer ends it only logs; the label keeps its last text.
                LogUtil.e("倒计时结束", "");
            }
        };
        timer.start();

        // Both requests are asynchronous and independent, so their callbacks may arrive in either
        // order.
        getHomeList();
        getZiXunData();
    }


    /**
     * Adds one unit of a goods_id and goods_spec to the cart with the stored token. Code "0000"
     * shows a success toast, "1000" clears stored data and opens login, any other code shows the
     * server message, and a transport failure is ignored.
     */
    private void setInputCart(String goods_id, String goods_spec) {
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.health-mall.example/API/Cart/add_cart")
                .addParam("token", SharedPreferencesUtil.getToken(getActivity()))
                .addParam("goods_id", goods_id)
                .addParam("goods_num", "1")
                .addParam("goods_spec", goods_spec)
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                SuccessBean bean = info.getRetDetail(SuccessBean.class);
                if ("0000".equals(bean.getCode())) {
                    ToastUtil.show(getActivity(), "加入购物车成功");
                } else if ("1000".equals(bean.getCode())) {
                    // Stored data is cleared before login opens, so the app returns signed out.
                    SharedPreferencesUtil.cleanData(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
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
     * One ButterKnife handler covers every listed id and branches on the clicked view's id.
     */
    @OnClick({R.id.home_directory, R.id.home_search,
            R.id.home_buyers_more, R.id.home_calendar, R.id.home_fuli_more, R.id.home_go_buy,
            R.id.home_promotion_ll, R.id.home_discount_ll, R.id.home_auction_ll,
            R.id.home_yangsheng_background_image, R.id.home_more_pop_rl, R.id.home_year_more, R.id.home_health_rl,
            R.id.home_yangsheng_more, R.id.home_subscribe_iv, R.id.home_video_iv, R.id.home_today_image, R.id.home_week_image,
            R.id.home_season_image, R.id.home_member_shop_more, R.id.home_child_more, R.id.home_doctor_more,
            R.id.home_integral_shop_more, R.id.home_boai_more, R.id.home_yaofang, R.id.home_349, R.id.home_kill_image,
            R.id.no_data_but,R.id.home_zixun})
    public void onViewClicked(View view) {
        // A single Intent is shared, and each case sets its target class and extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_directory:
                // The host must have called setHomeButtonClick before this view is tapped.
                onButtonClick.setButtonClick();
                break;
            case R.id.home_search:
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.home_promotion_ll:
                intent.setClass(getActivity(), PromotionActivity.class);
                startActivity(intent);
                break;
            case R.id.home_discount_ll:
                intent.setClass(getActivity(), DiscountActivity.class);
                startActivity(intent);
                break;
            case R.id.home_auction_ll:
                intent.setClass(getActivity(), AuctionActivity.class);
                startActivity(intent);
                break;
            // Opens the video screen with type 1 and the first yangsheng item packed in a Bundle
            // under "data", inside the "bundle" extra.
            case R.id.home_yangsheng_background_image:
                intent.setClass(getActivity(), YangShengActivity.class);
                intent.putExtra("type", 1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", yangVideoBean);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.home_health_rl:
                intent.setClass(getActivity(), HealthKnowledgeActivity.class);
                startActivity(intent);
                break;
            case R.id.home_year_more:
                intent.setClass(getActivity(), HundredYearActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.home_yangsheng_more:
                intent.setClass(getActivity(), YangShengActivity.class);
                startActivity(intent);
                break;
            // The url extra is subscribeUrl from the last successful load, or null if none was
            // found.
            case R.id.home_subscribe_iv:
                intent.setClass(getActivity(), AboutMeActivity.class);
                intent.putExtra("title", "预约挂号");
                intent.putExtra("url", subscribeUrl);
                startActivity(intent);
                break;
            case R.id.home_video_iv:
                intent.setClass(getActivity(), AboutMeActivity.class);
                intent.putExtra("title", "视频问诊");
                intent.putExtra("url", videoUrl);
                startActivity(intent);
                break;
            // This case relies on getHomeList having set dataBean; before a successful load
            // dataBean is null.
            case R.id.home_today_image:
                intent.setClass(getActivity(), ShopDetailsActivity.class);
                intent.putExtra("goods_id", dataBean.getGoods_id());
                intent.putExtra("cate_id", dataBean.getCat_id());
                startActivity(intent);
                break;
            // The week and season images map to weekData items 0 and 1, matching the order
            // getHomeList uses to load them.
            case R.id.home_week_image:
                intent.setClass(getActivity(), ShopDetailsActivity.class);
                intent.putExtra("goods_id", weekData.get(0).getGoods_id());
                intent.putExtra("cate_id", weekData.get(0).getCat_id());
                startActivity(intent);
                break;
            case R.id.home_season_image:
                intent.setClass(getActivity(), ShopDetailsActivity.class);
                intent.putExtra("goods_id", weekData.get(1).getGoods_id());
                intent.putExtra("cate_id", weekData.get(1).getCat_id());
                startActivity(intent);
                break;
            case R.id.home_member_shop_more:
                intent.setClass(getActivity(), ClassItemActivity.class);
                intent.putExtra("title", "肽城");
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.home_child_more:
                intent.setClass(getActivity(), ClassificationActivity.class);
                // Sends a fixed cart_id value to the classification screen.
                intent.putExtra("cart_id", "17");
                startActivity(intent);
                break;
            case R.id.home_doctor_more:
                intent.setClass(getActivity(), ExpertsUnionActivity.class);
                intent.putExtra("title", "名医联盟");
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.home_integral_shop_more:
                intent.setClass(getActivity(), IntegralShopActivity.class);
                startActivity(intent);
                break;
            // Opens the same screen with the same title as the home_yaofang case.
            case R.id.home_boai_more:
                intent.setClass(getActivity(), ExpertsUnionActivity.class);
                intent.putExtra("title", "博爱专家联盟");
                startActivity(intent);
                break;
            case R.id.home_yaofang:
                intent.setClass(getActivity(), ExpertsUnionActivity.class);
                intent.putExtra("title", "博爱专家联盟");
                startActivity(intent);
                break;
            case R.id.home_349:
                intent.setClass(getActivity(), ZoneActivity.class);
                intent.putExtra("cate_id", cate_id);
                startActivity(intent);
                break;
            case R.id.home_kill_image:
                intent.setClass(getActivity(), SecondsKillActivity.class);
                startActivity(intent);
                break;
            // Retry button: it runs the full index load again, and getHomeList hides this panel
            // first.
            case R.id.no_data_but:
                getHomeList();
                break;
            case R.id.home_zixun:
                // The popup opens only after consultation data has arrived; before that the tap
                // does nothing.
                if (isShow){
                    showAll();
                }
                break;
        }
    }


    /**
     * Requests the index data. On code "0000" it shows the content and fills every section from
     * HomeX; on any other code it shows the message as a toast. A failed request hides the content
     * and shows the no-data panel with its retry button.
     */
    private void getHomeList() {
        noData.setVisibility(View.GONE);
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.health-mall.example/API/Index/index")
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                Home home = info.getRetDetail(Home.class);
                if ("0000".equals(home.getCode())) {
                    homeAll.setVisibility(View.VISIBLE);
                    Home.HomeX data = home.getData();

                    // Index 0 is read without a size check, so top_adlist must have at least one
                    // item.
                    dataBean = data.getTop_adlist().get(0);

                    // Each list is cleared before addAll, so a reload replaces the old items
                    // instead of adding to them.
                    weekData.clear();
                    weekData.addAll(data.getFlag_adlist());

                    // The home_ad placeholder shows while loading, and DiskCacheStrategy.NONE
                    // skips Glide's disk cache, so these images are fetched again on each load.
                    Glide.with(getActivity()).load(dataBean.getOriginal_img()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeTodayImage);
                    Glide.with(getActivity()).load(weekData.get(0).getOriginal_img()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeWeekImage);
                    Glide.with(getActivity()).load(weekData.get(1).getOriginal_img()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeSeasonImage);

                    Glide.with(getActivity()).load(data.getTemai_adlist().get(0).getPic()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(home349);
                    // Stored for the home_349 click, which passes it to ZoneActivity.
                    cate_id = data.getTemai_adlist().get(0).getCat_id();

                    // Hidden after every successful load; the countdown keeps writing to its label
                    // anyway.
                    homeKill.setVisibility(View.GONE);

                    // cuxiao_adlist items 0, 1 and 2 feed the promotion, discount and auction
                    // tiles, and each tile's title fills both its title and content text.
                    Glide.with(getActivity()).load(data.getCuxiao_adlist().get(0).getPic()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homePromotionImage);
                    homePromotionTitle.setText(data.getCuxiao_adlist().get(0).getTitle());
                    homePromotionContent.setText(data.getCuxiao_adlist().get(0).getTitle());

                    Glide.with(getActivity()).load(data.getCuxiao_adlist().get(1).getPic()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeDiscountImage);
                    homeDiscountTitle.setText(data.getCuxiao_adlist().get(1).getTitle());
                    homeDiscountContent.setText(data.getCuxiao_adlist().get(1).getTitle());

                    Glide.with(getActivity()).load(data.getCuxiao_adlist().get(2).getPic()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeAuctionImage);
                    homeAuctionTitle.setText(data.getCuxiao_adlist().get(2).getTitle());
                    homeAuctionContent.setText(data.getCuxiao_adlist().get(2).getTitle());

                    classData.clear();
                    classData.addAll(data.getCate_list());
                    // Sorts categories by pai_id in ascending numeric order. For example, ids "3",
                    // "1" and "2" become 1, 2, 3. A pai_id that is not numeric throws
                    // NumberFormatException from Integer.valueOf.
                    Comparator<HomeClassBean> comparator = new Comparator<HomeClassBean>() {

                        @Override
                        public int compare(HomeClassBean o1, HomeClassBean o2) {
                            Integer s1 = Integer.valueOf(o1.getPai_id());
                            Integer s2 = Integer.valueOf(o2.getPai_id());
                            return s1 - s2;
                        }
                    };
                    Collections.sort(classData, comparator);
                    classAdapter.notifyDataSetChanged();

                    memBerShopData.clear();
                    memBerShopData.addAll(data.getGoods_list());
                    memBerShopAdapter.notifyDataSetChanged();

                    // An empty points-goods list hides the whole section; otherwise its items are
                    // appended and the click listener opens the detail screen with act_id and
                    // goods_id.
                    if (data.getJifen_goodlist().size() == 0) {
                        homeIntegral.setVisibility(View.GONE);
                    } else {
                        integralShopData.addAll(data.getJifen_goodlist());
                        integralShopAdapter.notifyDataSetChanged();
                        integralShopAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(getActivity(), IntegralShopDetailActivity.class);
                                intent.putExtra("act_id", integralShopData.get(position).getAct_id());
                                intent.putExtra("goods_id", integralShopData.get(position).getGoods_id());
                                startActivity(intent);
                            }
                        });
                    }

                    // An empty doctor list hides the section; otherwise the banner gets a new
                    // adapter, a horizontal smooth layout manager, a snap helper and a repeating
                    // scroll task.
                    if (data.getStar_yisheng().size() == 0) {
                        homeDoctor.setVisibility(View.GONE);
                    } else {
                        doctorData.clear();
                        doctorData.addAll(data.getStar_yisheng());
                        doctorAdapter = new HomeDoctorAdapter(getActivity(), doctorData);
                        final SmoothLinearLayoutManager layoutManager1 = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                        doctor_recycler.setLayoutManager(layoutManager1);
                        doctor_recycler.setHasFixedSize(true);
                        doctor_recycler.setAdapter(doctorAdapter);
                        // Starts at ten times the list size; for example, four doctors start at
                        // position 40.
                        doctor_recycler.scrollToPosition(doctorData.size() * 10);
                        // PagerSnapHelper settles the banner on one whole item after each scroll.
                        PagerSnapHelper snapHelper1 = new PagerSnapHelper();
                        snapHelper1.attachToRecyclerView(doctor_recycler);
                        //定时滚动
                        scheduledExecutorService1 = Executors.newScheduledThreadPool(1);
                        // Runs 2000 ms after scheduling and then every 2000 ms on the executor
                        // thread, moving one item past the first visible position.
                        scheduledExecutorService1.scheduleAtFixedRate(new Runnable() {
                            @Override
                            public void run() {
                                // the scroll runs on the UI thread, as views require
                                doctor_recycler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        doctor_recycler.smoothScrollToPosition(layoutManager1.findFirstVisibleItemPosition() + 1);
                                    }
                                });
                            }
                        }, 2000, 2000, TimeUnit.MILLISECONDS);

                        doctorAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(getActivity(), UnionWebViewActivity.class);
                                intent.putExtra("url", doctorData.get(position).getWeburl());
                                intent.putExtra("title", "名医信息");
                                startActivity(intent);
                            }
                        });

                    }

                    // Only the first guahao_list item is used, for its picture and its url.
                    if (data.getGuahao_list().size() == 0) {
                        homeSubscribe.setVisibility(View.GONE);
                    } else {
                        Glide.with(getActivity()).load(data.getGuahao_list().get(0).getPic()).placeholder(R.mipmap.home_ad)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(homeSubscribeIv);
                        subscribeUrl = data.getGuahao_list().get(0).getUrl();
                    }

                    // Only the first yangsheng_list item is kept; its a_pic becomes the background
                    // image.
                    if (data.getYangsheng_list().size() == 0) {
                        homeYangsheng.setVisibility(View.GONE);
                    } else {
                        yangVideoBean = data.getYangsheng_list().get(0);
                        Glide.with(getActivity()).load(data.getYangsheng_list().get(0).getA_pic()).placeholder(R.mipmap.home_ad)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(homeYangshengBackgroundImage);
                    }

                    // Only the first video_list item is used, for its picture and its url.
                    if (data.getVideo_list().size() == 0) {
                        homeVideo.setVisibility(View.GONE);
                    } else {
                        Glide.with(getActivity()).load(data.getVideo_list().get(0).getPic()).placeholder(R.mipmap.home_ad)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(homeVideoIv);
                        videoUrl = data.getVideo_list().get(0).getUrl();
                    }

                    // fuli_adlist items 0 to 3 feed four tiles with image and title each, so the
                    // list must have at least four entries.
                    Glide.with(getActivity()).load(data.getFuli_adlist().get(0).getPic()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeDazhuanIv);
                    homeDazhuanTv.setText(data.getFuli_adlist().get(0).getTitle());

                    Glide.with(getActivity()).load(data.getFuli_adlist().get(1).getPic()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeChoujiangIv);
                    homeChoujiangTv.setText(data.getFuli_adlist().get(1).getTitle());

                    Glide.with(getActivity()).load(data.getFuli_adlist().get(2).getPic()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeZadanIv);
                    homeZadanTv.setText(data.getFuli_adlist().get(2).getTitle());

                    Glide.with(getActivity()).load(data.getFuli_adlist().get(3).getPic()).placeholder(R.mipmap.home_ad)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(homeHongbaoIv);
                    homeHongbaoTv.setText(data.getFuli_adlist().get(3).getTitle());

                    yearData.clear();
                    yearData.addAll(data.getBrand_goodlist());
                    yearAdapter.notifyDataSetChanged();

                    // The buyer banner uses the same pattern as the doctor banner: clear and
                    // refill list1, build a new adapter, then snap, index and auto-scroll.
                    list1.clear();
                    list1.addAll(data.getBuy_adlist());

                    adapter = new HomeContentBannerAdapter(getActivity(), list1);
                    final SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    buyers_recycler.setLayoutManager(layoutManager);
                    buyers_recycler.setHasFixedSize(true);
                    // Starting position is ten times the item count; for example, five items give
                    // position 50.
                    buyers_recycler.scrollToPosition(list1.size() * 10);
                    buyers_recycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), ShopDetailsActivity.class);
                            intent.putExtra("goods_id", list1.get(position).getGoods_id());
                            intent.putExtra("cate_id", list1.get(position).getCat_id());
                            startActivity(intent);
                        }
                    });
                    PagerSnapHelper snapHelper2 = new PagerSnapHelper();
                    snapHelper2.attachToRecyclerView(buyers_recycler);
                    // One indicator dot per buy_adlist item.
                    buyers_indicator.setNumber(list1.size());
                    buyers_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Maps the snapped position back to a dot once scrolling stops.
                                // For example, with five items, position 52 gives 52 % 5 = 2.
                                int i = layoutManager.findFirstVisibleItemPosition() % list1.size();
                                buyers_indicator.setPosition(i);
                            }
                        }
                    });
                    //定时滚动
                    scheduledExecutorService2 = Executors.newScheduledThreadPool(1);
                    // Same schedule as the doctor banner: first run after 2000 ms, then every 2000
                    // ms, with the scroll posted to the UI thread.
                    scheduledExecutorService2.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            // the scroll runs on the UI thread, as views require
                            buyers_recycler.post(new Runnable() {
                                @Override
                                public void run() {
                                    buyers_recycler.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                                }
                            });
                        }
                    }, 2000, 2000, TimeUnit.MILLISECONDS);


                    // These two sections are hidden on every successful load, whatever the data
                    // holds.
                    homeHospital.setVisibility(View.GONE);
                    homeChild.setVisibility(View.GONE);

                    // An empty yiguan_list hides the section; otherwise the first item supplies
                    // the home_yaofang image and bigUrl.
                    if (data.getYiguan_list().size() == 0) {
                        homeBoai.setVisibility(View.GONE);
                    } else {
                        Glide.with(getActivity()).load(data.getYiguan_list().get(0).getA_pic()).placeholder(R.mipmap.home_ad)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(mYaofang);
                        bigUrl = data.getYiguan_list().get(0).getWeburl();
                    }

                    // kangai_adlist must have at least one item; this image keeps Glide's default
                    // disk caching, unlike the others.
                    Glide.with(getActivity()).load(data.getKangai_adlist().get(0).getPic()).placeholder(R.mipmap.home_ad)
                            .into(homeFundIv);

                } else {
                    ToastUtil.show(getActivity(), home.getMsg());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // On failure the content is swapped for the no-data panel, whose button calls this
                // method again.
                homeAll.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Stores the host callback that the home_directory click calls.
     */
    public void setHomeButtonClick(onButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public interface onButtonClick {
        void setButtonClick();
    }


    /**
     * Opens the consultation popup only when none exists or the last one is closed. It sizes the
     * popup to 5/7 of the container's width and 5/9 of its height and centres it. For example, a
     * 1080×1800 container gives 771×1000, placed at x = 540 − 385 = 155 and y = 900 − 500 = 400.
     */
    private void showAll() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            View upView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_zixun, null);
            //测量View的宽高
            CommonPopupWindow.measureWidthAndHeight(upView);
            //创建并显示popWindow
            popupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popup_zixun)
                    .setWidthAndHeight(layout.getWidth() * 5 / 7, layout.getHeight() * 5 / 9)
                    .setBackGroundLevel(0.5f)
                    .setAnimationStyle(R.style.AnimUp)
                    .setViewOnclickListener(this)
                    .create();
            int width = layout.getWidth() * 5 / 7;
            int height = layout.getHeight() * 5 / 9;
            // LEFT|TOP gravity makes the offsets count from the container's top-left corner, which
            // is what the centring arithmetic assumes.
            popupWindow.showAtLocation(layout, Gravity.LEFT | Gravity.TOP, layout.getWidth() / 2 - width / 2, layout.getHeight() / 2 - height / 2);
        }
    }

    /**
     * CommonPopupWindow calls this with the inflated view because showAll registered this fragment
     * through setViewOnclickListener. For popup_zixun it fills the image and phone number from
     * ziXunBeanX and wires the cancel and call buttons.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_zixun:
                ImageView mCancel = view.findViewById(R.id.popup_zixun_cancel);
                ImageView mIv = view.findViewById(R.id.popup_zixun_iv);
                // ziXunBeanX is set by the time this runs, because showAll is only reached when
                // isShow is true and getZiXunData sets both fields together.
                Glide.with(this).load(ziXunBeanX.getZixun_pic()).placeholder(R.mipmap.home_ad).into(mIv);
                mPhone = view.findViewById(R.id.popup_zixun_phone);
                mPhone.setText(ziXunBeanX.getZixun_tel());
                TextView mBut = view.findViewById(R.id.popup_zixun_but);

                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });

                mBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On Android M and later the call permission is checked at runtime. If it
                        // is missing, a request goes out with code 1234 and the popup stays open;
                        // onRequestPermissionsResult makes the call once it is granted. Below M,
                        // the code dials at once and closes the popup.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {

                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1234);
                            } else {
                                callPhone();
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        } else {
                            callPhone();
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }

                        }
                    }
                });
                break;
        }
    }

    /**
     * Dials the popup's phone text right away with ACTION_CALL, which needs the CALL_PHONE
     * permission; for example, text "123" becomes the uri tel:123.
     */
    private void callPhone() {
        Intent tel = new Intent();
        tel.setAction(Intent.ACTION_CALL);
        tel.setData(Uri.parse("tel:" + mPhone.getText().toString()));
        startActivity(tel);
    }

    /**
     * Loads the consultation picture and phone number. Code "0000" sets isShow and ziXunBeanX,
     * another code shows the message as a toast, and a failed request leaves isShow false so the
     * popup never opens.
     */
    private void getZiXunData() {

        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://app.health-mall.example/API/Index/zixun")
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                ZiXunBean bean = info.getRetDetail(ZiXunBean.class);
                if ("0000".equals(bean.getCode())) {

                    isShow = true;
                    ziXunBeanX = bean.getData();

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
     * Request code 1234 matches the one used in getChildView; a granted first result places the
     * call. Any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1234:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Stores the host's ToHealth listener in the toHealth field.
     */
    public void setToHealth(ToHealth toHealth) {
        this.toHealth = toHealth;
    }

    public interface ToHealth {
        void toHealth();
    }

    /**
     * Cancels the countdown so its ticks stop updating views. shutdown stops further runs of the
     * periodic banner-scroll tasks, so no new scrolls are posted once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (scheduledExecutorService1 != null) {
            scheduledExecutorService1.shutdown();
        }
        if (scheduledExecutorService2 != null) {
            scheduledExecutorService2.shutdown();
        }
    }

    /**
     * Resets the title background on each scroll event: fully transparent at the top (scrollY 0 or
     * less) and fully opaque after any downward scroll, with no fade in between.
     */
    @Override
    public void onScroll(int scrollY) {
        homeTitle.setBackgroundResource(R.color.title_top);
        homeTitle.getBackground().setAlpha(0);
        if (scrollY <= 0) {   //设置标题的背景颜色
            homeTitle.getBackground().setAlpha(0);
        } else {
            homeTitle.getBackground().setAlpha(255);
        }

    }

}
