/*
 * Sends fire-and-forget ad events. Each public method names an api; report builds the JSON body
 * with UrlBuilder.requestBody, adds the ad's name and posts it asynchronously to
 * UrlBuilder.getMonitorUrl on one shared OkHttpClient. Any failure only reaches the debug log, and
 * responses are closed unread.
 */
package com.obdedex.ad;

import com.drabevia.sdk.mduisdk.c.UrlBuilder;
import com.obdedex.utils.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Reports ad events to the ad platform's monitor endpoint; answers are ignored.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    /**
     * One client for every report, so OkHttp can reuse its connection pool and dispatcher threads
     * instead of making new ones per event.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static AdManager getInstance() {
        return instance;
    }

    // The user reached a third-party page from the ad.
    public void reportJump(AdInfo info) {
        report("jump", info);
    }

    public void reportLoaded(AdInfo info) {
        report("loaded", info);
    }

    private void report(String api, AdInfo info) {
        try {
            JSONObject body = UrlBuilder.requestBody(api);
            // With a null info the value is null, and org.json's put removes the key for a null
            // value, so the body then has no "name" field at all.
            body.put("name", info == null ? null : info.getName());
            Request request = new Request.Builder().url(UrlBuilder.getMonitorUrl())
                    .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.debug("AdManager", api + " report failed: " + e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Closing returns the connection to the pool; the body is never read.
                    response.close();
                }
            });
        } catch (Exception e) {
            // Catches JSON errors and request-building errors such as a bad URL, so a report never
            // throws into its caller.
            Logger.debug("AdManager", api + " report failed: " + e);
        }
    }
}
