/*
 * Robolectric tests drive the points shop, its exchange record, the health hall screens and the
 * expert and doctor lists through their activities, checking both what each screen shows and what
 * the test server then holds. Helpers walk the view tree for a shown TextView with an exact text,
 * climb from it to a clickable parent or to its list row, and take the intent the current screen
 * started, so the next screen is built by its own controller from that intent. Server state is
 * read through post and the inherited server object; serverAnswers queues canned answers or
 * failures until serverBack restores normal answers. A login must come before addAddress and
 * before any screen that needs the token.
 */
package com.evtavio.boaidjk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtavio.boaidjk.activity.ConfirmIntegralOrderActivity;
import com.evtavio.boaidjk.activity.ExpertsUnionActivity;
import com.evtavio.boaidjk.activity.FamousDoctorActivity;
import com.evtavio.boaidjk.activity.HealthKnowledgeActivity;
import com.evtavio.boaidjk.activity.IntegralDuiListActivity;
import com.evtavio.boaidjk.activity.IntegralShopActivity;
import com.evtavio.boaidjk.activity.IntegralShopDetailActivity;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.UnionWebViewActivity;
import com.evtavio.boaidjk.activity.YangShengActivity;
import com.evtavio.boaidjk.activity.my.AboutMeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J18 (points shop), J27 (health hall), J28 (experts and doctors). */
public class PointsHealthJobsTest extends AppTest {

    private static void addAddress() throws Exception {
        // Posts with the current token and is_default "1", so it needs a prior login; the confirm
        // screens later show this address's street line "建国路1号".
        post("/API/User/address_add", "token", token(), "name", "王芳", "mobile", "13912345678", "sheng", "北京市",
                "shi", "北京市", "qu", "朝阳区", "address", "建国路1号", "is_default", "1");
    }

