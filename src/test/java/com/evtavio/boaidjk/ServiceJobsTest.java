/*
 * Robolectric tests for the user-service screens, run against the test server. Each test logs a
 * user in where needed, opens a screen through an intent, types or clicks, and then checks the
 * latest toast, the next started activity or the values the server stored. The private helpers
 * build the apply screen from a title, fill its text fields with only the phone number varying,
 * and pick a region by walking the picker dialog's list views level by level before clicking its
 * confirm label. Most checks read the latest toast, so each one has to come straight after the
 * click that raises it.
 */
package com.evtavio.boaidjk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtavio.boaidjk.activity.ShareActivity;
import com.evtavio.boaidjk.activity.ShopDetailsActivity;
import com.evtavio.boaidjk.activity.my.AboutMeActivity;
import com.evtavio.boaidjk.activity.my.ApplyActivity;
import com.evtavio.boaidjk.activity.my.FeedBackActivity;
import com.evtavio.boaidjk.activity.my.MyCollectActivity;
import com.evtavio.boaidjk.activity.my.MyCommentActivity;
import com.evtavio.boaidjk.activity.my.MyVouchersActivity;
import com.evtavio.boaidjk.activity.my.TwoCodeActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21-J26: apply as leader, feedback, favourites, my comments / about pages, vouchers, share and QR code. */
public class ServiceJobsTest extends AppTest {

