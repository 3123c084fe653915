/*
 * Stand-in for the app's shop server (the /API/... HTTP service the app talks to).
 * A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that keeps the shop's
 * state in memory, seeded at start from seed.json on the class path, and computes every answer
 * from the request and that state. Answers use the envelope the app's beans read: code "0000"
 * success, "1000" token missing/invalid, any other code with a msg for a refused request.
 * Every image and page address it hands out is made whole on its own base and answers: uploaded
 * heads as sent, the invite QR code drawn with ZXing, pages built from what it holds for the item,
 * any other image as placeholder.png beside seed.json.
 * The SMS gateway's stand-in prints "SMS <phone> <code>" on stdout. No payment service exists
 * here: the WeChat/Alipay calls answer prepay data, but no order ever becomes paid through them.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public class ShopServer {

    /** Paths (lower case, after /api/) whose answer the app reads as SuccessBean: a refusal carries its text in data too. */
    private static final Set<String> SUCCESS_BEAN = new HashSet<>(Arrays.asList(
            "cart/add_cart", "cart/cart_del", "cart/gwc_upnum", "order/cancel_order", "order/order_confirm",
            "order/order_delete", "order/orderjf_confirm", "order/orderjf_delete", "order/zhifu_shoppay",
            "order/zhifu_jifendhpay", "user/address_add", "user/address_del", "user/address_mo", "user/address_upd",
            "user/fankui_add", "user/login_out", "user/update_city", "user/update_userhead", "user/update_userinfo",
            "user/user_sqbook", "user/collect_goods", "user/cancel_collect", "user/user_qiandao"));
    private static final Set<String> PROFILE_KEYS = new HashSet<>(Arrays.asList(
            "user_nicheng", "user_drss", "bank_name", "bank_num", "user_name", "user_card"));
    private static final String[] STATUS_TEXT = {"0", "待付款", "5", "待发货", "10", "待收货", "15", "待评价", "20", "已取消"};
    private static final long CODE_LIFE_MS = 10 * 60 * 1000L;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private HttpServer server;

    // seeded catalog and content
    private JsonObject settings;
    private final Map<String, JsonObject> cates = new LinkedHashMap<>();
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final Map<String, JsonObject> brands = new LinkedHashMap<>();
    private final Map<String, JsonObject> acts = new LinkedHashMap<>();
    private JsonObject seed;
    // users and their state
    private final Map<String, User> users = new LinkedHashMap<>();      // by phone
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();        // phone|purpose -> {code, time}
    private final Map<String, String> lastCodes = new HashMap<>();      // phone -> last code sent
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private byte[] placeholder;
    private final List<String> served = new ArrayList<>();         // "status path" of each address fetched
    private final List<String> searches = new ArrayList<>();
    private final List<String> feedbacks = new ArrayList<>();
    private int seq = 100;

    static class User {
        String id, tel, pwd, token, parent = "";
        int golds;
        final Map<String, String> info = new LinkedHashMap<>();
        final List<Line> cart = new ArrayList<>();
        final List<Map<String, String>> addresses = new ArrayList<>();
        final List<String> favs = new ArrayList<>();
        final List<Map<String, Object>> jilu = new ArrayList<>();
        final List<String> signDays = new ArrayList<>();
        final List<Map<String, Object>> msgs = new ArrayList<>();
    }

    static class Line {
        String id, goodsId, spec;
        int num;
        boolean sel;
    }

    static class Order {
        String id, sn, uid, status, time;
        boolean jf;
        BigDecimal amount;
        int num;
        final List<Map<String, Object>> items = new ArrayList<>();
    }

    static class Refused extends Exception {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- life cycle

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer();
        s.load();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- accessors for tests

    /** The last SMS code sent to this phone (any purpose), or null. */
    public String lastCode(String phone) {
        synchronized (lock) {
            return lastCodes.get(phone);
        }
    }

    /** The user's points balance, or -1 when no such user. */
    public int points(String phone) {
        synchronized (lock) {
            User u = users.get(phone);
            return u == null ? -1 : u.golds;
        }
    }

    /** A profile field of the user (e.g. user_nicheng, user_drss, apply_type, province), or null. */
    public String userInfo(String phone, String key) {
        synchronized (lock) {
            User u = users.get(phone);
            return u == null ? null : u.info.get(key);
        }
    }

    /** Status code of an order ("0" to pay, "5" to send, "10" to receive, "15" to comment, "20" cancelled), or null. */
    public String orderStatus(String orderId) {
        synchronized (lock) {
            Order o = orders.get(orderId);
            return o == null ? null : o.status;
        }
    }

    /** Feedback stored so far, each as "phone: content". */
    public List<String> feedbacks() {
        synchronized (lock) {
            return new ArrayList<>(feedbacks);
        }
    }

    /** The image and page addresses fetched so far, each as "status path". */
    public List<String> served() {
        synchronized (lock) {
            return new ArrayList<>(served);
        }
    }

    // ---------------------------------------------------------------- seed

    private void load() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed.json not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("cates")) cates.put(str(e, "cate_id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("goods")) goods.put(str(e, "goods_id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("brands")) brands.put(str(e, "brand_id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("jifen_goods")) acts.put(str(e, "act_id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "user_tel"), str(o, "user_pwd"), users.containsKey(str(o, "parent")) ? users.get(str(o, "parent")).id : "");
            u.info.put("user_nicheng", str(o, "user_nicheng"));
            u.info.put("user_type", str(o, "user_type"));
            u.info.put("user_money", str(o, "user_money"));
            u.golds = o.get("user_golds").getAsInt();
            if (o.has("jilu"))
                for (JsonElement j : o.getAsJsonArray("jilu")) {
                    points(u, j.getAsJsonObject().get("add").getAsInt(), str(j, "miaoshu"));
                    u.jilu.get(0).put("createtime", time(j.getAsJsonObject().get("days_ago").getAsInt()));
                }
        }
        // past orders: goods orders priced as at submit, points exchanges as exchanged
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Order order = newOrder(users.get(str(o, "user_tel")), o.has("act_id"), o.get("days_ago").getAsInt());
            if (o.has("act_id")) {
                exchange(order, acts.get(str(o, "act_id")));
            } else {
                List<Line> lines = new ArrayList<>();
                for (JsonElement it : o.getAsJsonArray("goods")) {
                    Line l = new Line();
                    l.goodsId = str(it, "goods_id");
                    l.spec = defaultSpec(goods.get(l.goodsId));
                    l.num = it.getAsJsonObject().get("goods_num").getAsInt();
                    lines.add(l);
                }
                fill(order, lines);
            }
            order.status = str(o, "order_status");
        }
        try (InputStream img = ShopServer.class.getResourceAsStream("placeholder.png")) {
            placeholder = img.readAllBytes();
        }
    }

    private User newUser(String tel, String pwd, String parentId) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.tel = tel;
        u.pwd = pwd;
        u.parent = parentId;
        for (String k : new String[]{"user_name", "user_card", "province", "city", "area", "user_drss", "bank_name", "bank_num"}) u.info.put(k, "");
        u.info.put("user_nicheng", tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4));
        u.info.put("user_head", str(settings, "default_head"));
        u.info.put("user_type", "1");
        u.info.put("user_money", "0.00");
        u.info.put("flag_code", "BA" + (100000 + Integer.parseInt(u.id)));
        users.put(tel, u);
        return u;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().toLowerCase();
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if (!path.startsWith("/api/")) {
                byte[] file;
                synchronized (lock) {
                    file = file(path, p);
                    served.add((file == null ? 404 : 200) + " " + path);
                }
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.startsWith("/page/") ? "text/html; charset=utf-8" : file[0] == (byte) 0x89 ? "image/png" : "image/jpeg", file);
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            parseForm(body.toString("UTF-8"), p);
            String api = path.substring(5);
            Map<String, Object> answer;
            synchronized (lock) {
                answer = answer(api, p);
            }
            // the app loads image and page addresses as they come: they are made whole on this server's base
            String json = gson.toJson(answer).replace("\"/uploads/", "\"" + baseUrl() + "/uploads/").replace("\"/page/", "\"" + baseUrl() + "/page/");
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** What an image or page address serves: an uploaded head, the invite QR code, a page, or the placeholder image; null when none. */
    private byte[] file(String path, Map<String, String> p) {
        if (uploads.containsKey(path)) return uploads.get(path);
        if (path.startsWith("/page/")) {
            String[] page = page(path, p);
            return page == null ? null : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(page[0]) + "</title></head><body><h1>"
                    + escape(page[0]) + "</h1><p>" + escape(page[1]) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (path.startsWith("/uploads/qrcode/")) {
            User u = userById(path.substring(16).replace(".png", ""));
            return u == null ? null : qrCode(baseUrl() + inviteUrl(u));
        }
        return path.startsWith("/uploads/") && (path.endsWith(".jpg") || path.endsWith(".png")) ? placeholder : null;
    }

    /** Title and text of a page, from what the server holds for that item; null when it holds none. */
    private String[] page(String path, Map<String, String> p) {
        switch (path) {
            case "/page/about.html": return new String[]{"关于我们", str(settings, "share_info") + "，客服电话：" + str(settings, "zixun_tel")};
            case "/page/jifen_rule.html": return new String[]{"积分规则", str(settings, "qiandao_guize") + "；确认收货后按商品赠送积分"};
            case "/page/wuliu.html":
                for (Order o : orders.values()) if (o.sn.equals(p.get("order_sn"))) return new String[]{"物流信息", "订单号：" + o.sn + "，" + statusText(o)};
                return null;
            case "/page/reg.html":
                for (User x : users.values())
                    if (x.info.get("flag_code").equalsIgnoreCase(p.getOrDefault("yq_code", "")))
                        return new String[]{"邀请注册", x.info.get("user_nicheng") + "邀请您注册，邀请码：" + x.info.get("flag_code")};
                return null;
        }
        String[][] kinds = {{"articles", "/page/articles/"}, {"videos", "/page/videos/"}, {"experts", "/page/expert/"}, {"doctors", "/page/doctor/"}};
        for (String[] k : kinds)
            for (JsonElement e : seed.getAsJsonArray(k[0]))
                if (path.equals(k[1] + str(e, "a_id") + ".html")) return new String[]{str(e, "a_title"), str(e, "description")};
        for (Map.Entry<String, JsonElement> ads : seed.getAsJsonObject("ads").entrySet())
            for (JsonElement e : ads.getValue().getAsJsonArray())
                if (path.equals(str(e, "url")) || path.equals(str(e, "weburl"))) return new String[]{str(e, "title") + str(e, "a_title"), ""};
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A QR code of the text as a PNG, drawn with ZXing. */
    private static byte[] qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private Map<String, Object> answer(String api, Map<String, String> p) {
        try {
            User u = null;
            if (api.startsWith("cart/") || api.startsWith("order/") || api.startsWith("user/")) {
                u = tokens.get(p.getOrDefault("token", ""));
                if (u == null) throw new Refused("1000", "请先登录");
            }
            Object data = dispatch(api, p, u);
            if (data instanceof Map && "0001".equals(((Map<?, ?>) data).get("code"))) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) data;
                return m;
            }
            Map<String, Object> r = map("code", "0000", "msg", "成功");
            if (data != null) r.put("data", data);
            return r;
        } catch (Refused e) {
            Map<String, Object> r = map("code", e.code, "msg", e.getMessage());
            if (SUCCESS_BEAN.contains(api)) r.put("data", e.getMessage());
            return r;
        }
    }

    private Object dispatch(String api, Map<String, String> p, User u) throws Refused {
        switch (api) {
            // users
            case "pass/get_telcode": return sendCode(p);
            case "pass/do_reg": return register(p);
            case "pass/do_login": return login(p);
            case "pass/code_login": return codeLogin(p);
            case "pass/do_backpwd": return backPwd(p);
            case "user/update_pwd": return updatePwd(p, u);
            case "user/login_out": tokens.remove(u.token); u.token = null; return "已退出登录";
            case "user/userinfo": return userInfo(u);
            case "user/update_userinfo": return updateUserInfo(p, u);
            case "user/update_city": return updateCity(p, u);
            case "user/update_userhead": return updateHead(p, u);
            case "user/user_sqbook": return apply(p, u);
            case "user/fankui_add": return feedback(p, u);
            // catalog
            case "index/index": return home();
            case "index/zixun": return map("zixun_pic", str(settings, "zixun_pic"), "zixun_tel", str(settings, "zixun_tel"));
            case "goods/cateone": return cateOne();
            case "goods/catelist": return cateList(p);
            case "goods/goodslist": return goodsList(p, false);
            case "goods/brand_splist": return goodsList(p, true);
            case "goods/goodsxq": return goodsDetail(p);
            case "goods/jfgoodsxq": return actDetail(p);
            case "goods/goods_price": return goodsPrice(p);
            case "goods/goods_pl": return comments(p);
            case "goods/flaglist": return flagList(p);
            case "goods/jifenlist": return jifenList(p);
            case "search/index": return hotWords();
            case "search/searchlist": return search(p);
            // health hall and experts
            case "yangshen/index": return yangHome();
            case "yangshen/video_list": return yangList(p, "video_cates", "videos", "video_list");
            case "yangshen/zhishi_list": return yangList(p, "zhishi_cates", "articles", "zhishi_list");
            case "lianmeng/news_list": return news(p, "experts", "lianmeng_pic", "/page/expert/");
            case "mingyi/news_list": return news(p, "doctors", "mingyi_pic", "/page/doctor/");
            // cart
            case "cart/index": return cartList(u);
            case "cart/add_cart": return addCart(p, u);
            case "cart/gwc_upnum": return cartNum(p, u);
            case "cart/gwc_select": return cartSelect(p, u);
            case "cart/cart_del": return cartDel(p, u);
            case "cart/order_cart": return orderPreview(p, u);
            case "cart/order_jfcart": return jfPreview(p, u);
            // orders
            case "order/order_submit": return orderSubmit(p, u);
            case "order/order_list": return orderList(p, u, false);
            case "order/order_jflist": return orderList(p, u, true);
            case "order/cancel_order": return cancelOrder(p, u);
            case "order/order_confirm": return confirmOrder(p, u, false);
            case "order/orderjf_confirm": return confirmOrder(p, u, true);
            case "order/order_delete": return deleteOrder(p, u, false);
            case "order/orderjf_delete": return deleteOrder(p, u, true);
            case "order/order_jfsubmit": return jfSubmit(p, u);
            case "order/weixin_shoppay": return weixinPay(p, u, false);
            case "order/weixin_jifendhpay": return weixinPay(p, u, true);
            case "order/zhifu_shoppay": return aliPay(p, u, false);
            case "order/zhifu_jifendhpay": return aliPay(p, u, true);
            // addresses, favourites, points, messages, team
            case "user/address_list": return addressList(u);
            case "user/address_add": return addressSave(p, u, null);
            case "user/address_upd": return addressSave(p, u, address(u, p.get("address_id")));
            case "user/address_del": return addressDel(p, u);
            case "user/address_mo": return addressDefault(p, u);
            case "user/collect_goods": return collect(p, u, true);
            case "user/cancel_collect": return collect(p, u, false);
            case "user/user_scgoods": return favourites(p, u);
            case "user/jifenjilu": return pointsRecord(p, u);
            case "user/user_qdinfo": return signInfo(u);
            case "user/user_qiandao": return signIn(u);
            case "user/my_xiaoxi": return messages(p, u);
            case "user/user_myteam": return team(p, u);
            default: throw new Refused("0001", "接口不存在：" + api);
        }
    }

    // ---------------------------------------------------------------- users

    private Object sendCode(Map<String, String> p) throws Refused {
        String tel = phone(p.get("user_tel"));
        String lx = p.getOrDefault("code_lx", "");
        if (lx.equals("reg") && users.containsKey(tel)) throw new Refused("0001", "该手机号已注册");
        if (!lx.equals("reg") && !users.containsKey(tel)) throw new Refused("0001", "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel + "|" + lx, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastCodes.put(tel, code);
        System.out.println("SMS " + tel + " " + code);
        // the code goes by SMS alone; the server checks the typed one
        return map();
    }

    private void useCode(String tel, String lx, String code) throws Refused {
        String[] c = codes.get(tel + "|" + lx);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_LIFE_MS) throw new Refused("0001", "验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new Refused("0001", "验证码错误");
        codes.remove(tel + "|" + lx);
    }

    private static String phone(String tel) throws Refused {
        if (tel == null || !tel.matches("1\\d{10}")) throw new Refused("0001", "请输入正确的手机号");
        return tel;
    }

    private static String pwd(String pwd) throws Refused {
        if (pwd == null || pwd.length() < 6) throw new Refused("0001", "密码不能少于6位");
        return pwd;
    }

    private Object register(Map<String, String> p) throws Refused {
        String tel = phone(p.get("user_tel"));
        String pwd = pwd(p.get("user_pwd"));
        if (users.containsKey(tel)) throw new Refused("0001", "该手机号已注册");
        String yq = p.getOrDefault("yq_code", "").trim();
        User parent = null;
        if (!yq.isEmpty()) {
            for (User x : users.values()) if (yq.equalsIgnoreCase(x.info.get("flag_code"))) parent = x;
            if (parent == null) throw new Refused("0001", "邀请码不存在");
        }
        useCode(tel, "reg", p.get("send_code"));
        User u = newUser(tel, pwd, parent == null ? "" : parent.id);
        message(u, "欢迎加入", "注册成功，欢迎来到博爱健康商城！");
        return null;
    }

    private Object login(Map<String, String> p) throws Refused {
        User u = users.get(phone(p.get("user_tel")));
        if (u == null) throw new Refused("0001", "该手机号未注册");
        if (!u.pwd.equals(p.get("user_pwd"))) throw new Refused("0001", "密码错误");
        return startSession(u);
    }

    private Object codeLogin(Map<String, String> p) throws Refused {
        User u = users.get(phone(p.get("user_tel")));
        if (u == null) throw new Refused("0001", "该手机号未注册");
        useCode(u.tel, "login", p.get("send_code"));
        return startSession(u);
    }

    /** A login hands out a fresh token; the user's previous token ends. */
    private Object startSession(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = hex(16);
        tokens.put(u.token, u);
        return userInfo(u);
    }

    private Object backPwd(Map<String, String> p) throws Refused {
        User u = users.get(phone(p.get("user_tel")));
        if (u == null) throw new Refused("0001", "该手机号未注册");
        String pwd = pwd(p.get("user_pwd"));
        useCode(u.tel, "back", p.get("send_code"));
        u.pwd = pwd;
        return null;
    }

    private Object updatePwd(Map<String, String> p, User u) throws Refused {
        if (!u.tel.equals(p.get("user_tel"))) throw new Refused("0001", "请输入本账号绑定的手机号");
        String pwd = pwd(p.get("user_pwd"));
        useCode(u.tel, "back", p.get("send_code"));
        u.pwd = pwd;
        return null;
    }

    private Map<String, Object> userInfo(User u) {
        Map<String, Object> m = map("user_id", u.id, "user_token", u.token == null ? "" : u.token, "user_tel", u.tel);
        m.putAll(u.info);
        User parent = userById(u.parent);
        m.put("flag_name", parent == null ? "" : parent.info.get("user_nicheng"));
        m.put("flag_head", parent == null ? "" : parent.info.get("user_head"));
        m.put("user_golds", String.valueOf(u.golds));
        m.put("zixun_tel", str(settings, "zixun_tel"));
        m.put("about_weburl", str(settings, "about_weburl"));
        m.put("user_codeimg", "/uploads/qrcode/" + u.id + ".png");
        m.put("user_codeurl", inviteUrl(u));
        m.put("share_info", str(settings, "share_info"));
        return m;
    }

    private static String inviteUrl(User u) {
        return "/page/reg.html?yq_code=" + u.info.get("flag_code");
    }

    private Object updateUserInfo(Map<String, String> p, User u) throws Refused {
        String key = p.getOrDefault("key", "");
        if (!PROFILE_KEYS.contains(key)) throw new Refused("0001", "不能修改该项");
        String value = p.getOrDefault("value", "").trim();
        if (value.isEmpty()) throw new Refused("0001", "内容不能为空");
        u.info.put(key, value);
        return value;
    }

    private Object updateCity(Map<String, String> p, User u) throws Refused {
        String province = p.getOrDefault("province", ""), city = p.getOrDefault("city", ""), area = p.getOrDefault("area", "");
        if (province.isEmpty() || city.isEmpty()) throw new Refused("0001", "请选择所在地区");
        u.info.put("province", province);
        u.info.put("city", city);
        u.info.put("area", area);
        return province + city + area;
    }

    private Object updateHead(Map<String, String> p, User u) throws Refused {
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(p.getOrDefault("img", "").replace("%2B", "+")); // the app sends '+' as "%2B"
        } catch (IllegalArgumentException e) {
            img = new byte[0];
        }
        if (img.length == 0) throw new Refused("0001", "图片上传失败");
        String path = "/uploads/head/" + u.id + "_" + (++seq) + ".jpg";
        uploads.put(path, img);
        u.info.put("user_head", path);
        return path;
    }

    private Object apply(Map<String, String> p, User u) throws Refused {
        String type = p.getOrDefault("user_type", "");
        if (!type.equals("2") && !type.equals("3")) throw new Refused("0001", "申请类型错误");
        if (type.equals(u.info.get("user_type")) || type.equals(u.info.get("apply_type"))) throw new Refused("0001", "您已提交过该申请");
        String[] keys = {"user_name", "user_card", "user_dianhua", "province", "city", "area", "user_drss", "bank_name", "bank_num"};
        for (String k : keys) if (p.getOrDefault(k, "").trim().isEmpty()) throw new Refused("0001", "请填写完整的申请信息");
        for (String k : keys) u.info.put(k, p.get(k).trim());
        u.info.put("apply_type", type);
        message(u, "申请已提交", "您的" + (type.equals("2") ? "推广员" : "团长") + "申请已提交，请等待审核");
        return null;
    }

    private Object feedback(Map<String, String> p, User u) throws Refused {
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) throw new Refused("0001", "请输入反馈内容");
        feedbacks.add(u.tel + ": " + content);
        return null;
    }

    private User userById(String id) {
        for (User x : users.values()) if (x.id.equals(id)) return x;
        return null;
    }

    private void message(User u, String title, String content) {
        if (u != null) u.msgs.add(0, map("title", title, "content", content, "createtime", now(), "touxiang", "/uploads/msg/notice.png"));
    }

    // ---------------------------------------------------------------- catalog

    private Object home() {
        JsonObject ads = seed.getAsJsonObject("ads");
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> cateList = new ArrayList<>();
        for (JsonObject c : cates.values())
            if ("0".equals(str(c, "parent_id"))) cateList.add(pick(c, "cate_id", "name", "cate_image", "pai_id"));
        m.put("cate_list", cateList);
        m.put("top_adlist", goodsCards(flagged("top")));
        m.put("flag_adlist", goodsCards(flagged("flag")));
        m.put("goods_list", goodsCards(flagged("member")));
        m.put("buy_adlist", goodsImages(flagged("buy")));
        m.put("miaosha_list", goodsImages(flagged("miaosha")));
        List<Object> temai = new ArrayList<>();
        for (JsonObject g : flagged("zone")) {
            temai.add(map("pic", str(cates.get(str(g, "cat_id")), "cate_image"), "title", str(cates.get(str(g, "cat_id")), "name"), "cat_id", str(g, "cat_id")));
            break;
        }
        m.put("temai_adlist", temai);
        for (String k : new String[]{"cuxiao_adlist", "fuli_adlist", "kangai_adlist", "guahao_list", "video_list", "yiguan_list"})
            m.put(k, ads.get(k));
        List<Object> brandList = new ArrayList<>();
        for (JsonObject b : brands.values()) brandList.add(pick(b, "brand_id", "name", "logo"));
        m.put("brand_goodlist", brandList);
        List<Object> jf = new ArrayList<>();
        for (JsonObject a : acts.values()) jf.add(actCard(a));
        m.put("jifen_goodlist", jf);
        m.put("star_yisheng", newsCards("doctors", "/page/doctor/"));
        List<Object> videos = list(seed.getAsJsonArray("videos"));
        m.put("yangsheng_list", videos.subList(0, Math.min(1, videos.size())));
        m.put("zigongsi_list", new ArrayList<>());
        m.put("near_list", new ArrayList<>());
        m.put("ktzs_adlist", new ArrayList<>());
        return m;
    }

    private List<JsonObject> flagged(String flag) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : goods.values()) if (g.getAsJsonArray("flags").toString().contains("\"" + flag + "\"")) r.add(g);
        return r;
    }

    /** A goods as the list beans read it (ShopGoodsBean, HomeGoodsBean, CollectBean, recommendations). */
    private Map<String, Object> goodsCard(JsonObject g) {
        String spec = defaultSpec(g);
        Map<String, Object> m = pick(g, "goods_id", "goods_name", "cat_id", "shop_price", "goods_miaoshu");
        m.put("cate_id", str(g, "cat_id"));
        m.put("original_img", g.getAsJsonArray("images").get(0).getAsString());
        m.put("goods_spec", spec);
        m.put("guige_title", specName(g, spec, false));
        m.put("store_count", String.valueOf(g.get("store_count").getAsInt()));
        m.put("sales_sum", String.valueOf(g.get("sales").getAsInt()));
        return m;
    }

    private List<Object> goodsCards(List<JsonObject> list) {
        List<Object> r = new ArrayList<>();
        for (JsonObject g : list) r.add(goodsCard(g));
        return r;
    }

    private List<Object> goodsImages(List<JsonObject> list) {
        List<Object> r = new ArrayList<>();
        for (JsonObject g : list)
            r.add(map("pic", g.getAsJsonArray("images").get(0).getAsString(), "title", str(g, "goods_name"), "goods_id", str(g, "goods_id"), "cat_id", str(g, "cat_id")));
        return r;
    }

    private Object cateOne() {
        List<Object> r = new ArrayList<>();
        for (JsonObject c : cates.values()) if ("0".equals(str(c, "parent_id"))) r.add(pick(c, "cate_id", "name", "cate_image"));
        return r;
    }

    private Object cateList(Map<String, String> p) throws Refused {
        JsonObject top = cates.get(p.getOrDefault("cate_id", ""));
        if (top == null) throw new Refused("0001", "分类不存在");
        List<Object> groups = new ArrayList<>();
        for (JsonObject c : children(str(top, "cate_id"))) {
            List<Object> sons = new ArrayList<>();
            for (JsonObject s : children(str(c, "cate_id"))) sons.add(pick(s, "cate_id", "name", "cate_image"));
            Map<String, Object> g = pick(c, "cate_id", "name", "cate_image");
            g.put("son_list", sons);
            groups.add(g);
        }
        return map("cate_image", str(top, "cate_image"), "cate_list", groups);
    }

    private List<JsonObject> children(String id) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : cates.values()) if (id.equals(str(c, "parent_id"))) r.add(c);
        return r;
    }

    /** True when category id lies in the subtree of ancestor. */
    private boolean under(String id, String ancestor) {
        for (JsonObject c = cates.get(id); c != null; c = cates.get(str(c, "parent_id")))
            if (str(c, "cate_id").equals(ancestor)) return true;
        return false;
    }

    private List<JsonObject> leaves(String under) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : cates.values())
            if (children(str(c, "cate_id")).isEmpty() && !"0".equals(str(c, "parent_id")) && (under.isEmpty() || under(str(c, "cate_id"), under))) r.add(c);
        return r;
    }

    private Object goodsList(Map<String, String> p, boolean brandsOnly) {
        String cate = p.getOrDefault("cate_id", ""), brand = p.getOrDefault("brand_id", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (!cate.isEmpty() && !under(str(g, "cat_id"), cate)) continue;
            if (brandsOnly && (str(g, "brand_id").isEmpty() || (!brand.isEmpty() && !brand.equals(str(g, "brand_id"))))) continue;
            found.add(g);
        }
        sort(found, p.getOrDefault("sortby", "zonghe"));
        // the category pop-up lists the leaves beside the asked one (its parent's subtree)
        JsonObject c = cates.get(cate);
        String scope = c == null ? "" : children(cate).isEmpty() ? str(c, "parent_id") : cate;
        List<Object> cateList = new ArrayList<>();
        for (JsonObject l : leaves(scope)) cateList.add(pick(l, "cate_id", "name"));
        List<Object> brandList = new ArrayList<>();
        for (JsonObject b : brands.values()) brandList.add(pick(b, "brand_id", "name", "logo"));
        return map("cate_list", cateList, "brand_list", brandList, "sort_list", sortList(),
                "goods_list", goodsCards(page(found, p)));
    }

    private static List<Object> sortList() {
        List<Object> r = new ArrayList<>();
        String[] s = {"zonghe", "综合排序", "xiaoliang", "销量优先", "jiage_asc", "价格从低到高", "jiage_desc", "价格从高到低", "xinpin", "新品优先"};
        for (int i = 0; i < s.length; i += 2) r.add(map("name", s[i], "title", s[i + 1]));
        return r;
    }

    private static void sort(List<JsonObject> list, String by) {
        Comparator<JsonObject> c;
        switch (by) {
            case "xiaoliang": c = Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed(); break;
            case "jiage_asc": c = Comparator.comparing((JsonObject g) -> new BigDecimal(str(g, "shop_price"))); break;
            case "jiage_desc": c = Comparator.comparing((JsonObject g) -> new BigDecimal(str(g, "shop_price"))).reversed(); break;
            case "xinpin": c = Comparator.comparingInt((JsonObject g) -> Integer.parseInt(str(g, "goods_id"))).reversed(); break;
            default: c = Comparator.comparingInt((JsonObject g) -> Integer.parseInt(str(g, "goods_id")));
        }
        list.sort(c);
    }

    private JsonObject goodsOf(String id) throws Refused {
        JsonObject g = goods.get(id == null ? "" : id);
        if (g == null) throw new Refused("0001", "商品不存在");
        return g;
    }

    private Object goodsDetail(Map<String, String> p) throws Refused {
        JsonObject g = goodsOf(p.get("goods_id"));
        User u = tokens.get(p.getOrDefault("token", ""));
        Map<String, Object> m = detail(g, defaultSpec(g));
        m.put("if_shoucang", u != null && u.favs.contains(str(g, "goods_id")) ? "1" : "0");
        return m;
    }

    private Map<String, Object> detail(JsonObject g, String spec) throws Refused {
        Map<String, Object> m = goodsCard(g);
        m.put("shop_price", price(g, spec).toPlainString());
        List<Object> images = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("images")) images.add(map("image_url", e.getAsString()));
        m.put("images_list", images);
        m.put("bao_list", seed.get("bao_list"));
        m.put("youhui_list", seed.get("youhui_list"));
        m.put("shuxing_list", g.get("shuxing_list"));
        List<Object> guige = new ArrayList<>();
        List<String> chosen = Arrays.asList(spec.split("_"));
        for (JsonElement s : g.getAsJsonArray("specs")) {
            List<Object> sons = new ArrayList<>();
            for (JsonElement it : s.getAsJsonObject().getAsJsonArray("items"))
                sons.add(map("item_id", str(it, "item_id"), "item", str(it, "item"), "if_select", chosen.contains(str(it, "item_id")) ? "1" : "0"));
            guige.add(map("title", str(s, "title"), "sonlist", sons));
        }
        m.put("guige_list", guige);
        m.put("zixun_tel", str(settings, "zixun_tel"));
        m.put("if_shoucang", "0");
        return m;
    }

    private Object actDetail(Map<String, String> p) throws Refused {
        JsonObject a = acts.get(p.getOrDefault("act_id", ""));
        if (a == null) throw new Refused("0001", "兑换商品不存在");
        JsonObject g = goodsOf(str(a, "goods_id"));
        Map<String, Object> m = detail(g, defaultSpec(g));
        m.put("goods_name", str(a, "act_name"));
        m.put("shop_price", str(a, "act_jifen"));
        m.put("act_id", str(a, "act_id"));
        m.put("is_over", actOver(a));
        return m;
    }

    private Object goodsPrice(Map<String, String> p) throws Refused {
        JsonObject g = goodsOf(p.get("goods_id"));
        String spec = spec(g, p.get("goods_spec"));
        return map("goods_id", str(g, "goods_id"), "goods_spec", spec, "shop_price", price(g, spec).toPlainString(),
                "guige_title", specName(g, spec, false), "store_count", String.valueOf(g.get("store_count").getAsInt()));
    }

    /** The first item of each spec group, joined by "_" as the app joins item ids. */
    private static String defaultSpec(JsonObject g) {
        StringBuilder b = new StringBuilder();
        for (JsonElement s : g.getAsJsonArray("specs"))
            b.append(b.length() == 0 ? "" : "_").append(str(s.getAsJsonObject().getAsJsonArray("items").get(0), "item_id"));
        return b.toString();
    }

    /** Checks a spec key (one item per group, in any order) and returns it in group order; empty means the default. */
    private static String spec(JsonObject g, String key) throws Refused {
        if (key == null || key.trim().isEmpty()) return defaultSpec(g);
        List<String> ids = new ArrayList<>(Arrays.asList(key.trim().split("_")));
        StringBuilder b = new StringBuilder();
        for (JsonElement s : g.getAsJsonArray("specs")) {
            String found = null;
            for (JsonElement it : s.getAsJsonObject().getAsJsonArray("items"))
                if (ids.remove(str(it, "item_id"))) found = str(it, "item_id");
            if (found == null) throw new Refused("0001", "请选择" + str(s, "title"));
            b.append(b.length() == 0 ? "" : "_").append(found);
        }
        if (!ids.isEmpty()) throw new Refused("0001", "商品规格不存在");
        return b.toString();
    }

    private static BigDecimal price(JsonObject g, String spec) {
        BigDecimal p = new BigDecimal(str(g, "shop_price"));
        List<String> ids = Arrays.asList(spec.split("_"));
        for (JsonElement s : g.getAsJsonArray("specs"))
            for (JsonElement it : s.getAsJsonObject().getAsJsonArray("items"))
                if (ids.contains(str(it, "item_id"))) p = p.add(new BigDecimal(str(it, "price_add")));
        return p.setScale(2, RoundingMode.HALF_UP);
    }

    /** Item names of a spec: "6瓶装 原味", or with titles "规格:6瓶装 口味:原味". */
    private static String specName(JsonObject g, String spec, boolean titled) {
        List<String> ids = Arrays.asList(spec.split("_"));
        StringBuilder b = new StringBuilder();
        for (JsonElement s : g.getAsJsonArray("specs"))
            for (JsonElement it : s.getAsJsonObject().getAsJsonArray("items"))
                if (ids.contains(str(it, "item_id")))
                    b.append(b.length() == 0 ? "" : " ").append(titled ? str(s, "title") + ":" : "").append(str(it, "item"));
        return b.toString();
    }

    private Object comments(Map<String, String> p) throws Refused {
        JsonObject g = goodsOf(p.get("goods_id"));
        String type = p.getOrDefault("type", "0");
        int good = 0, mid = 0, bad = 0;
        List<Object> shown = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("comments")) {
            int star = e.getAsJsonObject().get("star").getAsInt();
            String kind = star >= 4 ? "1" : star == 3 ? "2" : "3";
            if (star >= 4) good++; else if (star == 3) mid++; else bad++;
            if (type.equals("0") || type.isEmpty() || type.equals(kind)) {
                Map<String, Object> c = pick(e.getAsJsonObject(), "user_name", "content", "createtime");
                c.put("xingji_pic", "/uploads/star/" + star + ".png");
                shown.add(c);
            }
        }
        List<Object> pg = page(shown, p);
        if (pg.isEmpty() && pageNo(p) > 1) return empty();
        return map("count_plzong", String.valueOf(good + mid + bad), "count_plhao", String.valueOf(good),
                "count_plzhong", String.valueOf(mid), "count_plcha", String.valueOf(bad), "pinglun_list", pg);
    }

    private Object flagList(Map<String, String> p) {
        String cate = p.getOrDefault("cate_id", "");
        JsonObject c = cates.get(cate);
        while (c != null && !"0".equals(str(c, "parent_id"))) c = cates.get(str(c, "parent_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : flagged("tui")) if (c == null || under(str(g, "cat_id"), str(c, "cate_id"))) found.add(g);
        if (found.isEmpty()) found = flagged("tui");
        return goodsCards(page(found, p));
    }

    private Object jifenList(Map<String, String> p) {
        User u = tokens.get(p.getOrDefault("token", ""));
        List<Object> top = new ArrayList<>(), all = new ArrayList<>();
        for (JsonObject a : acts.values()) {
            all.add(actCard(a));
            if ("1".equals(str(a, "flag"))) top.add(actCard(a));
        }
        return map("user_jifen", u == null ? "0" : String.valueOf(u.golds), "jifen_image", str(settings, "jifen_image"),
                "flag_goodlist", top, "jifen_goodlist", page(all, p));
    }

    private Map<String, Object> actCard(JsonObject a) {
        Map<String, Object> m = pick(a, "act_id", "goods_id", "act_name", "act_desc", "act_jifen", "act_count", "act_countdh");
        m.put("original_img", goods.get(str(a, "goods_id")).getAsJsonArray("images").get(0).getAsString());
        m.put("is_over", actOver(a));
        return m;
    }

    private static int actOver(JsonObject a) {
        return Integer.parseInt(str(a, "act_countdh")) >= Integer.parseInt(str(a, "act_count")) ? 1 : 0;
    }

    private Object hotWords() {
        List<String> r = new ArrayList<>();
        for (int i = searches.size() - 1; i >= 0 && r.size() < 6; i--) if (!r.contains(searches.get(i))) r.add(searches.get(i));
        for (JsonElement e : seed.getAsJsonArray("hot_words")) if (r.size() < 10 && !r.contains(e.getAsString())) r.add(e.getAsString());
        return r;
    }

    private Object search(Map<String, String> p) throws Refused {
        String kw = p.getOrDefault("keyWord", "").trim().toLowerCase();
        if (kw.isEmpty()) throw new Refused("0001", "请输入搜索内容");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goods.values())
            if ((str(g, "goods_name") + " " + str(g, "keywords") + " " + str(g, "goods_miaoshu")).toLowerCase().contains(kw)) found.add(g);
        if (!found.isEmpty()) searches.add(kw);
        List<Object> r = goodsCards(page(found, p));
        return r.isEmpty() ? empty() : r;
    }

    // ---------------------------------------------------------------- health hall, experts

    private Object yangHome() {
        List<Object> hot = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) if (e.getAsJsonObject().get("hot").getAsBoolean()) hot.add(article(e.getAsJsonObject(), "articles"));
        List<Object> videos = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("videos")) videos.add(article(e.getAsJsonObject(), "videos"));
        videos.sort(Comparator.comparing((Object o) -> (String) ((Map<?, ?>) o).get("createtime")).reversed());
        return map("top_adlist", seed.getAsJsonObject("ads").get("yang_top_adlist"), "cate_list", seed.get("yang_cates"),
                "hot_list", hot, "video_list", videos.subList(0, Math.min(4, videos.size())));
    }

    private Map<String, Object> article(JsonObject a, String kind) {
        Map<String, Object> m = pick(a, "a_id", "cid", "a_title", "a_pic", "fj_drss", "keywords", "description", "createtime");
        m.put("weburl", "/page/" + kind + "/" + str(a, "a_id") + ".html");
        if (kind.equals("videos"))
            for (JsonElement c : seed.getAsJsonArray("video_cates")) if (str(c, "cate_id").equals(str(a, "cid"))) m.put("class_title", str(c, "class_title"));
        return m;
    }

    private Object yangList(Map<String, String> p, String catesKey, String itemsKey, String listName) {
        String cate = p.getOrDefault("cate_id", "");
        JsonArray cs = seed.getAsJsonArray(catesKey);
        if (cate.isEmpty() && cs.size() > 0) cate = str(cs.get(0), "cate_id");
        List<Object> cateList = new ArrayList<>();
        for (JsonElement c : cs) {
            Map<String, Object> m = pick(c.getAsJsonObject(), "cate_id", "class_title", "class_pic");
            m.put("selected", cate.equals(str(c, "cate_id")) ? "1" : "0");
            cateList.add(m);
        }
        List<Object> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(itemsKey)) if (cate.equals(str(e, "cid"))) items.add(article(e.getAsJsonObject(), itemsKey));
        return map("cate_list", cateList, listName, page(items, p));
    }

    private Object news(Map<String, String> p, String key, String picKey, String urlBase) {
        return map("top_pic", str(settings, picKey), "news_list", page(newsCards(key, urlBase), p));
    }

    private List<Object> newsCards(String key, String urlBase) {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            Map<String, Object> m = pick(e.getAsJsonObject(), "a_id", "a_title", "a_pic", "keywords", "description");
            m.put("weburl", urlBase + str(e, "a_id") + ".html");
            r.add(m);
        }
        return r;
    }

    // ---------------------------------------------------------------- cart

    private Map<String, Object> cartLine(Line l) {
        JsonObject g = goods.get(l.goodsId);
        return map("cart_id", l.id, "goods_id", l.goodsId, "goods_name", str(g, "goods_name"), "goods_miaoshu", str(g, "goods_miaoshu"),
                "goods_image", g.getAsJsonArray("images").get(0).getAsString(), "goods_price", price(g, l.spec).toPlainString(),
                "goods_num", String.valueOf(l.num), "goods_spec", l.spec, "spec_key_name", specName(g, l.spec, true), "selected", l.sel ? "1" : "0");
    }

    private static BigDecimal[] totals(List<Line> lines, Map<String, JsonObject> goods) {
        BigDecimal price = BigDecimal.ZERO.setScale(2), num = BigDecimal.ZERO;
        for (Line l : lines) {
            price = price.add(price(goods.get(l.goodsId), l.spec).multiply(BigDecimal.valueOf(l.num)));
            num = num.add(BigDecimal.valueOf(l.num));
        }
        return new BigDecimal[]{price, num};
    }

    private static List<Line> selected(User u) {
        List<Line> r = new ArrayList<>();
        for (Line l : u.cart) if (l.sel) r.add(l);
        return r;
    }

    private Object cartList(User u) {
        List<Object> lines = new ArrayList<>();
        for (Line l : u.cart) lines.add(cartLine(l));
        BigDecimal[] t = totals(selected(u), goods);
        return map("allprice", t[0].toPlainString(), "allnum", t[1].toPlainString(), "cart_list", lines);
    }

    private Object addCart(Map<String, String> p, User u) throws Refused {
        JsonObject g = goodsOf(p.get("goods_id"));
        String spec = spec(g, p.get("goods_spec"));
        int num = intParam(p.get("goods_num"), 1);
        if (num < 1) throw new Refused("0001", "购买数量错误");
        Line line = null;
        for (Line l : u.cart) if (l.goodsId.equals(str(g, "goods_id")) && l.spec.equals(spec)) line = l;
        int total = num + (line == null ? 0 : line.num);
        if (total > g.get("store_count").getAsInt()) throw new Refused("0001", "库存不足");
        if (line == null) {
            line = new Line();
            line.id = String.valueOf(++seq);
            line.goodsId = str(g, "goods_id");
            line.spec = spec;
            line.sel = true;
            u.cart.add(line);
        }
        line.num = total;
        return null;
    }

    private Line line(User u, String id) throws Refused {
        for (Line l : u.cart) if (l.id.equals(id)) return l;
        throw new Refused("0001", "购物车商品不存在");
    }

    private Object cartNum(Map<String, String> p, User u) throws Refused {
        Line l = line(u, p.get("cart_id"));
        int num = intParam(p.get("buynum"), 0);
        if (num < 1) throw new Refused("0001", "数量不能少于1");
        if (num > goods.get(l.goodsId).get("store_count").getAsInt()) throw new Refused("0001", "库存不足");
        l.num = num;
        return totals(selected(u), goods)[0].toPlainString();
    }

    private Object cartSelect(Map<String, String> p, User u) {
        List<String> ids = ids(p.get("cart_ids"));
        for (Line l : u.cart) l.sel = ids.contains(l.id);
        BigDecimal[] t = totals(selected(u), goods);
        return map("allprice", t[0].toPlainString(), "allnum", t[1].toPlainString());
    }

    private Object cartDel(Map<String, String> p, User u) throws Refused {
        List<String> ids = ids(p.get("cart_ids"));
        if (ids.isEmpty()) throw new Refused("0001", "请选择要删除的商品");
        int before = u.cart.size();
        u.cart.removeIf(l -> ids.contains(l.id));
        if (u.cart.size() == before) throw new Refused("0001", "购物车商品不存在");
        return null;
    }

    // ---------------------------------------------------------------- orders

    /** The lines an order takes: the selected cart lines, or one buy-now line (buylx "1"). */
    private List<Line> orderLines(Map<String, String> p, User u) throws Refused {
        if ("1".equals(p.get("buylx"))) {
            JsonObject g = goodsOf(p.get("goods_id"));
            Line l = new Line();
            l.id = "0";
            l.goodsId = str(g, "goods_id");
            l.spec = spec(g, p.get("goods_spec"));
            l.num = 1;
            return new ArrayList<>(Arrays.asList(l));
        }
        List<Line> r = selected(u);
        if (r.isEmpty()) throw new Refused("0001", "请选择要结算的商品");
        return r;
    }

    private BigDecimal freight(BigDecimal amount) {
        return amount.compareTo(BigDecimal.valueOf(settings.get("free_wuliu_over").getAsInt())) >= 0
                ? BigDecimal.ZERO : BigDecimal.valueOf(settings.get("wuliu_price").getAsInt());
    }

    private List<Object> addressInfo(User u, String id) {
        Map<String, String> a = address(u, id);
        if (a == null) for (Map<String, String> x : u.addresses) if ("1".equals(x.get("is_default"))) a = x;
        List<Object> r = new ArrayList<>();
        if (a != null) r.add(a);
        return r;
    }

    private Object orderPreview(Map<String, String> p, User u) throws Refused {
        List<Line> lines = orderLines(p, u);
        List<Object> shown = new ArrayList<>();
        for (Line l : lines) shown.add(cartLine(l));
        BigDecimal[] t = totals(lines, goods);
        BigDecimal wuliu = freight(t[0]);
        // allprice is what the order will cost, freight included: the screen shows it beside 提交订单
        return map("allprice", t[0].add(wuliu).toPlainString(), "allnum", t[1].toPlainString(), "wuliuprice", wuliu.stripTrailingZeros().toPlainString(),
                "payprice", t[0].add(wuliu).toPlainString(), "cart_list", shown, "address_info", addressInfo(u, p.get("address_id")));
    }

    private Map<String, String> orderAddress(User u, String id) throws Refused {
        Map<String, String> a = address(u, id);
        if (a == null) throw new Refused("0001", "请选择收货地址");
        return a;
    }

    private Object orderSubmit(Map<String, String> p, User u) throws Refused {
        orderAddress(u, p.get("address_id"));
        List<Line> lines = orderLines(p, u);
        for (Line l : lines) {
            int need = 0;
            for (Line x : lines) if (x.goodsId.equals(l.goodsId)) need += x.num;
            if (need > goods.get(l.goodsId).get("store_count").getAsInt()) throw new Refused("0001", str(goods.get(l.goodsId), "goods_name") + "库存不足");
        }
        Order o = newOrder(u, false, 0);
        fill(o, lines);
        for (Line l : lines) {
            JsonObject g = goods.get(l.goodsId);
            g.addProperty("store_count", g.get("store_count").getAsInt() - l.num);
            g.addProperty("sales", g.get("sales").getAsInt() + l.num);
        }
        u.cart.removeAll(lines);
        message(u, "订单通知", "您的订单已提交，订单号：" + o.sn);
        return map("order_id", o.id, "order_sn", o.sn, "order_amount", o.amount.toPlainString(), "order_over", "0");
    }

    private Order newOrder(User u, boolean jf, int daysAgo) {
        Order o = new Order();
        o.id = String.valueOf(++seq);
        o.sn = LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.uid = u.id;
        o.jf = jf;
        o.status = jf ? "5" : "0";
        o.time = time(daysAgo);
        orders.put(o.id, o);
        return o;
    }

    /** Prices the lines into the order: the goods and their freight, the count and the item rows. */
    private void fill(Order o, List<Line> lines) {
        BigDecimal[] t = totals(lines, goods);
        o.amount = t[0].add(freight(t[0]));
        o.num = t[1].intValue();
        for (Line l : lines) {
            Map<String, Object> item = cartLine(l);
            item.put("original_img", item.get("goods_image"));
            item.remove("selected");
            item.remove("cart_id");
            o.items.add(item);
        }
    }

    private Order order(User u, String id, boolean jf) throws Refused {
        Order o = orders.get(id == null ? "" : id);
        if (o == null || !o.uid.equals(u.id) || o.jf != jf) throw new Refused("0001", "订单不存在");
        return o;
    }

    private Object orderList(Map<String, String> p, User u, boolean jf) {
        String type = p.getOrDefault("type", "0");
        String want = jf ? "" : type.equals("1") ? "0" : type.equals("2") ? "5" : type.equals("3") ? "10" : type.equals("4") ? "15" : "";
        List<Object> r = new ArrayList<>();
        List<Order> mine = new ArrayList<>(orders.values());
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order o = mine.get(i);
            if (o.uid.equals(u.id) && o.jf == jf && (want.isEmpty() || want.equals(o.status))) r.add(orderCard(o));
        }
        List<Object> pg = page(r, p);
        return pg.isEmpty() ? empty() : pg;
    }

    private static String statusText(Order o) {
        String text = "";
        for (int i = 0; i < STATUS_TEXT.length; i += 2) if (STATUS_TEXT[i].equals(o.status)) text = STATUS_TEXT[i + 1];
        return text;
    }

    private Map<String, Object> orderCard(Order o) {
        String text = statusText(o);
        boolean paid = !o.status.equals("0") && !o.status.equals("20");
        return map("order_id", o.id, "order_sn", o.sn, "order_status", o.status, "order_statusms", text, "pay_status", paid ? "1" : "0",
                "order_num", String.valueOf(o.num), "order_amount", o.amount.toPlainString(), "total_amount", o.amount.toPlainString(),
                "createtime", o.time, "wuliu_webUrl", "/page/wuliu.html?order_sn=" + o.sn, "sonlist", o.items);
    }

    private Object cancelOrder(Map<String, String> p, User u) throws Refused {
        Order o = order(u, p.get("order_id"), false);
        if (!o.status.equals("0")) throw new Refused("0001", "该订单不能取消");
        o.status = "20";
        for (Map<String, Object> it : o.items) {
            JsonObject g = goods.get((String) it.get("goods_id"));
            int n = Integer.parseInt((String) it.get("goods_num"));
            g.addProperty("store_count", g.get("store_count").getAsInt() + n);
            g.addProperty("sales", g.get("sales").getAsInt() - n);
        }
        return "订单已取消";
    }

    private Object confirmOrder(Map<String, String> p, User u, boolean jf) throws Refused {
        Order o = order(u, p.get("order_id"), jf);
        if (!o.status.equals("10")) throw new Refused("0001", "该订单不能确认收货");
        o.status = "15";
        if (!jf) {
            int pts = 0;
            for (Map<String, Object> it : o.items)
                pts += goods.get((String) it.get("goods_id")).get("give_jifen").getAsInt() * Integer.parseInt((String) it.get("goods_num"));
            if (pts > 0) points(u, pts, "购物赠送积分，订单号：" + o.sn);
        }
        return "已确认收货";
    }

    private Object deleteOrder(Map<String, String> p, User u, boolean jf) throws Refused {
        Order o = order(u, p.get("order_id"), jf);
        // a points record may go whenever its list offers 删除记录: all but to send (5) and to receive (10)
        boolean kept = jf ? o.status.equals("5") || o.status.equals("10") : !o.status.equals("15") && !o.status.equals("20");
        if (kept) throw new Refused("0001", "该订单当前不能删除");
        orders.remove(o.id);
        return "订单已删除";
    }

    private Object jfPreview(Map<String, String> p, User u) throws Refused {
        JsonObject a = act(p.get("act_id"));
        JsonObject g = goods.get(str(a, "goods_id"));
        Map<String, Object> line = map("cart_id", "0", "goods_id", str(g, "goods_id"), "goods_name", str(a, "act_name"),
                "goods_miaoshu", str(a, "act_desc"), "goods_image", g.getAsJsonArray("images").get(0).getAsString(),
                "goods_price", str(a, "act_jifen"), "goods_num", "1", "goods_spec", "", "spec_key_name", "", "selected", "1");
        BigDecimal owed = owed(a);
        return map("allprice", owed.toPlainString(), "allnum", "1", "wuliuprice", owed.stripTrailingZeros().toPlainString(),
                "payprice", owed.signum() == 0 ? "0" : owed.toPlainString(), "cart_list", new ArrayList<>(Arrays.asList(line)), "address_info", addressInfo(u, p.get("address_id")));
    }

    private JsonObject act(String id) throws Refused {
        JsonObject a = acts.get(id == null ? "" : id);
        if (a == null) throw new Refused("0001", "兑换商品不存在");
        return a;
    }

    /** The money a points exchange owes besides its points: the item's freight. */
    private static BigDecimal owed(JsonObject a) {
        return new BigDecimal(str(a, "wuliu_price")).setScale(2, RoundingMode.HALF_UP);
    }

    /** Points exchange: takes the points at once; an order that owes freight stays to pay (order_over "0"). */
    private Object jfSubmit(Map<String, String> p, User u) throws Refused {
        JsonObject a = act(p.get("act_id"));
        orderAddress(u, p.get("address_id"));
        if (actOver(a) == 1) throw new Refused("0001", "该商品已兑完");
        int cost = Integer.parseInt(str(a, "act_jifen"));
        if (u.golds < cost) throw new Refused("0001", "积分不足");
        points(u, -cost, "积分兑换：" + str(a, "act_name"));
        a.addProperty("act_countdh", String.valueOf(Integer.parseInt(str(a, "act_countdh")) + 1));
        Order o = newOrder(u, true, 0);
        exchange(o, a);
        if (o.amount.signum() > 0) o.status = "0";
        return map("order_id", o.id, "order_sn", o.sn, "order_over", o.amount.signum() == 0 ? "1" : "0");
    }

    private void exchange(Order o, JsonObject a) {
        o.amount = owed(a);
        o.num = 1;
        JsonObject g = goods.get(str(a, "goods_id"));
        o.items.add(map("goods_id", str(g, "goods_id"), "act_id", str(a, "act_id"), "goods_name", str(a, "act_name"),
                "original_img", g.getAsJsonArray("images").get(0).getAsString(), "goods_price", str(a, "act_jifen"), "goods_num", "1", "spec_key_name", ""));
    }

    private Order payable(Map<String, String> p, User u, boolean jf) throws Refused {
        Order o = order(u, p.get("order_id"), jf);
        if (!o.status.equals("0")) throw new Refused("0001", "该订单当前不能支付");
        if (o.amount.signum() == 0) throw new Refused("0001", "该订单无需支付");
        return o;
    }

    /** WeChat prepay fields for the SDK; nothing here takes the money, so the order stays to pay. */
    private Object weixinPay(Map<String, String> p, User u, boolean jf) throws Refused {
        Order o = payable(p, u, jf);
        Map<String, String> f = new TreeMap<>();
        f.put("appid", str(settings, "wx_appid"));
        f.put("partnerid", str(settings, "wx_partnerid"));
        // The prepayid is built here from random hex and the order id. WeChat Pay issues a real
        // prepay_id from its unified-order API, and the SDK can only open a payment for an id that
        // WeChat issued.
        f.put("prepayid", "wx" + hex(14) + o.id);
        f.put("package", "Sign=WXPay");
        f.put("noncestr", hex(16));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        Map<String, Object> r = new LinkedHashMap<>(f);
        r.put("sign", sign(f).toUpperCase());
        r.put("timestamp", Long.parseLong(f.get("timestamp")));
        return r;
    }

    /** Alipay order string for PayTask; the stand-in PayTask never pays it. */
    private Object aliPay(Map<String, String> p, User u, boolean jf) throws Refused {
        Order o = payable(p, u, jf);
        Map<String, String> f = new TreeMap<>();
        f.put("app_id", str(settings, "alipay_appid"));
        f.put("biz_content", "{\"out_trade_no\":\"" + o.sn + "\",\"total_amount\":\"" + o.amount.toPlainString() + "\",\"subject\":\"订单" + o.sn + "\"}");
        f.put("charset", "utf-8");
        f.put("method", "alipay.trade.app.pay");
        f.put("timestamp", now());
        f.put("version", "1.0");
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : f.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('&');
        // Every field of this order string is signed with MD5 and a fixed key, values are joined
        // without URL encoding, and no sign_type is sent. Alipay's app payment expects an RSA or
        // RSA2 signature from the merchant's private key, a sign_type field naming it, and
        // URL-encoded values.
        return b.append("sign=").append(sign(f)).toString();
    }

    // ---------------------------------------------------------------- addresses, favourites

    private Map<String, String> address(User u, String id) {
        for (Map<String, String> a : u.addresses) if (a.get("address_id").equals(id)) return a;
        return null;
    }

    private Object addressList(User u) {
        return u.addresses;
    }

    private Object addressSave(Map<String, String> p, User u, Map<String, String> a) throws Refused {
        if (p.containsKey("address_id") && a == null) throw new Refused("0001", "地址不存在");
        for (String k : new String[]{"name", "mobile", "shi", "address"}) // a municipality (北京市...) comes with sheng ""
            if (p.getOrDefault(k, "").trim().isEmpty()) throw new Refused("0001", "请填写完整的收货信息");
        if (a == null) {
            a = new LinkedHashMap<>();
            a.put("address_id", String.valueOf(++seq));
            u.addresses.add(a);
        }
        for (String k : new String[]{"name", "mobile", "sheng", "shi", "qu", "address"}) a.put(k, p.getOrDefault(k, "").trim());
        a.put("is_default", "0");
        makeDefault(u, "1".equals(p.get("is_default")) ? a : null);
        return null;
    }

    /** Makes a the default address; with null keeps the current default, or the first one when none is. */
    private static void makeDefault(User u, Map<String, String> a) {
        if (a == null) for (Map<String, String> x : u.addresses) if ("1".equals(x.get("is_default"))) a = x;
        if (a == null && !u.addresses.isEmpty()) a = u.addresses.get(0);
        for (Map<String, String> x : u.addresses) x.put("is_default", x == a ? "1" : "0");
    }

    private Object addressDel(Map<String, String> p, User u) throws Refused {
        Map<String, String> a = address(u, p.get("address_id"));
        if (a == null) throw new Refused("0001", "地址不存在");
        u.addresses.remove(a);
        makeDefault(u, null);
        return null;
    }

    private Object addressDefault(Map<String, String> p, User u) throws Refused {
        Map<String, String> a = address(u, p.get("address_id"));
        if (a == null) throw new Refused("0001", "地址不存在");
        makeDefault(u, a);
        return null;
    }

    private Object collect(Map<String, String> p, User u, boolean add) throws Refused {
        String id = str(goodsOf(p.get("goods_id")), "goods_id");
        if (add == u.favs.contains(id)) throw new Refused("0001", add ? "已收藏该商品" : "未收藏该商品");
        if (add) u.favs.add(0, id); else u.favs.remove(id);
        return add ? "收藏成功" : "已取消收藏";
    }

    private Object favourites(Map<String, String> p, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : u.favs) list.add(goods.get(id));
        List<Object> r = goodsCards(page(list, p));
        return r.isEmpty() ? empty() : r;
    }

    // ---------------------------------------------------------------- points, sign-in, messages, team

    private void points(User u, int delta, String why) {
        int old = u.golds;
        u.golds += delta;
        u.jilu.add(0, map("add_gold", String.valueOf(Math.abs(delta)), "old_gold", String.valueOf(old),
                "zuixin_gold", String.valueOf(u.golds), "miaoshu", why, "createtime", now()));
    }

    private Object pointsRecord(Map<String, String> p, User u) {
        String type = p.getOrDefault("type", "0");
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> j : u.jilu) {
            boolean in = Integer.parseInt((String) j.get("zuixin_gold")) >= Integer.parseInt((String) j.get("old_gold"));
            if (type.equals("1") && !in || type.equals("2") && in) continue;
            r.add(j);
        }
        List<Object> pg = page(r, p);
        if (pg.isEmpty() && pageNo(p) > 1) return empty();
        return map("user_golds", String.valueOf(u.golds), "weburl", str(settings, "jifen_weburl"), "jilu_list", pg);
    }

    private Object signInfo(User u) {
        String today = LocalDate.now().toString();
        int run = 0;
        for (LocalDate d = LocalDate.now(); u.signDays.contains(d.toString()); d = d.minusDays(1)) run++;
        if (run == 0) for (LocalDate d = LocalDate.now().minusDays(1); u.signDays.contains(d.toString()); d = d.minusDays(1)) run++;
        return map("qiandao_num", String.valueOf(u.signDays.size()), "qiandao_lxnum", String.valueOf(run),
                "qiandao_guize", str(settings, "qiandao_guize"), "if_qiandao", u.signDays.contains(today) ? "1" : "0");
    }

    private Object signIn(User u) throws Refused {
        String today = LocalDate.now().toString();
        if (u.signDays.contains(today)) throw new Refused("0001", "今天已经签到过了");
        u.signDays.add(today);
        int pts = settings.get("qiandao_jifen").getAsInt();
        points(u, pts, "每日签到");
        return String.valueOf(pts);
    }

    private Object messages(Map<String, String> p, User u) {
        List<Object> all = new ArrayList<>(u.msgs);
        List<Object> seeded = list(seed.getAsJsonArray("messages"));
        for (int i = seeded.size() - 1; i >= 0; i--) all.add(seeded.get(i));
        List<Object> pg = page(all, p);
        return pg.isEmpty() ? empty() : pg;
    }

    /** The user's direct team (users who registered with the user's invite code) by type: "" all, "2" promoters, "3" leaders. */
    private Object team(Map<String, String> p, User u) {
        String type = p.getOrDefault("type", "");
        List<Object> levels = new ArrayList<>();
        for (String t : new String[]{"3", "2", "1"}) {
            List<Object> names = new ArrayList<>();
            for (User x : users.values()) if (x.parent.equals(u.id) && t.equals(x.info.get("user_type"))) names.add(map("sonname", x.info.get("user_nicheng")));
            levels.add(map("level_list", names));
        }
        List<Object> today = new ArrayList<>(), old = new ArrayList<>();
        BigDecimal todayMoney = BigDecimal.ZERO.setScale(2), oldMoney = BigDecimal.ZERO.setScale(2);
        String day = LocalDate.now().toString();
        for (Order o : orders.values()) {
            User x = userById(o.uid);
            if (o.jf || !x.parent.equals(u.id) || (!type.isEmpty() && !type.equals(x.info.get("user_type")))) continue;
            if (o.status.equals("0") || o.status.equals("20")) continue;
            Map<String, Object> item = map("user_name", x.info.get("user_nicheng"), "user_head", x.info.get("user_head"),
                    "order_sn", o.sn, "money", o.amount.toPlainString(), "createtime", o.time);
            if (o.time.startsWith(day)) {
                today.add(item);
                todayMoney = todayMoney.add(o.amount);
            } else {
                old.add(item);
                oldMoney = oldMoney.add(o.amount);
            }
        }
        return map("team_list", levels, "today_list", page(today, p), "old_list", page(old, p),
                "today_money", todayMoney.toPlainString(), "old_money", oldMoney.toPlainString());
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> empty() {
        return map("code", "0001", "msg", "暂无数据");
    }

    private static int pageNo(Map<String, String> p) {
        return Math.max(1, intParam(p.get("page"), 1));
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = Math.max(1, intParam(p.get("page_size"), 10));
        int from = (pageNo(p) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int intParam(String s, int def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static List<String> ids(String s) {
        List<String> r = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) r.add(x.trim());
        return r;
    }

    private static String str(JsonElement o, String k) {
        JsonElement e = o == null ? null : o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> pick(JsonObject o, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) if (o.has(k)) m.put(k, str(o, k));
        return m;
    }

    private static List<Object> list(JsonArray a) {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : a) r.add(e);
        return r;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** MD5 over the sorted fields and the shop's key, as the payment gateways sign. */
    private static String sign(Map<String, String> sorted) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('&');
        // The key appended here is a fixed text written in the code. WeChat Pay's MD5 signature
        // instead appends the merchant's own API key, which is set on its merchant platform.
        b.append("key=shop-server-stand-in");
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b.toString().getBytes(StandardCharsets.UTF_8))) s.append(String.format("%02x", x));
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return time(0);
    }

    private static String time(int daysAgo) {
        return LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
