/*
 * Provides one process-wide object that loads native, interstitial full-screen, reward video,
 * banner and splash ads through the ad SDK, and keeps the privacy and personalization settings.
 * Each load method builds an AdSlot from its DTO through AdUtil and reports -203 at once if no
 * slot comes back. Otherwise it injects local download settings when the global switch is off,
 * creates a TTAdNative for the activity, and wraps each SDK result in this package's ad types
 * together with the same DTO. SDK callbacks are posted to the UI thread before they reach the
 * caller's listener, except the banner load result, which is passed on directly. Personalization
 * state lives in LGMediationAdConfigManager, while the location switch and the privacy config are
 * held in fields of the single instance.
 */
package com.ss.union.game.sdk.ad.ad_mediation.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.downloadlib.TTDownloader;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.config.LGMediationAdConfigManager;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.ad.ad_mediation.util.AdUtil;
import com.ss.union.game.sdk.common.privacy.AdLocation;
import com.ss.union.game.sdk.common.privacy.AdPrivacyConfig;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.common.util.log.SdkLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告服务实现类
 */
public final class LGMediationAdServiceImpl implements LGMediationAdService {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-constructed instance.
     */
    private static volatile LGMediationAdServiceImpl mInstance;

    /**
     * Only stored and read back through the location-permission setter and getter; nothing else in
     * this class consults it.
     */
    private boolean isAllowPermission = false;
    /**
     * Notification limits for resuming downloads, embedded as a JSON text string under
     * download_notification_config, so it is stored as a string value and not as a nested object.
     */
    private final static String sDownloadNotificationConfig = "{\"min_resume_failed_interval_time\":10000,\"min_resume_uninstall_interval_time\":10000,\"max_resume_failed_notification_show_count\":3,\"max_resume_uninstall_notification_show_count\":3}";

    private LGMediationAdServiceImpl() {
    }

    /**
     * The first check skips locking once the instance exists, and the second check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static LGMediationAdServiceImpl getInstance() {
        if (mInstance == null) {
            synchronized (LGMediationAdServiceImpl.class) {
                if (mInstance == null) {
                    mInstance = new LGMediationAdServiceImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置个性化广告开关是否打开
     */
    @Override
    public void configPersonalAdsSwitchIsOn(boolean isOn) {
        // A switch that is on maps to "1" and off maps to "0", the inverse of
        // blockPersonalizedAds; the merged config data is then pushed to the ad SDK so the change
        // takes effect.
        LGMediationAdConfigManager.syncPersonalizedAds(isOn ? "1" : "0");
        LGMediationAdConfigManager.updateCustomDataToTTAd(LGMediationAdConfigManager.getData());
    }

    /**
     * 屏蔽个性化广告
     */
    @Override
    public void blockPersonalizedAds(boolean isBlock) {
        // Blocking maps to "0" and unblocking to "1", so blockPersonalizedAds(true) stores the
        // same value as configPersonalAdsSwitchIsOn(false).
        LGMediationAdConfigManager.syncPersonalizedAds(isBlock ? "0" : "1");
        LGMediationAdConfigManager.updateCustomDataToTTAd(LGMediationAdConfigManager.getData());
    }

    /**
     * 查询个性化广告开关状态
     */
    @Override
    public String personalizedAdsStatus() {
        return LGMediationAdConfigManager.getPersonalizedAdsStatus();
    }

    /**
     * 设置定位权限开关
     */
    @Override
    public void setLocationPermissionSwitch(boolean isAllowPermission) {
        this.isAllowPermission = isAllowPermission;
    }

    /**
     * 查询定位权限开关
     *
     * @return true--开启  false--关闭
     */
    @Override
    public boolean getLocationPermissionSwitch() {
        return isAllowPermission;
    }

    /**
     * Starts null; it is filled either by setAdPrivacyConfig or lazily by getAdPrivacyConfig with
     * a default.
     */
    private AdPrivacyConfig adPrivacyConfig;

    /**
     * 设置广告隐私配置，传入null时忽略
     */
    @Override
    public void setAdPrivacyConfig(AdPrivacyConfig privacyConfig) {
        // Because null is ignored, a config that has been set can be replaced but never cleared
        // back to null through this method.
        if (null != privacyConfig) {
            this.adPrivacyConfig = privacyConfig;
        }
    }

