package com.evtavio.boaidjk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtavio.boaidjk.activity.ClassItemActivity;
import com.evtavio.boaidjk.activity.ClassificationActivity;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.SearchActivity;
import com.evtavio.boaidjk.activity.SearchListActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 home, J8 categories and goods lists, J10 search. */
public class BrowseJobsTest extends AppTest {

    // ---------------------------------------------------------------- J2 home

    @Test
    public void homeShowsServerDataNewsAndShortcuts() throws Exception {
        // start runs the whole setup lifecycle, but the home requests are answered on other
        // threads, so nothing from the server is bound yet.
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.home_all);
        // The home content becomes visible only once its data has arrived, so this is the
        // readiness signal for the rest of the test.
        waitFor(() -> home.getVisibility() == View.VISIBLE);
        waitForServed("/uploads/goods/4_1.jpg"); // a member goods' image
        List<String> shown = texts(home);
        // texts keeps only visible, non-blank text, so this checks what a user actually sees;
        // passing the whole list as the message shows everything found when it fails.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "滋补养生", "营养保健", "母婴儿童", "中药饮片", "小分子肽口服液", "大豆肽粉", "限时促销")));
        // categories sorted by pai_id; the brands and doctors lists are filled
        assertTrue(shown.indexOf("母婴儿童") < shown.indexOf("中药饮片"));
        // The seeded data must give exactly three items in this list, while for the doctor list
        // any non-empty count passes.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.home_year_rv)).getAdapter().getItemCount());
        assertTrue(((RecyclerView) main.findViewById(R.id.home_doctor_rv)).getAdapter().getItemCount() > 0);

        // the news pop-up shows the consultation phone from Index/zixun
        click(main, R.id.home_zixun);
        // latestPop returns the last PopupWindow Robolectric recorded for the application, so it
        // must come straight after the click that opened it.
        PopupWindow pop = latestPop();
        assertTrue(pop.isShowing());
        String tel = ((TextView) pop.getContentView().findViewById(R.id.popup_zixun_phone)).getText().toString();
        // Checks only the shape: seven or more digits or dashes; the number itself comes from the
        // server.
        assertTrue(tel, tel.matches("[0-9-]{7,}"));
        pop.getContentView().findViewById(R.id.popup_zixun_but).performClick();    // call: asks the permission; granted, it calls
        // The click only requested CALL_PHONE. Robolectric shows no dialog, so the test grants the
        // permission and feeds a granted result back to the activity by hand.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // next removes the intent from the shadow's queue, so each call consumes exactly one
        // started activity, in start order.
        Intent call = next(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialed URI must carry exactly the number shown in the pop-up.
        assertEquals("tel:" + tel, call.getDataString());
        pop.getContentView().findViewById(R.id.popup_zixun_cancel).performClick();
        assertFalse(pop.isShowing());

        // shortcuts
        click(main, R.id.home_search);
        // Each shortcut below must start one activity; an extra or missing start would shift every
        // later next() onto the wrong intent.
        assertEquals(SearchActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.home_member_shop_more);
        Intent taicheng = next(main);
        assertEquals(ClassItemActivity.class.getName(), taicheng.getComponent().getClassName());
        // type 1 is the same extra the member-goods list test uses to open the fixed category
        // without pop-ups.
        assertEquals(1, taicheng.getIntExtra("type", 0));
        click(main, R.id.home_child_more);
        // This shortcut opens category "17", the same extra the ClassificationActivity test
        // passes.
        assertEquals("17", next(main).getStringExtra("cart_id"));
        // clickText climbs to the nearest parent with a click listener, since a category's label
        // may not be clickable itself.
        clickText(home, "营养保健");
        Intent cate = next(main);
        assertEquals(ClassItemActivity.class.getName(), cate.getComponent().getClassName());
        assertEquals("2", cate.getStringExtra("cate_id"));
        click(main, R.id.home_week_image);
        assertEquals("2", next(main).getStringExtra("goods_id"));
        click(main, R.id.home_349);
        assertEquals("349", next(main).getStringExtra("cate_id"));
        click(main, R.id.home_directory);
        // The directory shortcut starts no activity; it switches MainActivity to its classify tab,
        // shown by that tab's button being selected.
        assertTrue(main.findViewById(R.id.btn_classify).isSelected());
    }

