// Stand-in for the Kuaishou ad SDK entry point (com.kwad.sdk.api.KsAdSDK).
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    /** Price of every ad this stand-in loads. */
    public static int ecpm = 100;
    private static KsLoadManager loadManager;

    /**
     * init never reports onFail here, and config settings other than the callback are ignored.
     */
    public static void init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager();
        if (config.initCallback != null) {
            post(config.initCallback::onSuccess);
        }
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enable) {
    }

    public static void setProgrammaticRecommend(boolean enable) {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
