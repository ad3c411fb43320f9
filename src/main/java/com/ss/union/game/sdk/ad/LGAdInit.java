/*
 * Starts the ad stack in order: base ad SDK initialization, a download-completed listener, then
 * mediation init unless the service config disables GroMore. When it is disabled, the callback
 * reports success at once so callers go on without mediation. isAdSDkInitFinish and syncDidToAd
 * delegate to MediationAdInitializer.
 */
package com.ss.union.game.sdk.ad;

import com.ss.union.game.sdk.ad.ad_mediation.MediationAdInitializer;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.ad.download.DownloadCompletedListener;
import com.ss.union.game.sdk.ad.init.AdSdkInitializer;
import com.ss.union.game.sdk.common.download.DownloadManager;
import com.ss.union.game.sdk.common.service_config.SdkServiceConfig;
import com.ss.union.game.sdk.core.base.component.AdInitCallback;
import com.ss.union.game.sdk.core.base.config.ConfigManager;

/**
 * 广告的初始化
 */
public final class LGAdInit {
    private LGAdInit() {
    }

    /**
     * On the disabled path adInitListener.success() is called directly, so a null listener would
     * throw there. On the enabled path the listener goes to MediationAdInitializer along with
     * client-bidding and ADN app config from ConfigManager.
     */
    public static void init(String appId, String appName, String mediationAppKey, boolean debug, AdInitCallback adInitListener) {
        AdSdkInitializer.initialize();
        DownloadManager.getInstance().registerDownloadCompletedListener(new DownloadCompletedListener());
        if (!SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled) {
            MediationAdInitializer.init(appId, appName, mediationAppKey, debug, ConfigManager.AdConfig.getClientBiddingConfig(), ConfigManager.AdConfig.getAdnAppsConfig(), adInitListener);
        } else {
            adInitListener.success();
            AdLogger.log("code  = 200007---msg = 线上关闭GroMore");
        }
    }

    public static boolean isAdSDkInitFinish() {
        return MediationAdInitializer.isInitSuccess();
    }

    public static void syncDidToAd(String did) {
        MediationAdInitializer.syncDidToAd(did);
    }
}
