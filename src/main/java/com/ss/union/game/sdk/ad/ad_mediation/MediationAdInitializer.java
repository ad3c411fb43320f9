/*
 * Starts the mediation ad SDK. It stores the app id, loads the config and bidding settings, and
 * loads the OAID. It then builds a TTAdConfig whose custom controller answers privacy questions
 * from the ad privacy config, and calls TTAdSdk.init and start. However start ends (success,
 * failure, or an exception during setup), it marks adInitSuccess and runs each queued
 * MediationInitListener, so loads waiting on the SDK go on either way. The OAID lives in a static
 * field that is fed from shared preferences and from the app log listener, and the controller
 * reads it on demand.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.ss.android.download.api.config.IDownloadCustomChecker;
import com.ss.android.downloadlib.TTDownloader;
import com.ss.union.game.sdk.ad.ad_mediation.config.LGMediationAdConfigManager;
import com.ss.union.game.sdk.ad.ad_mediation.impl.LGMediationAdServiceImpl;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.ad.client_bidding.manager.CBConfigManager;
import com.ss.union.game.sdk.common.privacy.AdLocation;
import com.ss.union.game.sdk.common.privacy.AdPrivacyConfig;
import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;
import com.ss.union.game.sdk.common.util.ValueUtils;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.applog.AppLogOaidListener;
import com.ss.union.game.sdk.core.base.component.AdInitCallback;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;
import com.ss.union.game.sdk.core.base.init.provider.SDKInitController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediationAdInitializer {
    /**
     * Set from the first argument of init before anything else runs.
     */
    public static String appId;



    private MediationAdInitializer() {}


    private static final String OAID_SP_KEY = "KEY_SP_OAID";
    /**
     * Despite the name, this becomes true once start has ended in any way: success, failure, or an
     * exception during setup. Nothing here sets it back to false.
     */
    private static boolean adInitSuccess = false;
    /**
     * Starts empty. It is filled by initOaid from shared preferences and later by the app log OAID
     * callback, and the controller's getDevOaid returns it on each call.
     */
    private static String devOaid = "";
    /**
     * Loads waiting for the start. They run once it ends, by success or failure; see
     * handleInitListener.
     */
    private static final List<MediationInitListener> initListeners = new ArrayList<>();

    public static void init(String adAppId, String adAppName, final String did,
                            boolean isOpenAdLog, String ohayooAdSwitchConfig, String adnAppsConfig, final AdInitCallback initCallback
    ) {

        MediationAdInitializer.appId = adAppId;

        // The config and bidding settings are loaded before the builder below reads data,
        // keywords, the did and flags from the config manager.
        LGMediationAdConfigManager.init();
        CBConfigManager.initAdnAppsConfig(adnAppsConfig);

        CBConfigManager.initConfig(ohayooAdSwitchConfig);
        CBConfigManager.initADN();

        // A failure while setting up the OAID is only logged, so the ad SDK still starts without a
        // stored OAID.
        try {
            initOaid();
        } catch (Throwable throwable) {
            AdLogger.log("initTTAdSDK  initOaId," + throwable.getMessage());
        }

        try {
            TTDownloader.inst(AppContextProvider.getContext()).getDownloadConfigure()
                    .setDownloadCustomChecker(new IDownloadCustomChecker() {
                        @Override
                        public boolean isOpenUpgradeChecker() {
                            return true;
                        }
                    });
            Map<String, Object> map = new HashMap<>();
            // Passes the distribution flag to the mediation layer as local extra data under the
            // key eefo.
            map.put("eefo", GameOptionConfig.GameOption.OtherConfig.isDistribution());
            TTAdConfig.Builder ttAdConfig = new TTAdConfig
                    .Builder()
                    .appId(adAppId)
                    .appName(adAppName)
                    .debug(isOpenAdLog)
                    .useMediation(true)
                    .customController(buildCustomController())
                    .data(LGMediationAdConfigManager.getData())
                    .setMediationConfig(new MediationConfig.Builder()
                            .setPublisherDid(did)
                            .setLocalExtra(map)
                            .setOpenAdnTest(isOpenAdLog)
                            .setMediationConfigUserInfoForSegment(LGMediationAdConfigManager.getMediationConfigUserInfoForSegment())
                            .build());
            ttAdConfig.paid(LGMediationAdConfigManager.isPaid())
                    .allowShowNotify(LGMediationAdConfigManager.allowShowNotify())
                    .useTextureView(LGMediationAdConfigManager.useTextureView());
            // Keywords are set only when non-empty, and download network types only when the array
            // is non-null and has at least one entry. Otherwise the builder keeps its defaults.
            if (!ValueUtils.isEmpty(LGMediationAdConfigManager.getKeywords())) {
                ttAdConfig.keywords(LGMediationAdConfigManager.getKeywords());
            }
            if (LGMediationAdConfigManager.getDirectDownloadNetworkType() != null
                    && LGMediationAdConfigManager.getDirectDownloadNetworkType().length > 0) {
                ttAdConfig.directDownloadNetworkType(LGMediationAdConfigManager.getDirectDownloadNetworkType());
            }
            // init receives the finished config before start is called. The log line after start
            // marks only that both calls returned, not that start succeeded.
            TTAdSdk.init(AppContextProvider.getContext(), ttAdConfig.build());
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    AdLogger.log("Ad init success");
                    adInitSuccess = true;
                    // If init got no did but the config manager now has one, that did is pushed to
                    // the mediation manager as the publisher did. A null manager skips this step.
                    if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(LGMediationAdConfigManager.getDid())) {
                        IMediationManager iMediationManager = TTAdSdk.getMediationManager();
                        if (iMediationManager != null) {
                            iMediationManager.setPulisherDid(LGMediationAdConfigManager.getDid());
                        }
                    }
                    // A copy is iterated because a listener may remove itself through
                    // handleInitListener inside onInit, which would otherwise break the loop with
                    // a ConcurrentModificationException. Listeners are not cleared here.
                    for (MediationInitListener listener : new ArrayList<>(initListeners)) {
                        listener.onInit();
                    }
                    initCallback.success();
                }
                @Override
                public void fail(int i, String s) {
                    AdLogger.log("Ad init fail code = " + i + "msg = " + s);
                    adInitSuccess = true;//初始化失败也需要走流程回调
                    // Reports failure to the global init callback with code 4 before the waiting
                    // listeners and this init's own callback run.
                    SDKInitController.getInitCallback().onInitFailed(4, "\u53c2\u6570\u9519\u8bef");
                    // Waiting loads go on and hear the SDK's refusal.
                    for (MediationInitListener listener : new ArrayList<>(initListeners)) {
                        listener.onInit();
                    }
                    initCallback.fail(i, s);
                }
            });
            AdLogger.log("initUnionAdSdkDone() -- done");
        } catch (Exception e) {
            AdLogger.log("initUnifyADSDKDone() exception:" + Log.getStackTraceString(e));
            // Ends the same way as the start callbacks: mark the start as ended, release the
            // waiting listeners, then report code -1 with the exception message.
            adInitSuccess = true;
            for (MediationInitListener listener : new ArrayList<>(initListeners)) {
                listener.onInit();
            }
            initCallback.fail(-1, e.getMessage());
        }
    }

    /**
     * Builds the controller that the ad SDK queries for permissions and device data. The privacy
     * config object is fetched once here, and each answer calls its getter at query time. The OAID
     * is the exception: it comes from devOaid.
     */
    private static TTCustomController buildCustomController() {
        final AdPrivacyConfig privacyConfig = LGMediationAdServiceImpl.getInstance().getAdPrivacyConfig();
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return privacyConfig.isCanUseLocation();
            }

            @Override
            public LocationProvider getTTLocation() {
                // With no location set, this falls back to TTCustomController's default provider.
                AdLocation location = privacyConfig.getLocation();
                if (location != null) {
                    return new TTLocation(location.getLatitude(), location.getLongitude());
                }
                return super.getTTLocation();
            }

            @Override
            public boolean alist() {
                return privacyConfig.appList();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return privacyConfig.isCanUsePhoneState();
            }

            @Override
            public String getDevImei() {
                return privacyConfig.getDevImei();
            }

            @Override
            public boolean isCanUseWifiState() {
                return privacyConfig.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return privacyConfig.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return privacyConfig.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return devOaid;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return privacyConfig.isCanUseAndroidId();
            }

            @Override
            public IMediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public List<String> getCustomAppList() {
                        return privacyConfig.getAppList();
                    }

                    @Override
                    public List<String> getCustomDevImeis() {
                        return privacyConfig.getDevImeis();
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return privacyConfig.isCanUseOaid();
                    }

                    // Limits personal ads only when the stored status is exactly "0". A status of
                    // "1" or the initial "" gives false, and so does a null status, because equals
                    // is called on the literal.
                    @Override
                    public boolean isLimitPersonalAds() {
                        //默认false,允许个性化;
                        return "0".equals(LGMediationAdConfigManager.getPersonalizedAdsStatus());
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return privacyConfig.isProgrammaticRecommend();
                    }
                };
            }

            @Override
            public String getAndroidId() {
                return privacyConfig.getAndroidId();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }
        };
    }

    /**
     * True once start has ended, whatever the outcome, so callers cannot tell success from failure
     * here.
     */
    public static boolean isInitSuccess() {
        return adInitSuccess;
    }

    /**
     * Stores the did in the config manager first, so the custom data that is read and pushed to
     * the ad SDK next is taken after the new did is saved. The did is then passed to the mediation
     * SDK.
     */
    public static void syncDidToAd(String did) {
        AdLogger.log("syncDidToAd to M-SDK");
        LGMediationAdConfigManager.syncDid(did);
        LGMediationAdConfigManager.updateCustomDataToTTAd(LGMediationAdConfigManager.getData());
        LGMediationAdConfigManager.updateDidToMSdk(did);
    }

    private static void initOaid() {
        // Seeds devOaid from the value stored by an earlier run, so the controller has an OAID
        // before the app log delivers one.
        devOaid = SharedPreferencesHelper.getInstance().getString(OAID_SP_KEY);
        if (!TextUtils.isEmpty(devOaid)) {
            LGMediationAdServiceImpl.getInstance().updateAdPrivacyConfigOaid(devOaid);
        }
        AppLogManager.getInstance().registerOaidListener(new AppLogOaidListener() {
            @Override
            public void onOaidLoaded(String oaid) {
                devOaid = oaid;
                AdPrivacyConfig adPrivacyConfig = LGMediationAdServiceImpl.getInstance().getAdPrivacyConfig();
                // A newly loaded OAID replaces the privacy config's OAID only when that value is
                // still empty, so an OAID already in the config wins. devOaid itself and the
                // stored value are always replaced.
                if (!TextUtils.isEmpty(devOaid) && TextUtils.isEmpty(adPrivacyConfig.getDevOaid())) {
                    LGMediationAdServiceImpl.getInstance().updateAdPrivacyConfigOaid(devOaid);
                }
                SharedPreferencesHelper.getInstance().putString(OAID_SP_KEY, devOaid);
            }
        });
    }

    /**
     * The first call queues the listener, or runs it at once if the start is already over; the
     * listener's own call from onInit takes it off the queue.
     */
    public static void handleInitListener(MediationInitListener listener) {
        // Whether the listener is already in the list decides the branch. If its onInit does not
        // call back here, the listener stays queued, and the next call only removes it without
        // running it.
        if (initListeners.remove(listener)) {
            return;
        }
        initListeners.add(listener);
        if (adInitSuccess) {
            listener.onInit();
        }
    }

    /**
     * Adds without checking adInitSuccess or duplicates, so a listener added after start has ended
     * is not run by this class.
     */
    public static void addInitListener(MediationInitListener listener) {
        initListeners.add(listener);
    }

    /**
     * Removes one occurrence. A listener that is not in the list is ignored.
     */
    public static void removeInitListener(MediationInitListener listener) {
        initListeners.remove(listener);
    }
}
