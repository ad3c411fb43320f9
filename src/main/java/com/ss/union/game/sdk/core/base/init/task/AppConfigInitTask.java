/*
 * Loads the app distribution config in two stages. First the copy cached in shared preferences is
 * applied at once, then a fresh copy is requested from the server with device RAM, CPU frequency
 * and device id. A successful response is cached and applied the same way, so the next start has
 * it before its own request returns. finish() is called right after the request is issued, so the
 * step does not wait for the network, and server data may be applied after later steps have
 * already run. Both response outcomes report their status to the init timing stats.
 */
package com.ss.union.game.sdk.core.base.init.task;

import android.text.TextUtils;
import android.util.Log;

import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.net.http.base.request.ApiCallback;
import com.ss.union.game.sdk.common.net.http.base.request.ApiRequest;
import com.ss.union.game.sdk.common.net.http.base.response.ApiResponse;
import com.ss.union.game.sdk.common.util.DeviceUtils;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;
import com.ss.union.game.sdk.common.util.reflect.ReflectException;
import com.ss.union.game.sdk.common.util.reflect.Reflector;
import com.ss.union.game.sdk.common.util.task.InitTask;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.applog.deepconvert.DeepConvertLogger;
import com.ss.union.game.sdk.core.base.config.AdnCheckConfigManager;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;
import com.ss.union.game.sdk.core.base.init.stats.InitTimeStats;

import org.json.JSONObject;

public class AppConfigInitTask extends InitTask {
    private static final String appConfigKey = "key_sp_app_config";

    @Override
    public void execute() {
        // Defaults to an empty string when nothing is cached yet, and parseCachedConfig then
        // returns without doing anything.
        String cached = SharedPreferencesHelper.getInstance().getString(appConfigKey, "");
        parseCachedConfig(cached);
        requestAppConfig(cached);
        finish();
    }

    private void requestAppConfig(final String cached) {
        // These are integer divisions. A reading of 2,400,000 is sent as 2400, and 4,294,967,296
        // from getTotalMemory becomes 4096 after the two divisions by 1024.
        int cpuFrequency = DeviceUtils.getCpuFrequency() / 1000;
        long ramMemory = DeviceUtils.getTotalMemory() / 1024 / 1024;
        ApiClient.newRequest(CoreUrls.URL_DISTRIBUTION_CONFIG)
                .addParam("ram_mem", ramMemory)
                .addParam("cpu_freq", cpuFrequency)
                .param("device_id", AppLogManager.getInstance().getDid())
                .execute(new ApiCallback<JSONObject, ApiRequest>() {
                    @Override
                    public void onSuccess(ApiRequest call, ApiResponse<JSONObject, ApiRequest> response) {
                        super.onSuccess(call, response);
                        // A null response is dropped without any stats report.
                        if (response == null) return;
                        String status = "";
                        if (response.body != null) {
                            JSONObject data = response.body.optJSONObject("data");
                            status = response.body.optString("status");
                            if (data != null) {
                                // The data is stored before it is applied, so an exception thrown
                                // while applying still leaves the new data cached for the next
                                // start.
                                SharedPreferencesHelper.getInstance().putString(appConfigKey, data.toString());
                                applyAppConfig(data);
                            }
                        }
                        // The status is reported even when the body is null, in which case it is
                        // an empty string.
                        InitTimeStats.reportConfigResult(response.request, status);
                    }

                    @Override
                    public void onFailure(ApiRequest call, ApiResponse<JSONObject, ApiRequest> response) {
                        super.onFailure(call, response);
                        if (response == null) return;
                        String status = "";
                        if (response.body != null) {
                            status = response.body.optString("status");
                        }
                        InitTimeStats.reportConfigResult(response.request, status);
                    }
                });
    }

    private void parseCachedConfig(String cached) {
        if (TextUtils.isEmpty(cached)) return;
        try {
            JSONObject data = new JSONObject(cached);
            // Malformed cached JSON is swallowed, so a bad cache cannot stop the network request
            // that execute() issues next.
            applyAppConfig(data);
        } catch (Exception ignored) {

        }
    }

    private void applyAppConfig(JSONObject data) {
        if (data == null) {
            return;
        }
        GameOptionConfig.GameOption.updateGameOption(data);
        AdnCheckConfigManager.parse(data);
        ConfigManager.AdConfig.parse(data);
        // This is read only after ConfigManager.AdConfig.parse has run on the same data. An empty
        // or missing value skips the reflective bidding setup entirely.
        String clientBiddingConfig = ConfigManager.AdConfig.getClientBiddingConfig();
        if (!TextUtils.isEmpty(clientBiddingConfig)) {
            try {
                Reflector.forName("com.ss.union.game.sdk.ad.client_bidding.manager.CBConfigManager")
                        .call("initConfig", clientBiddingConfig);
            } catch (ReflectException e) {
                DeepConvertLogger.log("updateAppConfig() " + Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public String toString() {
        return "AppConfigInit";
    }
}