    /**
     * 获取广告隐私配置，未设置时创建默认配置
     */
    @Override
    public AdPrivacyConfig getAdPrivacyConfig() {
        // Created only on first read when nothing was set. Every override below just returns the
        // super value, so the default behaves exactly like the base AdPrivacyConfig.
        if (null == adPrivacyConfig) {
            adPrivacyConfig = new AdPrivacyConfig() {
                @Override
                public boolean isCanUseMacAddress() {
                    return super.isCanUseMacAddress();
                }

                @Override
                public boolean isCanUseLocation() {
                    return super.isCanUseLocation();
                }

                @Override
                public List<String> getAppList() {
                    return super.getAppList();
                }

                @Override
                public String getAndroidId() {
                    return super.getAndroidId();
                }

                @Override
                public String getDevImei() {
                    return super.getDevImei();
                }

                @Override
                public List<String> getDevImeis() {
                    return super.getDevImeis();
                }

                @Override
                public String getDevOaid() {
                    return super.getDevOaid();
                }

                @Override
                public String getMacAddress() {
                    return super.getMacAddress();
                }

                @Override
                public boolean isCanUseWriteExternal() {
                    return super.isCanUseWriteExternal();
                }

                @Override
                public boolean isCanUseWifiState() {
                    return super.isCanUseWifiState();
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return super.isCanUsePhoneState();
                }

                @Override
                public boolean isCanUseOaid() {
                    return super.isCanUseOaid();
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return super.isCanUseAndroidId();
                }

                @Override
                public boolean isProgrammaticRecommend() {
                    return super.isProgrammaticRecommend();
                }

                @Override
                public AdLocation getLocation() {
                    return super.getLocation();
                }

                @Override
                public boolean isLimitPersonalAds() {
                    return super.isLimitPersonalAds();
                }

                @Override
                public boolean appList() {
                    return super.appList();
                }
            };
        }
        return adPrivacyConfig;
    }

    @Override
    public void updateAdPrivacyConfigOaid(String oaid) {
        // Does not create the default config. If neither setAdPrivacyConfig nor getAdPrivacyConfig
        // has run yet, the OAID is dropped.
        if (null == adPrivacyConfig) {
            return;
        }
        // An empty or null OAID leaves any previously stored value in place.
        if (TextUtils.isEmpty(oaid)) {
            return;
        }
        adPrivacyConfig.setDevOaid(oaid);
    }

    @Override
    public String getSDKVersion() {
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    // 下载设置中未开启取消暂停优化时，注入本地下载配置
    private void setDownloadSettingIfNeed() {
        // A missing key reads as -1, so the local settings are injected unless the global settings
        // explicitly hold 1.
        if (GlobalInfo.getDownloadSettings().optInt("cancel_pause_optimise_switch", -1) != 1) {
            // Called before every ad load, so the settings provider may be set again each time the
            // switch is still off.
            TTDownloader.inst(AppContextProvider.getContext()).getDownloadConfigure().setDownloadSettings(new DownloadSettings() {
                @Override
                public JSONObject get() {
                    // Builds a new JSONObject on each get() call, so callers never share one
                    // mutable settings object.
                    return getConfigJson();
                }
            });
        }
    }

    private JSONObject getConfigJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Turns on the cancel and pause optimisation with its retain rules, for example a size
            // value of 100 and a download-percent value of 50, and sets a 10000 minimum interval
            // before installing again.
            jsonObject.put("download_notification_config", sDownloadNotificationConfig);
            jsonObject.put("hook", 1);
            jsonObject.put("check_hijack", 1);
            jsonObject.put("need_backup", 1);
            jsonObject.put("is_enable_start_install_again", 0);
            jsonObject.put("next_install_min_interval", 10000);
            jsonObject.put("cancel_pause_optimise_button_do_delete", 1);
            jsonObject.put("cancel_pause_optimise_new_button_text", "取消");
            jsonObject.put("cancel_pause_optimise_switch", 1);
            jsonObject.put("cancel_pause_optimise_show_dialog_count", 2);
            jsonObject.put("cancel_pause_optimise_wifi_retain_switch", 1);
            jsonObject.put("cancel_pause_optimise_apk_retain_switch", 1);
            jsonObject.put("cancel_pause_optimise_apk_size", 100);
            jsonObject.put("cancel_pause_optimise_download_percent_retain_switch", 1);
            jsonObject.put("cancel_pause_optimise_download_percent_value", 50);
        } catch (JSONException e) {
            // On a JSONException the keys added before the failure stay in the returned object, so
            // the result can be partial but is never null.
            SdkLogger.log("LGOptAdBase", "JSONException:" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * 加载原生广告
     */
    @Override
    public void loadNativeAd(final Activity activity,
                             final LGMediationAdNativeAdDTO dto,
                             final MediationNativeAdListener listener) {
        AdLogger.log("loadNativeAd() Start");
        // A null slot means the DTO could not be turned into a request. That check applies to
        // every load method in this class.
        AdSlot adSlot = AdUtil.buildNativeAdSlot(dto);
        if (null == adSlot) {
            AdLogger.log("adSlot is null...");
            // This error is delivered synchronously on the calling thread, unlike SDK errors,
            // which are posted to the UI thread.
            listener.onError(-203, "参数错误");
            return;
        }
        // Download settings are applied before the SDK load starts, so any download the ad
        // triggers sees them.
        setDownloadSettingIfNeed();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(final int errCode, final String errMsg) {
                AdLogger.log("loadNativeAd() fail  errCode: " + errCode + ", errMsg: " + errMsg);
                // SDK callbacks may arrive off the main thread, so they are re-posted to the UI
                // thread before reaching the listener.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(errCode, errMsg);
                    }
                });
            }

