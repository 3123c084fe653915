/*
 * Robolectric tests for goods detail, the cart, order confirmation and payment, and the order list
 * tabs. Tests set up data with direct server posts and with the helpers address, order and seeded.
 * They then drive the screens, building each started screen from its recorded intent and handing
 * results back by hand. They check both the views and the server's state, read with field or
 * through server.orderStatus and server.points. views lays out a window and collects the visible
 * views with an id in depth-first order. row climbs from a matching text up to its list item, so
 * rows are found by order number or name rather than by position.
 */
package com.evtavio.boaidjk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtavio.boaidjk.activity.CartActivity;
import com.evtavio.boaidjk.activity.ConfirmOrderActivity;
import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.ShopDetailDialogActivity;
import com.evtavio.boaidjk.activity.ShopDetailsActivity;
import com.evtavio.boaidjk.activity.my.AddressListActivity;
import com.evtavio.boaidjk.activity.my.OrderListActivity;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;
import com.evtavio.boaidjk.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J9, J11, J12, J13: goods detail, cart, confirm order and pay, my orders. */
public class OrderJobsTest extends AppTest {

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String field(String json, String key) {
        // Finds the first "key":"value" pair whose value is a quoted string, so unquoted numbers
        // or nulls give null. For example, field("{\"order_id\":\"17\"}", "order_id") returns
        // "17". The key is not regex-quoted.
        Matcher m = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** Lays the window out and returns the shown views with this id, in screen order. */
    private static List<View> views(View root, int id) {
        // The width is exactly 1080. The height may reach 20000, and layout then uses the measured
        // height, so list rows are created before searching.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        find(root, id, out);
        return out;
    }

    private static List<View> views(Activity a, int id) {
        return views(a.getWindow().getDecorView(), id);
    }

    private static void find(View v, int id, List<View> out) {
        // Skips invisible and gone views together with their whole subtree, so only the shown tab
        // of a screen is searched.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        // Visits children in index order, giving a pre-order depth-first walk of the tree.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The list row whose TextView with this id shows this text (null when none). */
    private static View row(Activity a, int id, String text) {
        // Takes the first visible TextView with this id whose text matches exactly.
        for (View v : views(a, id)) {
            if (((TextView) v).getText().toString().equals(text)) {
                View r = v;
                // Climbs to the ancestor that is a RecyclerView's direct child, which is the item
                // view. This assumes the match lies inside a RecyclerView.
                while (!(r.getParent() instanceof RecyclerView)) {
                    r = (View) r.getParent();
                }
                return r;
            }
        }
        return null;
    }

    private static String address(String token, String name, String isDefault) throws Exception {
        post("/API/User/address_add", "token", token, "name", name, "mobile", "13800000000", "sheng", "山东省",
                "shi", "济南市", "qu", "历下区", "address", name + "家", "is_default", isDefault);
        String list = post("/API/User/address_list", "token", token);
        // Keeps the JSON before the first occurrence of the name, and the greedy regex takes the
        // last address_id in that prefix. This works when address_id comes before name in each
        // record. For example, [{"address_id":"4","name":"张三"}] gives "4". (?s) lets . cross line
        // breaks.
        return list.substring(0, list.indexOf(name)).replaceAll("(?s).*\"address_id\":\"(\\d+)\".*", "$1");
    }

    /** The user's first order in this tab of my orders ("2" to send, "3" to receive); returns {order_id, order_sn}. */
    private static String[] seeded(String token, String type) throws Exception {
        String r = post("/API/order/order_list", "token", token, "type", type, "page", "1", "page_size", "10");
        // Only the first order of the tab is taken, through field's first match.
        return new String[]{field(r, "order_id"), field(r, "order_sn")};
    }

    /** Submits a buy-now order of one goods on the server; returns {order_id, order_sn}. */
    private static String[] order(String token, String addressId, String goodsId) throws Exception {
        // buylx 1 orders the goods directly, with no points used and no remark.
        String r = post("/API/order/order_submit", "token", token, "buylx", "1", "goods_id", goodsId, "goods_spec", "",
                "use_jf", "0", "jifen", "", "beizhu", "", "address_id", addressId);
        return new String[]{field(r, "order_id"), field(r, "order_sn")};
    }

    /** Pulls up the shown tab's list while the server is down: the failed next page ends its loading. */
    private static void pullUpWithServerDown(Activity a) throws Exception {
        // Uses the first visible order list, which is the shown tab's.
        final View pager = views(a, R.id.order_recycler).get(0);
        serverAnswers(500);
        pullUp(pager, recycler(pager));
        assertTrue(texts(pager).contains("正在加载..."));
        waitFor(() -> !texts(pager).contains("正在加载..."));
        // The server is answering again when this returns, so the next pull-up can load.
        serverBack();
    }

    /** Cancels an order to pay in the shown tab, then deletes it there. */
    private static void cancelThenDelete(Activity l, String[] order) throws Exception {
        // The same button first cancels and, once relabelled, deletes. The row is looked up again
        // after each change because the list redraws it.
        row(l, R.id.order_number, order[1]).findViewById(R.id.order_cancel).performClick();
        waitFor(() -> "删除订单".equals(((TextView) row(l, R.id.order_number, order[1]).findViewById(R.id.order_cancel)).getText().toString()));
        row(l, R.id.order_number, order[1]).findViewById(R.id.order_cancel).performClick();
    }

    // ------------------------------------------------------------------ J9 goods detail

    @Test
    public void goodsDetailCollectCommentsSpecCartAndBuyNow() throws Exception {
        registerAndLogin("abc123");
        final String token = token();
        Intent in = new Intent(ctx(), ShopDetailsActivity.class).putExtra("goods_id", "1").putExtra("cate_id", "111");
        final ShopDetailsActivity a = controller(ShopDetailsActivity.class, in).get();
        // Waits for goods 1's title, loaded from the server.
        waitFor(() -> "即食燕窝礼盒".equals(text(a, R.id.shop_title)));
        assertEquals("￥298.00", text(a, R.id.shop_price));
        final RecyclerView tj = a.findViewById(R.id.shop_tj_recycler);
        // Waits until the recommendations list has at least one item.
        waitFor(() -> tj.getAdapter().getItemCount() > 0);

        // collect and uncollect: the server's favourites follow
        assertEquals("收藏", text(a, R.id.shop_detail_collect));
        click(a, R.id.shop_detail_collect);
        waitFor(() -> "已收藏".equals(text(a, R.id.shop_detail_collect)));
        // The server's goods detail reports if_shoucang as "1" while the goods is a favourite.
        assertEquals("1", field(post("/API/Goods/goodsxq", "token", token, "goods_id", "1"), "if_shoucang"));
        click(a, R.id.shop_detail_collect);
        waitFor(() -> "收藏".equals(text(a, R.id.shop_detail_collect)));
        assertEquals("0", field(post("/API/Goods/goodsxq", "token", token, "goods_id", "1"), "if_shoucang"));

        // comments tab: counters and the first page, then the good-only filter
        click(a, R.id.shop_detail_comment);
        // Goods 1 has 3 comments, 2 of them good. The good-only filter leaves 2 rows.
        waitFor(() -> "3".equals(text(a, R.id.comment_all_num)) && views(a, R.id.item_comment_name).size() == 3);
        assertEquals("2", text(a, R.id.comment_praise_num));
        click(a, R.id.comment_praise_ll);
        waitFor(() -> views(a, R.id.item_comment_name).size() == 2);

        // spec dialog: price of the chosen spec, quantity, add to cart
        click(a, R.id.shop_detail_input);
        Intent dlg = shadowOf(a).getNextStartedActivity();
        final ShopDetailDialogActivity d = controller(ShopDetailDialogActivity.class, dlg).get();
        assertEquals("￥298.00", text(d, R.id.detail_dialog_price));
        // The second spec raises the shown price from ￥298.00 to ￥558.00.
        views(d, R.id.item_disease_item).get(1).performClick();
        waitFor(() -> "￥558.00".equals(text(d, R.id.detail_dialog_price)));
        // Plus twice and minus once: the quantity goes 1, 3, 2.
        click(d, R.id.detail_dialog_jia);
        click(d, R.id.detail_dialog_jia);
        click(d, R.id.detail_dialog_jian);
        click(d, R.id.detail_dialog_input);
        waitForToast("加入购物车成功");
        assertTrue(d.isFinishing());
        String cart = post("/API/Cart/index", "token", token);
        // The cart line holds spec 12, the second spec, with a quantity of 2.
        assertEquals("12", field(cart, "goods_spec"));
        assertEquals("2", field(cart, "goods_num"));
        // 1116.00 is 2 × 558.00.
        assertEquals("1116.00", field(cart, "allprice"));

        // the goods tab's spec row: the spec chosen there comes back, and buy now orders it
        click(a, R.id.shop_detail_shop);
        // The first visible spec row on the goods tab opens the spec dialog for a result.
        views(a, R.id.item_shop_4).get(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        final ShopDetailDialogActivity s = controller(ShopDetailDialogActivity.class, pick.intent).get();
        views(s, R.id.item_disease_item).get(1).performClick();
        waitFor(() -> "￥558.00".equals(text(s, R.id.detail_dialog_price)));
        // The dialog closes with cancel, yet the test expects the chosen spec in its result,
        // because buy now must order it at ￥558.00.
        click(s, R.id.detail_dialog_cancel);
        shadowOf(a).receiveResult(pick.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        click(a, R.id.shop_detail_now_buy);
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        final ConfirmOrderActivity o = controller(ConfirmOrderActivity.class, buy).get();
        waitFor(() -> "￥558.00".equals(text(o, R.id.confirm_order_price)));
        assertEquals("即食燕窝礼盒", ((TextView) views(o, R.id.item_confirm_order_title).get(0)).getText().toString());
    }

    @Test
    public void specDialogRefusesMoreThanTheStockAndDetailActionsNeedLogin() throws Exception {
        registerAndLogin("abc123");
        post("/API/Cart/add_cart", "token", token(), "goods_id", "2", "goods_num", "80", "goods_spec", "21");   // the whole stock
        Intent in = new Intent(ctx(), ShopDetailsActivity.class).putExtra("goods_id", "2").putExtra("cate_id", "112");
        final ShopDetailsActivity a = controller(ShopDetailsActivity.class, in).get();
        waitFor(() -> "东阿阿胶块".equals(text(a, R.id.shop_title)));
        click(a, R.id.shop_detail_input);
        ShopDetailDialogActivity d = controller(ShopDetailDialogActivity.class, shadowOf(a).getNextStartedActivity()).get();
        // With the whole stock already in the cart, adding the default quantity is refused and the
        // dialog stays.
        click(d, R.id.detail_dialog_input);
        waitForToast("库存不足");
        assertFalse(d.isFinishing());
        // The cart still holds only the 80 added on the server.
        assertEquals("80", field(post("/API/Cart/index", "token", token()), "allnum"));

        // Clearing the stored data logs the user out, so collecting leads to the login screen with
        // type 5.
        SharedPreferencesUtil.cleanData(ctx());
        click(a, R.id.shop_detail_collect);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals("com.evtavio.boaidjk.activity.login.LoginActivity", login.getComponent().getClassName());
        assertEquals(5, login.getIntExtra("type", 0));
    }

    @Test
    public void commentsPageOnPullUp() throws Exception {
        // Goods 9 is opened without logging in.
        Intent in = new Intent(ctx(), ShopDetailsActivity.class).putExtra("goods_id", "9").putExtra("cate_id", "311");
        final ShopDetailsActivity a = controller(ShopDetailsActivity.class, in).get();
        click(a, R.id.shop_detail_comment);
        final View pager = a.findViewById(R.id.comment_recycler);
        final RecyclerView list = recycler(pager);
        // Goods 9 has 11 comments, and the first page shows 10.
        waitFor(() -> "11".equals(text(a, R.id.comment_all_num)) && list.getAdapter().getItemCount() == 10);
        pullUp(pager, list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        click(a, R.id.comment_negative_ll);            // a filter starts again at page 1: no bad comments
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    // ------------------------------------------------------------------ J11 cart

    @Test
    public void cartTabSelectsChangesQuantityDeletesAndChecksOut() throws Exception {
        registerAndLogin("abc123");
        final String token = token();
        // Two lines of 298.00 and 168.00 make 466.00 with both selected.
        post("/API/Cart/add_cart", "token", token, "goods_id", "1", "goods_num", "1", "goods_spec", "11");
        post("/API/Cart/add_cart", "token", token, "goods_id", "2", "goods_num", "1", "goods_spec", "21");
        final MainActivity main = start(MainActivity.class);
        click(main, R.id.btn_cart);
        waitFor(() -> "466.00".equals(text(main, R.id.cart_price)) && views(main, R.id.item_cart_cb).size() == 2);
        assertTrue(((CheckBox) main.findViewById(R.id.cart_allSelected)).isChecked());

        // Unselecting the first line leaves only 168.00, one item, and clears select-all.
        views(main, R.id.item_cart_cb).get(0).performClick();          // unselect the first line
        waitFor(() -> "168.00".equals(text(main, R.id.cart_price)) && "1".equals(text(main, R.id.cart_num))
                && !((CheckBox) main.findViewById(R.id.cart_allSelected)).isChecked());
        click(main, R.id.cart_allSelected);                                // select all again
        waitFor(() -> "466.00".equals(text(main, R.id.cart_price)) && "2".equals(text(main, R.id.cart_num))
                && ((CheckBox) views(main, R.id.item_cart_cb).get(0)).isChecked());   // the reloaded list shown

        // Plus on the second line gives 298.00 + 2 × 168.00 = 634.00.
        views(main, R.id.item_cart_jia).get(1).performClick();
        waitFor(() -> "634.00".equals(text(main, R.id.cart_price)));
        assertTrue(post("/API/Cart/index", "token", token).contains("\"goods_num\":\"2\""));
        views(main, R.id.item_cart_jian).get(1).performClick();
        waitFor(() -> "466.00".equals(text(main, R.id.cart_price)));

        // With lines selected, checkout starts the confirm screen.
        click(main, R.id.cart_go_play);
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // In edit mode the same bottom button deletes the selected lines instead of checking out.
        click(main, R.id.cart_right_rl);                                   // edit mode: delete the first line
        views(main, R.id.cart_del).get(0).performClick();
        waitFor(() -> views(main, R.id.item_cart_cb).size() == 1);
        String cart = post("/API/Cart/index", "token", token);
        assertEquals("2", field(cart, "goods_id"));
        assertEquals("168.00", field(cart, "allprice"));
        assertTrue(((CheckBox) main.findViewById(R.id.cart_allSelected)).isChecked());
        // Three clicks on select-all end with nothing selected, so the delete is refused with a
        // toast.
        click(main, R.id.cart_allSelected);                                // unselect, select, unselect all: nothing to delete
        click(main, R.id.cart_allSelected);
        click(main, R.id.cart_allSelected);
        click(main, R.id.cart_go_play);
        waitForToast("请选择要删除的商品");
        assertEquals("2", field(post("/API/Cart/index", "token", token), "goods_id"));

        // Deleting the last line empties the cart. Leaving edit mode, checkout then starts
        // nothing, so no intent is recorded.
        views(main, R.id.cart_del).get(0).performClick();                 // empty the cart: nothing to check out; then lines come back
        waitFor(() -> views(main, R.id.item_cart_cb).isEmpty());
        click(main, R.id.cart_right_rl);
        click(main, R.id.cart_go_play);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        post("/API/Cart/add_cart", "token", token, "goods_id", "3", "goods_num", "1", "goods_spec", "");
        // Switching tabs away and back reloads the cart, which now shows the line added on the
        // server.
        click(main, R.id.btn_home);
        click(main, R.id.btn_cart);
        waitFor(() -> "39.90".equals(text(main, R.id.cart_price)) && views(main, R.id.item_cart_cb).size() == 1);

        // detail → 购物车 opens the cart tab first; home, made after it, leaves the cart's refresh in place
        final ShopDetailsActivity d = controller(ShopDetailsActivity.class,
                new Intent(ctx(), ShopDetailsActivity.class).putExtra("goods_id", "3").putExtra("cate_id", "121")).get();
        click(d, R.id.shop_detail_cart_ll);
        // The cart button's intent opens MainActivity on the cart tab.
        final MainActivity cartFirst = controller(MainActivity.class, shadowOf(d).getNextStartedActivity()).get();
        waitFor(() -> views(cartFirst, R.id.item_cart_cb).size() == 1);
        click(cartFirst, R.id.btn_home);
        final RecyclerView member = cartFirst.findViewById(R.id.home_member_shop_rv);
        waitFor(() -> member.findViewHolderForAdapterPosition(0) != null);
        // Adds the first member-list goods to the cart from the home tab.
        member.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_home_member_input).performClick();
        waitForToast("加入购物车成功");
        click(cartFirst, R.id.btn_cart);
        // Back on the cart tab, both lines are listed.
        waitFor(() -> views(cartFirst, R.id.item_cart_cb).size() == 2);
    }

    @Test
    public void cartActivityWithNothingSelectedIsNotCheckedOut() throws Exception {
        registerAndLogin("abc123");
        String token = token();
        address(token, "张三", "1");
        post("/API/Cart/add_cart", "token", token, "goods_id", "3", "goods_num", "2", "goods_spec", "");
        final CartActivity c = start(CartActivity.class);
        // Two of goods 3 at 39.90 make 79.80.
        waitFor(() -> "79.80".equals(text(c, R.id.cart_price)) && views(c, R.id.item_cart_cb).size() == 1);
        views(c, R.id.item_cart_jian).get(0).performClick();
        waitFor(() -> "39.90".equals(text(c, R.id.cart_price)));
        views(c, R.id.item_cart_jian).get(0).performClick();               // never below 1
        // The server still holds quantity 1 after the second minus.
        assertEquals("1", field(post("/API/Cart/index", "token", token), "goods_num"));

        click(c, R.id.cart_allSelected);                                   // unselect all
        waitFor(() -> "0.00".equals(text(c, R.id.cart_price)));
        click(c, R.id.cart_go_play);
        // Checkout still starts the confirm screen, which refuses with a toast since nothing was
        // selected.
        final ConfirmOrderActivity o = controller(ConfirmOrderActivity.class, shadowOf(c).getNextStartedActivity()).get();
        waitForToast("请选择要结算的商品");
        // Reset so the wait below sees a toast raised by the buy click, not the earlier one.
        ShadowToast.reset();
        click(o, R.id.confirm_order_buy);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The order list answers code 0001, the same answer expected in
        // submitWithoutAnAddressIsRefused, where nothing is submitted.
        assertEquals("0001", field(post("/API/order/order_list", "token", token, "type", "0", "page", "1", "page_size", "10"), "code"));
    }

    @Test
    public void cartActivityDeletingTheLastGoodsEmptiesIt() throws Exception {
        registerAndLogin("abc123");
        post("/API/Cart/add_cart", "token", token(), "goods_id", "3", "goods_num", "2", "goods_spec", "");
        final CartActivity c = start(CartActivity.class);
        // Two of goods 3 make 79.80 in the cart before the delete.
        waitFor(() -> "79.80".equals(text(c, R.id.cart_price)) && views(c, R.id.item_cart_cb).size() == 1);
        click(c, R.id.cart_right_rl);
        views(c, R.id.cart_del).get(0).performClick();
        waitFor(() -> views(c, R.id.item_cart_cb).isEmpty());
        // Once the cart is empty, the totals fall back to 0.00 and 0.
        assertEquals("0.00", text(c, R.id.cart_price));
        assertEquals("0", text(c, R.id.cart_num));
    }

    // ------------------------------------------------------------------ J12 confirm order and pay

    @Test
    public void confirmOrderChoosesAddressSubmitsAndPaysStayingToPay() throws Exception {
        registerAndLogin("abc123");
        final String token = token();
        address(token, "张三", "1");
        address(token, "李四", "0");
        post("/API/Cart/add_cart", "token", token, "goods_id", "1", "goods_num", "1", "goods_spec", "11");
        final ConfirmOrderActivity o = start(ConfirmOrderActivity.class);
        // One line of goods 1 with spec 11 at ￥298.00.
        waitFor(() -> "￥298.00".equals(text(o, R.id.confirm_order_price)));
        // The default address, 张三, is preselected.
        assertEquals("张三", text(o, R.id.confirm_order_name));
        assertEquals("免费", text(o, R.id.confirm_order_freight));
        assertEquals(1, views(o, R.id.item_confirm_order_title).size());

        // the address is chosen in the address list
        click(o, R.id.confirm_order_address_ll);
        ShadowActivity.IntentForResult pick = shadowOf(o).getNextStartedActivityForResult();
        // The confirm screen asks the address list for a result with request code 10002.
        assertEquals(10002, pick.requestCode);
        final AddressListActivity list = controller(AddressListActivity.class, pick.intent).get();
        waitFor(() -> row(list, R.id.item_address_pop_name, "李四") != null);
        row(list, R.id.item_address_pop_name, "李四").findViewById(R.id.item_address).performClick();
        // Tapping a row finishes the list with the chosen address as its result.
        assertTrue(list.isFinishing());
        shadowOf(o).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor(() -> "李四".equals(text(o, R.id.confirm_order_name)));

        // submit and pay by Alipay: the stand-in answers unpaid, the order stays to pay
        click(o, R.id.confirm_order_buy);
        waitForToast("支付失败");
        // The confirm screen closes even though payment failed.
        assertTrue(o.isFinishing());
        String orders = post("/API/order/order_list", "token", token, "type", "1", "page", "1", "page_size", "10");
        String first = field(orders, "order_id");
        // The order stays at status "0" on the server.
        assertEquals("0", server.orderStatus(first));
        assertEquals("298.00", field(orders, "order_amount"));
        // Submitting empties the cart on the server.
        assertEquals("0.00", field(post("/API/Cart/index", "token", token), "allprice"));

        // buy now paid by WeChat: the prepay fields reach the SDK, WeChat is not installed, the screen stays
        Intent buy = new Intent(ctx(), ConfirmOrderActivity.class).putExtra("type", 1).putExtra("goods_id", "3").putExtra("goods_spec", "");
        final ConfirmOrderActivity w = controller(ConfirmOrderActivity.class, buy).get();
        waitFor(() -> "￥49.90".equals(text(w, R.id.confirm_order_price)));      // 39.90 and the freight
        // Goods 3 has a freight of 10.
        assertEquals("10", text(w, R.id.confirm_order_freight));
        ((RadioButton) w.findViewById(R.id.confirm_order_weixin)).setChecked(true);
        assertFalse(((RadioButton) w.findViewById(R.id.confirm_order_zhifb)).isChecked());
        click(w, R.id.confirm_order_buy);
        // The private weiXinBean field is read by reflection. It is set once the server's prepay
        // reply has arrived.
        final java.lang.reflect.Field prepay = ConfirmOrderActivity.class.getDeclaredField("weiXinBean");
        prepay.setAccessible(true);
        waitFor(() -> prepay.get(w) != null);
        assertTrue(((com.evtavio.boaidjk.bean.WeiXinBean) prepay.get(w)).getPrepayid().startsWith("wx"));
        idle();
        // The confirm screen stays open while it waits for the payment answer.
        assertFalse(w.isFinishing());
        orders = post("/API/order/order_list", "token", token, "type", "1", "page", "1", "page_size", "10");
        String second = field(orders, "order_id");
        assertEquals("49.90", field(orders, "order_amount"));
        // The second order is also unpaid, at status "0".
        assertEquals("0", server.orderStatus(second));

        // WeChat's answer reaches WXPayEntryActivity, which tells the paying screen and closes
        WXPayEntryActivity entry = start(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // errCode 0 shows the success toast and closes the confirm screen that was paying.
        entry.onResp(resp);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(w.isFinishing());
        // errCode -2 shows the cancel toast.
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitWithoutAnAddressIsRefused() throws Exception {
        registerAndLogin("abc123");
        Intent buy = new Intent(ctx(), ConfirmOrderActivity.class).putExtra("type", 1).putExtra("goods_id", "5").putExtra("goods_spec", "");
        final ConfirmOrderActivity o = controller(ConfirmOrderActivity.class, buy).get();
        waitFor(() -> "￥129.00".equals(text(o, R.id.confirm_order_price)));
        // With no address saved, the empty-address placeholder is shown.
        assertEquals(View.VISIBLE, o.findViewById(R.id.confirm_order_address_null).getVisibility());
        click(o, R.id.confirm_order_buy);
        waitForToast("请选择收货地址");
        assertFalse(o.isFinishing());
        // No order reached the server, so the list answers as for an account without orders.
        assertEquals("0001", field(post("/API/order/order_list", "token", token(), "type", "0", "page", "1", "page_size", "10"), "code"));
    }

    // ------------------------------------------------------------------ J13 my orders

    private static void payByAlipayAfterWeChatWasPickedAndClosed(OrderListActivity l, String[] toPay) throws Exception {
        // Opens the pay popup for the order, picks WeChat, and closes the popup without paying.
        row(l, R.id.order_number, toPay[1]).findViewById(R.id.order_pay).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.popup_pay_weixin).performClick();
        pop.getContentView().findViewById(R.id.popup_pay_cancel).performClick();
        row(l, R.id.order_number, toPay[1]).findViewById(R.id.order_pay).performClick();
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup opened again has Alipay selected, not the WeChat choice made in the closed
        // popup.
        assertTrue(((RadioButton) pop.getContentView().findViewById(R.id.popup_pay_zhifb)).isChecked());
        // Reset so the wait below sees only the toast raised by this payment.
        ShadowToast.reset();
        pop.getContentView().findViewById(R.id.popup_pay_but).performClick();
        waitForToast("支付失败");
        // The unpaid order stays at status "0".
        assertEquals("0", server.orderStatus(toPay[0]));
    }

    @Test
    public void orderTabsCancelDeletePayAgainConfirmAndDelete() throws Exception {
        login("13800138002", "123456"); // the seeded member: past orders to send, to receive and to comment
        String token = token();
        String addr = address(token, "张三", "1");
        // Two new unpaid orders: one to pay later and one to cancel.
        String[] toPay = order(token, addr, "3");
        String[] toCancel = order(token, addr, "5");
        String[] toSend = seeded(token, "2");
        String[] toReceive = seeded(token, "3");

        final OrderListActivity l = start(OrderListActivity.class);
        // The all tab lists 5 orders: the 2 new ones and the seeded orders to send, to receive and
        // to comment.
        waitFor(() -> views(l, R.id.order_number).size() == 5);
        // At least one row shows the to-receive status.
        assertNotNull(row(l, R.id.order_stats, "待收货"));
        payByAlipayAfterWeChatWasPickedAndClosed(l, toPay);

        // to pay: cancel, then delete the cancelled order
        click(l, R.id.order_list_pay_rl);
        // The to-pay tab lists just the 2 new orders.
        waitFor(() -> row(l, R.id.order_number, toCancel[1]) != null && views(l, R.id.order_number).size() == 2);
        row(l, R.id.order_number, toCancel[1]).findViewById(R.id.order_cancel).performClick();
        // Cancelling sets the server status to "20".
        waitFor(() -> "20".equals(server.orderStatus(toCancel[0])));
        waitFor(() -> "删除订单".equals(((TextView) row(l, R.id.order_number, toCancel[1]).findViewById(R.id.order_cancel)).getText().toString()));
        row(l, R.id.order_number, toCancel[1]).findViewById(R.id.order_cancel).performClick();
        // Deleting removes the order from the server, where its status becomes null, and from the
        // list.
        waitFor(() -> server.orderStatus(toCancel[0]) == null && row(l, R.id.order_number, toCancel[1]) == null);

        // pay again: WeChat picked in a popup that is closed; the next popup shows Alipay and pays by
        // it: unpaid, the order stays to pay
        payByAlipayAfterWeChatWasPickedAndClosed(l, toPay);

        // to send
        click(l, R.id.order_list_send_rl);
        // The to-send tab lists only the seeded order.
        waitFor(() -> views(l, R.id.order_number).size() == 1 && row(l, R.id.order_number, toSend[1]) != null);
        pullUpWithServerDown(l);

        // to receive: confirm receipt, which gives the goods' points (大豆肽粉: 12)
        click(l, R.id.order_list_closed_rl);
        waitFor(() -> row(l, R.id.order_number, toReceive[1]) != null);
        pullUpWithServerDown(l);
        row(l, R.id.order_number, toReceive[1]).findViewById(R.id.order_pay).performClick();
        // Confirming receipt sets status "15" and empties the to-receive tab.
        waitFor(() -> "15".equals(server.orderStatus(toReceive[0])) && views(l, R.id.order_number).isEmpty());
        assertEquals(12, server.points("13800138002"));

        // to comment: the received order beside the seeded one; delete it
        click(l, R.id.order_list_comment_rl);
        // The to-comment tab lists the seeded order and the one just received.
        waitFor(() -> row(l, R.id.order_number, toReceive[1]) != null && views(l, R.id.order_number).size() == 2);
        pullUpWithServerDown(l);
        row(l, R.id.order_number, toReceive[1]).findViewById(R.id.order_cancel).performClick();
        // Deleting the received order leaves only the seeded one.
        waitFor(() -> server.orderStatus(toReceive[0]) == null && views(l, R.id.order_number).size() == 1);
    }

    @Test
    public void orderPagesAfterAFailedLoadAndADelete() throws Exception {
        registerAndLogin("abc123");
        String token = token();
        String addr = address(token, "张三", "1");
        List<String[]> made = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Twelve orders of goods 13 make two pages of the order list.
            made.add(order(token, addr, "13"));                           // listed newest first
        }
        final OrderListActivity l = start(OrderListActivity.class);
        for (int tab = 0; tab < 2; tab++) {                                // all orders, then to pay
            if (tab == 1) {
                click(l, R.id.order_list_pay_rl);
            }
            // 12 orders on the all tab. One was deleted on that tab, so the to-pay tab shows 11.
            final int shown = 12 - tab;
            // The first page shows 10 rows.
            waitFor(() -> views(l, R.id.order_number).size() == 10);
            // Page 2 fails once while the server is down.
            pullUpWithServerDown(l);                                       // the same page is asked again
            View pager = views(l, R.id.order_recycler).get(0);
            // The retried pull-up loads page 2.
            pullUp(pager, recycler(pager));
            waitFor(() -> views(l, R.id.order_number).size() == shown);
            final String[] gone = made.get(tab);                           // on page 2: page 1 is shown again
            cancelThenDelete(l, gone);
            // After the delete the list reloads page 1, so it shows 10 rows and not the deleted
            // order.
            waitFor(() -> server.orderStatus(gone[0]) == null && views(l, R.id.order_number).size() == 10
                    && row(l, R.id.order_number, gone[1]) == null);
        }
    }

    @Test
    public void allOrdersTabRefusesDeletingAnOrderToSend() throws Exception {
        login("13800138002", "123456");
        String[] paid = seeded(token(), "2");
        final OrderListActivity l = start(OrderListActivity.class);
        // The seeded order to send is listed on the all tab.
        waitFor(() -> row(l, R.id.order_number, paid[1]) != null);
        row(l, R.id.order_number, paid[1]).findViewById(R.id.order_cancel).performClick();
        waitForToast("该订单当前不能删除");
        // The refused delete leaves the order at status "5".
        assertEquals("5", server.orderStatus(paid[0]));
    }

    @Test
    public void newIntentHighlightsTheTabItOpens() throws Exception {
        login("13800138002", "123456");
        // The controller lets a new intent reach the screen after it has been set up.
        ActivityController<OrderListActivity> c = controller(OrderListActivity.class, new Intent(ctx(), OrderListActivity.class));
        // in_page 2 asks for the to-send tab. Its underline must show and the all tab's must hide.
        c.newIntent(new Intent(ctx(), OrderListActivity.class).putExtra("in_page", 2));
        OrderListActivity l = c.get();
        assertEquals(View.VISIBLE, l.findViewById(R.id.order_list_send_v).getVisibility());
        assertEquals(View.GONE, l.findViewById(R.id.order_list_all_v).getVisibility());
    }
}