    /** The live threads of scheduled pools, as the carousels' timers use. */
    private static long timerThreads() {
        // Counts live threads that have a ScheduledThreadPoolExecutor frame on their stack;
        // callers compare against a baseline because threads from other tests may still be alive.
        return Thread.getAllStackTraces().entrySet().stream().filter(e -> e.getKey().isAlive()
                && java.util.Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().startsWith("java.util.concurrent.ScheduledThreadPoolExecutor"))).count();
    }

    @Test
    public void homeAndHealthCarouselsStopWithTheirScreen() throws Exception {
        // The baseline is taken before the activity exists, so only this screen's timers are
        // counted.
        long before = timerThreads();
        org.robolectric.android.controller.ActivityController<MainActivity> c = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        waitFor(() -> main.findViewById(R.id.home_all).getVisibility() == View.VISIBLE);
        click(main, R.id.btn_health);
        waitFor(() -> timerThreads() == before + 3);                       // home's two carousels and the health tab's
        // Drives the full teardown through the controller; the count must drop back to the
        // baseline, or a carousel timer outlived its screen.
        c.pause().stop().destroy();
        waitFor(() -> timerThreads() == before);
    }

    @Test
    public void homeAddToCartAsksLoginThenFillsServerCart() throws Exception {
        MainActivity main = start(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.home_all).getVisibility() == View.VISIBLE);
        RecyclerView member = main.findViewById(R.id.home_member_shop_rv);
        // While logged out, the first member row's add button must start LoginActivity and not
        // reach the cart.
        member.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_home_member_input).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());

        // The login runs in a separate LoginActivity; clicking the same row again then succeeds
        // because the app now holds a token.
        registerAndLogin("secret1");
        member.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_home_member_input).performClick();
        waitForToast("加入购物车成功");
        // Reads the server's cart directly with the stored token, so the check does not depend on
        // any cart screen.
        String cart = post("/API/Cart/index", "token", SharedPreferencesUtil.getToken(main));
        assertTrue(cart, cart.contains("\"goods_name\":\"小分子肽口服液\""));
        // The server sends the quantity as a JSON string; a single add gives "1".
        assertTrue(cart, cart.contains("\"goods_num\":\"1\""));
    }

    @Test
    public void homeWithServerDownShowsNoDataAndRetries() throws Exception {
        // From here every request gets status 500 with an empty body, and asked counts how many
        // arrive.
        java.util.concurrent.atomic.AtomicInteger asked = serverAnswers(500);
        MainActivity main = start(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.home_all).getVisibility());
        // the failed requests are not sent again by themselves
        int sent = asked.get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(sent, asked.get());
        serverBack();
        click(main, R.id.no_data_but);
        waitFor(() -> main.findViewById(R.id.home_all).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.no_data).getVisibility());
    }

    // ---------------------------------------------------------------- J8 categories

    @Test
    public void classifyTabToGoodsListWithPopupsAndPaging() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btn_classify);
        // The root view covers both the left category list and the right content, so one texts
        // call sees both.
        View tab = main.findViewById(R.id.class_lift_recycler).getRootView();
        waitFor(() -> texts(tab).contains("中药饮片") && texts(tab).contains("滋补品"));
        clickText(main.findViewById(R.id.class_lift_recycler), "营养保健");
        waitFor(() -> texts(main.findViewById(R.id.class_right_recycler)).contains("肽类营养"));
        // Choosing another category must replace the right-hand list, not append to it; "滋补品"
        // belonged to the first category.
        assertFalse(texts(main.findViewById(R.id.class_right_recycler)).contains("滋补品"));
        clickText(main.findViewById(R.id.class_right_recycler), "小分子肽");
        Intent intent = next(main);
        // The leaf passes its own cate_id 73 but its group's name as the title, not the leaf's
        // text.
        assertEquals("73", intent.getStringExtra("cate_id"));
        assertEquals("肽类营养", intent.getStringExtra("title"));

        // the goods list of category 1 (13 goods), as the home shortcut 滋补养生 opens it, through its two pages
        ClassItemActivity list = controller(ClassItemActivity.class,
                new Intent(intent).putExtra("cate_id", "1").putExtra("title", "滋补养生")).get();
        // The first page holds 10 rows; category 1 has 13 goods, so reaching 13 later proves
        // exactly one more page of 3 loaded.
        waitFor(() -> count(list, R.id.class_item_recycler) == 10);
        assertEquals("即食燕窝礼盒", title(list, R.id.class_item_recycler, 0));
        // scrollToEnd does a single swipe's worth of scrolling, which asks for page 2.
        scrollToEnd(list.findViewById(R.id.class_item_recycler));
        waitFor(() -> count(list, R.id.class_item_recycler) == 13);
        assertEquals("七彩花茶", title(list, R.id.class_item_recycler, 12));

        // sort pop-up: price low to high starts again from page 1
        click(list, R.id.class_item_sort);
        clickText(latestPop().getContentView(), "价格从低到高");
        // Sorting starts again at page 1, so the count falls back to 10 and the cheapest goods
        // lead.
        waitFor(() -> count(list, R.id.class_item_recycler) == 10 && "荷叶花茶".equals(title(list, R.id.class_item_recycler, 0)));
        assertEquals("勿忘我花茶", title(list, R.id.class_item_recycler, 1));

        // category pop-up: the leaves of category 1, choosing one narrows the list
        click(list, R.id.class_item_class);
        View pop = latestPop().getContentView();
        assertTrue(texts(pop).containsAll(java.util.Arrays.asList("燕窝", "阿胶", "花草茶")));
        clickText(pop, "阿胶");
        // goods reads every bound title in the window, so the singleton list means the chosen leaf
        // left one match.
        waitFor(() -> goods(list).equals(java.util.Collections.singletonList("东阿阿胶块")));
    }

    @Test
    public void memberGoodsListShowsItsFixedCategoryWithoutPopups() throws Exception {
        // No cate_id here: type 1 alone selects the member category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassItemActivity.class)
                .putExtra("title", "肽城").putExtra("type", 1);
        ClassItemActivity list = controller(ClassItemActivity.class, intent).get();
        waitFor(() -> count(list, R.id.class_item_recycler) == 2);
        // The sort and category bar is hidden for this list, so no pop-up can be opened.
        assertEquals(View.GONE, list.findViewById(R.id.class_item_top).getVisibility());
        assertEquals("小分子肽口服液", title(list, R.id.class_item_recycler, 0));
        assertEquals("大豆肽粉", title(list, R.id.class_item_recycler, 1));
    }

    @Test
    public void classificationActivityOpensOnGivenCategory() throws Exception {
        // The cart_id extra chooses the category the screen opens on, here "17".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassificationActivity.class).putExtra("cart_id", "17");
        ClassificationActivity act = controller(ClassificationActivity.class, intent).get();
        waitFor(() -> texts(act.findViewById(R.id.class_right_recycler)).contains("儿童营养"));
        assertTrue(texts(act.findViewById(R.id.class_right_recycler)).contains("儿童钙片"));
        waitFor(() -> texts(act.findViewById(R.id.class_lift_recycler)).contains("母婴儿童"));
        TextView chosen = findText(act.findViewById(R.id.class_lift_recycler), "母婴儿童");
        TextView other = findText(act.findViewById(R.id.class_lift_recycler), "滋补养生");
        // The chosen category's text takes the title_top color, and any other category must differ
        // from it.
        assertEquals(act.getResources().getColor(R.color.title_top), chosen.getCurrentTextColor());
        assertTrue(other.getCurrentTextColor() != chosen.getCurrentTextColor());
        click(act, R.id.class_back);
        assertTrue(act.isFinishing());
    }

    @Test
    public void goodsListsLoadTheFailedPageOnTheNextSwipe() throws Exception {
        // Both lists are opened together and must show their first page before the server starts
        // failing.
        ClassItemActivity list = controller(ClassItemActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClassItemActivity.class)
                .putExtra("cate_id", "1").putExtra("title", "滋补养生")).get();
        SearchListActivity search = controller(SearchListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class)
                .putExtra("keyWord", "花茶")).get();
        waitFor(() -> count(list, R.id.class_item_recycler) == 10 && count(search, R.id.search_list_lineList) == 10);
        // Only the page-2 requests triggered below hit the failing server.
        serverAnswers(500);
        scrollToEnd(list.findViewById(R.id.class_item_recycler));
        scrollToEnd(search.findViewById(R.id.search_list_lineList));
        // the failed page ends its spinner, and the next swipe asks for that page again
        waitFor(() -> !texts(list.findViewById(R.id.class_item_recycler)).contains("正在加载...")
                && !texts(search.findViewById(R.id.search_list_lineList)).contains("正在加载..."));
        serverBack();
        // pullUp drags the outer container after scrolling to the end. Counts of 13 and 11 (10
        // plus 1 花茶 result) show page 2 was requested again and not skipped.
        pullUp(list.findViewById(R.id.class_item_recycler), inner(list.findViewById(R.id.class_item_recycler)));
        pullUp(search.findViewById(R.id.search_list_lineList), inner(search.findViewById(R.id.search_list_lineList)));
        waitFor(() -> count(list, R.id.class_item_recycler) == 13 && count(search, R.id.search_list_lineList) == 11);
    }

    // ---------------------------------------------------------------- J10 search

    @Test
    public void searchHotWordsListPagesAddsToCartAndKeepsHistory() throws Exception {
        SearchActivity search = start(SearchActivity.class);
        // Hot words come from the server, so the test waits for one before typing.
        waitFor(() -> texts(search.findViewById(R.id.search_lineList)).contains("燕窝"));
        type(search, R.id.search_ed, "花茶");
        click(search, R.id.search_right_text);
        // The search button must hand the typed keyword to SearchListActivity as the keyWord
        // extra.
        Intent intent = next(search);
        assertEquals(SearchListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("花茶", intent.getStringExtra("keyWord"));

        // Built from the captured intent, as if the started activity had really launched.
        SearchListActivity list = controller(SearchListActivity.class, intent).get();
        waitFor(() -> count(list, R.id.search_list_lineList) == 10);
        assertEquals("平阴玫瑰花茶", title(list, R.id.search_list_lineList, 0));
        scrollToEnd(list.findViewById(R.id.search_list_lineList));
        // "花茶" has 11 matches: a full page of 10, then 1 more.
        waitFor(() -> count(list, R.id.search_list_lineList) == 11);
        assertEquals("七彩花茶", title(list, R.id.search_list_lineList, 10));

        // logged out the cart asks for login; logged in the server's cart gets the goods
        itemOf(list, R.id.search_list_lineList, 0).findViewById(R.id.item_class_second_input).performClick();
        assertEquals(LoginActivity.class.getName(), next(list).getComponent().getClassName());
        registerAndLogin("secret2");
        itemOf(list, R.id.search_list_lineList, 0).findViewById(R.id.item_class_second_input).performClick();
        waitForToast("加入购物车成功");
        assertTrue(post("/API/Cart/index", "token", SharedPreferencesUtil.getToken(list)).contains("平阴玫瑰花茶"));

        // the keyword now leads the hot words; a tap on a word searches it
        SearchActivity again = start(SearchActivity.class);
        waitFor(() -> texts(again.findViewById(R.id.search_lineList)).size() > 0);
        assertEquals("花茶", texts(again.findViewById(R.id.search_lineList)).get(0));
        clickText(again.findViewById(R.id.search_lineList), "阿胶");
        assertEquals("阿胶", next(again).getStringExtra("keyWord"));
    }

    @Test
    public void searchBoxSearchesAgainAndAnEmptyKeywordFindsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("keyWord", "人参");
        SearchListActivity list = controller(SearchListActivity.class, intent).get();
        // "人参" matches one goods only.
        waitFor(() -> goods(list).equals(java.util.Collections.singletonList("长白山人参")));
        type(list, R.id.search_list_ed, "阿胶");
        enter(list.findViewById(R.id.search_list_ed));
        waitFor(() -> goods(list).equals(java.util.Collections.singletonList("东阿阿胶块")));
        // An empty keyword must clear the list and not show everything.
        type(list, R.id.search_list_ed, "");
        enter(list.findViewById(R.id.search_list_ed));
        waitFor(() -> goods(list).isEmpty());
    }

    @Test
    public void searchBoxesSearchOnceOnTheKeyboardsSearchKeyOrEnter() throws Exception {
        SearchActivity search = start(SearchActivity.class);
        TextView box = search.findViewById(R.id.search_ed);
        box.setText("阿胶");
        // IME_ACTION_SEARCH imitates the soft keyboard's search key, which sends no KeyEvent.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the soft keyboard's search key: no key event
        assertEquals("阿胶", next(search).getStringExtra("keyWord"));
        // Enter's down and up together must start one search: next takes it, and assertNull proves
        // there was no second.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        next(search);
        assertNull(shadowOf(search).getNextStartedActivity());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("keyWord", "人参");
        SearchListActivity list = controller(SearchListActivity.class, intent).get();
        waitFor(() -> goods(list).equals(java.util.Collections.singletonList("长白山人参")));
        type(list, R.id.search_list_ed, "阿胶");
        ((TextView) list.findViewById(R.id.search_list_ed)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> goods(list).equals(java.util.Collections.singletonList("东阿阿胶块")));
        // After the switch, hits counts the requests from one Enter press and release; the 300 ms
        // sleep gives any duplicate time to arrive.
        java.util.concurrent.atomic.AtomicInteger hits = serverAnswers(500);
        list.findViewById(R.id.search_list_ed).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        list.findViewById(R.id.search_list_ed).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> hits.get() > 0);
        Thread.sleep(300);
        assertEquals(1, hits.get());
    }

    // ---------------------------------------------------------------- local helpers

    /** The enter key's press: the search listener searches on the press alone. */
    private static void enter(View edit) {
        // Only ACTION_DOWN is sent, because the search listener acts on the press alone.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity consumes the intent, so a second call sees the next start or
        // null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The goods titles shown in a goods grid (ClassSecondAdapter rows). */
    private static List<String> goods(Activity activity) {
        List<String> out = new java.util.ArrayList<>();
        // The decor view holds every row attached to the window, so titles from any bound row are
        // found.
        View root = activity.getWindow().getDecorView();
        collectTitles(root, out);
        return out;
    }

    private static void collectTitles(View view, List<String> out) {
        // Matches on the view id and casts, so that id must belong to a TextView.
        if (view.getId() == R.id.item_class_second_title) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View itemOf(Activity activity, int nRecyclerId, int position) throws Exception {
        // The id names a container whose direct child is the RecyclerView; inner unwraps it.
        RecyclerView rv = inner(activity.findViewById(nRecyclerId));
        rv.scrollToPosition(position);
        // scrollToPosition lays the row out on a later pass, so waitFor idles until its holder
        // exists.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity activity, int nRecyclerId) {
        // Reads the adapter's count, which includes rows not yet laid out on screen.
        return inner(activity.findViewById(nRecyclerId)).getAdapter().getItemCount();
    }

    private static String title(Activity activity, int nRecyclerId, int position) throws Exception {
        return ((TextView) itemOf(activity, nRecyclerId, position).findViewById(R.id.item_class_second_title)).getText().toString();
    }

    private static RecyclerView inner(View nRecycler) {
        ViewGroup group = (ViewGroup) nRecycler;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
        // Throwing an AssertionError fails the test with a clear message and not a
        // ClassCastException.
        throw new AssertionError("no RecyclerView");
    }

    /** Scrolls a goods list to its end, as a user's swipe up does. */
    /** One swipe to the end: no idling between its scrolls, so the answer lands after it and one page loads. */
    private static void scrollToEnd(View nRecycler) {
        RecyclerView rv = inner(nRecycler);
        // At most 20 scrolls of 5000 px while more content lies below, with no idling between them
        // so the load-more answer arrives after the swipe and only one page loads.
        for (int i = 0; i < 20 && rv.canScrollVertically(1); i++) {
            rv.scrollBy(0, 5000);
        }
        // One extra scroll at the bottom, made even when nothing more is below, so the list sees a
        // scroll while already at its end.
        rv.scrollBy(0, 5000);
        // Idling runs the posted work the scrolls queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView findText(View root, String text) {
        // An exact match on the untrimmed text, unlike texts(), which trims.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first search; the first match in child order wins, so a duplicate label
                // further down is never returned.
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text, or the nearest clickable view holding it. */
    private static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no text " + text, v);
        // Climbs while the view has no click listener; if no ancestor has one, the click lands on
        // the root and does nothing.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idles so anything the click posted runs before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