    /**
     * The title extra decides which application the screen sends: the promoter title stores
     * apply_type 2 on the server and the agent title stores 3.
     */
    private static ApplyActivity apply(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class).putExtra("title", title);
        return controller(ApplyActivity.class, intent).get();
    }

    /**
     * Fills every field the form validates except the region and the agreement box, so a caller
     * can vary just the phone to reach the phone check: 12345 is refused, 13800138000 passes.
     */
    private static void fill(ApplyActivity a, String phone) {
        type(a, R.id.apply_name_ed, "张三");
        type(a, R.id.apply_card_ed, "110101199001011234");
        type(a, R.id.apply_phone_ed, phone);
        type(a, R.id.apply_address, "天河路1号");
        type(a, R.id.apply_open_bank_ed, "工商银行");
        type(a, R.id.apply_bank_ed, "6222000011112222");
    }

    /**
     * Depth-first walk that adds the view before its children and visits children in index order,
     * so the list keeps layout order; pickRegion takes the list views by that position as
     * province, city and district.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** Picks the row at each level of the region picker, then confirms it. */
    private static void pickRegion(ApplyActivity a, int... rows) {
        // Clicking the region field opens the picker, and the newest dialog is taken, so no other
        // dialog may open between this click and the lookup.
        click(a, R.id.apply_city);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> lists = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), ListView.class, lists);
        // One click per level on the list at the same index: rows 2, 1, 2 click row 2 of the first
        // list, row 1 of the second and row 2 of the third, which the promoter test reads back as
        // 广东省 深圳市 南山区.
        for (int level = 0; level < rows.length; level++) {
            ListView list = (ListView) lists.get(level);
            list.performItemClick(null, rows[level], rows[level]);
        }
        List<View> labels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, labels);
        // The confirm control is found by its text 确定 among all text views rather than by id, and
        // every view with that exact text is clicked.
        for (View v : labels) if ("确定".equals(((TextView) v).getText().toString())) v.performClick();
        // Running queued main-thread work lets the chosen region reach the field before the caller
        // reads it.
        idle();
    }

    @Test
    public void applyAsPromoterStoresTheApplication() throws Exception {
        // The returned phone is the key for reading the stored application back from the server.
        String phone = registerAndLogin("abc123");
        ApplyActivity a = apply("申请推广员");
        fill(a, "13800138000");
        pickRegion(a, 2, 1, 2);
        assertEquals("广东省 深圳市 南山区", ((TextView) a.findViewById(R.id.apply_city)).getText().toString());
        click(a, R.id.apply_but);
        // The screen finishes only after a successful submit, so waiting on isFinishing keeps the
        // toast and server checks from reading too early.
        waitFor(a::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.userInfo(phone, "apply_type"));
        assertEquals("深圳市", server.userInfo(phone, "city"));
        assertEquals("南山区", server.userInfo(phone, "area"));
        assertEquals("张三", server.userInfo(phone, "user_name"));
    }

    @Test
    public void applyChecksFieldsAgreementAndRepeats() throws Exception {
        String phone = registerAndLogin("abc123");
        ApplyActivity a = apply("申请代理商");
        // The agreement label follows the title passed in.
        assertEquals("《博爱代理商服务协议》", ((TextView) a.findViewById(R.id.apply_xieyi)).getText().toString());
        // The checks run in form order: an empty form fails on the name, a full form with a bad
        // phone fails on the phone while the region is still empty, and the region is checked
        // before the agreement.
        click(a, R.id.apply_but);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        fill(a, "12345");
        click(a, R.id.apply_but);
        assertEquals("请填写正确的电话", ShadowToast.getTextOfLatestToast());
        type(a, R.id.apply_phone_ed, "13800138000");
        click(a, R.id.apply_but);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        // a municipality: the city is the province, the middle level is not shown in the text
        pickRegion(a, 0, 0, 3);
        assertEquals("北京市 海淀区", ((TextView) a.findViewById(R.id.apply_city)).getText().toString());
        // The agreement box starts checked: this click clears it and brings the agreement toast,
        // and the second click sets it again.
        click(a, R.id.apply_cb);
        click(a, R.id.apply_but);
        assertEquals("请选择用户协议", ShadowToast.getTextOfLatestToast());
        click(a, R.id.apply_cb);
        click(a, R.id.apply_but);
        waitFor(a::isFinishing);
        assertEquals("3", server.userInfo(phone, "apply_type"));
        // For the municipality both province and city are stored as 北京市.
        assertEquals("北京市", server.userInfo(phone, "province"));
        assertEquals("北京市", server.userInfo(phone, "city"));

        // A second agent application by the same user is refused by the server; the refusal
        // arrives as an awaited toast after the network answer and the screen stays open.
        ApplyActivity again = apply("申请代理商");
        fill(again, "13800138000");
        pickRegion(again, 0, 0, 0);
        click(again, R.id.apply_but);
        waitForToast("您已提交过该申请");
        assertFalse(again.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextAndStoresText() throws Exception {
        String phone = registerAndLogin("abc123");
        FeedBackActivity f = start(FeedBackActivity.class);
        int before = server.feedbacks().size();
        // Text of only spaces counts as empty and is refused.
        type(f, R.id.feedback_ed, "   ");
        click(f, R.id.feedback_but);
        assertEquals("请填写反馈意见", ShadowToast.getTextOfLatestToast());
        type(f, R.id.feedback_ed, "配送太慢了");
        click(f, R.id.feedback_but);
        waitFor(f::isFinishing);
        // The count is compared with the size taken before submitting, so earlier entries do not
        // matter; the stored entry is the phone, a colon and the text.
        assertEquals(before + 1, server.feedbacks().size());
        assertTrue(server.feedbacks().contains(phone + ": 配送太慢了"));
    }

    @Test
    public void favouritesListedAddedToCartAndOpened() throws Exception {
        registerAndLogin("abc123");
        String token = SharedPreferencesUtil.getToken(RuntimeEnvironment.getApplication());
        // The favourite is added directly through the API with the saved token before the screen
        // opens.
        post("/API/User/collect_goods", "token", token, "goods_id", "2");
        MyCollectActivity c = start(MyCollectActivity.class);
        waitFor(() -> c.findViewById(R.id.item_my_collect_title) != null);
        String name = ((TextView) c.findViewById(R.id.item_my_collect_title)).getText().toString();
        // The row title is matched against the goods detail answer for id 2 rather than a fixed
        // name.
        assertTrue(post("/API/Goods/goodsxq", "goods_id", "2").contains(name));
        click(c, R.id.item_my_collect_input);
        waitForToast("加入购物车成功");
        assertTrue(post("/API/Cart/index", "token", token).contains(name));
        // A row tap opens the goods detail with goods_id 2; building that screen from the intent
        // checks it starts without throwing.
        click(c, R.id.item_my_collect);
        Intent open = shadowOf(c).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("goods_id"));
        controller(ShopDetailsActivity.class, open);
    }

    @Test
    public void endedLoginSendsFavouritesToLogin() throws Exception {
        registerAndLogin("abc123");
        // The session ends on the server while the token is still saved locally, so the screen
        // learns of it only from the server's answer; it then clears the token and opens login
        // with type 5.
        post("/API/User/login_out", "token", SharedPreferencesUtil.getToken(RuntimeEnvironment.getApplication()));
        MyCollectActivity c = start(MyCollectActivity.class);
        waitFor(() -> SharedPreferencesUtil.getToken(c).isEmpty());
        Intent login = shadowOf(c).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(5, login.getIntExtra("type", 0));
    }

    @Test
    public void commentAndAboutPagesLoadInWebViews() throws Exception {
        registerAndLogin("abc123");
        String token = SharedPreferencesUtil.getToken(RuntimeEnvironment.getApplication());
        MyCommentActivity m = start(MyCommentActivity.class);
        // The comments page carries the saved token as its query parameter.
        assertEquals("https://app.healthshop.example/wap/users/pingjia_list.html?token=" + token,
                shadowOf((WebView) m.findViewById(R.id.about_webView)).getLastLoadedUrl());
        Intent about = new Intent(RuntimeEnvironment.getApplication(), AboutMeActivity.class).putExtra("title", "关于我们");
        AboutMeActivity a = controller(AboutMeActivity.class, about).get();
        String url = shadowOf((WebView) a.findViewById(R.id.about_webView)).getLastLoadedUrl();
        // Without a url extra the about page loads the saved page address; with one, the extra is
        // loaded and the title extra is shown.
        assertEquals(SharedPreferencesUtil.getMeUrl(a), url);
        assertTrue(url.endsWith("/page/about.html"));
        Intent page = new Intent(RuntimeEnvironment.getApplication(), AboutMeActivity.class)
                .putExtra("title", "物流信息").putExtra("url", "http://app.healthshop.example/wap/wuliu.html");
        AboutMeActivity p = controller(AboutMeActivity.class, page).get();
        assertEquals("http://app.healthshop.example/wap/wuliu.html", shadowOf((WebView) p.findViewById(R.id.about_webView)).getLastLoadedUrl());
        assertTrue(texts(p.getWindow().getDecorView()).contains("物流信息"));
    }

    @Test
    public void vouchersListShows() throws Exception {
        // No login precedes this screen; it shows its title and the first sample row 优惠券0.
        MyVouchersActivity v = start(MyVouchersActivity.class);
        idle();
        List<String> shown = texts(v.getWindow().getDecorView());
        assertTrue(shown.contains("我的优惠券"));
        assertTrue(shown.contains("优惠券0"));
    }

    @Test
    public void shareTargetsReportNoClientAndCodeScreenOpens() throws Exception {
        login("13800138001", "123456");
        ShareActivity s = start(ShareActivity.class);
        // targets and names are parallel arrays, and each expected toast is built from the name at
        // the same index.
        int[] targets = {R.id.share_wx, R.id.share_pyq, R.id.share_qq, R.id.share_qqkj, R.id.share_xl};
        String[] names = {"微信", "微信朋友圈", "QQ", "QQ空间", "新浪微博"};
        for (int i = 0; i < targets.length; i++) {
            click(s, targets[i]);
            assertEquals("分享失败：没有安装" + names[i] + "客户端", ShadowToast.getTextOfLatestToast());
        }
        // The failed shares leave the screen open, while the code button starts TwoCodeActivity
        // and finishes the share screen.
        assertFalse(s.isFinishing());
        click(s, R.id.share_ewm);
        Intent code = shadowOf(s).getNextStartedActivity();
        assertEquals(TwoCodeActivity.class.getName(), code.getComponent().getClassName());
        assertTrue(s.isFinishing());
        Activity t = controller(TwoCodeActivity.class, code).get();
        assertEquals(View.VISIBLE, t.findViewById(R.id.ewm_ewm).getVisibility());
        // the code image is fetched from the server, and is the QR code of the invite address
        String image = SharedPreferencesUtil.getCodeImage(t);
        // The image path is the address with the server base cut off, and the test waits until the
        // server has served it.
        waitForServed(image.substring(server.baseUrl().length()));
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(fetch(image)));
        // Reads the PNG into ARGB ints with a row stride equal to its width, the layout
        // RGBLuminanceSource expects, then binarizes them for ZXing's QR reader.
        int[] pixels = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels)));
        assertEquals(SharedPreferencesUtil.getCodeUrl(t), new QRCodeReader().decode(bitmap).getText());
        // The invite address points at the registration page on the same server with a yq_code
        // parameter.
        assertTrue(SharedPreferencesUtil.getCodeUrl(t).startsWith(server.baseUrl() + "/page/reg.html?yq_code="));
        // Cancel closes the code screen.
        click(t, R.id.ewm_cancel);
        assertTrue(t.isFinishing());
    }
}
