/*
 * Robolectric tests for the shop's list and detail screens: brand and zone lists with their
 * drop-down pop-ups, the flash-sale and auction lists, the goods detail screens and screens opened
 * only by an intent. The helpers find views by id with a depth-first walk in layout order, read
 * the visible texts of those views, lay out the newest pop-up so its rows can be found, and pick a
 * row by its text. Some tests switch the server's answers with serverAnswers to make requests fail
 * or be refused, then check that spinners end and lists stay. The detail tests compare threads
 * named pool- before and after opening screens to check that each screen starts a carousel timer
 * and that destroying the screens ends them.
 */
package com.evtavio.boaidjk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtavio.boaidjk.activity.AuctionActivity;
import com.evtavio.boaidjk.activity.ChildCompanyActivity;
import com.evtavio.boaidjk.activity.DiscountActivity;
import com.evtavio.boaidjk.activity.DiseaseMedicineActivity;
import com.evtavio.boaidjk.activity.HomeButSeConedActivity;
import com.evtavio.boaidjk.activity.HundredYearActivity;
import com.evtavio.boaidjk.activity.IntegralShopDetailActivity;
import com.evtavio.boaidjk.activity.KillDetailActivity;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.PromotionActivity;
import com.evtavio.boaidjk.activity.SecondsKillActivity;
import com.evtavio.boaidjk.activity.ShopDetailDialogActivity;
import com.evtavio.boaidjk.activity.ShopDetailsActivity;
import com.evtavio.boaidjk.activity.ZoneActivity;
import com.evtavio.boaidjk.activity.ZoneShopDetailsActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.fragment.detail.ShopCommentFragment;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29-J33: brands, the 349 zone, flash sale, auction/promotion/discount and the screens only an intent opens. */
public class ShopScreensJobsTest extends AppTest {

