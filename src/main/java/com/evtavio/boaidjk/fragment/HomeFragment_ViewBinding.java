/*
 * Connects the views of an inflated home screen layout to fields of a HomeFragment and sends
 * clicks on a chosen set of those views to the fragment's single onViewClicked method. The
 * constructor looks up each id under the given root, checks the view against the field's declared
 * type, assigns it on the target and, for clickable views, keeps a private reference and installs
 * a debounced listener. unbind undoes this in one pass: it nulls the fragment fields, detaches
 * each listener through the private references, drops those references and finally the target. The
 * constructor must run first, and unbind can succeed once; any later call throws.
 */
package com.evtavio.boaidjk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.view.BannerIndicator;
import com.evtavio.boaidjk.view.CustomRecyclerView;
import com.evtavio.boaidjk.view.MyScrollview;

/**
 * The type parameter lets a subclass of HomeFragment reuse this binding. Every assignment writes
 * straight into fields of the target, so HomeFragment must declare those fields with at least
 * package access. Java rejects the assignments from this class if any of them is private.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled as the last step of unbind. unbind reads a null here as
     * already unbound, which makes this field the only guard against a second unbind.
     */
    protected T target;

    /**
     * Each of the 29 View fields below holds one view that received a click listener. unbind nulls
     * the fragment's own fields before it removes any listener, so at that point these private
     * copies are the only way left to reach those views.
     */
    private View view2131165457;

    private View view2131165515;

    private View view2131165535;

    private View view2131165524;

    private View view2131165529;

    private View view2131165517;

    private View view2131165501;

    private View view2131165511;

    private View view2131165480;

    private View view2131165461;

    private View view2131165504;

    private View view2131165496;

    private View view2131165483;

    private View view2131165520;

    private View view2131165533;

    private View view2131165532;

    private View view2131165527;

    private View view2131165486;

    private View view2131165536;

    private View view2131165467;

    private View view2131165470;

    private View view2131165464;

    private View view2131165507;

    private View view2131165490;

    private View view2131165488;

    private View view2131165468;

    private View view2131165477;

    private View view2131165835;

    /**
     * Holds the home_zixun view, which has no field on the fragment. Without this reference unbind
     * could not remove that view's listener.
     */
    private View view2131165540;

    /**
     * Runs on the UI thread after source has been inflated and holds every id looked up below. A
     * missing id or a view of the wrong type makes the matching Utils call throw, with the
     * description text in its message. Fields assigned before that point stay set, and the caller
     * gets no binding to unbind.
     */
    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        // Stored before any lookup so unbind can find the fragment later. The listeners capture
        // the final parameter, which shadows this field inside the constructor, so nulling the
        // field does not detach them.
        this.target = target;

        // One local is reused for every clickable view. It carries the raw view from lookup to
        // cast, to the private field and to setOnClickListener, and the next lookup overwrites it.
        View view;
        // The description names both a field and the click method because this view serves both
        // roles. The library puts this text in the error it raises when the id is not found under
        // source.
        view = Utils.findRequiredView(source, R.id.home_349, "field 'home349' and method 'onViewClicked'");
        // castView checks the found view against ImageView and fails with a similar message if the
        // layout declares another type for this id.
        target.home349 = Utils.castView(view, R.id.home_349, "field 'home349'", ImageView.class);
        view2131165457 = view;
        // Each clickable view gets its own debouncing listener. After one click it ignores further
        // clicks until a re-enable step that it posts to the view has run, so a fast double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding routes to this one handler, which receives
                // the clicked view. A new clickable view bound here therefore also needs handling
                // inside onViewClicked.
                target.onViewClicked(p0);
            }
        });
        // mSearch is an EditText that also takes clicks. Its taps go through the same debounce and
        // handler as the image buttons rather than a listener of their own.
        view = Utils.findRequiredView(source, R.id.home_search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = Utils.castView(view, R.id.home_search, "field 'mSearch'", EditText.class);
        view2131165515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click method use findRequiredViewAsType, which looks up the view and
        // checks its type in one call. No private reference is kept because unbind only has to
        // null the target field.
        target.buyers_recycler = Utils.findRequiredViewAsType(source, R.id.home_buyers_banner, "field 'buyers_recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.home_yaofang, "field 'mYaofang' and method 'onViewClicked'");
        target.mYaofang = Utils.castView(view, R.id.home_yaofang, "field 'mYaofang'", ImageView.class);
        view2131165535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeSearchRl = Utils.findRequiredViewAsType(source, R.id.home_search_rl, "field 'homeSearchRl'", RelativeLayout.class);
        // The check is against BannerIndicator, a class of this app, so the layout must declare
        // that class, or a subclass, for this id.
        target.buyers_indicator = Utils.findRequiredViewAsType(source, R.id.home_buyers_indicator, "field 'buyers_indicator'", BannerIndicator.class);
        target.doctor_recycler = Utils.findRequiredViewAsType(source, R.id.home_doctor_rv, "field 'doctor_recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.home_today_image, "field 'homeTodayImage' and method 'onViewClicked'");
        target.homeTodayImage = Utils.castView(view, R.id.home_today_image, "field 'homeTodayImage'", ImageView.class);
        view2131165524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The today, week and season rows each pair a clickable image with a plain TextView. Only
        // the image's reference is kept for unbind.
        target.homeTodayTv = Utils.findRequiredViewAsType(source, R.id.home_today_tv, "field 'homeTodayTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_week_image, "field 'homeWeekImage' and method 'onViewClicked'");
        target.homeWeekImage = Utils.castView(view, R.id.home_week_image, "field 'homeWeekImage'", ImageView.class);
        view2131165529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeWeekTv = Utils.findRequiredViewAsType(source, R.id.home_week_tv, "field 'homeWeekTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_season_image, "field 'homeSeasonImage' and method 'onViewClicked'");
        target.homeSeasonImage = Utils.castView(view, R.id.home_season_image, "field 'homeSeasonImage'", ImageView.class);
        view2131165517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeSeasonTv = Utils.findRequiredViewAsType(source, R.id.home_season_tv, "field 'homeSeasonTv'", TextView.class);
        // The homeKill container is bound without a listener, while its image below takes clicks.
        // Taps elsewhere in the container get no handler from this binding.
        target.homeKill = Utils.findRequiredViewAsType(source, R.id.home_kill, "field 'homeKill'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.home_kill_image, "field 'homeKillImage' and method 'onViewClicked'");
        target.homeKillImage = Utils.castView(view, R.id.home_kill_image, "field 'homeKillImage'", ImageView.class);
        view2131165501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeKillStart = Utils.findRequiredViewAsType(source, R.id.home_kill_start, "field 'homeKillStart'", TextView.class);
        target.homeKillTime = Utils.findRequiredViewAsType(source, R.id.home_kill_time, "field 'homeKillTime'", TextView.class);
        target.homePromotionImage = Utils.findRequiredViewAsType(source, R.id.home_promotion_image, "field 'homePromotionImage'", ImageView.class);
        target.homePromotionTitle = Utils.findRequiredViewAsType(source, R.id.home_promotion_title, "field 'homePromotionTitle'", TextView.class);
        target.homePromotionContent = Utils.findRequiredViewAsType(source, R.id.home_promotion_content, "field 'homePromotionContent'", TextView.class);
        // In the promotion block the whole LinearLayout is clickable, and its image and two texts
        // above are bound plainly. Taps on those children reach this container unless the layout
        // makes them clickable themselves.
        view = Utils.findRequiredView(source, R.id.home_promotion_ll, "field 'homePromotionLl' and method 'onViewClicked'");
        target.homePromotionLl = Utils.castView(view, R.id.home_promotion_ll, "field 'homePromotionLl'", LinearLayout.class);
        view2131165511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The discount block, and the auction block after it, follow the promotion pattern: three
        // plain views and one clickable LinearLayout.
        target.homeDiscountImage = Utils.findRequiredViewAsType(source, R.id.home_discount_image, "field 'homeDiscountImage'", ImageView.class);
        target.homeDiscountTitle = Utils.findRequiredViewAsType(source, R.id.home_discount_title, "field 'homeDiscountTitle'", TextView.class);
        target.homeDiscountContent = Utils.findRequiredViewAsType(source, R.id.home_discount_content, "field 'homeDiscountContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_discount_ll, "field 'homeDiscountLl' and method 'onViewClicked'");
        target.homeDiscountLl = Utils.castView(view, R.id.home_discount_ll, "field 'homeDiscountLl'", LinearLayout.class);
        view2131165480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeAuctionImage = Utils.findRequiredViewAsType(source, R.id.home_auction_image, "field 'homeAuctionImage'", ImageView.class);
        target.homeAuctionTitle = Utils.findRequiredViewAsType(source, R.id.home_auction_title, "field 'homeAuctionTitle'", TextView.class);
        target.homeAuctionContent = Utils.findRequiredViewAsType(source, R.id.home_auction_content, "field 'homeAuctionContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_auction_ll, "field 'homeAuctionLl' and method 'onViewClicked'");
        target.homeAuctionLl = Utils.castView(view, R.id.home_auction_ll, "field 'homeAuctionLl'", LinearLayout.class);
        view2131165461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // castView accepts CustomRecyclerView or a subclass of it, so a plain RecyclerView under
        // this id would fail the check even though the field holds a list.
        target.classRecycler = Utils.findRequiredViewAsType(source, R.id.home_class_recycler, "field 'classRecycler'", CustomRecyclerView.class);
        // Each list section has a clickable "more" LinearLayout, bound apart from the RecyclerView
        // that follows it.
        view = Utils.findRequiredView(source, R.id.home_member_shop_more, "field 'homeMemberShopMore' and method 'onViewClicked'");
        target.homeMemberShopMore = Utils.castView(view, R.id.home_member_shop_more, "field 'homeMemberShopMore'", LinearLayout.class);
        view2131165504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.memBerShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_member_shop_rv, "field 'memBerShopRecyclerView'", CustomRecyclerView.class);
        target.homeIntegral = Utils.findRequiredViewAsType(source, R.id.home_integral, "field 'homeIntegral'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_integral_shop_more, "field 'homeIntegralShopMore' and method 'onViewClicked'");
        target.homeIntegralShopMore = Utils.castView(view, R.id.home_integral_shop_more, "field 'homeIntegralShopMore'", LinearLayout.class);
        view2131165496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.integralShopRecycler = Utils.findRequiredViewAsType(source, R.id.home_integral_shop_rv, "field 'integralShopRecycler'", CustomRecyclerView.class);
        // Two containers of the doctor section are bound without listeners. In that section only
        // homeDoctorMore, below, takes clicks.
        target.homeDoctorSubscribe = Utils.findRequiredViewAsType(source, R.id.home_doctor_subscribe, "field 'homeDoctorSubscribe'", LinearLayout.class);
        target.homeDoctor = Utils.findRequiredViewAsType(source, R.id.home_doctor, "field 'homeDoctor'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_doctor_more, "field 'homeDoctorMore' and method 'onViewClicked'");
        target.homeDoctorMore = Utils.castView(view, R.id.home_doctor_more, "field 'homeDoctorMore'", LinearLayout.class);
        view2131165483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Here, and in the video section further down, the "more" LinearLayout gets no listener
        // and the click goes to the image bound after it. In the other list sections the "more"
        // row is the clickable view.
        target.homeSubscribe = Utils.findRequiredViewAsType(source, R.id.home_subscribe, "field 'homeSubscribe'", LinearLayout.class);
        target.homeSubscribeMore = Utils.findRequiredViewAsType(source, R.id.home_subscribe_more, "field 'homeSubscribeMore'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_subscribe_iv, "field 'homeSubscribeIv' and method 'onViewClicked'");
        target.homeSubscribeIv = Utils.castView(view, R.id.home_subscribe_iv, "field 'homeSubscribeIv'", ImageView.class);
        view2131165520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_yangsheng_more, "field 'homeYangshengMore' and method 'onViewClicked'");
        target.homeYangshengMore = Utils.castView(view, R.id.home_yangsheng_more, "field 'homeYangshengMore'", LinearLayout.class);
        view2131165533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeYangsheng = Utils.findRequiredViewAsType(source, R.id.home_yangsheng, "field 'homeYangsheng'", LinearLayout.class);
        // Of the two images in this block only the background image takes clicks. The play image
        // bound next has no listener of its own.
        view = Utils.findRequiredView(source, R.id.home_yangsheng_background_image, "field 'homeYangshengBackgroundImage' and method 'onViewClicked'");
        target.homeYangshengBackgroundImage = Utils.castView(view, R.id.home_yangsheng_background_image, "field 'homeYangshengBackgroundImage'", ImageView.class);
        view2131165532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeYangshengPlayImage = Utils.findRequiredViewAsType(source, R.id.home_yangsheng_play_image, "field 'homeYangshengPlayImage'", ImageView.class);
        target.homeVideo = Utils.findRequiredViewAsType(source, R.id.home_video, "field 'homeVideo'", LinearLayout.class);
        target.homeVideoMore = Utils.findRequiredViewAsType(source, R.id.home_video_more, "field 'homeVideoMore'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_video_iv, "field 'homeVideoIv' and method 'onViewClicked'");
        target.homeVideoIv = Utils.castView(view, R.id.home_video_iv, "field 'homeVideoIv'", ImageView.class);
        view2131165527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fuli "more" row takes clicks. The four entries after it are each an image and a
        // label, eight views in all, and none of them gets a listener here.
        view = Utils.findRequiredView(source, R.id.home_fuli_more, "field 'homeFuliMore' and method 'onViewClicked'");
        target.homeFuliMore = Utils.castView(view, R.id.home_fuli_more, "field 'homeFuliMore'", LinearLayout.class);
        view2131165486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeDazhuanIv = Utils.findRequiredViewAsType(source, R.id.home_dazhuan_iv, "field 'homeDazhuanIv'", ImageView.class);
        target.homeDazhuanTv = Utils.findRequiredViewAsType(source, R.id.home_dazhuan_tv, "field 'homeDazhuanTv'", TextView.class);
        target.homeChoujiangIv = Utils.findRequiredViewAsType(source, R.id.home_choujiang_iv, "field 'homeChoujiangIv'", ImageView.class);
        target.homeChoujiangTv = Utils.findRequiredViewAsType(source, R.id.home_choujiang_tv, "field 'homeChoujiangTv'", TextView.class);
        target.homeZadanIv = Utils.findRequiredViewAsType(source, R.id.home_zadan_iv, "field 'homeZadanIv'", ImageView.class);
        target.homeZadanTv = Utils.findRequiredViewAsType(source, R.id.home_zadan_tv, "field 'homeZadanTv'", TextView.class);
        target.homeHongbaoIv = Utils.findRequiredViewAsType(source, R.id.home_hongbao_iv, "field 'homeHongbaoIv'", ImageView.class);
        target.homeHongbaoTv = Utils.findRequiredViewAsType(source, R.id.home_hongbao_tv, "field 'homeHongbaoTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_year_more, "field 'homeYearMore' and method 'onViewClicked'");
        target.homeYearMore = Utils.castView(view, R.id.home_year_more, "field 'homeYearMore'", LinearLayout.class);
        view2131165536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yearRecycler = Utils.findRequiredViewAsType(source, R.id.home_year_rv, "field 'yearRecycler'", CustomRecyclerView.class);
        // This view is bound apart from buyers_recycler and buyers_indicator near the top. The
        // order of lookups only decides which missing id is reported first, since the first
        // failure throws.
        view = Utils.findRequiredView(source, R.id.home_buyers_more, "field 'homeBuyersMore' and method 'onViewClicked'");
        target.homeBuyersMore = Utils.castView(view, R.id.home_buyers_more, "field 'homeBuyersMore'", LinearLayout.class);
        view2131165467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Two plain containers; of the child section only its "more" row, next, is clickable.
        target.homeHospital = Utils.findRequiredViewAsType(source, R.id.home_hospital, "field 'homeHospital'", LinearLayout.class);
        target.homeChild = Utils.findRequiredViewAsType(source, R.id.home_child, "field 'homeChild'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_child_more, "field 'homeChildMore' and method 'onViewClicked'");
        target.homeChildMore = Utils.castView(view, R.id.home_child_more, "field 'homeChildMore'", LinearLayout.class);
        view2131165470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.childRecycler = Utils.findRequiredViewAsType(source, R.id.home_child_rv, "field 'childRecycler'", CustomRecyclerView.class);
        // The boai container is plain, and its "more" row, next, takes clicks.
        target.homeBoai = Utils.findRequiredViewAsType(source, R.id.home_boai, "field 'homeBoai'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_boai_more, "field 'homeBoaiMore' and method 'onViewClicked'");
        target.homeBoaiMore = Utils.castView(view, R.id.home_boai_more, "field 'homeBoaiMore'", LinearLayout.class);
        view2131165464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The popup row is a RelativeLayout that takes clicks. Its icon and label are bound
        // plainly after it.
        view = Utils.findRequiredView(source, R.id.home_more_pop_rl, "field 'homeMorePopRl' and method 'onViewClicked'");
        target.homeMorePopRl = Utils.castView(view, R.id.home_more_pop_rl, "field 'homeMorePopRl'", RelativeLayout.class);
        view2131165507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeMorePopIv = Utils.findRequiredViewAsType(source, R.id.home_more_pop_iv, "field 'homeMorePopIv'", ImageView.class);
        target.homeMorePopTv = Utils.findRequiredViewAsType(source, R.id.home_more_pop_tv, "field 'homeMorePopTv'", TextView.class);
        // The health row follows the same pattern: a clickable RelativeLayout with a plain icon
        // and label.
        view = Utils.findRequiredView(source, R.id.home_health_rl, "field 'homeHealthRl' and method 'onViewClicked'");
        target.homeHealthRl = Utils.castView(view, R.id.home_health_rl, "field 'homeHealthRl'", RelativeLayout.class);
        view2131165490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeHealthIv = Utils.findRequiredViewAsType(source, R.id.home_health_iv, "field 'homeHealthIv'", ImageView.class);
        target.homeHealthTv = Utils.findRequiredViewAsType(source, R.id.home_health_tv, "field 'homeHealthTv'", TextView.class);
        target.homeFundIv = Utils.findRequiredViewAsType(source, R.id.home_fund_iv, "field 'homeFundIv'", ImageView.class);
        // Unlike the other clickable views, homeGoBuy is a TextView. The same debounce and handler
        // apply to it.
        view = Utils.findRequiredView(source, R.id.home_go_buy, "field 'homeGoBuy' and method 'onViewClicked'");
        target.homeGoBuy = Utils.castView(view, R.id.home_go_buy, "field 'homeGoBuy'", TextView.class);
        view2131165488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Calendar and directory are clickable images, each with its own stored reference for
        // unbind.
        view = Utils.findRequiredView(source, R.id.home_calendar, "field 'homeCalendar' and method 'onViewClicked'");
        target.homeCalendar = Utils.castView(view, R.id.home_calendar, "field 'homeCalendar'", ImageView.class);
        view2131165468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_directory, "field 'homeDirectory' and method 'onViewClicked'");
        target.homeDirectory = Utils.castView(view, R.id.home_directory, "field 'homeDirectory'", ImageView.class);
        view2131165477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", RelativeLayout.class);
        // The check is against MyScrollview, an app class, so the layout must use that class, or a
        // subclass, for this id.
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollView, "field 'mScrollview'", MyScrollview.class);
        // The layout must contain the no-data panel and its button at bind time whether or not
        // they are shown, since any absent id makes the lookup throw.
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.no_data_but, "field 'noDataBut' and method 'onViewClicked'");
        target.noDataBut = Utils.castView(view, R.id.no_data_but, "field 'noDataBut'", TextView.class);
        view2131165835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeAll = Utils.findRequiredViewAsType(source, R.id.home_all, "field 'homeAll'", RelativeLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'layout'", RelativeLayout.class);
        // home_zixun is looked up for its click only: the description names no field and nothing
        // is assigned on the target. The private field set next is the sole reference to this
        // view, and unbind uses it.
        view = Utils.findRequiredView(source, R.id.home_zixun, "method 'onViewClicked'");
        view2131165540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the null check and the nulling below act on one value.
        T target = this.target;
        // A null target means unbind already ran, since its last step sets the field to null. A
        // second call fails here with a clear message instead of calling setOnClickListener on
        // private fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each fragment field drops the fragment's hold on the view tree. Fragment code
        // that reads any of these fields after unbind sees null.
        target.home349 = null;
        target.mSearch = null;
        target.buyers_recycler = null;
        target.mYaofang = null;
        target.homeSearchRl = null;
        target.buyers_indicator = null;
        target.doctor_recycler = null;
        target.homeTodayImage = null;
        target.homeTodayTv = null;
        target.homeWeekImage = null;
        target.homeWeekTv = null;
        target.homeSeasonImage = null;
        target.homeSeasonTv = null;
        target.homeKill = null;
        target.homeKillImage = null;
        target.homeKillStart = null;
        target.homeKillTime = null;
        target.homePromotionImage = null;
        target.homePromotionTitle = null;
        target.homePromotionContent = null;
        target.homePromotionLl = null;
        target.homeDiscountImage = null;
        target.homeDiscountTitle = null;
        target.homeDiscountContent = null;
        target.homeDiscountLl = null;
        target.homeAuctionImage = null;
        target.homeAuctionTitle = null;
        target.homeAuctionContent = null;
        target.homeAuctionLl = null;
        target.classRecycler = null;
        target.homeMemberShopMore = null;
        target.memBerShopRecyclerView = null;
        target.homeIntegral = null;
        target.homeIntegralShopMore = null;
        target.integralShopRecycler = null;
        target.homeDoctorSubscribe = null;
        target.homeDoctor = null;
        target.homeDoctorMore = null;
        target.homeSubscribe = null;
        target.homeSubscribeMore = null;
        target.homeSubscribeIv = null;
        target.homeYangshengMore = null;
        target.homeYangsheng = null;
        target.homeYangshengBackgroundImage = null;
        target.homeYangshengPlayImage = null;
        target.homeVideo = null;
        target.homeVideoMore = null;
        target.homeVideoIv = null;
        target.homeFuliMore = null;
        target.homeDazhuanIv = null;
        target.homeDazhuanTv = null;
        target.homeChoujiangIv = null;
        target.homeChoujiangTv = null;
        target.homeZadanIv = null;
        target.homeZadanTv = null;
        target.homeHongbaoIv = null;
        target.homeHongbaoTv = null;
        target.homeYearMore = null;
        target.yearRecycler = null;
        target.homeBuyersMore = null;
        target.homeHospital = null;
        target.homeChild = null;
        target.homeChildMore = null;
        target.childRecycler = null;
        target.homeBoai = null;
        target.homeBoaiMore = null;
        target.homeMorePopRl = null;
        target.homeMorePopIv = null;
        target.homeMorePopTv = null;
        target.homeHealthRl = null;
        target.homeHealthIv = null;
        target.homeHealthTv = null;
        target.homeFundIv = null;
        target.homeGoBuy = null;
        target.homeCalendar = null;
        target.homeDirectory = null;
        target.homeTitle = null;
        target.mScrollview = null;
        target.noData = null;
        target.noDataBut = null;
        target.homeAll = null;
        target.layout = null;

        // Removing each listener matters because every anonymous listener captured the fragment
        // through the final constructor parameter, and while it stays on a view that view keeps
        // the fragment reachable. Each private field is nulled right after so this binding holds
        // no views either.
        view2131165457.setOnClickListener(null);
        view2131165457 = null;
        view2131165515.setOnClickListener(null);
        view2131165515 = null;
        view2131165535.setOnClickListener(null);
        view2131165535 = null;
        view2131165524.setOnClickListener(null);
        view2131165524 = null;
        view2131165529.setOnClickListener(null);
        view2131165529 = null;
        view2131165517.setOnClickListener(null);
        view2131165517 = null;
        view2131165501.setOnClickListener(null);
        view2131165501 = null;
        view2131165511.setOnClickListener(null);
        view2131165511 = null;
        view2131165480.setOnClickListener(null);
        view2131165480 = null;
        view2131165461.setOnClickListener(null);
        view2131165461 = null;
        view2131165504.setOnClickListener(null);
        view2131165504 = null;
        view2131165496.setOnClickListener(null);
        view2131165496 = null;
        view2131165483.setOnClickListener(null);
        view2131165483 = null;
        view2131165520.setOnClickListener(null);
        view2131165520 = null;
        view2131165533.setOnClickListener(null);
        view2131165533 = null;
        view2131165532.setOnClickListener(null);
        view2131165532 = null;
        view2131165527.setOnClickListener(null);
        view2131165527 = null;
        view2131165486.setOnClickListener(null);
        view2131165486 = null;
        view2131165536.setOnClickListener(null);
        view2131165536 = null;
        view2131165467.setOnClickListener(null);
        view2131165467 = null;
        view2131165470.setOnClickListener(null);
        view2131165470 = null;
        view2131165464.setOnClickListener(null);
        view2131165464 = null;
        view2131165507.setOnClickListener(null);
        view2131165507 = null;
        view2131165490.setOnClickListener(null);
        view2131165490 = null;
        view2131165488.setOnClickListener(null);
        view2131165488 = null;
        view2131165468.setOnClickListener(null);
        view2131165468 = null;
        view2131165477.setOnClickListener(null);
        view2131165477 = null;
        view2131165835.setOnClickListener(null);
        view2131165835 = null;
        // The last listener removed belongs to home_zixun, the one clickable view that has no
        // fragment field.
        view2131165540.setOnClickListener(null);
        view2131165540 = null;

        // Done last, it marks the binding as used, so the check at the top of unbind rejects any
        // further call.
        this.target = null;
    }
}