            @Override
            public void onFeedAdLoad(final List<TTFeedAd> ads) {
                AdLogger.log("loadNativeAd() AdLoaded");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<LGMediationAdNativeAd> list = new ArrayList<>();
                        // A null or empty result is still reported as a successful load, with an
                        // empty list, and not as an error.
                        if (null != ads && ads.size() > 0) {
                            AdLogger.log("feed load success");
                            for (TTFeedAd feedAd : ads) {
                                // Each feed ad is wrapped with the same DTO, so two feed ads
                                // produce two wrappers sharing one DTO.
                                list.add(new TtFeedNativeAd(feedAd, dto));
                            }
                        } else {
                            AdLogger.log("feed load success, but list is null or empty");
                        }
                        listener.onNativeAdLoad(list);
                    }
                });
            }
        });
    }

    /**
     * 加载插屏广告
     */
    @Override
    public void loadInterstitialFullAd(final Activity activity,
                                       final LGMediationAdInterstitialFullAdDTO dto,
                                       final MediationInterstitialFullAdListener listener) {
        AdLogger.log("loadInterstitialFullAd() Start");
        AdSlot adSlot = AdUtil.buildInterstitialFullAdSlot(dto);
        if (null == adSlot) {
            AdLogger.log("adSlot is null...");
            listener.onError(-203, "参数错误");
            return;
        }
        setDownloadSettingIfNeed();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadFullScreenVideoAd(adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(final int errCode, final String errMsg) {
                        AdLogger.log("onInterstitialFullLoadFail() fail errCode: " + errCode + ", errMsg: " + errMsg);
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(errCode, errMsg);
                            }
                        });
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                        AdLogger.log("onInterstitialFullAdLoad() AdLoaded");
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Loaded and cached callbacks each create a new
                                // InterstitialFullAdImpl, so the listener gets two distinct
                                // wrapper objects around the same SDK ad.
                                listener.onInterstitialFullAdLoad(new InterstitialFullAdImpl(ad, dto));
                            }
                        });
                    }

                    // The no-argument cached callback only logs; the overload that receives the ad
                    // is the one forwarded to the listener.
                    @Override
                    @Deprecated
                    public void onFullScreenVideoCached() {
                        AdLogger.log("InterstitialFull onFullScreenVideoCached");
                    }

                    @Override
                    public void onFullScreenVideoCached(final TTFullScreenVideoAd ad) {
                        AdLogger.log("onInterstitialFullCached() Cached");
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onInterstitialFullCached(new InterstitialFullAdImpl(ad, dto));
                            }
                        });
                    }
                });
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void loadRewardAd(final Activity activity,
                             final LGMediationAdRewardVideoAdDTO dto,
                             final MediationRewardVideoAdListener listener) {
        AdLogger.log("loadRewardAd() Start");
        AdSlot adSlot = AdUtil.buildRewardVideoAdSlot(dto);
        if (null == adSlot) {
            AdLogger.log("adSlot is null...");
            listener.onError(-203, "参数错误");
            return;
        }
        setDownloadSettingIfNeed();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(final int errCode, final String errMsg) {
                AdLogger.log("loadRewardAd() fail errCode: " + errCode + ", errMsg: " + errMsg);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(errCode, errMsg);
                    }
                });
            }

            // Left empty; caching is reported only through the overload that receives the ad.
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                AdLogger.log("loadRewardAd() AdLoaded");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // As with interstitials, load and cached each pass a new wrapper around
                        // the same SDK ad.
                        listener.onRewardVideoAdLoad(new TtRewardVideoAdWrapper(ad, dto));
                    }
                });
            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ad) {
                AdLogger.log("loadRewardAd() Cached");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRewardVideoCached(new TtRewardVideoAdWrapper(ad, dto));
                    }
                });
            }

        });
    }

    /**
     * 加载Banner广告
     */
    @Override
    public void loadBannerAd(final Activity activity,
                             final LGMediationAdNativeBannerAdDTO dto,
                             final MediationBannerAdListener listener) {
        AdLogger.log("loadBannerAd() Start");
        AdSlot adSlot = AdUtil.buildBannerVideoAdSlot(dto);
        if (null == adSlot) {
            AdLogger.log("adSlot is null...");
            listener.onError(-203, "参数错误");
            return;
        }
        setDownloadSettingIfNeed();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(final int errCode, final String errMsg) {
                AdLogger.log("loadBannerAd() fail errCode: " + errCode + ", errMsg: " + errMsg);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(errCode, errMsg);
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Unlike the other load results, this one calls the listener directly on the SDK
                // callback thread without posting to the UI thread.
                if (null != list && list.size() > 0) {
                    AdLogger.log("banner load success");
                    // Only the first express ad is used; for example, a list of three ads yields
                    // one banner built from element 0.
                    listener.onBannerAdLoad(new BannerAdImpl(list.get(0), dto));
                } else {
                    AdLogger.log("banner load success, but list is null");
                    // An empty or null list still reports a load, with a BannerAdImpl holding a
                    // null ad, so the listener must cope with a banner that has nothing inside it.
                    listener.onBannerAdLoad(new BannerAdImpl(null, dto));
                }
            }
        });
    }

    /**
     * 加载开屏广告
     */
    @Override
    public void loadSplashAd(final Activity activity,
                             final LGMediationAdSplashAdDTO dto,
                             final MediationSplashAdListener listener) {
        AdLogger.log("loadSplashAd() Start");
        AdSlot adSlot = AdUtil.buildSplashAdSlot(dto);
        if (null == adSlot) {
            AdLogger.log("adSlot is null...");
            listener.onError(-203, "参数错误");
            return;
        }
        setDownloadSettingIfNeed();

        final boolean userPreLoad = dto.userPreLoad;

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The DTO's timeOut is passed as the load timeout argument after the listener.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                AdLogger.log("loadSplashAd() load success");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Load success and render success each wrap the ad in a new
                        // MediationSplashAdImpl, so a caller can receive two wrappers for one
                        // splash.
                        listener.onSplashAdLoad(new MediationSplashAdImpl(ad, dto));
                    }
                });
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                final int errCode = csjAdError.getCode();
                // A null or empty SDK message is normalized to "", so the listener never receives
                // a null message.
                final String errMsg = TextUtils.isEmpty(csjAdError.getMsg()) ? "" : csjAdError.getMsg();
                AdLogger.log("loadSplashAd() fail errCode: " + errCode + ", errMsg: " + errMsg);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(errCode, errMsg);
                    }
                });
            }

            @Override
            public void onSplashRenderSuccess(final CSJSplashAd ad) {
                AdLogger.log("onSplashRenderSuccess");
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSplashRenderSuccess(new MediationSplashAdImpl(ad, dto));
                    }
                });
            }

            // A render failure is reported through the same onError as a load failure, so the
            // listener cannot tell the two apart except by error code.
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                final int errCode = error.getCode();
                final String errMsg = TextUtils.isEmpty(error.getMsg()) ? "" : error.getMsg();
                AdLogger.log("loadSplashAd() fail errCode: " + errCode + ", errMsg: " + errMsg);

                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(errCode, errMsg);
                    }
                });
            }
        }, dto.timeOut);

    }

    @Override
    public String getUserValueGroup() {
        // Reads the mediation extra-info map from the SDK on each call; nothing is cached here.
        Map<String, Object> map = TTAdSdk.getMediationManager().getMediationExtraInfo();
        AdLogger.log("getUserValueGroup() extraInfo = " + map);
        if (null != map) {
            Object object = map.get("gm_usb");
            // Only a String value under gm_usb is returned; any other type, or a missing key,
            // falls through to the default.
            if (object instanceof String) {
                return (String) object;
            }
        }
        // "{}" is the fallback when the map is null or holds no string value under that key.
        return "{}";
    }
}