    /** The shown TextView with this text under root, or null. */
    private static TextView find(View root, String text) {
        // A hidden view ends the search for its whole subtree, so any view returned is visible all
        // the way from root, even when a hidden parent holds a visible child.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is on the whole text, so "800" would not match a view showing "800分".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            // Depth first in child index order; the first match wins, so with duplicates the
            // earliest one in layout order is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the row showing this text: the nearest parent that listens for clicks. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        // The text is the assertion message, so a failed lookup names the missing row.
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Runs the work the click posted, so a started activity or a queued request is already
        // visible to the next step.
        idle();
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static Intent next(Activity a) {
        // The shadow hands each started intent out once, so two calls after one start do not both
        // return it; read it right after the action that started it.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void waitForText(final Activity a, final String text) throws Exception {
        // The lambda reads the decor view again on each try, so rows bound after a response
        // arrives are found.
        waitFor(() -> find(screen(a), text) != null);
    }

    /** The id of the user's newest points order in this status ("" any), or null. */
    private static String pointsOrder(String status) throws Exception {
        // The pattern needs order_id, order_sn and order_status adjacent in that key order with
        // digit values; an empty status widens to any digits. For a list holding
        // "order_id":"42","order_sn":"7","order_status":"10", pointsOrder("10") returns "42" and
        // pointsOrder("0") returns null.
        Matcher m = Pattern.compile("\"order_id\":\"(\\d+)\",\"order_sn\":\"\\d+\",\"order_status\":\"" + (status.isEmpty() ? "\\d+" : status) + "\"").matcher(
                post("/API/order/order_jflist", "token", token(), "page", "1", "page_size", "10"));
        return m.find() ? m.group(1) : null;
    }

    /** The list row that shows this text. */
    private static View rowOf(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void pointsShopExchangeAndRecord() throws Exception {
        login("13800138000", "123456");
        addAddress();
        int before = server.points("13800138000");
        IntegralShopActivity shop = start(IntegralShopActivity.class);
        waitForText(shop, "儿童钙片兑换装");
        // The header must show the server's balance before any exchange, giving the base for the
        // 800 deducted below.
        assertEquals(String.valueOf(before), ((TextView) shop.findViewById(R.id.integral_shop_integral_tv)).getText().toString());

        tap(screen(shop), "儿童钙片兑换装");
        Intent toDetail = next(shop);
        assertEquals(IntegralShopDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail screen is built from the intent the shop sent, so it gets the extras the shop
        // put in it.
        IntegralShopDetailActivity detail = controller(IntegralShopDetailActivity.class, toDetail).get();
        // The price shown here is the amount the balance check after the exchange expects to be
        // deducted.
        waitForText(detail, "800分");
        click(detail, R.id.integral_detail_dui);
        ConfirmIntegralOrderActivity confirm = controller(ConfirmIntegralOrderActivity.class, next(detail)).get();
        waitForText(confirm, "建国路1号");
        click(confirm, R.id.confirm_order_buy);
        waitForToast("兑换成功");
        // A successful exchange closes the confirm screen.
        assertTrue(confirm.isFinishing());
        assertEquals(before - 800, server.points("13800138000"));

        // the exchange record: the new one waits to be sent; a seeded past one is received, then deleted
        click(shop, R.id.integral_shop_list);
        IntegralDuiListActivity record = controller(IntegralDuiListActivity.class, next(shop)).get();
        waitForText(record, "等待发货");
        // Read while the record screen is open; the first status "10" order in the list is the one
        // the 菊花枸杞茶兑换装 row's confirm button later moves to "15".
        String orderId = pointsOrder("10");
        waitForText(record, "查看物流");
        rowOf(screen(record), "菊花枸杞茶兑换装").findViewById(R.id.dui_list_sure).performClick();
        // The row is looked up again on each step below, since rows can be rebound to new views
        // when the list refreshes.
        waitFor(() -> "15".equals(server.orderStatus(orderId)));
        // After receipt the same button turns into the delete action, so it is clicked again only
        // once its text says so.
        waitFor(() -> "删除记录".equals(((TextView) rowOf(screen(record), "菊花枸杞茶兑换装").findViewById(R.id.dui_list_cha)).getText().toString()));
        rowOf(screen(record), "菊花枸杞茶兑换装").findViewById(R.id.dui_list_cha).performClick();
        // A null status means the server no longer holds the order.
        waitFor(() -> server.orderStatus(orderId) == null);
        waitFor(() -> find(screen(record), "菊花枸杞茶兑换装") == null);
        // Deleting one record leaves the other exchange in the list.
        assertNotNull(find(screen(record), "儿童钙片兑换装"));
    }

    @Test
    public void pointsExchangeWithFreightLeavesAnOrderToPay() throws Exception {
        login("13800138000", "123456");
        addAddress();
        int before = server.points("13800138000");
        // Opens the confirm screen directly for act_id "1", skipping shop and detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmIntegralOrderActivity.class).putExtra("act_id", "1");
        ConfirmIntegralOrderActivity confirm = controller(ConfirmIntegralOrderActivity.class, intent).get();
        waitForText(confirm, "￥10.00");
        // This item carries freight, so the pay view is shown along with the freight text.
        assertEquals("10元", ((TextView) confirm.findViewById(R.id.confirm_order_freight)).getText().toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.confirm_order_pay).getVisibility());
        click(confirm, R.id.confirm_order_buy);
        waitForToast("支付失败"); // Alipay's stand-in never pays
        // The payment fails, yet 300 points are already taken and an order is left in status "0".
        assertEquals(before - 300, server.points("13800138000"));
        String owing = pointsOrder("0");
        assertEquals("0", server.orderStatus(owing));

        // the record still to pay offers 删除记录, and it goes from the list and the server
        IntegralDuiListActivity record = start(IntegralDuiListActivity.class);
        waitForText(record, "玫瑰花茶兑换装");
        // A record still to pay offers deletion at once, with no receipt step before it.
        TextView cha = rowOf(screen(record), "玫瑰花茶兑换装").findViewById(R.id.dui_list_cha);
        assertEquals("删除记录", cha.getText().toString());
        cha.performClick();
        waitFor(() -> server.orderStatus(owing) == null);
        waitFor(() -> find(screen(record), "玫瑰花茶兑换装") == null);
    }

    @Test
    public void pointsExchangeRefusedWithoutAddressOrEnoughPoints() throws Exception {
        // A new user has no address and no points, as the balance assertion at the end confirms.
        String phone = registerAndLogin("abc123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmIntegralOrderActivity.class).putExtra("act_id", "1");
        ConfirmIntegralOrderActivity confirm = controller(ConfirmIntegralOrderActivity.class, intent).get();
        // With no address the screen shows its empty-address view instead of an address.
        waitFor(() -> confirm.findViewById(R.id.confirm_order_address_null).getVisibility() == View.VISIBLE);
        click(confirm, R.id.confirm_order_buy);
        waitForToast("请选择收货地址");

        addAddress();
        // The same intent builds a new screen, which reads the address added just before.
        ConfirmIntegralOrderActivity again = controller(ConfirmIntegralOrderActivity.class, intent).get();
        waitForText(again, "建国路1号");
        click(again, R.id.confirm_order_buy);
        waitForToast("积分不足");
        // A refused exchange keeps the screen open, leaves the balance at 0 and creates no order
        // in any status.
        assertFalse(again.isFinishing());
        assertEquals(0, server.points(phone));
        assertEquals(null, pointsOrder(""));
    }

    @Test
    public void pointsShopLastPageEndsPaging() throws Exception {
        IntegralShopActivity shop = start(IntegralShopActivity.class);
        waitForText(shop, "儿童钙片兑换装");
        // Clears earlier toasts, so the wait below is met only by a toast from this load.
        ShadowToast.reset();
        // Asks for the next page directly; the seeded list fits on its first page, so the shop
        // answers that there is no more and keeps the rows it has.
        shop.load();
        waitForToast("没有更多了");
        assertNotNull(find(screen(shop), "儿童钙片兑换装"));
    }

    @Test
    public void pointsDetailOpenedAgainOnATabMarksThatTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralShopDetailActivity.class).putExtra("act_id", "2").putExtra("goods_id", "7");
        ActivityController<IntegralShopDetailActivity> c = controller(IntegralShopDetailActivity.class, intent);
        // Delivers a second intent with in_page 2 to the screen already open, which must switch to
        // that tab.
        c.newIntent(new Intent(intent).putExtra("in_page", 2));
        IntegralShopDetailActivity d = c.get();
        assertEquals(View.VISIBLE, d.findViewById(R.id.integral_detail_comment_v).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.integral_detail_shop_v).getVisibility());
        // The chosen tab's label turns white and the other turns dark.
        assertEquals(d.getResources().getColor(R.color.white), ((TextView) d.findViewById(R.id.integral_detail_comment_tv)).getCurrentTextColor());
        assertEquals(d.getResources().getColor(R.color.dark), ((TextView) d.findViewById(R.id.integral_detail_shop_tv)).getCurrentTextColor());
    }

