// Stand-in for the Pangle/CSJ ad SDK with its mediation: no network, ads answer through the registered callbacks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads answer on the main thread with an ad of the asked kind. The mediation console config per code id comes from
 * the system property "csj.mediation.config": {"<codeId>": {"adapter": "<custom adapter class>", "slot_id": "...",
 * "adn_name": "...", "bidding_type": 1, "express": true}}; a code id without an adapter gets the SDK's own ad.
 */
public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TTAdConfig config;
    private static boolean started;

    private static final TTAdManager AD_MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative(context);
        }

        @Override
        public String getSDKVersion() {
            return "6.1.3.5";
        }
    };

    private static final IMediationManager MEDIATION_MANAGER = new IMediationManager() {
        @Override
        public void setPulisherDid(String did) {
            // the real SDK sends it with each ad request; the stand-in sends none
        }

        @Override
        public Map<String, Object> getMediationExtraInfo() {
            return new HashMap<>();
        }
    };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(final Callback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (config == null || TextUtils.isEmpty(config.appId)) {
                    callback.fail(4000, "init the SDK with an app id first");
                    return;
                }
                started = true;
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static IMediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }

    public static void updateAdConfig(TTAdConfig update) {
        if (config != null) {
            config.data = update.data;
        }
    }

    /** The config the SDK runs with, as init and updateAdConfig left it. */
    public static TTAdConfig getConfig() {
        return config;
    }
}
