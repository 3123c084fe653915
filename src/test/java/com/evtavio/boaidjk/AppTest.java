package com.evtavio.boaidjk;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evtavio.boaidjk.activity.login.LoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

import shopserver.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the shop server stand-in runs in-process and `boaidjk.server` points the
 * app's HTTP layer at it; the tests drive the app's real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ShopServer server;
    private static HttpServer other;
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    /** Each test class gets a fresh server, seeded anew. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("boaidjk.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Points the app at another server that answers each request with this status and the next of these
     * bodies (the last one again once they run out, none: empty), as a failing or refusing shop server
     * does; serverBack() and the end of each test point it at the stand-in again. Counts its requests.
     */
    protected static AtomicInteger serverAnswers(final int status, final String... bodies) throws IOException {
        serverBack();
        final AtomicInteger hits = new AtomicInteger();
        other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", ex -> {
            int n = hits.getAndIncrement();
            byte[] body = (bodies.length == 0 ? "" : bodies[Math.min(n, bodies.length - 1)]).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        other.start();
        System.setProperty("boaidjk.server", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + other.getAddress().getPort());
        return hits;
    }

    @After
    public void serverBackAfterTest() {
        serverBack();
    }

    protected static void serverBack() {
        System.setProperty("boaidjk.server", server.baseUrl());
        if (other != null) {
            other.stop(0);
            other = null;
        }
    }

    /** Runs the main looper until the condition holds: the HTTP answers arrive from OkHttp's threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits until a toast with this text shows. */
    protected static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    protected static <T extends Activity> ActivityController<T> controller(Class<T> activityClass, android.content.Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Posts a form to the server stand-in directly, as the setup of a test. */
    protected static String post(String path, String... keysAndValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** Fetches an address the app was handed, as its WebView or image loader does; fails unless the answer is 200. */
    protected static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Waits until the app has fetched this address from the stand-in with 200 (Glide fetches each address once per server). */
    protected static void waitForServed(String path) throws Exception {
        waitFor(() -> server.served().contains("200 " + path));
    }

    /** Registers a new user on the server and logs in through the app's LoginActivity. */
    protected static String registerAndLogin(String password) throws Exception {
        String phone = newPhone();
        post("/API/Pass/get_telcode", "user_tel", phone, "code_lx", "reg");
        post("/API/Pass/do_reg", "user_tel", phone, "send_code", server.lastCode(phone), "user_pwd", password, "yq_code", "");
        login(phone, password);
        return phone;
    }

    /** Logs a user in through the app's LoginActivity (seeded users: see README). */
    protected static void login(String phone, String password) throws Exception {
        android.content.Intent intent = new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 5);
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.login_phone_ed, phone);
        type(login, R.id.login_password_ed, password);
        click(login, R.id.login_but);
        waitFor(login::isFinishing);
    }

    /** The token the app keeps for the logged-in user. */
    protected static String token() {
        return com.evtavio.boaidjk.utils.SharedPreferencesUtil.getToken(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** The texts of the shown TextViews (buttons and edits included) under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first RecyclerView under a view (an NRecyclerView holds one). */
    protected static RecyclerView recycler(View view) {
        List<View> found = new ArrayList<>();
        collectViews(view, RecyclerView.class, found);
        return (RecyclerView) found.get(0);
    }

    protected static void collectViews(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectViews(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** Scrolls the list to its end and drags it up as a user does to load the next page. */
    protected static void pullUp(View pager, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        drag(pager, 400, 350, 100, 100);
    }

    /** Drags the list down from its top as a user does to refresh it. */
    protected static void pullDown(View pager) {
        drag(pager, 100, 150, 400, 400);
    }

    /** A finger down, two moves and up at these heights. */
    private static void drag(View pager, float... ys) {
        long t = android.os.SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            pager.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
