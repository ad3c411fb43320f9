// Stand-in for the ad mediation's backend: serves the mediation config (platforms, positions and their slots) and collects its event reports.
package cn.callerio.news.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobMediaHandlers {

    /** platform key -> platform app id */
    public static final Map<String, String> PLATFORMS = new ConcurrentHashMap<>();
    /** position id -> position config */
    public static final Map<String, JsonObject> POSITIONS = new ConcurrentHashMap<>();
    /** every event the mediation reported, in order */
    public static final List<JsonObject> REPORTS = new CopyOnWriteArrayList<>();

    static {
        PLATFORMS.put("OHY", "ohy_app");
        PLATFORMS.put("KS", "90001");
        PLATFORMS.put("YLH", "1110001");
        putPosition("201", "Waterfall", "KS:Splash:5201:300");
        putPosition("230", "Waterfall", "KS:ListFlow:5230:300:ListFlowMaterial");
        putPosition("234", "Waterfall", "KS:RewardVideo:5234:300");
        putPosition("235", "Waterfall", "KS:RewardVideo:5235:300");
        putPosition("237", "Waterfall", "KS:Interstitial:5237:300");
    }

    /** The app's own ad config (its positions for each ad place), as /api/mob/config serves it by default. */
    public static Map<String, Object> moduleConfig() {
        Map<String, Object> config = new HashMap<>();
        config.put("contrast_data", "rev1");
        config.put("splash_position_id", "201");
        config.put("splash_request_timeout", 3000);
        config.put("article_feed_insert_position_id", "230");
        config.put("article_feed_insert_index", 2);
        config.put("article_feed_insert_interval", 5);
        config.put("article_feed_preload_list", List.of(Map.of("preload_count", 2, "preload_media_type", "ListFlowMedia", "preload_position_id", "230")));
        config.put("dialog_attach_list_flow_position_id", "230");
        config.put("task_center_reward_position_id", "234");
        config.put("small_video_reward_position_id", "235");
        config.put("drama_unlock_mix_position_id", "234");
        config.put("drama_unlock_interstitial_position_id", "237");
        config.put("drama_recommend_interstitial_position_id", "237");
        config.put("newcomer_extra_interstitial_position_id", "237");
        return config;
    }

    /**
     * Adds or replaces a position; each slot is "platform:type:slotId:price[:showType]".
     */
    public static void putPosition(String positionId, String tacticsType, String... slots) {
        JsonObject position = new JsonObject();
        position.addProperty("position_id", positionId);
        position.addProperty("group_id", positionId + "_group");
        position.addProperty("policy_id", positionId + "_policy");
        position.addProperty("tactics_type", tacticsType);
        position.addProperty("bidding_minimum_price", 1);
        JsonArray slotConfigs = new JsonArray();
        for (String slot : slots) {
            String[] parts = slot.split(":");
            JsonObject slotConfig = new JsonObject();
            slotConfig.addProperty("slot_platform", parts[0]);
            slotConfig.addProperty("slot_type", parts[1]);
            slotConfig.addProperty("slot_id", parts[2]);
            slotConfig.addProperty("slot_price", Integer.parseInt(parts[3]));
            slotConfig.addProperty("slot_show_type", parts.length > 4 ? parts[4] : "");
            slotConfig.addProperty("slot_app_id", PLATFORMS.getOrDefault(parts[0], ""));
            slotConfigs.add(slotConfig);
        }
        position.add("slot_configs", slotConfigs);
        POSITIONS.put(positionId, position);
    }

    public static void register(HttpServer server) {
        server.createContext("/mob/config", ex -> {
            String query = ex.getRequestURI().getQuery();
            JsonObject body = new JsonObject();
            JsonArray platforms = new JsonArray();
            PLATFORMS.forEach((key, appId) -> {
                JsonObject platform = new JsonObject();
                platform.addProperty("platform_key", key);
                platform.addProperty("platform_app_id", appId);
                platforms.add(platform);
            });
            body.add("platform_configs", platforms);
            body.add("global_configs", new JsonObject());
            body.addProperty("local_time_interval", System.currentTimeMillis());
            body.addProperty("config_refresh_interval", 300);
            body.addProperty("media_user_id", query != null && query.startsWith("user_id=") ? query.substring(8).split("&")[0] : "");
            JsonArray positions = new JsonArray();
            POSITIONS.values().forEach(positions::add);
            body.add("position_configs", positions);
            send(ex, body.toString());
        });
        server.createContext("/mob/report", ex -> {
            JsonObject event = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            REPORTS.add(event);
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.addProperty("count", REPORTS.size());
            send(ex, body.toString());
        });
    }

    private static void send(HttpExchange ex, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private MobMediaHandlers() {
    }
}
