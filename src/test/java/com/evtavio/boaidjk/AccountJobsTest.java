/*
 * Robolectric tests that drive the account screens end to end against a test server. They start
 * activities, type into fields and click through helpers inherited from AppTest, then check
 * started intents, toasts, stored preferences and the server's own answers to direct POST calls.
 * Each new account comes from newPhone, and SMS codes are read back with server.lastCode. Steps
 * that wait on a server answer poll with waitFor or waitForToast. Checks the app makes before any
 * request are asserted right after the click.
 */
package com.evtavio.boaidjk;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evtavio.boaidjk.activity.MainActivity;
import com.evtavio.boaidjk.activity.login.ForgetPasswordActivity;
import com.evtavio.boaidjk.activity.login.LoginActivity;
import com.evtavio.boaidjk.activity.login.QuickLoginActivity;
import com.evtavio.boaidjk.activity.login.RegisterActivity;
import com.evtavio.boaidjk.activity.my.SetupActivity;
import com.evtavio.boaidjk.fragment.CartFragment;
import com.evtavio.boaidjk.fragment.ClassificationFragment;
import com.evtavio.boaidjk.fragment.HomeFragment;
import com.evtavio.boaidjk.fragment.MySelfFragment;
import com.evtavio.boaidjk.fragment.YangShengTangFragment;
import com.evtavio.boaidjk.okhttplib.util.EncryptUtil;
import com.evtavio.boaidjk.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1, J3-J7: the main tabs, register, login, quick login, reset/change password, settings. */
public class AccountJobsTest extends AppTest {