    @Test
    public void healthHallVideosAndArticles() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btn_health);
        // The hall shows both a health article and a video before anything is tapped.
        waitForText(main, "红枣的五种吃法");
        waitForText(main, "名医谈高血压");
        assertFalse(((TextView) main.findViewById(R.id.yang_jiang_tv)).getText().toString().isEmpty());

        // a video from the hall plays in the player at the top of the video screen
        tap(screen(main), "名医谈高血压");
        Intent toVideo = next(main);
        assertEquals(YangShengActivity.class.getName(), toVideo.getComponent().getClassName());
        YangShengActivity video = controller(YangShengActivity.class, toVideo).get();
        // The player shows the tapped video's title as soon as the screen is built, before the
        // list below it loads.
        assertNotNull(find(video.findViewById(R.id.yangsheng_video), "名医谈高血压"));
        waitForText(video, "春季养肝小妙招");
        assertNotNull(find(video.findViewById(R.id.yangsheng_recycler), "养生节目"));
        // Choosing a category in the top list replaces the video list, so a video of another
        // category leaves it.
        tap(video.findViewById(R.id.yangsheng_top_recycler), "名医讲座");
        waitFor(() -> find(video.findViewById(R.id.yangsheng_recycler), "春季养肝小妙招") == null);
        // Tapping a list row puts that video in the player.
        tap(video.findViewById(R.id.yangsheng_recycler), "名医谈高血压");
        assertNotNull(find(video.findViewById(R.id.yangsheng_video), "名医谈高血压"));

        // health knowledge by category; an article opens as a web page
        click(main, R.id.yang_health);
        HealthKnowledgeActivity knowledge = controller(HealthKnowledgeActivity.class, next(main)).get();
        waitForText(knowledge, "秋冬进补指南");
        // A category tap replaces the articles, so one from the first category is gone.
        tap(knowledge.findViewById(R.id.child_top_recycler), "慢病调理");
        waitForText(knowledge, "颈椎病的自我调理");
        assertEquals(null, find(screen(knowledge), "秋冬进补指南"));
        tap(screen(knowledge), "糖尿病饮食宜忌");
        Intent page = next(knowledge);
        // An article opens in the screen that takes a url extra, pointing at the server's page for
        // article 3.
        assertEquals(AboutMeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/page/articles/3.html", page.getStringExtra("url"));
        // The page at that url must carry the article's title.
        assertTrue(new String(fetch(page.getStringExtra("url")), "UTF-8").contains("糖尿病饮食宜忌"));
    }

    /** A points record as order_jflist lists it. */
    private static String records(String id, String name) {
        // Builds one list response with a single record in status "15" and order_sn equal to its
        // id, for use as a queued answer.
        return "{\"code\":\"0000\",\"data\":[{\"order_id\":\"" + id + "\",\"order_sn\":\"" + id + "\",\"order_status\":\"15\","
                + "\"sonlist\":[{\"goods_name\":\"" + name + "\",\"goods_price\":\"300\"}]}]}";
    }

    /** Swipes the list to its end, or drags it up when it is there already, as a user does to load the next page. */
    private static void swipeToLoad(View pager) {
        android.support.v7.widget.RecyclerView list = recycler(pager);
        // A list that can still scroll is moved past its end; one already at its end cannot
        // scroll, so pullUp drags it instead to ask for more.
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, 100000);
        } else {
            pullUp(pager, list);
        }
    }

    private static int rows(Activity a, int listId) {
        // Counts the adapter's items, so rows off screen and header rows are included.
        return recycler(a.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void pointsAndHealthListsEndTheirSpinnersAndConsultationIsAskedOnceWhenTheServerFails() throws Exception {
        login("13800138000", "123456");
        // Every request now fails with 500; the returned counter records how many arrive.
        AtomicInteger hits = serverAnswers(500);
        controller(UnionWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), UnionWebViewActivity.class)
                .putExtra("url", server.baseUrl() + "/page/expert/2.html").putExtra("title", "专家信息"));
        waitFor(() -> hits.get() > 0);
        // About half a second of idling gives any repeated request time to arrive before the count
        // is checked.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        // The consultation data is asked once even though the answer failed.
        assertEquals(1, hits.get());
        serverBack();

        Activity[] screens = {start(IntegralShopActivity.class), start(ExpertsUnionActivity.class), start(HealthKnowledgeActivity.class),
                start(YangShengActivity.class), start(IntegralDuiListActivity.class)};
        // The arrays pair up by index: screen i, its list id, and the rows its first page must
        // reach.
        int[] lists = {R.id.integral_shop_recycler, R.id.home_item_recycler, R.id.child_recycler, R.id.yangsheng_recycler, R.id.home_item_recycler};
        int[] loaded = {4, 3, 2, 2, 1}; // rows of the first pages, the headers of the points shop and experts included
        waitFor(() -> {
            for (int i = 0; i < screens.length; i++) if (rows(screens[i], lists[i]) < loaded[i]) return false;
            return true;
        });
        // Later pages now fail, so each spinner below can end only through the failure path.
        serverAnswers(500);
        for (int i = 0; i < screens.length; i++) {
            swipeToLoad(screens[i].findViewById(lists[i]));
            // Each swipe must show the loading footer before the failed answer arrives.
            assertTrue(texts(screen(screens[i])).contains("正在加载..."));
        }
        // Every screen must drop its loading text after its failed request, none left spinning.
        waitFor(() -> {
            for (Activity a : screens) if (texts(screen(a)).contains("正在加载...")) return false;
            return true;
        });
    }

    @Test
    public void laterPagesNeitherRepeatNorKeepStaleRowsNorSwitchTheChosenVideo() throws Exception {
        // a record deleted after page 2 has come: the list is read again from page 1
        serverAnswers(200, records("1", "玫瑰花茶兑换装"), records("2", "儿童钙片兑换装"), "{\"code\":\"0000\",\"msg\":\"删除成功\"}",
                records("2", "儿童钙片兑换装"));
        // The queued answers come in order: page 1, page 2, the delete answer, then page 1 again
        // holding only record 2.
        IntegralDuiListActivity record = start(IntegralDuiListActivity.class);
        waitForText(record, "玫瑰花茶兑换装");
        swipeToLoad(record.findViewById(R.id.home_item_recycler));
        // Both pages are shown, one record each.
        waitFor(() -> rows(record, R.id.home_item_recycler) == 2);
        rowOf(screen(record), "玫瑰花茶兑换装").findViewById(R.id.dui_list_cha).performClick();
        waitFor(() -> find(screen(record), "玫瑰花茶兑换装") == null);
        // After the delete the list holds just the page 1 answer, not page 2 kept plus that
        // answer.
        assertEquals(1, rows(record, R.id.home_item_recycler));

        // the experts list, shown again after its second page came, is read again from page 1
        serverBack();
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<ExpertsUnionActivity> experts = controller(ExpertsUnionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertsUnionActivity.class));
        waitForText(experts.get(), "刘敏 副主任医师");
        // The next page answers with one expert.
        serverAnswers(200, "{\"code\":\"0000\",\"data\":{\"top_pic\":\"\",\"news_list\":[{\"a_title\":\"王立 主任医师\"}]}}");
        swipeToLoad(experts.get().findViewById(R.id.home_item_recycler));
        waitForText(experts.get(), "王立 主任医师");
        // Pausing and resuming the screen makes it read its list again.
        experts.pause().resume();
        waitFor(() -> find(screen(experts.get()), "张建国 主任医师") == null);
        // After that reload the expert from page 2 appears once, so the reread does not append to
        // old rows.
        assertEquals(1, texts(screen(experts.get())).stream().filter("王立 主任医师"::equals).count());

        // a video chosen from the list keeps playing when the next page comes
        serverBack();
        YangShengActivity video = start(YangShengActivity.class);
        waitFor(() -> rows(video, R.id.yangsheng_recycler) == 2);
        // Brings row 1 on screen so its text is laid out and can be tapped.
        recycler(video.findViewById(R.id.yangsheng_recycler)).scrollToPosition(1);
        idle();
        tap(video.findViewById(R.id.yangsheng_recycler), "夏季祛湿食谱");
        assertNotNull(find(video.findViewById(R.id.yangsheng_video), "夏季祛湿食谱"));
        // Back at the top, so the swipe below first scrolls to the end to load.
        recycler(video.findViewById(R.id.yangsheng_recycler)).scrollToPosition(0);
        idle();
        // The next page adds one video.
        serverAnswers(200, "{\"code\":\"0000\",\"data\":{\"cate_list\":[],\"video_list\":[{\"a_title\":\"秋季润燥汤\"}]}}");
        swipeToLoad(video.findViewById(R.id.yangsheng_recycler));
        waitFor(() -> rows(video, R.id.yangsheng_recycler) == 3);
        // The new page leaves the video the user chose in the player.
        assertNotNull(find(video.findViewById(R.id.yangsheng_video), "夏季祛湿食谱"));

        // a health category without articles shows none
        serverBack();
        HealthKnowledgeActivity knowledge = start(HealthKnowledgeActivity.class);
        waitForText(knowledge, "秋冬进补指南");
        String cate = "{\"cate_id\":\"2\",\"class_title\":\"慢病调理\"}";
        // The chosen category answers with an empty article list.
        serverAnswers(200, "{\"code\":\"0000\",\"data\":{\"cate_list\":[" + cate + "],\"zhishi_list\":[]}}");
        tap(knowledge.findViewById(R.id.child_top_recycler), "慢病调理");
        waitFor(() -> rows(knowledge, R.id.child_recycler) == 0);
        // The empty answer clears the old articles instead of keeping them.
        assertEquals(null, find(screen(knowledge), "秋冬进补指南"));
        // the category chosen again, now with an article: pull refresh works again
        AtomicInteger asked = serverAnswers(200, "{\"code\":\"0000\",\"data\":{\"cate_list\":[" + cate + "],\"zhishi_list\":[{\"a_title\":\"降压食疗\"}]}}");
        tap(knowledge.findViewById(R.id.child_top_recycler), "慢病调理");
        waitForText(knowledge, "降压食疗");
        pullDown(knowledge.findViewById(R.id.child_recycler));
        waitFor(() -> asked.get() == 2);
    }

    @Test
    public void expertsAndDoctorsWithConsultation() throws Exception {
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.home_all);
        // The home content is hidden until loaded, so its more buttons are clicked only once it
        // shows.
        waitFor(() -> home.getVisibility() == View.VISIBLE);
        // The doctors' more link opens the list screen showing doctors under its 名医联盟 title.
        main.findViewById(R.id.home_doctor_more).performClick();
        ExpertsUnionActivity doctors = controller(ExpertsUnionActivity.class, next(main)).get();
        waitForText(doctors, "陈志华 教授");
        assertNotNull(find(screen(doctors), "名医联盟"));
        // The other more link opens the same screen with experts only, without the doctor.
        main.findViewById(R.id.home_boai_more).performClick();
        ExpertsUnionActivity experts = controller(ExpertsUnionActivity.class, next(main)).get();
        waitForText(experts, "张建国 主任医师");
        assertEquals(null, find(screen(experts), "陈志华 教授"));

        tap(screen(experts), "刘敏 副主任医师");
        UnionWebViewActivity web = controller(UnionWebViewActivity.class, next(experts)).get();
        // Tapping an expert opens the web screen on that expert's page.
        assertEquals(server.baseUrl() + "/page/expert/2.html", shadowOf((WebView) web.findViewById(R.id.union_webView)).getLastLoadedUrl());
        assertNotNull(find(screen(web), "专家信息"));
        click(web, R.id.union_zixun);
        // Clicking again on each try reopens the popup until the consultation answer has arrived
        // and it shows the phone number.
        waitFor(() -> {
            click(web, R.id.union_zixun);
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && find(p.getContentView(), "400-800-1234") != null;
        });

        // The famous doctor screen shows its first doctor and city as soon as it is built, without
        // waiting for the server.
        FamousDoctorActivity famous = start(FamousDoctorActivity.class);
        assertNotNull(find(screen(famous), "名医0"));
        assertNotNull(find(screen(famous), "城市0"));
    }
}
