// Stand-in for the app's backend: the articles of each channel; the pinned ones are answered by /api/article/top.
package cn.callerio.news.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ArticleHandlers {

    /** The channel the home tab lists. */
    public static final String HOME_CATID = "0";
    /** catid -> the channel's articles, newest first */
    public static final Map<String, List<Map<String, Object>>> CHANNELS = new ConcurrentHashMap<>();
    private final AppBackend backend;

    private ArticleHandlers(AppBackend backend) {
        this.backend = backend;
    }

    public static void register(AppBackend backend) {
        ArticleHandlers h = new ArticleHandlers(backend);
        List<Map<String, Object>> home = CHANNELS.computeIfAbsent(HOME_CATID, c -> new CopyOnWriteArrayList<>());
        for (int i = 1; i <= 8; i++) {
            home.add(h.article(String.valueOf(i), "推荐文章" + i, 1700000000L - i * 600L));
        }
        // the first two of the channel are pinned
        synchronized (SvcHandlers.TOP_ARTICLES) {
            SvcHandlers.TOP_ARTICLES.add(home.get(0));
            SvcHandlers.TOP_ARTICLES.add(home.get(1));
        }
        backend.register("/api/article/list", h::articleList);
        backend.register("/html/article/", h::page);
    }

    /** A new article of the channel, with its page on this backend. */
    public Map<String, Object> article(String id, String title, long behotTime) {
        Map<String, Object> article = new ConcurrentHashMap<>();
        article.put("id", id);
        article.put("title", title);
        article.put("behot_time", behotTime);
        article.put("url", backend.baseUrl() + "html/article/" + id + ".html");
        return article;
    }

    /** The channel's articles less the pinned ones, which the app puts on top itself. */
    private void articleList(HttpExchange ex) throws IOException {
        String catid = backend.form(ex).get("catid");
        if (catid == null) {
            backend.fail(ex, 400, "参数错误");
            return;
        }
        Set<Object> pinned = new HashSet<>();
        synchronized (SvcHandlers.TOP_ARTICLES) {
            SvcHandlers.TOP_ARTICLES.forEach(a -> pinned.add(a.get("id")));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> article : CHANNELS.getOrDefault(catid, List.of())) {
            if (!pinned.contains(article.get("id"))) {
                items.add(article);
            }
        }
        backend.ok(ex, items);
    }

    private void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        for (List<Map<String, Object>> channel : CHANNELS.values()) {
            for (Map<String, Object> article : channel) {
                if (id.equals(article.get("id"))) {
                    byte[] bytes = ("<html><body><h1>" + article.get("title") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    ex.sendResponseHeaders(200, bytes.length);
                    ex.getResponseBody().write(bytes);
                    ex.close();
                    return;
                }
            }
        }
        backend.fail(ex, 404, "文章不存在");
    }
}
