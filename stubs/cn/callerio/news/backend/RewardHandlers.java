// Stand-in for the app's backend: rewards (with the doubling offer after an ad), the gold egg payout and the exit data.
package cn.callerio.news.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public final class RewardHandlers {

    /** The forced exit ad's positions: the task-center reward video and the interstitial. */
    static final String QUIT_VIDEO_POSITION = "234";
    static final String QUIT_INTERSTITIAL_POSITION = "237";
    static final int GOLD_EGG_SCORE = 20;
    static final int GOLD_EGG_PER_DAY = 5;

    private final AppBackend backend;

    private RewardHandlers(AppBackend backend) {
        this.backend = backend;
    }

    public static void register(AppBackend backend) {
        RewardHandlers h = new RewardHandlers(backend);
        backend.register("/api/reward/get", ex -> h.reward(ex, 1));
        backend.register("/api/reward/second", ex -> h.reward(ex, 2));
        backend.register("/api/reward/goldEggOpen", h::goldEggOpen);
        backend.register("/api/home/exit", h::homeExit);
    }

    /** Adds the score to the user's coins and answers the totals. */
    private static Map<String, Object> pay(Map<String, Object> user, int score) {
        Map<String, Object> info = new HashMap<>();
        info.put("score", String.valueOf(score));
        info.put("total_score", AppBackend.add(user, "score", score));
        info.put("total_red", user.get("redPacket"));
        return info;
    }

    /** 10 coins a reward, 20 for a second one; a first reward earned by an ad offers a doubling ad at its position. */
    private void reward(HttpExchange ex, int times) throws IOException {
        Map<String, Object> user = backend.user(ex);
        Map<String, String> form = backend.form(ex);
        if (user == null) {
            backend.fail(ex, 401, "请先登录");
            return;
        }
        if (form.get("action") == null || form.get("action").isEmpty()) {
            backend.fail(ex, 400, "缺少奖励类型");
            return;
        }
        Map<String, Object> info = pay(user, 10 * times);
        String position = adPosition(form.get("extra"));
        if (times == 1 && position != null) {
            Map<String, Object> button = new HashMap<>();
            button.put("title", "看视频翻倍");
            button.put("type", "video");
            button.put("reward_action", "task_video_reward_double");
            info.put("button", button);
            info.put("youthMediaConfig", Map.of("media_mixed_position_id", position));
        }
        backend.ok(ex, info);
    }

    private static String adPosition(String extra) {
        try {
            JsonObject json = JsonParser.parseString(extra).getAsJsonObject();
            return json.has("position_id") ? json.get("position_id").getAsString() : null;
        } catch (RuntimeException notAnAd) {
            return null;
        }
    }

    /** Gold eggs the user opened today. */
    static int eggRounds(Map<String, Object> user) {
        return LocalDate.now().toString().equals(user.get("egg_day")) ? ((Number) user.get("egg_rounds")).intValue() : 0;
    }

    /** Opens the user's next gold egg of the day; past the daily cap there is none (no timer_reward). */
    private void goldEggOpen(HttpExchange ex) throws IOException {
        Map<String, Object> user = backend.user(ex);
        if (user == null) {
            backend.fail(ex, 401, "请先登录");
            return;
        }
        int round;
        synchronized (user) {
            round = eggRounds(user) + 1;
            if (round <= GOLD_EGG_PER_DAY) {
                user.put("egg_day", LocalDate.now().toString());
                user.put("egg_rounds", round);
            }
        }
        if (round > GOLD_EGG_PER_DAY) {
            backend.ok(ex, new HashMap<>());
            return;
        }
        Map<String, Object> timer = new HashMap<>();
        timer.put("type", backend.form(ex).get("type"));
        timer.put("score", pay(user, GOLD_EGG_SCORE).get("score"));
        timer.put("title", "金蛋奖励");
        timer.put("desc", "今日第" + round + "个金蛋");
        backend.ok(ex, Map.of("timer_reward", timer));
    }

    /**
     * Signed-in users get the withdraw offer of their balance and the forced exit ad, whose reward pays them;
     * the welfare withdraw offer too once their balance reaches an amount they may withdraw now.
     * Notifications off shortens the share prompt interval.
     */
    private void homeExit(HttpExchange ex) throws IOException {
        Map<String, Object> exit = new HashMap<>();
        Map<String, Object> user = backend.user(ex);
        exit.put("dialog_type", user == null ? 0 : 1);
        if (user != null) {
            String money = WithdrawHandlers.yuan(WithdrawHandlers.cents(user)) + "元";
            exit.put("withdraw", Map.of("title", "红包可提现", "money", money));
            Map<String, Object> ad = new HashMap<>();
            ad.put("reward_video_position_id", QUIT_VIDEO_POSITION);
            ad.put("interstitial_position_id", QUIT_INTERSTITIAL_POSITION);
            ad.put("count_down", 3);
            ad.put("loop_count", 1);
            ad.put("show_loading", 0);
            ad.put("reward_action", "quit_force_ad_reward");
            exit.put("quit_force_ad", ad);
            if (WithdrawHandlers.cents(user) >= WithdrawHandlers.smallestAmount(user)) {
                exit.put("quit_welfare_withdraw", Map.of("title", "提现福利", "money", money + "可提现", "button", "去提现"));
            }
        }
        exit.put("share_task_interval", "1".equals(backend.form(ex).get("is_open")) ? 3600 : 600);
        backend.ok(ex, exit);
    }
}
