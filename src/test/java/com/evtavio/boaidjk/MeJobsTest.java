/*
 * Robolectric tests for the account screens of the app: addresses, the me tab and its entries,
 * profile edits, daily sign-in, paging of points and messages, and the agent's team sales. Each
 * test logs in through the inherited AppTest helpers. It then builds each next screen from the
 * intent that the previous screen recorded on its Robolectric shadow, acts on views, and checks
 * the screen and the server's data. Server replies arrive asynchronously, so checks that depend on
 * them poll with waitFor. serverAnswers(500) and serverBack() bracket stretches where requests
 * must fail. The private helpers below wrap navigation and list access that several tests repeat.
 */
package com.evtavio.boaidjk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtavio.boaidjk.activity.ConfirmOrderActivity;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.ShareActivity;
import com.evtavio.boaidjk.activity.SignInActivity;
import com.evtavio.boaidjk.activity.my.AddAddressActivity;
import com.evtavio.boaidjk.activity.my.AddressListActivity;
import com.evtavio.boaidjk.activity.my.ApplyActivity;
import com.evtavio.boaidjk.activity.my.EditActivity;
import com.evtavio.boaidjk.activity.my.EditPersonalActivity;
import com.evtavio.boaidjk.activity.my.FeedBackActivity;
import com.evtavio.boaidjk.activity.my.MessageActivity;
import com.evtavio.boaidjk.activity.my.MessageDetailActivity;
import com.evtavio.boaidjk.activity.my.MyAgentActivity;
import com.evtavio.boaidjk.activity.my.MyCollectActivity;
import com.evtavio.boaidjk.activity.my.MyCommentActivity;
import com.evtavio.boaidjk.activity.my.MyIntegralActivity;
import com.evtavio.boaidjk.activity.my.MyVouchersActivity;
import com.evtavio.boaidjk.activity.my.OrderListActivity;
import com.evtavio.boaidjk.activity.my.SetupActivity;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J14-J17, J19, J20: addresses, the me tab and profile, sign-in, points, messages, team. */
public class MeJobsTest extends AppTest {