    /**
     * A bare intent with no extras; callers add the extras each screen reads.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The views with this id under root, in layout order. */
    private static List<View> views(View root, int id) {
        // The root is added before its children, and children are visited in index order, so
        // get(0) is the first row in layout order; no match gives an empty list, on which a
        // caller's get(n) throws.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    private static List<String> textsOf(View root, int id) {
        List<String> out = new ArrayList<>();
        // Only visible views count, and every match is cast to TextView, so the id must name text
        // views.
        for (View v : views(root, id)) if (v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static View content(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The rows of the latest drop-down pop-up, laid out. */
    private static View popup() {
        // The pop-up must already be showing; the exact 480 by 800 specs give its content a size
        // so its rows are laid out before views() searches them.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        View root = w.getContentView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    private static void pick(View popup, String text) {
        // Rows are matched by the exact text of their item_pop_tv child; the first match is
        // clicked and the main looper is run so the click's work completes before the caller
        // checks the list.
        for (View row : views(popup, R.id.item_pop))
            if (text.equals(((TextView) row.findViewById(R.id.item_pop_tv)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no row " + text);
    }

    /** The pool threads alive now: the detail screens' carousel timers run on such threads. */
    private static Set<Thread> poolThreads() {
        // Executors' default thread factory names its threads pool-N-thread-M, so the prefix
        // catches them; pools started elsewhere match too, which is why callers take a set first
        // and subtract it.
        Set<Thread> out = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("pool-")) out.add(t);
        return out;
    }

    /** Waits for the detail's title, then checks its banner: a dot per picture, started in the middle of its loop. */
    private static void banner(Activity a, int title, int banner, int indicator, int pictures) throws Exception {
        // The title being filled marks the detail as loaded before the banner is checked.
        waitFor(() -> ((TextView) a.findViewById(title)).getText().length() > 0);
        View dots = a.findViewById(indicator);
        dots.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Each dot is taken as 12 dp wide, so the measured width divided by 12 dp and rounded
        // gives the dot count; at density 1.5, two dots measure about 36 px, and 36 / 18 = 2.
        assertEquals(pictures, Math.round(dots.getMeasuredWidth() / (12 * a.getResources().getDisplayMetrics().density)));
        LinearLayoutManager list = (LinearLayoutManager) ((RecyclerView) a.findViewById(banner)).getLayoutManager();
        waitFor(() -> list.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION);
        // The banner must start at position pictures × 10 or later: with 2 pictures, position 20
        // or more.
        assertTrue(list.findFirstVisibleItemPosition() >= pictures * 10);
    }

    /** A slow finger drag across a banner: it ends idle, not flung. */
    private static void swipe(View banner) {
        // Events are 500 ms apart: down at x 400, a move to 100, a second move still at 100 so the
        // last step has no speed, then up; y stays at 100 throughout.
        long t = SystemClock.uptimeMillis();
        float[] xs = {400, 100, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 500, actions[i], xs[i], 100, 0);
            banner.dispatchTouchEvent(e);
            // Each obtained event is recycled once dispatched.
            e.recycle();
        }
    }

    private static List<String> titles(Activity a) {
        // The goods titles of a brand or zone list, in row order.
        return textsOf(content(a), R.id.item_class_second_title);
    }

    @Test
    public void hundredYearBrandPopupSortAndCart() throws Exception {
        registerAndLogin("secret1");
        // home "more" opens the page of every old brand
        final HundredYearActivity a = Robolectric.buildActivity(HundredYearActivity.class, intent(HundredYearActivity.class).putExtra("type", 3)).setup().get();
        waitFor(() -> titles(a).contains("长白山人参"));
        // The default order puts these two goods first.
        assertEquals(Arrays.asList("即食燕窝礼盒", "东阿阿胶块"), titles(a).subList(0, 2));

        click(a, R.id.class_item_class);
        View brands = popup();
        // The brand pop-up offers these three brands in this order; picking one narrows the list
        // to its two goods.
        assertEquals(Arrays.asList("同仁堂", "东阿阿胶", "长白山参"), textsOf(brands, R.id.item_pop_tv));
        pick(brands, "长白山参");
        waitFor(() -> titles(a).equals(Arrays.asList("长白山人参", "鹿茸片")));

        click(a, R.id.class_item_sort);
        // Sorting high to low puts 鹿茸片 above 长白山人参.
        pick(popup(), "价格从高到低");
        waitFor(() -> titles(a).equals(Arrays.asList("鹿茸片", "长白山人参")));

        // After the sort the first row's cart button adds 鹿茸片, and the cart must hold it alone.
        views(content(a), R.id.item_class_second_input).get(0).performClick();
        waitForToast("加入购物车成功");
        String cart = post("/API/Cart/index", "token", SharedPreferencesUtil.getToken(a));
        assertTrue(cart, cart.contains("鹿茸片") && !cart.contains("长白山人参"));
    }

    @Test
    public void brandFromHomeAndActionsNeedLogin() throws Exception {
        // Clearing the saved data leaves no login, so collecting on the flash-sale detail starts
        // LoginActivity.
        SharedPreferencesUtil.cleanData(RuntimeEnvironment.getApplication());
        // the flash-sale detail's collect button asks for a login first
        KillDetailActivity k = Robolectric.buildActivity(KillDetailActivity.class,
                intent(KillDetailActivity.class).putExtra("goods_id", "8").putExtra("cate_id", "311")).setup().get();
        click(k, R.id.shop_detail_collect);
        assertEquals(LoginActivity.class.getName(), shadowOf(k).getNextStartedActivity().getComponent().getClassName());
        // a brand on the home page opens with its brand_id
        final HundredYearActivity a = Robolectric.buildActivity(HundredYearActivity.class, intent(HundredYearActivity.class).putExtra("brand_id", "2")).setup().get();
        // brand_id 2 lists one goods, and its cart button without a login opens login with type 5.
        waitFor(() -> !titles(a).isEmpty());
        assertEquals(Arrays.asList("东阿阿胶块"), titles(a));
        views(content(a), R.id.item_class_second_input).get(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("type", 0));
    }

    @Test
    public void zoneListPopupsAndDetail() throws Exception {
        registerAndLogin("secret1");
        // the home page's zone picture opens the zone of the category the home answer names
        final MainActivity main = start(MainActivity.class);
        // The home content must be visible before the zone picture is clicked.
        waitFor(() -> main.findViewById(R.id.home_all).getVisibility() == View.VISIBLE);
        click(main, R.id.home_349);
        Intent zone = shadowOf(main).getNextStartedActivity();
        assertEquals("349", zone.getStringExtra("cate_id"));
        final ZoneActivity a = Robolectric.buildActivity(ZoneActivity.class, zone).setup().get();
        // The two zone goods arrive from the server, so the count is awaited before the titles are
        // compared.
        waitFor(() -> textsOf(content(a), R.id.item_zone_title).size() == 2);
        assertEquals(Arrays.asList("349养生套装", "349滋补礼包"), textsOf(content(a), R.id.item_zone_title));
        // the zone hides the category/sort bar, so its pop-ups are never offered
        assertEquals(View.GONE, a.findViewById(R.id.class_item_top).getVisibility());

        // The first zone row opens ZoneShopDetailsActivity, whose title and price show after
        // loading.
        views(content(a), R.id.item_zone).get(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ZoneShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        final ZoneShopDetailsActivity d = Robolectric.buildActivity(ZoneShopDetailsActivity.class, next).setup().get();
        waitFor(() -> "349养生套装".equals(((TextView) d.findViewById(R.id.shop_title)).getText().toString()));
        assertEquals("￥349.00", ((TextView) d.findViewById(R.id.shop_price)).getText().toString());

        // After the comment tab is clicked, only ShopCommentFragment is visible; the assertion
        // message names the class that failed.
        click(d, R.id.zone_shop_detail_comment);
        for (android.support.v4.app.Fragment f : d.getSupportFragmentManager().getFragments())
            assertEquals(f.getClass().getSimpleName(), f instanceof ShopCommentFragment, f.isVisible());
        // Buy now shows the 购买 toast and a showing pop-up.
        click(d, R.id.zone_shop_detail_now_buy);
        assertEquals("购买", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void brandAndZoneListsEndTheirSpinnersWhenTheServerFailsOrRefuses() throws Exception {
        // Both screens load at once; the zone with cate_id 0 has no goods, so its list is hidden.
        final HundredYearActivity a = Robolectric.buildActivity(HundredYearActivity.class, intent(HundredYearActivity.class).putExtra("type", 3)).setup().get();
        // a zone whose category holds no goods, then the 349 zone chosen from its category pop-up
        final ZoneActivity z = Robolectric.buildActivity(ZoneActivity.class, intent(ZoneActivity.class).putExtra("cate_id", "0")).setup().get();
        waitFor(() -> titles(a).contains("长白山人参") && z.findViewById(R.id.class_item_recycler).getVisibility() == View.GONE);
        // Picking 349元专区 in the zone's category pop-up loads the two zone goods.
        click(z, R.id.class_item_class);
        pick(popup(), "349元专区");
        waitFor(() -> textsOf(content(z), R.id.item_zone_title).size() == 2);

        // Every request now answers 500, and the returned counter must reach 2, one for the brand
        // pull up and one for the zone pull down, before both spinner labels must be gone.
        java.util.concurrent.atomic.AtomicInteger hits = serverAnswers(500);
        pullUp(a.findViewById(R.id.class_item_recycler), recycler(a.findViewById(R.id.class_item_recycler)));
        pullDown(z.findViewById(R.id.class_item_recycler)); // the zone's pull to refresh is on again
        waitFor(() -> hits.get() == 2 && !texts(content(a)).contains("正在加载...") && !texts(content(z)).contains("正在刷新..."));

        // A refusal with code 0002 shows its msg as a toast and keeps the rows already shown.
        serverAnswers(200, "{\"code\":\"0002\",\"msg\":\"系统繁忙\"}");
        pullUp(z.findViewById(R.id.class_item_recycler), recycler(z.findViewById(R.id.class_item_recycler)));
        waitForToast("系统繁忙");
        assertTrue(!texts(content(z)).contains("正在加载..."));
        assertEquals(Arrays.asList("349养生套装", "349滋补礼包"), textsOf(content(z), R.id.item_zone_title));
    }

    @Test
    public void secondsKillTabsAndKillDetailCollect() throws Exception {
        registerAndLogin("secret1");
        SecondsKillActivity s = Robolectric.buildActivity(SecondsKillActivity.class, intent(SecondsKillActivity.class)).setup().get();
        // The current session label ends in :00正在进行 and the first row counts down to the end.
        assertTrue(((TextView) s.findViewById(R.id.auction_ing_tv)).getText().toString().endsWith(":00正在进行"));
        assertEquals("距离本场结束还有", ((TextView) views(content(s), R.id.item_kill_tv).get(0)).getText().toString());
        // The start tab shows its underline and switches rows to the start countdown.
        click(s, R.id.auction_start);
        assertEquals(View.VISIBLE, s.findViewById(R.id.auction_start_v).getVisibility());
        assertTrue(texts(content(s)).contains("距离本场开始还有"));
        click(s, R.id.auction_ing);
        // A promotion row opens the flash-sale detail.
        views(content(s), R.id.item_promotion).get(0).performClick();
        assertEquals(KillDetailActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        // the flash-sale detail of a goods: it loads, reports its favourite state, and collects
        final KillDetailActivity k = Robolectric.buildActivity(KillDetailActivity.class,
                intent(KillDetailActivity.class).putExtra("goods_id", "8").putExtra("cate_id", "311")).setup().get();
        final TextView collect = k.findViewById(R.id.shop_detail_collect);
        waitFor(() -> "长白山人参".equals(((TextView) k.findViewById(R.id.kill_shop_title)).getText().toString()));
        // A fresh goods starts as 收藏, and a tap turns it into 已收藏 and puts it in the server's
        // favourites.
        assertEquals("收藏", collect.getText().toString());
        click(k, R.id.shop_detail_collect);
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        assertTrue(post("/API/User/user_scgoods", "token", SharedPreferencesUtil.getToken(k)).contains("长白山人参"));
        // opened again, the detail shows the goods as collected, and a second tap takes it out
        final KillDetailActivity k2 = Robolectric.buildActivity(KillDetailActivity.class, k.getIntent()).setup().get();
        final TextView collect2 = k2.findViewById(R.id.shop_detail_collect);
        waitFor(() -> "已收藏".equals(collect2.getText().toString()));
        click(k2, R.id.shop_detail_collect);
        waitFor(() -> "收藏".equals(collect2.getText().toString()));
        assertTrue(!post("/API/User/user_scgoods", "token", SharedPreferencesUtil.getToken(k)).contains("长白山人参"));
        // the spec chosen on the flash-sale detail is the one buy now orders
        views(content(k2), R.id.item_shop_4).get(0).performClick();
        // The spec row opens the spec dialog for a result; picking its second spec shows ￥779.00
        // and cancel hands the choice back, which receiveResult delivers to the detail.
        ShadowActivity.IntentForResult pick = shadowOf(k2).getNextStartedActivityForResult();
        final ShopDetailDialogActivity d = Robolectric.buildActivity(ShopDetailDialogActivity.class, pick.intent).setup().get();
        views(content(d), R.id.item_disease_item).get(1).performClick();
        waitFor(() -> "￥779.00".equals(((TextView) d.findViewById(R.id.detail_dialog_price)).getText().toString()));
        click(d, R.id.detail_dialog_cancel);
        shadowOf(k2).receiveResult(pick.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        click(k2, R.id.shop_detail_now_buy);
        // Buy now carries the chosen spec id 82.
        assertEquals("82", shadowOf(k2).getNextStartedActivity().getStringExtra("goods_spec"));

        // the sale ends after its countdown: the cart and buy buttons give way to the end label
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, k.findViewById(R.id.shop_detail_input_ll).getVisibility());
        assertEquals(View.VISIBLE, k.findViewById(R.id.shop_detail_end).getVisibility());
    }

    @Test
    public void detailBannersFollowTheirPicturesAndTheirTimersEndWithTheScreen() throws Exception {
        registerAndLogin("secret1");
        // Pool threads alive before the screens open are excluded from the timers set.
        Set<Thread> before = poolThreads();
        ActivityController<ShopDetailsActivity> shop = controller(ShopDetailsActivity.class,
                intent(ShopDetailsActivity.class).putExtra("goods_id", "1").putExtra("cate_id", "111"));
        ActivityController<KillDetailActivity> kill = controller(KillDetailActivity.class,
                intent(KillDetailActivity.class).putExtra("goods_id", "8").putExtra("cate_id", "311"));
        ActivityController<ZoneShopDetailsActivity> zone = controller(ZoneShopDetailsActivity.class,
                intent(ZoneShopDetailsActivity.class).putExtra("goods_id", "10").putExtra("cate_id", "349"));
        ActivityController<IntegralShopDetailActivity> points = controller(IntegralShopDetailActivity.class,
                intent(IntegralShopDetailActivity.class).putExtra("act_id", "1"));
        Set<Thread> timers = poolThreads();
        timers.removeAll(before);
        // Four new pool threads, one per detail screen opened.
        assertEquals(4, timers.size());
        // each banner shows a dot per picture of the detail (goods 1 has two) and starts in the middle of its loop
        banner(shop.get(), R.id.shop_title, R.id.shop_banner, R.id.shop_indicator, 2);
        banner(kill.get(), R.id.kill_shop_title, R.id.kill_shop_banner, R.id.kill_shop_indicator, 1);
        banner(zone.get(), R.id.shop_title, R.id.shop_banner, R.id.shop_indicator, 1);
        banner(points.get(), R.id.shop_integral_title, R.id.shop_integral_banner, R.id.shop_integral_indicator, 1);

        // consult without the call permission: once the user grants it, the call is placed
        click(shop.get(), R.id.shop_detail_zixun);
        // The call request is read from the shadow, the permission is granted on the application,
        // and the result callback is called by hand with the recorded code and permissions.
        ShadowActivity.PermissionsRequest ask = shadowOf(shop.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shop.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CALL, shadowOf(shop.get()).getNextStartedActivity().getAction());

        // the zone's spec dialog closed with back keeps the spec shown
        List<String> spec = textsOf(content(zone.get()), R.id.item_shop4_content);
        views(content(zone.get()), R.id.item_shop_4).get(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(zone.get()).getNextStartedActivityForResult();
        ShopDetailDialogActivity d = Robolectric.buildActivity(ShopDetailDialogActivity.class, pick.intent).setup().get();
        d.onBackPressed();
        shadowOf(zone.get()).receiveResult(pick.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        idle();
        assertEquals(spec, textsOf(content(zone.get()), R.id.item_shop4_content));

        // leaving the screens ends their carousel timers
        for (ActivityController<?> c : Arrays.asList(shop, kill, zone, points)) c.pause().stop().destroy();
        // Only the four threads counted above must end; threads alive before the screens opened
        // are not checked.
        waitFor(() -> timers.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void detailTapsAndSwipesBeforeTheDetailArrivesDoNothing() throws Exception {
        registerAndLogin("secret1");
        // The call permission is granted beforehand, and every request answers 500, so no detail
        // loads and none of the taps below may start an activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        serverAnswers(500);
        ShopDetailsActivity shop = controller(ShopDetailsActivity.class,
                intent(ShopDetailsActivity.class).putExtra("goods_id", "1").putExtra("cate_id", "111")).get();
        KillDetailActivity kill = controller(KillDetailActivity.class,
                intent(KillDetailActivity.class).putExtra("goods_id", "8").putExtra("cate_id", "311")).get();
        ZoneShopDetailsActivity zone = controller(ZoneShopDetailsActivity.class,
                intent(ZoneShopDetailsActivity.class).putExtra("goods_id", "10").putExtra("cate_id", "349")).get();
        IntegralShopDetailActivity points = controller(IntegralShopDetailActivity.class,
                intent(IntegralShopDetailActivity.class).putExtra("act_id", "1")).get();
        // The shop and flash-sale details share these button ids; the zone detail has its own
        // consult button.
        for (Activity a : Arrays.asList(shop, kill)) {
            click(a, R.id.shop_detail_collect);
            click(a, R.id.shop_detail_input);
            click(a, R.id.shop_detail_now_buy);
            click(a, R.id.shop_detail_zixun);
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        click(zone, R.id.zone_shop_detail_zixun);
        assertNull(shadowOf(zone).getNextStartedActivity());
        // The swipes reach banners with no pictures loaded; the test passes as long as none of
        // them throws.
        swipe(shop.findViewById(R.id.shop_banner));
        swipe(kill.findViewById(R.id.kill_shop_banner));
        swipe(zone.findViewById(R.id.shop_banner));
        swipe(points.findViewById(R.id.shop_integral_banner));
    }

    @Test
    public void auctionPromotionDiscountLists() throws Exception {
        AuctionActivity a = Robolectric.buildActivity(AuctionActivity.class, intent(AuctionActivity.class)).setup().get();
        assertTrue(texts(content(a)).contains("距离结束："));
        // a row of 33 s bound again as the first row, of 31 s: only the new countdown shows, never going up
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) views(content(a), R.id.item_about_time).get(2).getParent().getParent();
        android.support.v7.widget.RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);
        final List<Integer> seconds = new ArrayList<>();
        ((TextView) third.itemView.findViewById(R.id.item_about_time)).addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // The regex keeps the digits between 分 and 秒, so a text ending in 2分31秒 records 31.
            public void onTextChanged(CharSequence s, int start, int before, int count) { seconds.add(Integer.valueOf(s.toString().replaceAll(".*分(\\d+)秒", "$1"))); }
            public void afterTextChanged(android.text.Editable e) {}
        });
        // Binding the third holder at position 0 swaps its countdown for the first row's.
        list.getAdapter().bindViewHolder(third, 0);
        // Two seconds of ticks must give more than one value, and the values sorted high to low
        // must equal the recorded order, so the count never rises.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<Integer> down = new ArrayList<>(seconds);
        down.sort(java.util.Collections.reverseOrder());
        assertTrue(seconds.size() > 1);
        assertEquals(down, seconds);
        // The start tab replaces the end label with the start label.
        click(a, R.id.auction_start);
        assertTrue(texts(content(a)).contains("距离开始："));
        assertTrue(!texts(content(a)).contains("距离结束："));

        PromotionActivity p = Robolectric.buildActivity(PromotionActivity.class, intent(PromotionActivity.class)).setup().get();
        // The promotion list hides every discount label, while the discount list shows them and is
        // titled 打折.
        List<View> rows = views(content(p), R.id.item_promotion_dazhe);
        assertTrue(!rows.isEmpty());
        for (View v : rows) assertEquals(View.GONE, v.getVisibility());
        DiscountActivity d = Robolectric.buildActivity(DiscountActivity.class, intent(DiscountActivity.class)).setup().get();
        rows = views(content(d), R.id.item_promotion_dazhe);
        assertTrue(!rows.isEmpty());
        for (View v : rows) assertEquals(View.VISIBLE, v.getVisibility());
        assertEquals("打折", ((TextView) d.findViewById(R.id.navigation_title)).getText().toString());
    }

    @Test
    public void screensOpenedByIntentShowTheirLists() throws Exception {
        ChildCompanyActivity c = Robolectric.buildActivity(ChildCompanyActivity.class, intent(ChildCompanyActivity.class).putExtra("title", "分公司")).setup().get();
        // The branch list shows five rows; clicking the third city row shows its marker.
        assertEquals(Arrays.asList("分公司0", "分公司1", "分公司2", "分公司3", "分公司4"), textsOf(content(c), R.id.item_child_company_name));
        views(content(c), R.id.item_city).get(2).performClick();
        idle();
        assertEquals(View.VISIBLE, views(content(c), R.id.item_city_v).get(2).getVisibility());

        DiseaseMedicineActivity m = Robolectric.buildActivity(DiseaseMedicineActivity.class, intent(DiseaseMedicineActivity.class)).setup().get();
        assertTrue(texts(content(m)).contains("病症11"));
        // Clicking the second disease group shows its sub-list and hides the first group's.
        views(content(m), R.id.item_disease_rl).get(1).performClick();
        idle();
        assertEquals(View.GONE, views(content(m), R.id.item_disease_recycler).get(0).getVisibility());
        assertEquals(View.VISIBLE, views(content(m), R.id.item_disease_recycler).get(1).getVisibility());

        HomeButSeConedActivity h = Robolectric.buildActivity(HomeButSeConedActivity.class, intent(HomeButSeConedActivity.class).putExtra("title", "药房")).setup().get();
        // The title extra becomes the page title, and the page shows both category and goods rows.
        assertEquals("药房", ((TextView) h.findViewById(R.id.navigation_title)).getText().toString());
        assertTrue(texts(content(h)).containsAll(Arrays.asList("分类0", "商品0")));
    }
}
