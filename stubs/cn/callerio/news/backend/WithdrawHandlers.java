// Stand-in for the app's backend: cash-out amounts, withdraw-account (WeChat) and phone binding, withdrawals with their record page and the new-user WeChat icon bonus, kept on the users of AppBackend.
package cn.callerio.news.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Balances are the user's "redPacket", in 1/10000 yuan; amounts here are in cents.
 */
public final class WithdrawHandlers {

    /** Cash amounts offered, in cents; the first is the once-a-day new-user amount. */
    static final int[] AMOUNTS = {30, 100, 500, 2000};
    static final int NEW_USER_TYPE = 62;
    static final int BALANCE_TYPE = 61;
    /** From this amount on, a bound phone is needed. */
    static final int PHONE_CENTS = 2000;
    static final int ICON_BONUS_PER_DAY = 3;
    static final int ICON_BONUS_CENTS = 30;

    private final AppBackend backend;

    private WithdrawHandlers(AppBackend backend) {
        this.backend = backend;
    }

    public static void register(AppBackend backend) {
        WithdrawHandlers h = new WithdrawHandlers(backend);
        backend.register("/api/withdraw/payMethodListNew", h::payMethodList);
        backend.register("/api/withdraw/bindWx", h::bindWx);
        backend.register("/api/withdraw/bindPhone", h::bindPhone);
        backend.register("/api/withdraw/wechatWithdrawNew", h::withdraw);
        backend.register("/api/withdraw/withDrawNew", h::withdraw);
        backend.register("/api/withdraw/iconBonus", h::iconBonus);
        backend.register("/withdraw/records", h::records);
        backend.config.put("self_record", backend.baseUrl() + "withdraw/records");
    }

    static int cents(Map<String, Object> user) {
        return ((Number) user.getOrDefault("redPacket", 0)).intValue() / 100;
    }