    /**
     * Starts MainActivity and clicks the me-tab button, returning the activity so callers can
     * click its entries and read what each click started.
     */
    private static MainActivity meTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btn_myself);
        return main;
    }

    /**
     * Pops the oldest intent recorded by from's shadow, checks that it targets expected, and runs
     * the full create, start and resume setup with that intent so its extras reach the new screen.
     * Each call consumes one recorded intent, and it throws a NullPointerException if nothing was
     * started.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * A RecyclerView binds no view holders until it is measured and laid out. The exact 480 by
     * 4000 bounds give room for the first rows. findViewHolderForAdapterPosition returns null for
     * a position that is not laid out, which would throw here.
     */
    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView rv = recycler(activity.findViewById(recyclerId));
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }



    /** Chooses in the region picker dialog the given province, city and area, then confirms. */
    private static void pick(int province, int city, int area) {
        // Works on the most recently shown dialog and fails at once if it is not showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        List<View> lists = new ArrayList<>();
        // The dialog's ListViews are collected depth-first, and the first three are taken as the
        // province, city and area columns, in that order.
        collectViews(root, ListView.class, lists);
        int[] choice = {province, city, area};
        for (int i = 0; i < 3; i++) {
            ListView list = (ListView) lists.get(i);
            // Position and id are both the chosen index. For example, pick(2, 1, 2) clicks row 2,
            // then row 1, then row 2 of the three lists.
            list.performItemClick(null, choice[i], choice[i]);
        }
        List<View> texts = new ArrayList<>();
        collectViews(root, TextView.class, texts);
        for (View t : texts) {
            // Clicks every TextView whose text is exactly 确定. If none matches, nothing is
            // confirmed and the field that opened the picker keeps its old text.
            if ("确定".equals(((TextView) t).getText().toString())) t.performClick();
        }
        // Lets the main looper run what the confirm click posted before the caller reads the
        // picked region.
        idle();
    }

    private static String addresses() throws Exception {
        // Returns the raw JSON of the logged-in user's address list. Tests match it with contains
        // or regex rather than parsing it.
        return post("/API/User/address_list", "token", token());
    }

    // ---------------------------------------------------------------- J14 addresses

    @Test
    public void addressesAddEditDefaultDeleteAndPickForOrder() throws Exception {
        registerAndLogin("123456");
        MainActivity main = meTab();
        click(main, R.id.my_address);
        // The controller is kept so the list can be paused and resumed, as happens when an added
        // address's screen closes.
        ActivityController<AddressListActivity> listCtl = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AddressListActivity list = listCtl.get();

        // Each pass adds one address with the same phone and region. Only the second pass unticks
        // the default box.
        for (String name : new String[]{"张三", "李四"}) {
            click(list, R.id.address_list_add);
            AddAddressActivity add = next(list, AddAddressActivity.class);
            type(add, R.id.add_address_name, name);
            type(add, R.id.add_address_phone, "13912345678");
            click(add, R.id.add_address_city);
            pick(2, 1, 2); // 广东省 深圳市 南山区
            assertEquals("广东省 深圳市 南山区", ((TextView) add.findViewById(R.id.add_address_city)).getText().toString());
            type(add, R.id.add_address_address, "科技园1号");
            if ("李四".equals(name)) click(add, R.id.add_address_cb);   // the box starts ticked: untick it
            click(add, R.id.add_address_but);
            // The add screen finishing is the sign that the save was accepted.
            waitFor(add::isFinishing);
            // The wait below expects the new name on the list after this pause and resume cycle.
            listCtl.pause().resume();
            waitFor(() -> texts(list.getWindow().getDecorView()).contains(name));
        }
        assertTrue(texts(list.getWindow().getDecorView()).contains("收货地址：广东省深圳市南山区科技园1号"));
        // [^}]* keeps the match inside one JSON object, so the is_default field found belongs to
        // 李四's record and not to a later one.
        assertTrue(addresses().matches(".*李四[^}]*\"is_default\":\"0\".*"));

        // the second becomes the default, then the first is deleted, then the second is edited
        row(list, R.id.address_list_recycler, 1).findViewById(R.id.item_address_cb).performClick();
        // Waits until the server records 李四 as the default.
        waitFor(() -> addresses().matches(".*李四[^}]*\"is_default\":\"1\".*"));
        // Before this delete, position 0 is 张三, the first address added.
        row(list, R.id.address_list_recycler, 0).findViewById(R.id.item_address_del).performClick();
        waitFor(() -> !addresses().contains("张三") && !texts(list.getWindow().getDecorView()).contains("张三"));
        // After the delete, 李四 is the only row, at position 0.
        row(list, R.id.address_list_recycler, 0).findViewById(R.id.item_address_ed).performClick();
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        // The edit screen shows the stored region joined without spaces, unlike the
        // space-separated text the picker wrote in the add flow.
        assertEquals("广东省深圳市南山区", ((TextView) edit.findViewById(R.id.add_address_city)).getText().toString());
        type(edit, R.id.add_address_name, "李四四");
        click(edit, R.id.add_address_city);
        pick(0, 0, 3); // 北京市 海淀区: a municipality has no province
        click(edit, R.id.add_address_but);
        waitFor(edit::isFinishing);
        String saved = addresses();
        // saved is the failure message, so a mismatch prints the whole list.
        assertTrue(saved, saved.contains("\"name\":\"李四四\"") && saved.contains("\"shi\":\"北京市\"") && saved.contains("\"qu\":\"海淀区\""));

        // confirm order -> address list (type 1) -> tap an address: the order shows it
        post("/API/User/address_add", "token", token(), "name", "王五", "mobile", "13900000001", "sheng", "浙江省",
                "shi", "杭州市", "qu", "西湖区", "address", "湖滨路2号", "is_default", "0");
        // Buy-now intent: type 1 with goods 3 and an empty spec.
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("type", 1).putExtra("goods_id", "3").putExtra("goods_spec", "");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, buy).setup().get();
        // The confirm screen starts with the default address, now named 李四四.
        waitFor(() -> "李四四".equals(((TextView) confirm.findViewById(R.id.confirm_order_name)).getText().toString()));
        click(confirm, R.id.confirm_order_address_ll);
        Intent pickIntent = shadowOf(confirm).getNextStartedActivity();
        // Built from the intent the confirm screen sent, so a tapped row finishes the list with a
        // result instead of opening the editor.
        AddressListActivity chooser = Robolectric.buildActivity(AddressListActivity.class, pickIntent).setup().get();
        waitFor(() -> texts(chooser.getWindow().getDecorView()).contains("王五"));
        // The row at position 1 must be 王五 for the final wait to pass.
        row(chooser, R.id.address_list_recycler, 1).findViewById(R.id.item_address).performClick();
        assertTrue(chooser.isFinishing());
        // Robolectric does not pass results between separately built activities, so the chooser's
        // result code and intent are handed to the confirm screen by hand.
        shadowOf(confirm).receiveResult(pickIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        waitFor(() -> "王五".equals(((TextView) confirm.findViewById(R.id.confirm_order_name)).getText().toString()));
    }

    @Test
    public void addressWithBadPhoneOrEmptyFieldIsRefusedBeforeSending() throws Exception {
        registerAndLogin("123456");
        // Built directly with only a title extra, so nothing is loaded for editing.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("title", "添加收货地址")).setup().get();
        // Each save attempt meets the next check in order: name, phone, region, detail address.
        // Each step fills in one more field.
        click(add, R.id.add_address_but);
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_address_name, "张三");
        // Seven digits are refused as a phone number. The eleven-digit number below passes.
        type(add, R.id.add_address_phone, "1391234");
        click(add, R.id.add_address_but);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_address_phone, "13912345678");
        click(add, R.id.add_address_but);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        click(add, R.id.add_address_city);
        // Any region will do here. Only the empty detail address should remain to be refused.
        pick(1, 0, 0);
        click(add, R.id.add_address_but);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // An empty data array shows that no refused attempt reached the server.
        assertTrue(addresses().contains("\"data\":[]"));
    }

    @Test
    public void addressDefaultAndDeleteThatFailAreNotSentAgain() throws Exception {
        registerAndLogin("123456");
        // Seeded on the server, with 张三 as the default and 李四 not.
        for (String name : new String[]{"张三", "李四"}) {
            post("/API/User/address_add", "token", token(), "name", name, "mobile", "13912345678", "sheng", "广东省",
                    "shi", "广州市", "qu", "天河区", "address", "1号", "is_default", "张三".equals(name) ? "1" : "0");
        }
        // The controller is kept so the list can be resumed after the server comes back.
        ActivityController<AddressListActivity> ctl = controller(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        AddressListActivity list = ctl.get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("李四"));

        // with the server down, making 李四 the default and deleting 张三 fail once each
        serverAnswers(500);
        row(list, R.id.address_list_recycler, 1).findViewById(R.id.item_address_cb).performClick();
        row(list, R.id.address_list_recycler, 0).findViewById(R.id.item_address_del).performClick();
        // A 300 ms polled pause lets the failing requests finish before the server recovers.
        long until = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > until);
        serverBack();
        // The new address and the resume make the screen talk to the server again. If the failed
        // default change or delete had been queued and resent, 张三 would be gone and 李四 would be
        // the default.
        post("/API/User/address_add", "token", token(), "name", "王五", "mobile", "13912345678", "sheng", "广东省",
                "shi", "广州市", "qu", "天河区", "address", "2号", "is_default", "0");
        ctl.pause().resume();
        // Waits until the reloaded list shows 王五, which means the list has been refreshed from the
        // server.
        waitFor(() -> texts(row(list, R.id.address_list_recycler, 0).getRootView()).contains("王五"));
        assertTrue(addresses().contains("张三"));
        assertTrue(addresses().matches(".*李四[^}]*\"is_default\":\"0\".*"));
    }

    // ---------------------------------------------------------------- J15 me tab and profile

    @Test
    public void meTabShowsUserAndOpensEachEntry() throws Exception {
        String phone = registerAndLogin("123456");
        // The nickname is changed on the server before the tab opens, so the tab must show what it
        // loads.
        post("/API/User/update_userinfo", "token", token(), "key", "user_nicheng", "value", "新昵称");
        MainActivity main = meTab();
        waitFor(() -> "新昵称".equals(((TextView) main.findViewById(R.id.my_nicheng)).getText().toString()));
        // The code label shows the user's flag_code as stored on the server.
        assertEquals(server.userInfo(phone, "flag_code"), ((TextView) main.findViewById(R.id.my_code)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.my_integral_num)).getText().toString());
        // A freshly registered user starts with 0 points and no team entry.
        assertEquals(View.GONE, main.findViewById(R.id.my_team).getVisibility());

        // LinkedHashMap keeps the click order. Two ids lead to ApplyActivity and two to
        // OrderListActivity, so those classes are checked twice.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.my_setup, SetupActivity.class);
        entries.put(R.id.my_heard, EditPersonalActivity.class);
        entries.put(R.id.my_message, MessageActivity.class);
        entries.put(R.id.my_qiandao, SignInActivity.class);
        entries.put(R.id.my_integral, MyIntegralActivity.class);
        entries.put(R.id.my_vouchers, MyVouchersActivity.class);
        entries.put(R.id.my_agent, ApplyActivity.class);
        entries.put(R.id.my_promoters, ApplyActivity.class);
        entries.put(R.id.my_order, OrderListActivity.class);
        entries.put(R.id.my_pay, OrderListActivity.class);
        entries.put(R.id.my_my_comment, MyCommentActivity.class);
        entries.put(R.id.my_collect, MyCollectActivity.class);
        entries.put(R.id.my_address, AddressListActivity.class);
        entries.put(R.id.my_idea, FeedBackActivity.class);
        entries.put(R.id.my_send, ShareActivity.class);
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            // Each click's intent is popped straight away, so the next pop belongs to the next
            // click.
            click(main, e.getKey());
            assertEquals(e.getValue().getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void profileEditsNameCityAndHeadOnServer() throws Exception {
        String phone = registerAndLogin("123456");
        EditPersonalActivity edit = start(EditPersonalActivity.class);

        click(edit, R.id.edit_nicheng_rl);
        // The nickname field opens EditActivity. Its result is passed back by hand below.
        Intent toEdit = shadowOf(edit).getNextStartedActivity();
        EditActivity field = Robolectric.buildActivity(EditActivity.class, toEdit).setup().get();
        type(field, R.id.edit_name, "小明");
        click(field, R.id.navigation_right_text);
        shadowOf(edit).receiveResult(toEdit, shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
        // Waits for both the server's stored nickname and the profile label.
        waitFor(() -> "小明".equals(server.userInfo(phone, "user_nicheng"))
                && "小明".equals(((TextView) edit.findViewById(R.id.edit_nicheng)).getText().toString()));

        click(edit, R.id.edit_city_rl);
        // The region picker opens straight from the profile screen.
        pick(3, 1, 0); // 浙江省 宁波市 海曙区
        waitFor(() -> "浙江省 宁波市 海曙区".equals(((TextView) edit.findViewById(R.id.edit_city)).getText().toString()));
        // The server stores the city and the province as separate fields.
        assertEquals("宁波市", server.userInfo(phone, "city"));
        assertEquals("浙江省", server.userInfo(phone, "province"));

        // The head URL from before the upload, for comparing against once the upload has been
        // answered.
        final String head = SharedPreferencesUtil.getHeardUril(edit);
        click(edit, R.id.edit_heard_rl);
        // The photo source menu is a PopupWindow. Its select-photo button starts the album pick.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_select_photo).performClick();
        Intent album = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File photo = new File(edit.getCacheDir(), "album.png");
        // A real 40 by 30 PNG is written to the cache directory so the picked file can be read as
        // an image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Hands back the album result as if the PNG had been chosen.
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> !head.equals(SharedPreferencesUtil.getHeardUril(edit)));   // the upload's answer arrived
        assertTrue(server.userInfo(phone, "user_head").startsWith("/uploads/head/"));
        // The stored head URL is the server's base URL followed by the uploaded path.
        assertEquals(server.baseUrl() + server.userInfo(phone, "user_head"), SharedPreferencesUtil.getHeardUril(edit));
    }

    // ---------------------------------------------------------------- J16 sign-in

    @Test
    public void signInAddsPointsOnceADay() throws Exception {
        String phone = registerAndLogin("123456");
        MainActivity main = meTab();
        click(main, R.id.my_qiandao);
        SignInActivity sign = next(main, SignInActivity.class);
        TextView but = sign.findViewById(R.id.sign_in_but);
        // Waits until the screen has loaded and offers the sign-in.
        waitFor(() -> "签到".equals(but.getText().toString()));
        click(sign, R.id.sign_in_but);
        waitForToast("签到成功");
        waitFor(() -> "今日已签到".equals(but.getText().toString()));
        // After a successful sign-in the button is disabled and relabelled.
        assertFalse(but.isEnabled());
        assertEquals("累计签到：1天", ((TextView) sign.findViewById(R.id.sign_in_num)).getText().toString());
        // One sign-in is worth 5 points on the server.
        assertEquals(5, server.points(phone));

        // a second try the same day (a second tap before the screen refreshed) is refused
        click(sign, R.id.sign_in_but);
        waitForToast("今天已经签到过了");
        // The refused second attempt adds nothing.
        assertEquals(5, server.points(phone));
    }

    // ---------------------------------------------------------------- J17 points record

    @Test
    public void pointsRecordPages() throws Exception {
        login("13800138000", "123456"); // the seeded leader: 11 past points records
        MainActivity main = meTab();
        click(main, R.id.my_integral);
        MyIntegralActivity points = next(main, MyIntegralActivity.class);
        // The seeded leader's total of 1500 points appears once the first page has loaded.
        waitFor(() -> "1500".equals(((TextView) points.findViewById(R.id.integral_number)).getText().toString()));
        assertTrue(texts(points.getWindow().getDecorView()).contains("+50"));
        click(points, R.id.my_integral_rule);
        // The rule link opens a screen given the rule page's full URL as the url extra.
        assertEquals(server.baseUrl() + "/page/jifen_rule.html", shadowOf(points).getNextStartedActivity().getStringExtra("url"));
        RecyclerView list = recycler(points.findViewById(R.id.my_integral_recycler));
        // The first page holds 10 of the 11 records, so the second pull-up brings exactly one
        // more.
        assertEquals(10, list.getAdapter().getItemCount());
        View pager = points.findViewById(R.id.my_integral_recycler);
        pullUp(pager, list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        pullUp(pager, list); // no third page: the list stays and loading more stops
        // The loading footer shows while the request for a third page is pending.
        assertTrue(texts(pager).contains("正在加载..."));
        waitFor(() -> !texts(pager).contains("正在加载..."));
        assertEquals(11, list.getAdapter().getItemCount());
        // Once the last page is reached, a further pull-up no longer shows the loading footer.
        pullUp(pager, list);
        assertFalse(texts(pager).contains("正在加载..."));
    }

    @Test
    public void pointsAndFavouritesPagesThatFailStopLoadingAndAreAskedAgain() throws Exception {
        login("13800138000", "123456"); // the seeded leader: 11 past points records
        // Eleven favourites make the favourites list span two pages, like the 11 points records.
        for (int g = 1; g <= 11; g++) {
            post("/API/User/collect_goods", "token", token(), "goods_id", "" + g);
        }
        // Both screens are started before the loop, and each is checked in turn with its own list
        // id.
        Activity[] screens = {start(MyIntegralActivity.class), start(MyCollectActivity.class)};
        int[] lists = {R.id.my_integral_recycler, R.id.home_item_recycler};
        for (int i = 0; i < screens.length; i++) {
            View pager = screens[i].findViewById(lists[i]);
            RecyclerView list = recycler(pager);
            // Each pass waits for that screen's first page of 10 rows.
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            serverAnswers(500);
            // Page 2 is asked for while the server answers 500. The loading footer must appear and
            // then clear.
            pullUp(pager, list);
            assertTrue(texts(pager).contains("正在加载..."));
            waitFor(() -> !texts(pager).contains("正在加载..."));
            serverBack();
            pullUp(pager, list); // page 2 again
            waitFor(() -> list.getAdapter().getItemCount() == 11);
        }
    }


    // ---------------------------------------------------------------- J19 messages

    @Test
    public void messagesListAndDetail() throws Exception {
        registerAndLogin("123456");
        MainActivity main = meTab();
        click(main, R.id.my_message);
        MessageActivity messages = next(main, MessageActivity.class);
        // A newly registered account gets a welcome message, listed beside the notices.
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("欢迎加入"));
        assertTrue(texts(messages.getWindow().getDecorView()).contains("商城公告"));
        // Row 0 holds the welcome message, whose detail is checked below.
        row(messages, R.id.home_item_recycler, 0).findViewById(R.id.item_message).performClick();
        MessageDetailActivity detail = next(messages, MessageDetailActivity.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The shown texts are the failure message, so a mismatch prints them all.
        assertTrue(shown.toString(), shown.contains("欢迎加入") && shown.contains("注册成功，欢迎来到博爱健康商城！"));
    }

    @Test
    public void messagesPageOnPullUp() throws Exception {
        registerAndLogin("123456");
        post("/API/User/address_add", "token", token(), "name", "张三", "mobile", "13912345678", "sheng", "广东省",
                "shi", "广州市", "qu", "天河区", "address", "1号", "is_default", "1");
        // Greedy matching keeps the last address_id in the JSON. With one address that is its id.
        String addressId = addresses().replaceAll(".*\"address_id\":\"(\\d+)\".*", "$1");
        for (int i = 0; i < 10; i++) { // each order adds a message: 10 + welcome + 2 notices
            // Buy-now orders of goods 3 sent to the saved address.
            post("/API/order/order_submit", "token", token(), "buylx", "1", "goods_id", "3", "goods_spec", "", "address_id", addressId);
        }
        MainActivity main = meTab();
        click(main, R.id.my_message);
        MessageActivity messages = next(main, MessageActivity.class);
        RecyclerView list = recycler(messages.findViewById(R.id.home_item_recycler));
        // The first page shows 10 of the 13 messages.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        pullUp(messages.findViewById(R.id.home_item_recycler), list);
        // After one pull-up all 13 messages are listed.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    // ---------------------------------------------------------------- J20 team

    @Test
    public void agentSeesTeamAndSalesByType() throws Exception {
        // the seeded agent; today the seeded promoter under it paid ￥49.90 and the seeded member ￥297.00
        login("13800138000", "123456");
        MainActivity main = meTab();
        // Waits until the head image has been requested from the server, then expects the team
        // entry to be shown for this account.
        waitForServed("/uploads/head/default.png"); // the head image
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_team).getVisibility());
        click(main, R.id.my_team);
        MyAgentActivity team = next(main, MyAgentActivity.class);
        // The team header shows the seeded promoter and member by name.
        waitFor(() -> "推广员小李".equals(((TextView) team.findViewById(R.id.team_promoters_number)).getText().toString()));
        assertEquals("会员小王", ((TextView) team.findViewById(R.id.team_member_number)).getText().toString());
        // ￥346.90 is the sum of the two seeded payments, ￥49.90 plus ￥297.00.
        waitFor(() -> texts(team.findViewById(R.id.team_fragment)).contains("￥346.90"));
        assertTrue(texts(team.findViewById(R.id.team_fragment)).contains("今日销售额"));

        // The agent tab's sales leave out the promoter's ￥49.90.
        click(team, R.id.team_agent_rl);
        waitFor(() -> texts(team.findViewById(R.id.team_fragment)).contains("今日销售额"));
        assertFalse(texts(team.findViewById(R.id.team_fragment)).contains("￥49.90"));
        click(team, R.id.team_promoters_rl);
        waitFor(() -> texts(team.findViewById(R.id.team_fragment)).contains("￥49.90"));
        List<View> lists = new ArrayList<>();
        collectViews(team.findViewById(R.id.team_fragment), ExpandableListView.class, lists);
        // Several tab lists may exist at once, so only the one on screen is expanded.
        for (View v : lists) {
            if (v.isShown()) ((ExpandableListView) v).expandGroup(0); // the buyers behind today's sales
        }
        idle();
        // The expanded group lists the promoter as a buyer.
        waitFor(() -> texts(team.findViewById(R.id.team_fragment)).contains("推广员小李"));
    }

    @Test
    public void teamTabsShowEachSalesGroupOnceWhenTheirViewIsMadeAgain() throws Exception {
        login("13800138000", "123456");
        MyAgentActivity team = start(MyAgentActivity.class);
        click(team, R.id.team_promoters_rl); // adds the third tab's fragment
        List<Fragment> tabs = team.getSupportFragmentManager().getFragments();
        // After the promoters tab is opened, the manager holds three tab fragments.
        assertEquals(3, tabs.size());
        for (Fragment f : tabs) {
            // Waits until each tab has loaded its groups once before its view is torn down.
            waitFor(() -> ((ExpandableListView) f.getView().findViewById(R.id.agent_listView)).getExpandableListAdapter() != null);
            // Detaching and re-attaching makes the fragment destroy and create its view again.
            team.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
            team.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
            ExpandableListView groups = f.getView().findViewById(R.id.agent_listView);
            waitFor(() -> groups.getExpandableListAdapter() != null);
            // Each tab must show exactly 2 groups on its new view. If the groups were appended
            // again, the count would exceed 2. The fragment's class name is the failure message.
            assertEquals(f.getClass().getSimpleName(), 2, groups.getExpandableListAdapter().getGroupCount());
        }
    }
}
