// Stand-in for the app's backend: coins for drama episodes unlocked by a rewarded ad, recorded per user so an episode pays once.
package cn.callerio.news.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DramaHandlers {

    static final int UNLOCK_SCORE = 10;

    /** user (or device) -> "dramaId:episode" unlocked */
    public static final Map<String, Set<String>> UNLOCKED = new ConcurrentHashMap<>();
    private final AppBackend backend;

    private DramaHandlers(AppBackend backend) {
        this.backend = backend;
    }

    public static void register(AppBackend backend) {
        backend.register("/api/drama/unlockReward", new DramaHandlers(backend)::unlockReward);
    }

    private void unlockReward(HttpExchange ex) throws IOException {
        Map<String, String> form = backend.form(ex);
        String drama = form.get("drama_id");
        String index = form.get("index");
        if (drama == null || index == null) {
            backend.fail(ex, 400, "参数错误");
            return;
        }
        Map<String, Object> user = backend.user(ex);
        String who = user != null ? String.valueOf(user.get("uid")) : String.valueOf(ex.getRequestHeaders().getFirst("X-Device"));
        boolean first = UNLOCKED.computeIfAbsent(who, k -> ConcurrentHashMap.newKeySet()).add(drama + ":" + index);
        int score = first && user != null ? UNLOCK_SCORE : 0;
        if (score > 0) {
            AppBackend.add(user, "score", score);
        }
        backend.ok(ex, Map.of("score", String.valueOf(score)));
    }
}
