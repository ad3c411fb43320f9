package com.ss.union.game.sdk.common.net;

import com.ss.union.game.sdk.common.net.http.base.request.ApiRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entry to the SDK's backend: common params sent with every request, and request builders.
 * Relative urls resolve against the system property lg.sdk.base_url.
 */
public final class ApiClient {
    private static final Map<String, String> commonParams = new LinkedHashMap<>();

    public static synchronized void addParam(String key, String value) {
        commonParams.put(key, value == null ? "" : value);
    }

    public static synchronized Map<String, String> commonParams() {
        return new LinkedHashMap<>(commonParams);
    }

    private static String baseUrl() {
        return System.getProperty("lg.sdk.base_url", "http://127.0.0.1:8080");
    }

    public static ApiRequest newRequest(String url) {
        return new ApiRequest(url.startsWith("http") ? url : baseUrl() + url);
    }
}
