// Stand-in for the app's backend: the browse-wall channel, which offers each wall slot's browse plans at the price the slot bids.
package cn.callerio.news.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BrowseHandlers {

    /** A wall slot: its bid, whether it is a single native browse task, and its plans. */
    public static final class Wall {
        final double ecpm;
        final boolean nativeTask;
        final List<String> plans;

        public Wall(double ecpm, boolean nativeTask, List<String> plans) {
            this.ecpm = ecpm;
            this.nativeTask = nativeTask;
            this.plans = plans;
        }
    }

    /** Seconds a plan's page must be browsed. */
    static final int BROWSE_SECONDS = 10;
    /** rid -> wall */
    public static final Map<String, Wall> WALLS = new ConcurrentHashMap<>();

    static {
        WALLS.put("kkz", new Wall(260, false, List.of("p1", "p2")));
        WALLS.put("kkz_native", new Wall(180, true, List.of("n1")));
    }

    public static void register(HttpServer server) {
        server.createContext("/api/browse/config", ex -> {
            String query = ex.getRequestURI().getQuery();
            Wall wall = query == null || !query.startsWith("rid=") ? null : WALLS.get(query.substring(4));
            JsonObject body = new JsonObject();
            body.addProperty("success", wall != null);
            body.addProperty("code", wall != null ? 0 : 404);
            body.addProperty("message", wall != null ? "" : "no browse plans for this slot");
            if (wall != null) {
                String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/browse/";
                JsonObject items = new JsonObject();
                if (wall.nativeTask) {
                    JsonObject task = task(base, wall.plans.get(0));
                    task.addProperty("ecpm", wall.ecpm);
                    items.add("browse_native_config", task);
                } else {
                    JsonArray tasks = new JsonArray();
                    wall.plans.forEach(plan -> tasks.add(task(base, plan)));
                    JsonObject config = new JsonObject();
                    config.addProperty("ecpm", wall.ecpm);
                    config.add("task_list", tasks);
                    items.add("browse_config", config);
                }
                body.add("items", items);
            }
            send(ex, "application/json", body.toString());
        });
        server.createContext("/browse/", ex -> send(ex, "text/html",
                "<html><body>" + ex.getRequestURI().getPath().substring(8) + "</body></html>"));
    }

    private static JsonObject task(String base, String plan) {
        JsonObject task = new JsonObject();
        task.addProperty("plan_id", plan);
        task.addProperty("url", base + plan);
        task.addProperty("duration", BROWSE_SECONDS);
        return task;
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private BrowseHandlers() {
    }
}