    /**
     * Used in every registration here except the one that checks an unknown invite code.
     */
    private static final String INVITE = "BA100001"; // flag_code of the first seed user

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** The tab button at i is selected and only its fragment is shown. */
    private static void assertTab(MainActivity main, int i, Class<? extends Fragment> shown) {
        // Index i follows this order: home, classify, health, cart, myself. Every button is
        // checked, so exactly one may be selected.
        int[] ids = {R.id.btn_home, R.id.btn_classify, R.id.btn_health, R.id.btn_cart, R.id.btn_myself};
        for (int k = 0; k < ids.length; k++) {
            assertEquals("tab " + k, k == i, main.findViewById(ids[k]).isSelected());
        }
        // Lets pending fragment transactions run before visibility is read.
        idle();
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(f.getClass().getSimpleName(), shown.isInstance(f), f.isVisible());
            visible += f.isVisible() ? 1 : 0;
        }
        // Fragments of other tabs may exist, but they must be hidden. Exactly one fragment, of the
        // given class, may be visible.
        assertEquals(1, visible);
    }

    /** A new user registered on the server with this password. */
    private static String registered(String password) throws Exception {
        // Registers through the API directly, without the UI. It requests a reg code, then
        // registers with the code the server recorded and an empty invite.
        String phone = newPhone();
        post("/API/Pass/get_telcode", "user_tel", phone, "code_lx", "reg");
        post("/API/Pass/do_reg", "user_tel", phone, "send_code", server.lastCode(phone), "user_pwd", password, "yq_code", "");
        return phone;
    }

    private static String loginCode(String phone, String password) throws Exception {
        String answer = post("/API/Pass/do_login", "user_tel", phone, "user_pwd", password);
        // Takes the four characters that follow "code":" in the raw JSON answer, so
        // {"code":"0000",...} gives 0000. It relies on the code field being present and four
        // characters long.
        return answer.substring(answer.indexOf("\"code\":\"") + 8, answer.indexOf("\"code\":\"") + 12);
    }

    /** Types the phone, taps "get code" and waits for the count-down that follows the server's answer. */
    private static void getCode(AppCompatActivity a, int phoneId, int codeButton, String phone) throws Exception {
        type(a, phoneId, phone);
        // Clearing toasts first lets either outcome end the wait: the count-down text after a sent
        // code, or a fresh toast after a refusal. The refusal test relies on the toast outcome.
        ShadowToast.reset();
        click(a, codeButton);
        final TextView button = (TextView) a.findViewById(codeButton);
        waitFor(() -> button.getText().toString().endsWith("秒后重发") || ShadowToast.getTextOfLatestToast() != null);
    }

    // ------------------------------------------------------------------ J1 main tabs

    @Test
    public void tabsSwitchAndCartAndMeAskForLoginFirst() throws Exception {
        MainActivity main = start(MainActivity.class);
        assertTab(main, 0, HomeFragment.class);
        click(main, R.id.btn_classify);
        assertTab(main, 1, ClassificationFragment.class);
        click(main, R.id.btn_health);
        assertTab(main, 2, YangShengTangFragment.class);

        // While logged out, cart and me each start LoginActivity instead of switching, cart with
        // type 2. The selected tab stays on health.
        click(main, R.id.btn_cart);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("type", -1));
        assertTab(main, 2, YangShengTangFragment.class);
        click(main, R.id.btn_myself);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After logging in, both tabs switch and nothing else is started.
        registerAndLogin("abc123");
        click(main, R.id.btn_cart);
        assertTab(main, 3, CartFragment.class);
        click(main, R.id.btn_myself);
        assertTab(main, 4, MySelfFragment.class);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void storedTabAndInPageExtraPickTheTab() {
        // The stored index 2 picks the first tab even though the intent carries type 1.
        SharedPreferencesUtil.setIndex(ctx(), 2);
        ActivityController<MainActivity> c = controller(MainActivity.class,
                new Intent(ctx(), MainActivity.class).putExtra("type", 1));
        assertTab(c.get(), 2, YangShengTangFragment.class);

        // On the running activity, in_page picks the tab, and an intent without extras goes back
        // to home.
        c.newIntent(new Intent(ctx(), MainActivity.class).putExtra("in_page", 1));
        assertTab(c.get(), 1, ClassificationFragment.class);
        c.newIntent(new Intent(ctx(), MainActivity.class));
        assertTab(c.get(), 0, HomeFragment.class);
    }

    @Test
    public void backTwiceFinishes() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        // The first back press only shows a toast.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ------------------------------------------------------------------ J3 register

    @Test
    public void registerWithSmsCode() throws Exception {
        String phone = newPhone();
        RegisterActivity reg = start(RegisterActivity.class);
        getCode(reg, R.id.register_phone_ed, R.id.register_get_code, phone);
        type(reg, R.id.register_code_ed, server.lastCode(phone));
        type(reg, R.id.register_password_ed, "pass123");
        type(reg, R.id.register_sure_password_ed, "pass123");
        type(reg, R.id.register_invite_ed, INVITE);
        click(reg, R.id.register_but);
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        // A finished registration leads to LoginActivity, and the server then accepts the new
        // password with 0000.
        assertEquals(LoginActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0000", loginCode(phone, "pass123"));
    }

    @Test
    public void registerRefusesUsedPhoneWrongCodeAndEmptyFields() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class);
        // This number is already registered, so the code request ends in a toast instead of a
        // count-down.
        getCode(reg, R.id.register_phone_ed, R.id.register_get_code, "13800138001");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        getCode(reg, R.id.register_phone_ed, R.id.register_get_code, phone);
        String code = server.lastCode(phone);
        // Picks a six-digit code that cannot equal the real one.
        type(reg, R.id.register_code_ed, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.register_password_ed, "pass123");
        type(reg, R.id.register_sure_password_ed, "pass123");
        type(reg, R.id.register_invite_ed, INVITE);
        click(reg, R.id.register_but);
        waitForToast("验证码错误");

        type(reg, R.id.register_code_ed, code);
        type(reg, R.id.register_sure_password_ed, "");
        click(reg, R.id.register_but);
        // Asserted right after the click without waiting, so the empty confirmation is refused on
        // the device.
        assertEquals("请填写确认密码", ShadowToast.getTextOfLatestToast());

        type(reg, R.id.register_sure_password_ed, "pass123");
        type(reg, R.id.register_invite_ed, "BA999999");
        click(reg, R.id.register_but);
        // An unknown invite code is refused by the server.
        waitForToast("邀请码不存在");
        // Login still answers 0001 and no screen was opened, so none of the refused attempts
        // created the account.
        assertEquals("0001", loginCode(phone, "pass123"));
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ J4 login

    @Test
    public void loginStoresTokenAndGoesOnAsTypeSays() throws Exception {
        String phone = registered("pass123");
        LoginActivity login = controller(LoginActivity.class,
                new Intent(ctx(), LoginActivity.class).putExtra("type", 2)).get();
        // Opening the login screen with type 2 stores 2 as the tab index at once.
        assertEquals(2, SharedPreferencesUtil.getIndex(ctx()));
        type(login, R.id.login_phone_ed, phone);
        type(login, R.id.login_password_ed, "pass124");
        click(login, R.id.login_but);
        waitForToast("密码错误");
        // A wrong password leaves the login state empty.
        assertEquals("", SharedPreferencesUtil.getState(ctx()));

        type(login, R.id.login_password_ed, "pass123");
        click(login, R.id.login_but);
        waitFor(login::isFinishing);
        assertEquals("success", SharedPreferencesUtil.getState(ctx()));
        String token = SharedPreferencesUtil.getToken(ctx());
        // The stored token is one the server accepts.
        assertTrue(post("/API/User/userinfo", "token", token).contains("\"code\":\"0000\""));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The intent that follows login opens MainActivity on the stored tab 2.
        assertTab(controller(MainActivity.class, next).get(), 2, YangShengTangFragment.class);
    }

    // ------------------------------------------------------------------ J5 quick login

    @Test
    public void quickLoginWithSmsCode() throws Exception {
        String phone = registered("pass123");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btn_cart);
        // The login screen is reached through the cart tab, as a logged-out user would reach it.
        LoginActivity login = controller(LoginActivity.class, shadowOf(main).getNextStartedActivity()).get();
        click(login, R.id.login_quick);
        QuickLoginActivity quick = controller(QuickLoginActivity.class, shadowOf(login).getNextStartedActivity()).get();
        getCode(quick, R.id.quick_phone_ed, R.id.quick_get_code, phone);
        type(quick, R.id.quick_code_ed, server.lastCode(phone));
        click(quick, R.id.quick_but);
        waitFor(quick::isFinishing);
        assertEquals("success", SharedPreferencesUtil.getState(ctx()));
        assertTrue(post("/API/User/userinfo", "token", SharedPreferencesUtil.getToken(ctx())).contains(phone));
        Intent next = shadowOf(quick).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Quick login sends type 1, and MainActivity then opens on home.
        assertEquals(1, next.getIntExtra("type", -1));
        assertTab(controller(MainActivity.class, next).get(), 0, HomeFragment.class);
    }

    // ------------------------------------------------------------------ J6 reset / change password

    @Test
    public void forgottenPasswordIsResetWithCode() throws Exception {
        String phone = registered("old123");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_forget_password);
        ForgetPasswordActivity forget = controller(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).get();
        // The same activity serves reset and change; its title shows which one is running.
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.navigation_title)).getText().toString());
        getCode(forget, R.id.forget_phone_ed, R.id.forget_get_code, phone);
        type(forget, R.id.forget_code_ed, server.lastCode(phone));
        type(forget, R.id.forget_password_ed, "new123");
        type(forget, R.id.forget_sure_password_ed, "new124");
        click(forget, R.id.forget_but);
        // Asserted without waiting, so the mismatch is caught before any request.
        assertEquals("您输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_sure_password_ed, "new123");
        click(forget, R.id.forget_but);
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0001", loginCode(phone, "old123"));
        // Afterwards the old password fails with 0001 and the new one answers 0000.
        assertEquals("0000", loginCode(phone, "new123"));
    }

    @Test
    public void passwordIsChangedWhileLoggedIn() throws Exception {
        String phone = registerAndLogin("old123");
        SetupActivity setup = start(SetupActivity.class);
        click(setup, R.id.setup_edit);
        ForgetPasswordActivity change = controller(ForgetPasswordActivity.class, shadowOf(setup).getNextStartedActivity()).get();
        // Reached from settings while logged in, it shows the change-password title.
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.navigation_title)).getText().toString());
        getCode(change, R.id.forget_phone_ed, R.id.forget_get_code, phone);
        type(change, R.id.forget_code_ed, server.lastCode(phone));
        type(change, R.id.forget_password_ed, "new123");
        type(change, R.id.forget_sure_password_ed, "new123");
        click(change, R.id.forget_but);
        waitFor(change::isFinishing);
        assertEquals("0001", loginCode(phone, "old123"));
        assertEquals("0000", loginCode(phone, "new123"));
    }

    // ------------------------------------------------------------------ J7 settings

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(ctx().getCacheDir(), "img.tmp"))) {
            out.write(new byte[3072]);
        }
        SetupActivity setup = start(SetupActivity.class);
        // 3072 bytes is exactly 3 KB of 1024 bytes, shown with two decimals.
        assertEquals("3.00KB", ((TextView) setup.findViewById(R.id.setup_num)).getText().toString());
        click(setup, R.id.setup_clear);
        // After clearing, the size reads 0B and the toast appears with no wait.
        assertEquals("0B", ((TextView) setup.findViewById(R.id.setup_num)).getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTokenAndClearsLogin() throws Exception {
        registerAndLogin("abc123");
        String token = SharedPreferencesUtil.getToken(ctx());
        SetupActivity setup = start(SetupActivity.class);
        click(setup, R.id.setup_out);
        waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getToken(ctx()));
        assertEquals("", SharedPreferencesUtil.getState(ctx()));
        // After logout the old token no longer gets the 0000 answer from userinfo.
        assertTrue(post("/API/User/userinfo", "token", token).contains("\"code\":\"1000\""));

        // a login that already ended on the server: the app clears its login and asks for a new one
        SharedPreferencesUtil.setState(ctx(), "success");
        SharedPreferencesUtil.setToken(ctx(), token);
        // This time the token was already ended on the server, so logout leads to LoginActivity
        // instead of MainActivity.
        click(setup, R.id.setup_out);
        waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getState(ctx()));
    }

    @Test
    public void md5HexKeepsTheLeadingZeroOfEachByte() throws Exception {
        // The expected hash starts with a 0 digit, so a hex conversion that drops leading zeros
        // would yield 31 characters and fail.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", EncryptUtil.MD5StringTo32Bit("a", false));
    }
}
