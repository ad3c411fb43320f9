// Stand-in for the game SDK's backend (remote config and real-name): answers from the request and its in-memory records.
package com.ss.union.game.sdk.backend;

import com.ss.union.game.sdk.core.base.constant.CoreUrls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LGSdkBackend {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";
    /** Adult flag of the identity verified on each device. */
    private static final Map<String, Boolean> deviceAdult = new ConcurrentHashMap<>();
    /** "app_id/device_id" pairs whose real name is done. */
    private static final Set<String> appDevices = ConcurrentHashMap.newKeySet();

    /** Starts a server of its own on 127.0.0.1 at a free port. */
    public static HttpServer start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        register(server);
        server.start();
        return server;
    }

    private static void register(HttpServer server) {
        server.createContext(CoreUrls.URL_DISTRIBUTION_CONFIG, ex -> answer(ex, LGSdkBackend::config));
        server.createContext(CoreUrls.RealName.URL_CHECK_DEVICE_REAL_NAME, ex -> answer(ex, LGSdkBackend::check));
        server.createContext(CoreUrls.RealName.URL_DEVICE_REAL_NAME, ex -> answer(ex, p -> verify(p, true)));
        server.createContext(CoreUrls.RealName.URL_IDENTIFY_VALIDATE, ex -> answer(ex, p -> verify(p, false)));
        server.createContext(CoreUrls.RealName.URL_LINK_DEVICE_REAL_NAME, ex -> answer(ex, LGSdkBackend::link));
        server.createContext(CoreUrls.RealName.URL_CLEAR_REAL_NAME, ex -> answer(ex, LGSdkBackend::clear));
    }

    private interface Handler {
        JSONObject handle(Map<String, String> params) throws Exception;
    }

    private static JSONObject config(Map<String, String> p) throws Exception {
        if (p.getOrDefault("device_id", "").isEmpty()) {
            return error(1001, "device_id is required");
        }
        // The H5 links point back to this local server through the request's Host header, not to
        // the real service's pages.
        String h5 = "http://" + p.get("_host") + "/game_sdk/h5/";
        String appId = p.getOrDefault("app_id", "");
        // Every app and device gets the same fixed switches and empty ad lists here, where the
        // real service serves each app's own configuration.
        JSONObject data = new JSONObject()
                .put("OtherConfig", new JSONObject().put("enable_catch", false).put("enable_adn_detect", true)
                        .put("enable_skip_coupon", false).put("is_distribution", true))
                .put("identify_config", new JSONObject()
                        .put("identify_validate_protocol_h5_url", h5 + "identify_protocol?app_id=" + appId)
                        .put("identify_validate_info_h5_url", h5 + "identify_info?app_id=" + appId))
                .put("ad_config", new JSONObject().put("adn_apps", new JSONArray()).put("bidding_conf", new JSONObject()));
        return ok(data).put("status", "success");
    }

    private static JSONObject check(Map<String, String> p) throws Exception {
        String device = p.getOrDefault("device_id", "");
        boolean done = appDevices.contains(p.getOrDefault("app_id", "") + "/" + device);
        return ok(new JSONObject().put("is_identify_validated", done).put("is_adult", done && deviceAdult.get(device)));
    }

    private static JSONObject verify(Map<String, String> p, boolean save) throws Exception {
        String name = p.getOrDefault("identify_name", "");
        String code = p.getOrDefault("identify_code", "").toUpperCase();
        if (!name.matches("[\\p{IsHan}·]{2,20}")) {
            return error(40002, "姓名格式错误");
        }
        LocalDate birth = birthDate(code);
        if (birth == null) {
            return error(40001, "身份证号码格式错误");
        }
        // Only the presence of token and timestamp is checked here, whereas the real service
        // checks the request's signature.
        if (save && (p.getOrDefault("token", "").isEmpty() || p.getOrDefault("timestamp", "").isEmpty())) {
            return error(40003, "请求签名缺失");
        }
        // Only the id number's format, check digit and birth date decide the answer here, while
        // the real service also matches the name against the identity on record.
        boolean adult = Period.between(birth, LocalDate.now()).getYears() >= 18;
        if (save) {
            String device = p.getOrDefault("device_id", "");
            // Records live only in this process's memory and start empty on each run, so a real
            // name done in an earlier run is forgotten, unlike the real backend, which keeps them.
            deviceAdult.put(device, adult);
            appDevices.add(p.getOrDefault("app_id", "") + "/" + device);
        }
        return ok(new JSONObject().put("has_identify_validated", true).put("is_adult", adult));
    }

    private static JSONObject link(Map<String, String> p) throws Exception {
        String device = p.getOrDefault("device_id", "");
        Boolean adult = deviceAdult.get(device);
        if (adult == null) {
            return error(40004, "该设备暂无可关联的实名信息");
        }
        appDevices.add(p.getOrDefault("app_id", "") + "/" + device);
        return ok(new JSONObject().put("has_identify_validated", true).put("is_adult", adult));
    }

    private static JSONObject clear(Map<String, String> p) throws Exception {
        appDevices.remove(p.getOrDefault("app_id", "") + "/" + p.getOrDefault("device_id", ""));
        return ok(new JSONObject());
    }

    /** The birth date of a well-formed 18-digit id number (check digit included), else null. */
    private static LocalDate birthDate(String code) {
        if (!code.matches("\\d{17}[\\dX]")) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (code.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        if (ID_CHECK_CODES.charAt(sum % 11) != code.charAt(17)) {
            return null;
        }
        try {
            LocalDate birth = LocalDate.parse(code.substring(6, 14),
                    DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
            return birth.isAfter(LocalDate.now()) ? null : birth;
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject ok(JSONObject data) throws Exception {
        return new JSONObject().put("code", 0).put("message", "success").put("data", data);
    }

    private static JSONObject error(int code, String message) throws Exception {
        return new JSONObject().put("code", code).put("message", message);
    }

    private static void answer(HttpExchange exchange, Handler handler) {
        try (HttpExchange ex = exchange) {
            byte[] out;
            int status = 200;
            try {
                out = handler.handle(params(ex)).toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 500;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
        }
    }

    /** Query and form-body params together. */
    private static Map<String, String> params(HttpExchange ex) throws Exception {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        params.put("_host", ex.getRequestHeaders().getFirst("Host"));
        String query = ex.getRequestURI().getRawQuery();
        for (String text : new String[]{query, body}) {
            if (text == null || text.isEmpty()) continue;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }
}
