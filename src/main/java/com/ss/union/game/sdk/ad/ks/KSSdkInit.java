/*
 * Initializes the KS ad SDK and exposes whether that has finished. initKsSdk builds the SDK config
 * on the shared pool thread and attaches a controller that answers the SDK's privacy questions
 * from the mediation service's AdPrivacyConfig. It then starts the SDK and applies the
 * personalized-ads choice. The success flag is set on the main thread, so hasInitSuccess stays
 * false until that posted task runs.
 */
package com.ss.union.game.sdk.ad.ks;

import android.content.Context;
import android.location.Location;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.client_bidding.bean.CBAdnConfigBean;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;
import com.ss.union.game.sdk.common.privacy.AdPrivacyConfig;
import com.ss.union.game.sdk.common.privacy.AdLocation;

import java.util.List;

public class KSSdkInit {

    /**
     * Written on the main thread and read from any thread, so volatile keeps those reads current.
     */
    private static volatile boolean initSuccess = false;

    static void initKsSdk(Context context, CBAdnConfigBean bean) {
        logMessage("startInit");
        // Once the flag is set, later calls return without touching the SDK.
        if (initSuccess) {
            return;
        }
        CBThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                SdkConfig.Builder builder = new SdkConfig.Builder();
                builder.appId(bean.adn_app_id);
                builder.appKey(bean.adn_app_key);
                SdkConfig config = builder.build();
                // The controller must be attached to the config before the config is handed to
                // KsAdSDK.init.
                setCustomController(config);
                KsAdSDK.init(context, config);
                KsAdSDK.setPersonalRecommend(bean.isOpenPersonalAds);
                onInitSuccess();
            }
        });
    }


    private static void setCustomController(SdkConfig sdkConfig) {
        if (sdkConfig == null) {
            return;
        }
        // The privacy config is fetched once here, and each controller method then queries that
        // same object whenever the SDK asks.
        final AdPrivacyConfig privacyConfig = LGAdManager.getMediationAdService().getAdPrivacyConfig();
        sdkConfig.ksCustomController = new KsCustomController() {
            @Override
            public boolean canReadLocation() {
                return privacyConfig.isCanUseLocation();
            }

            @Override
            public Location getLocation() {
                // When no location is available, a Location with unset latitude and longitude is
                // returned rather than null.
                Location defaultLocation = new Location("");
                AdLocation location = privacyConfig.getLocation();
                if (location != null) {
                    defaultLocation.setLatitude(location.getLatitude());
                    defaultLocation.setLongitude(location.getLongitude());
                }
                return defaultLocation;
            }

            @Override
            public boolean canUsePhoneState() {
                return privacyConfig.isCanUsePhoneState();
            }

            @Override
            public String getImei() {
                return privacyConfig.getDevImei();
            }

            @Override
            public String[] getImeis() {
                List<String> stringList = privacyConfig.getDevImeis();
                // A null list falls back to the base controller's default answer; otherwise the
                // list is copied into an array of the same size.
                if (stringList != null) {
                    return stringList.toArray(new String[stringList.size()]);
                } else {
                    return super.getImeis();
                }
            }

            @Override
            public String getAndroidId() {
                return privacyConfig.getAndroidId();
            }

            @Override
            public boolean canUseOaid() {
                return privacyConfig.isCanUseOaid();
            }

            @Override
            public String getOaid() {
                return privacyConfig.getDevOaid();
            }

            @Override
            public boolean canUseMacAddress() {
                return privacyConfig.isCanUseMacAddress();
            }

            @Override
            public String getMacAddress() {
                return privacyConfig.getMacAddress();
            }

            @Override
            public boolean canUseNetworkState() {
                // Network-state access is left to the base controller's default rather than the
                // privacy config.
                return super.canUseNetworkState();
            }

            @Override
            public boolean canUseStoragePermission() {
                return privacyConfig.isCanUseWriteExternal();
            }

            @Override
            public boolean canReadInstalledPackages() {
                //false 表示不采集应用列表信息，true 表示采集
                return privacyConfig.appList();
            }

            @Override
            public List<String> getInstalledPackages() {
                //定向的应用列表，返回包名信息
                return privacyConfig.getAppList();
            }
        };

    }

    private static void onInitSuccess() {
        // Posting to the main thread means the flag flips only after main-thread work queued ahead
        // of it; the log line and the flag set run together there.
        CBThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                logMessage("init success");
                initSuccess = true;
            }
        });
    }

    public static boolean hasInitSuccess() {
        // Every query also writes a log line.
        logMessage("hasInitSuccess = " + initSuccess);
        return initSuccess;
    }

    private static void logMessage(String msg) {
        KSAdLog.log("KSInit", "", msg);
    }
}
