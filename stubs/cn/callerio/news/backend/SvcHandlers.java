// Stand-in for the app's backend: pinned articles and the account figures of the resident notification.
package cn.callerio.news.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SvcHandlers {

    /** The pinned articles, in order; a guide, when set, is answered instead of them. */
    public static final List<Map<String, Object>> TOP_ARTICLES = new ArrayList<>();
    public static volatile Map<String, Object> topGuide;
    public static volatile String topRewardTip = "";

    private final AppBackend backend;

    private SvcHandlers(AppBackend backend) {
        this.backend = backend;
    }

    public static void register(AppBackend backend) {
        SvcHandlers h = new SvcHandlers(backend);
        backend.register("/api/article/top", h::articleTop);
        backend.register("/api/notice/config", h::noticeConfig);
    }

    private void articleTop(HttpExchange ex) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("code", 0);
        Map<String, Object> guide = topGuide;
        List<Map<String, Object>> items;
        synchronized (TOP_ARTICLES) {
            items = new ArrayList<>(TOP_ARTICLES);
        }
        if (guide != null) {
            body.put("guide", guide);
        } else {
            body.put("items", items);
        }
        // each pinned article is one read at the doubled reward
        body.put("banners", new Gson().toJson(Map.of("count", String.valueOf(guide != null ? 0 : items.size()), "top_reward_tip", topRewardTip)));
        backend.send(ex, body);
    }

    private void noticeConfig(HttpExchange ex) throws IOException {
        Map<String, Object> user = backend.user(ex);
        if (user == null) {
            backend.fail(ex, 401, "未登录");
            return;
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("money", WithdrawHandlers.yuan(WithdrawHandlers.cents(user)));
        config.put("draw_money", WithdrawHandlers.yuan(((Number) user.getOrDefault("draw_cents", 0)).intValue()));
        backend.ok(ex, config);
    }
}