    static String yuan(int cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    /** The smallest amount the user may withdraw now: the new-user amount once a day, else the next one. */
    static int smallestAmount(Map<String, Object> user) {
        return LocalDate.now().toString().equals(user.get("withdraw_new_day")) ? AMOUNTS[1] : AMOUNTS[0];
    }

    private void payMethodList(HttpExchange ex) throws IOException {
        Map<String, Object> user = backend.user(ex);
        if (user == null) {
            backend.fail(ex, 401, "请先登录");
            return;
        }
        int balance = cents(user);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int amount : AMOUNTS) {
            boolean newUser = amount == AMOUNTS[0];
            Map<String, Object> it = new LinkedHashMap<>();
            it.put("money", amount % 100 == 0 ? String.valueOf(amount / 100) : yuan(amount));
            it.put("label", newUser ? "新人专享" : "");
            it.put("score", String.valueOf(amount * 100));
            it.put("type", newUser ? NEW_USER_TYPE : BALANCE_TYPE);
            it.put("status", balance >= amount ? 1 : 0);
            it.put("is_tomorrow", newUser && LocalDate.now().toString().equals(user.get("withdraw_new_day")) ? 1 : 0);
            it.put("need_bind_mobile", amount >= PHONE_CENTS && user.get("mobile") == null ? 1 : 0);
            it.put("need", it.get("money"));
            it.put("tip", Map.of("need_money", yuan(Math.max(0, amount - balance)) + "元"));
            items.add(it);
        }
        Map<String, Object> wechat = new HashMap<>();
        wechat.put("status", user.get("wx_name") == null ? 1 : 0);
        wechat.put("isModify", true);
        wechat.put("username", user.get("wx_name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("red", yuan(balance));
        data.put("mini", "0.00");
        data.put("balance_url", backend.baseUrl() + "withdraw/records?uid=" + user.get("uid"));
        data.put("status", 1);
        data.put("red_payment", items);
        data.put("wechat", wechat);
        backend.ok(ex, data);
    }

    private void bindWx(HttpExchange ex) throws IOException {
        Map<String, Object> user = backend.user(ex);
        String code = backend.form(ex).get("code");
        if (user == null) {
            backend.fail(ex, 401, "请先登录");
        } else if (code == null || !code.startsWith("wxcode_")) {
            backend.fail(ex, 200401, "微信授权失败");
        } else {
            user.put("wx_name", "微信用户" + code.substring(7));
            backend.ok(ex, Map.of("username", user.get("wx_name")));
        }
    }

    private void bindPhone(HttpExchange ex) throws IOException {
        Map<String, Object> user = backend.user(ex);
        String mobile = backend.form(ex).get("mobile");
        if (user == null) {
            backend.fail(ex, 401, "请先登录");
        } else if (mobile == null || !mobile.matches("1\\d{10}")) {
            backend.fail(ex, 400, "手机号格式错误");
        } else {
            // The number is registered for the user's uid, without a password until one is set.
            Map<String, String> phone = new ConcurrentHashMap<>();
            phone.put("uid", String.valueOf(user.get("uid")));
            Map<String, String> held = backend.phones.putIfAbsent(mobile, phone);
            if (held != null && !held.get("uid").equals(user.get("uid"))) {
                backend.fail(ex, 400, "该手机号已绑定其他账号");
                return;
            }
            Object old = user.put("mobile", mobile);
            if (old != null && !old.equals(mobile)) backend.phones.remove(old);
            user.put("isBindPhone", true);
            backend.ok(ex, Map.of("mobile", mobile));
        }
    }

    private void withdraw(HttpExchange ex) throws IOException {
        Map<String, Object> user = backend.user(ex);
        Map<String, String> form = backend.form(ex);
        if (user == null) {
            backend.fail(ex, 401, "请先登录");
            return;
        }
        int amount;
        try {
            amount = Integer.parseInt(form.get("score")) / 100;
        } catch (NumberFormatException e) {
            amount = -1;
        }
        boolean known = false;
        for (int a : AMOUNTS) known |= a == amount;
        boolean newUser = String.valueOf(NEW_USER_TYPE).equals(form.get("type"));
        String today = LocalDate.now().toString();
        String refusal = !known ? "提现金额错误"
                : user.get("wx_name") == null ? "提现账号未绑定，无法完成打款"
                : amount >= PHONE_CENTS && user.get("mobile") == null ? "请先绑定手机号"
                : newUser && today.equals(user.get("withdraw_new_day")) ? "今日已提现，明日再来"
                : amount > cents(user) ? "余额不足，满" + yuan(amount) + "元即可提现"
                : null;
        if (refusal != null) {
            backend.fail(ex, 400, refusal);
            return;
        }
        AppBackend.add(user, "redPacket", -amount * 100);
        user.merge("draw_cents", amount, (a, b) -> ((Number) a).intValue() + ((Number) b).intValue());
        draws(user).add(0, Map.of("money", yuan(amount), "day", today));
        if (newUser) user.put("withdraw_new_day", today);
        backend.ok(ex, Map.of("message", "提现成功", "money", yuan(amount)));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> draws(Map<String, Object> user) {
        return (List<Map<String, String>>) user.computeIfAbsent("draws", k -> new CopyOnWriteArrayList<Map<String, String>>());
    }

    /** The withdraw record page of the user its "uid" names, newest first. */
    private void records(HttpExchange ex) throws IOException {
        backend.userPage(ex, "提现记录", user -> {
            StringBuilder rows = new StringBuilder("<ul>");
            for (Map<String, String> draw : draws(user)) {
                rows.append("<li>").append(draw.get("day")).append(" 提现").append(draw.get("money")).append("元</li>");
            }
            return draws(user).isEmpty() ? "<p>暂无提现记录</p>" : rows.append("</ul>").toString();
        });
    }

    private void iconBonus(HttpExchange ex) throws IOException {
        Map<String, Object> user = backend.user(ex);
        if (user == null) {
            backend.fail(ex, 401, "请先登录");
            return;
        }
        String today = LocalDate.now().toString();
        if (!today.equals(user.get("icon_day"))) {
            user.put("icon_day", today);
            user.put("icon_left", ICON_BONUS_PER_DAY);
        }
        int left = (Integer) user.get("icon_left");
        boolean claim = !"1".equals(backend.form(ex).get("init"));
        if (claim) {
            if (left <= 0) {
                backend.fail(ex, 400, "今日奖励已领完");
                return;
            }
            user.put("icon_left", --left);
            AppBackend.add(user, "redPacket", ICON_BONUS_CENTS * 100);
        }
        Map<String, Object> icon = new HashMap<>();
        icon.put("left_num", String.valueOf(left));
        icon.put("red", claim ? yuan(ICON_BONUS_CENTS) : "0");
        icon.put("score", "0");
        icon.put("next_red", left > 0 ? yuan(ICON_BONUS_CENTS) : "0");
        icon.put("next_score", "0");
        icon.put("total_score", String.valueOf(user.get("score")));
        icon.put("total_red", yuan(cents(user)));
        icon.put("max", left > 0 ? "0" : "1");
        backend.ok(ex, icon);
    }
}
