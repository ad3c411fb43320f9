// Stand-in for the app's backend: a local HTTP server answering the app's API paths from in-memory state.
package cn.callerio.news.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Keeps users (by uid, from the "X-Uid" header, or guests by "X-Device"), their coins and red
 * packets, the published app version, the hot list and the reported events; every answer is
 * computed from that state and the request. Other stand-ins add paths with {@link #register}.
 */
public class AppBackend {
    private static AppBackend instance;
    private final HttpServer server;
    private final Gson gson = new Gson();

    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> guests = new ConcurrentHashMap<>();
    /** Phone accounts: mobile to {uid, password}; a null password is not set yet. */
    public final Map<String, Map<String, String>> phones = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> hotItems = new ArrayList<>();
    public final List<Map<String, Object>> events = new ArrayList<>();
    public final List<String> activeDevices = new ArrayList<>();
    public final Map<String, Object> config = new ConcurrentHashMap<>();
    /** The latest app version; an update is offered to clients below its versionCode. */
    public volatile Map<String, Object> publishedVersion;
    /** Sentences handed out to each device so far (X-Device). */
    private final Map<String, Integer> sentenceOffsets = new ConcurrentHashMap<>();
    static final int CURRENT_VERSION_CODE = 134;
    static final String RATIO_TITLE = "10000金币=1元";
    static final int BOX_SCORE = 50;
    static final int SENTENCES = 100;
    static final int SENTENCE_PAGE = 10;
    /** The ad-position config, as the app's mob module reads it; its contrast_data names its revision. */
    public volatile Map<String, Object> mediaConfig = MobMediaHandlers.moduleConfig();

    /** Starts the backend once per JVM on 127.0.0.1 at a free port and points the app at it. */
    public static synchronized AppBackend start() {
        if (instance == null) {
            try {
                instance = new AppBackend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("callerio.base.url", instance.baseUrl());
        }
        return instance;
    }

    private AppBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 1; i <= 20; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(i));
            item.put("title", "热榜第" + i + "条");
            item.put("hot", 10000 - i * 300);
            hotItems.add(item);
        }
        register("/api/app/config", ex -> ok(ex, config));
        publishedVersion = currentVersion();
        register("/api/app/update", this::update);
        register("/api/app/lastVersion", ex -> ok(ex, publishedVersion));
        register("/api/app/active", this::active);
        register("/api/hot/rankList", this::hotRankList);
        register("/api/reward/goldEgg", this::goldEgg);
        register("/api/user/myTab", this::myTab);
        register("/api/user/myTabContent", this::myTabContent);
        register("/api/user/info", ex -> {
            Map<String, Object> user = user(ex);
            if (user == null) fail(ex, 401, "未登录"); else ok(ex, user);
        });
        register("/api/user/wxLogin", this::wxLogin);
        register("/api/user/checkPassword", this::checkPassword);
        register("/api/user/loginByPhone", this::loginByPhone);
        register("/api/user/setPassword", this::setPassword);
        register("/api/user/unLoginInfo", ex -> ok(ex, guest(ex)));
        register("/user/income", ex -> userPage(ex, "金币收入", user -> "<p>金币余额：" + user.get("score") + "（" + RATIO_TITLE + "）</p>"));
        register("/user/invite", ex -> userPage(ex, "我的邀请码", user -> "<p>邀请码：" + user.get("uid") + "</p>"));
        register("/api/shortVideo/box", this::box);
        register("/api/sentence/goldText", this::goldText);
        register("/api/mob/config", this::mobConfig);
        register("/api/bi/collect", ex -> {
            Map<String, String> form = form(ex);
            synchronized (events) {
                events.add(new HashMap<>(form));
                ok(ex, events.size());
            }
        });
        WithdrawHandlers.register(this);
        DramaHandlers.register(this);
        SvcHandlers.register(this);
        ArticleHandlers.register(this);
        BrowseHandlers.register(this);
        RewardHandlers.register(this);
        MobMediaHandlers.register(server);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds a path this backend answers; registering a path again replaces its handler. */
    public void register(String path, HttpHandler handler) {
        try {
            server.removeContext(path);
        } catch (IllegalArgumentException notRegistered) {
            // first registration of the path
        }
        server.createContext(path, ex -> {
            try {
                handler.handle(ex);
            } catch (RuntimeException e) {
                fail(ex, 500, String.valueOf(e));
            }
        });
    }

    /** The query and form fields of the request. */
    public Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), fields);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
        return fields;
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The signed-in user of the request, or null. */
    public Map<String, Object> user(HttpExchange ex) {
        String uid = ex.getRequestHeaders().getFirst("X-Uid");
        return uid == null || uid.isEmpty() ? null : users.get(uid);
    }

    private Map<String, Object> guest(HttpExchange ex) {
        String device = String.valueOf(ex.getRequestHeaders().getFirst("X-Device"));
        return guests.computeIfAbsent(device, d -> {
            Map<String, Object> guest = new HashMap<>();
            guest.put("score", "0");
            guest.put("redPacket", 0);
            return guest;
        });
    }

    public void ok(HttpExchange ex, Object items) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("code", 0);
        body.put("message", "");
        body.put("items", items);
        send(ex, body);
    }

    public void fail(HttpExchange ex, int code, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("code", code);
        body.put("message", message);
        send(ex, body);
    }

    void send(HttpExchange ex, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers a web page; {@code status} 404 for a page of no one. */
    void page(HttpExchange ex, int status, String title, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A page of the user its "uid" query names. */
    void userPage(HttpExchange ex, String title, Function<Map<String, Object>, String> body) throws IOException {
        Map<String, Object> user = users.get(String.valueOf(form(ex).get("uid")));
        if (user == null) page(ex, 404, title, "<p>请先登录</p>"); else page(ex, 200, title, body.apply(user));
    }

    /** The version this build carries (the manifest's versionCode), published from the start. */
    private Map<String, Object> currentVersion() {
        Map<String, Object> version = new HashMap<>();
        version.put("id", String.valueOf(CURRENT_VERSION_CODE));
        version.put("versionCode", CURRENT_VERSION_CODE);
        version.put("title", "v1.3.4");
        version.put("content", "");
        version.put("url", baseUrl() + "app/" + CURRENT_VERSION_CODE + ".apk");
        version.put("popup_num", 1);
        version.put("space_day", 1);
        return version;
    }

    /** The published version when the client (its "X-Version" header) runs an older one, else none. */
    private void update(HttpExchange ex) throws IOException {
        Map<String, Object> version = publishedVersion;
        int client;
        try {
            client = Integer.parseInt(ex.getRequestHeaders().getFirst("X-Version"));
        } catch (NumberFormatException e) {
            client = 0;
        }
        ok(ex, version != null && client < ((Number) version.getOrDefault("versionCode", 0)).intValue() ? version : null);
    }

    private void active(HttpExchange ex) throws IOException {
        String device = ex.getRequestHeaders().getFirst("X-Device");
        synchronized (activeDevices) {
            if ("1".equals(form(ex).get("is_activate")) && !activeDevices.contains(device)) {
                activeDevices.add(device);
            }
            ok(ex, activeDevices.size());
        }
    }

    private void hotRankList(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        int size = Integer.parseInt(form.getOrDefault("size", "10"));
        ok(ex, new ArrayList<>(hotItems.subList(0, Math.min(size, hotItems.size()))));
    }



    /** The next gold egg of the user, while today's cap is not reached. */
    private void goldEgg(HttpExchange ex) throws IOException {
        Map<String, Object> user = user(ex);
        int left = user == null ? 0 : RewardHandlers.GOLD_EGG_PER_DAY - RewardHandlers.eggRounds(user);
        Map<String, Object> egg = new HashMap<>();
        egg.put("type", form(ex).get("type"));
        egg.put("score", left > 0 ? String.valueOf(RewardHandlers.GOLD_EGG_SCORE) : "0");
        egg.put("title", "砸金蛋");
        egg.put("desc", "今日还剩" + left + "个金蛋");
        egg.put("hasNext", left > 0);
        ok(ex, egg);
    }


    private void myTab(HttpExchange ex) throws IOException {
        Map<String, Object> user = user(ex);
        if (user == null) {
            fail(ex, 401, "未登录");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("score", user.get("score"));
        data.put("money_str", WithdrawHandlers.yuan(WithdrawHandlers.cents(user)) + "元");
        data.put("unread_message", 0);
        data.put("unread_notice", 0);
        ok(ex, data);
    }

    private void myTabContent(HttpExchange ex) throws IOException {
        List<Map<String, Object>> entries = new ArrayList<>();
        entries.add(entry("任务中心", "task_center"));
        entries.add(entry("提现兑换", "withdraw"));
        Map<String, Object> section = new HashMap<>();
        section.put("item_title", user(ex) == null ? "登录后领红包" : "我的服务");
        section.put("item_data", entries);
        List<Object> list = new ArrayList<>();
        list.add(section);
        ok(ex, list);
    }

    private static Map<String, Object> entry(String name, String action) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("name", name);
        entry.put("action", action);
        return entry;
    }

    /** type 1: not registered; 2: registered without a password; 3: has a password. */
    private void checkPassword(HttpExchange ex) throws IOException {
        Map<String, String> phone = phones.get(form(ex).get("mobile"));
        Map<String, Object> items = new HashMap<>();
        items.put("type", phone == null ? "1" : phone.get("password") == null ? "2" : "3");
        ok(ex, items);
    }

    private void loginByPhone(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        Map<String, String> phone = phones.get(form.get("mobile"));
        if (phone == null) {
            fail(ex, 200363, "手机号未注册");
        } else if (phone.get("password") == null) {
            fail(ex, 200600, "未设置密码");
        } else if (!phone.get("password").equals(form.get("password"))) {
            fail(ex, 200364, "密码不正确");
        } else {
            ok(ex, users.get(phone.get("uid")));
        }
    }

    /** Sets the password of a mobile, registering the mobile (and its user) when new. */
    private void setPassword(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String mobile = form.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}") || form.get("password") == null) {
            fail(ex, 400, "参数错误");
            return;
        }
        Map<String, String> phone = phones.computeIfAbsent(mobile, m -> {
            String uid = "u" + (users.size() + 1000);
            users.put(uid, newUser(uid, "手机用户" + m.substring(7)));
            Map<String, String> created = new ConcurrentHashMap<>();
            created.put("uid", uid);
            return created;
        });
        phone.put("password", form.get("password"));
        ok(ex, null);
    }

    private Map<String, Object> newUser(String uid, String nickname) {
        Map<String, Object> created = new ConcurrentHashMap<>();
        created.put("uid", uid);
        created.put("nickname", nickname);
        created.put("score", "0");
        created.put("redPacket", 0);
        created.put("level", 1);
        created.put("ratio_title", RATIO_TITLE);
        created.put("income_url", baseUrl() + "user/income?uid=" + uid);
        created.put("invite_code_url", baseUrl() + "user/invite?uid=" + uid);
        return created;
    }

    /** Adds delta to the user's "score" (coins, kept as text) or "redPacket" (1/10000 yuan) and returns the total. */
    static int add(Map<String, Object> user, String key, int delta) {
        synchronized (user) {
            Object old = user.get(key);
            int total = Integer.parseInt(String.valueOf(old)) + delta;
            user.put(key, old instanceof String ? String.valueOf(total) : total);
            return total;
        }
    }

    /** A WeChat auth code names its account after "wxcode_"; the first login makes the user. */
    private void wxLogin(HttpExchange ex) throws IOException {
        String code = form(ex).get("code");
        if (code == null || !code.startsWith("wxcode_")) {
            fail(ex, 200401, "微信授权失败");
            return;
        }
        String uid = "u" + Integer.toHexString(code.hashCode() & 0x7fffffff);
        ok(ex, users.computeIfAbsent(uid, id -> newUser(id, "微信用户" + id.substring(1, 5))));
    }

    /** Outside the clean version, a signed-in user's first box of the day opens (status 1) and pays its coins; later ones are empty. */
    private void box(HttpExchange ex) throws IOException {
        Map<String, Object> user = user(ex);
        String today = LocalDate.now().toString();
        boolean open = false;
        if (user != null && !"1".equals(String.valueOf(config.get("clean_version")))) {
            synchronized (user) {
                open = !today.equals(user.put("box_day", today));
            }
        }
        if (open) {
            add(user, "score", BOX_SCORE);
        }
        Map<String, Object> box = new HashMap<>();
        box.put("status", open ? 1 : 0);
        box.put("score", open ? String.valueOf(BOX_SCORE) : "0");
        ok(ex, box);
    }

    /** The next page of sentences for the device, going round the pool. */
    private void goldText(HttpExchange ex) throws IOException {
        String device = String.valueOf(ex.getRequestHeaders().getFirst("X-Device"));
        int offset = sentenceOffsets.merge(device, SENTENCE_PAGE, Integer::sum) - SENTENCE_PAGE;
        List<Map<String, Object>> texts = new ArrayList<>();
        for (int i = 0; i < SENTENCE_PAGE; i++) {
            int n = (offset + i) % SENTENCES + 1;
            Map<String, Object> text = new HashMap<>();
            text.put("id", String.valueOf(n));
            text.put("content", "每日金句第" + n + "句");
            texts.add(text);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("golde_text", texts);
        data.put("today_time", System.currentTimeMillis() / 1000);
        ok(ex, data);
    }

    /** Answers the config only when the app's revision (contrast_data) differs from the current one. */
    private void mobConfig(HttpExchange ex) throws IOException {
        String contrast = form(ex).get("contrast_data");
        Map<String, Object> current = mediaConfig;
        ok(ex, contrast != null && contrast.equals(current.get("contrast_data")) ? null : current);
    }
}
