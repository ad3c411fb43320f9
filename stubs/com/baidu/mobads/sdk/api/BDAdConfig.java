// Stand-in for the Baidu Mobads SDK init config.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BDAdConfig {
    /** Price (as the eCPM level string's value) of every ad this stand-in loads. */
    public static int ecpm = 100;

    public void init() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        public Builder setAppsid(String appId) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
