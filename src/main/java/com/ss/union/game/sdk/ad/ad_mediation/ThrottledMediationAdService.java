/*
 * Wraps the shared mediation ad service so that every ad load is reported, and loads that come too
 * close together are reported as frequent, while the real work still goes to the delegate. Each
 * load method reports the call and runs the time check in isRequestThrottled. It then layers event
 * and statistics listeners around the caller's listener. Through that listener it rejects the call
 * if the SDK is not initialised, GroMore is switched off by service config, or the DTO is null. A
 * load that passes is queued by runWhenConfigReady until the ad SDK is ready, and the frequency
 * check never stops a load.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ss.union.game.sdk.ad.DetectionHelper;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.event.BannerAdEventListener;
import com.ss.union.game.sdk.ad.ad_mediation.event.InterstitialFullAdEventListener;
import com.ss.union.game.sdk.ad.ad_mediation.event.NativeAdEventListener;
import com.ss.union.game.sdk.ad.ad_mediation.event.RewardVideoAdEventListener;
import com.ss.union.game.sdk.ad.ad_mediation.event.SplashAdEventListener;
import com.ss.union.game.sdk.ad.ad_mediation.impl.LGMediationAdServiceImpl;
import com.ss.union.game.sdk.ad.callback.BannerAdCallbackStatistics;
import com.ss.union.game.sdk.ad.callback.InterstitialAdListenerStatistics;
import com.ss.union.game.sdk.ad.callback.MediationRewardVideoAdListenerStatistics;
import com.ss.union.game.sdk.ad.callback.MediationSplashAdListenerStatistics;
import com.ss.union.game.sdk.ad.callback.NativeAdListenerStatistics;
import com.ss.union.game.sdk.common.privacy.AdPrivacyConfig;
import com.ss.union.game.sdk.common.service_config.SdkServiceConfig;
import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.common.util.log.LogUtils;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.constants.LGDetectionConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * 包装真实的广告服务实现，上报过于频繁的加载请求
 */
public final class ThrottledMediationAdService implements LGMediationAdService {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    private static volatile ThrottledMediationAdService instance;
    
    // 最小请求间隔（毫秒）
    private static final int REQUEST_INTERVAL_MS = 1000;
    
    // 记录每个广告位的最后请求时间
    private final Map<String, Long> lastRequestTimes = new HashMap<>();
    
    // 记录全局最后请求时间
    private long lastGlobalRequestTime = 0;
    
    // 真实的广告服务实现
    private final LGMediationAdService delegate;

    /**
     * Private so the only instance comes from getInstance; the delegate is fetched once here and
     * shared by every call.
     */
    private ThrottledMediationAdService() {
        this.delegate = LGMediationAdServiceImpl.getInstance();
    }

    public static ThrottledMediationAdService getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (ThrottledMediationAdService.class) {
                if (instance == null) {
                    instance = new ThrottledMediationAdService();
                }
            }
        }
        return instance;
    }

    @Override
    public void configPersonalAdsSwitchIsOn(boolean isOn) {
        // The delegate applies the switch first and only then is the new state reported, so a
        // throw from the delegate skips the report.
        delegate.configPersonalAdsSwitchIsOn(isOn);
        PersonalAdsStatusReporter.reportPersonalAdsOn(isOn);
    }

    @Override
    public void blockPersonalizedAds(boolean isBlock) {
        // Same order as configPersonalAdsSwitchIsOn, with the block flag passed to the off report.
        delegate.blockPersonalizedAds(isBlock);
        PersonalAdsStatusReporter.reportPersonalAdsOff(isBlock);
    }

    @Override
    public String personalizedAdsStatus() {
        // This getter and the other getters and privacy setters up to loadNativeAd only forward to
        // the delegate and report nothing.
        return delegate.personalizedAdsStatus();
    }

    @Override
    public void setLocationPermissionSwitch(boolean canLocation) {
        delegate.setLocationPermissionSwitch(canLocation);
    }

    @Override
    public boolean getLocationPermissionSwitch() {
        return delegate.getLocationPermissionSwitch();
    }

    @Override
    public void setAdPrivacyConfig(AdPrivacyConfig adPrivacyConfig) {
        delegate.setAdPrivacyConfig(adPrivacyConfig);
    }

    @Override
    public AdPrivacyConfig getAdPrivacyConfig() {
        return delegate.getAdPrivacyConfig();
    }

    @Override
    public void updateAdPrivacyConfigOaid(String oaid) {
        delegate.updateAdPrivacyConfigOaid(oaid);
    }

    @Override
    public void loadNativeAd(final Activity activity, final LGMediationAdNativeAdDTO configDTO, MediationNativeAdListener realListener) {
        // A null DTO gives an empty codeId, which isRequestThrottled never counts as frequent and
        // never records.
        final String codeId = configDTO != null ? configDTO.codeID : "";
        // The load is reported before any check, so calls that later fail on init, config or a
        // null DTO are still counted.
        AdEventReporter.reportLoad(codeId, "native");
        // 检查请求是否过于频繁
        if (isRequestThrottled(codeId)) {
            // Frequent loads are only reported; the method goes on, and the load still reaches the
            // delegate if the later checks pass.
            AdEventReporter.reportFrequentLoad(codeId, "native");
        }
        
        // The caller's listener is wrapped first by an event listener keyed on codeId, then by the
        // statistics wrapper. Every error below goes through these layers, and the delegate later
        // gets one more wrapper tied to the DTO.
        final LGMediationAdService.MediationNativeAdListener wrappedListener = (LGMediationAdService.MediationNativeAdListener) new NativeAdListenerStatistics()
                .wrapper(new NativeAdEventListener(codeId, realListener));
        // 各种情况的兜底，外部可能不会校验是否初始化成功
        if (!LGSDKCore.isSdkInitSuccess()) {
            // This error and the null-DTO error are delivered synchronously on the calling thread
            // before the method returns.
            if (wrappedListener != null) {
                wrappedListener.onError(-204, "SDK还未初始化完成");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadNativeAd NOT_INITIALIZED and listener is null...");
            }
            return;
        }
        // When GroMore is disabled by service config, the error is instead posted to the UI thread
        // after 500 ms, so the caller sees it only after this method has returned.
        if (SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled) {
            ThreadUtil.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (wrappedListener != null) {
                        wrappedListener.onError(200007, "线上关闭GroMore");
                    } else {
                        LogUtils.log("Ad_Mediation 广告", "listener is null...");
                    }
                }
            }, 500L);
            return;
        }
        // Checked after init and config, so with no DTO and an uninitialised SDK the caller gets
        // -204, not -203.
        if (configDTO == null) {
            if (wrappedListener != null) {
                wrappedListener.onError(-203, "参数错误");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadNativeAd configDTO and listener is null...");
            }
            return;
        }
        // The delegate load may run before this method returns or later, once the ad SDK reports
        // init.
        runWhenConfigReady(new MediationInitListener() {
            @Override
            public void onInit() {
                delegate.loadNativeAd(activity, configDTO, new NativeAdListenerWrapper(configDTO, wrappedListener));
            }
        });
    }

    @Override
    public void loadInterstitialFullAd(final Activity activity, final LGMediationAdInterstitialFullAdDTO configDTO, MediationInterstitialFullAdListener realListener) {
        final String codeId = configDTO != null ? configDTO.codeID : "";
        // Interstitial loads follow the same report, throttle, wrap and check order as
        // loadNativeAd, with their own tag and listener types.
        AdEventReporter.reportLoad(codeId, "interstitialfull");
        // 检查请求是否过于频繁
        if (isRequestThrottled(codeId)) {
            AdEventReporter.reportFrequentLoad(codeId, "interstitialfull");
        }
        
        final LGMediationAdService.MediationInterstitialFullAdListener wrappedListener = 
                (LGMediationAdService.MediationInterstitialFullAdListener) new InterstitialAdListenerStatistics().wrapper(new InterstitialFullAdEventListener(codeId, realListener));
        // 各种情况的兜底，外部可能不会校验是否初始化成功
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (wrappedListener != null) {
                wrappedListener.onError(-204, "SDK还未初始化完成");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadInterstitialFullAd NOT_INITIALIZED and listener is null...");
            }
            return;
        }
        if (SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled) {
            ThreadUtil.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (wrappedListener != null) {
                        wrappedListener.onError(200007, "线上关闭GroMore");
                    } else {
                        LogUtils.log("Ad_Mediation 广告", "listener is null...");
                    }
                }
            }, 500L);
            return;
        }
        if (configDTO == null) {
            if (wrappedListener != null) {
                wrappedListener.onError(-203, "参数错误");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadInterstitialFullAd configDTO and listener is null...");
            }
            return;
        }
        runWhenConfigReady(new MediationInitListener() {
            @Override
            public void onInit() {
                delegate.loadInterstitialFullAd(activity, configDTO, new InterstitialFullAdListenerWrapper(configDTO, wrappedListener));
            }
        });
    }

    @Override
    public void loadRewardAd(final Activity activity, final LGMediationAdRewardVideoAdDTO configDTO, MediationRewardVideoAdListener realListener) {
        final String codeId = configDTO != null ? configDTO.codeID : "";
        AdEventReporter.reportLoad(codeId, "reward");
        // 检查请求是否过于频繁
        if (isRequestThrottled(codeId)) {
            AdEventReporter.reportFrequentLoad(codeId, "reward");
        }
        
        final LGMediationAdService.MediationRewardVideoAdListener wrappedListener = 
                (LGMediationAdService.MediationRewardVideoAdListener) new MediationRewardVideoAdListenerStatistics().wrapper(new RewardVideoAdEventListener(codeId, realListener));
        // 各种情况的兜底，外部可能不会校验是否初始化成功
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (wrappedListener != null) {
                wrappedListener.onError(-204, "SDK还未初始化完成");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadRewardAd NOT_INITIALIZED and listener is null...");
            }
            // Only the uninitialised-SDK branch records a failed detection; the GroMore-off and
            // null-DTO returns record none.
            DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "激励视频广告加载，检测未通过", LGDetectionConstant.DetectionState.FAIL);
            return;
        }
        if (SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled) {
            ThreadUtil.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (wrappedListener != null) {
                        wrappedListener.onError(200007, "线上关闭GroMore");
                    } else {
                        LogUtils.log("Ad_Mediation 广告", "listener is null...");
                    }
                }
            }, 500L);
            return;
        }
        if (configDTO == null) {
            if (wrappedListener != null) {
                wrappedListener.onError(-203, "参数错误");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadRewardAd configDTO and listener is null...");
            }
            return;
        }
        // PASS is recorded and the codeId stored as a detection param before the load is queued,
        // so both happen even when the ad SDK is not ready yet.
        DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "激励视频广告加载，检测未通过", LGDetectionConstant.DetectionState.PASS);
        DetectionHelper.insertDetectionParams("聚合激励视频广告位id", configDTO.codeID);
        runWhenConfigReady(new MediationInitListener() {
            @Override
            public void onInit() {
                delegate.loadRewardAd(activity, configDTO,
                        new RewardVideoAdListenerWrapper(configDTO, wrappedListener));
            }
        });
    }

    @Override
    public void loadBannerAd(final Activity activity, final LGMediationAdNativeBannerAdDTO configDTO, final MediationBannerAdListener realListener) {
        // Banner loads go on only on the main thread. From any other thread the whole method is
        // re-entered there with the caller's listener, before any report, throttle check or wrapping.
        if (Looper.getMainLooper() != Looper.myLooper()) {
           ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This runs on the main looper, so the thread check passes and the method goes
                    // on to the normal path just once.
                    loadBannerAd(activity, configDTO, realListener);
                }
            });
           return;
        }
        final String codeId = configDTO != null ? configDTO.codeID : "";
        // Reporting happens only on the main thread, so a call from another thread is reported
        // once, after the redispatch.
        AdEventReporter.reportLoad(codeId, "banner");
        // 检查请求是否过于频繁
        if (isRequestThrottled(codeId)) {
            AdEventReporter.reportFrequentLoad(codeId, "banner");
        }
        
        final LGMediationAdService.MediationBannerAdListener wrappedListener = 
                (LGMediationAdService.MediationBannerAdListener) new BannerAdCallbackStatistics().wrapper(new BannerAdEventListener(codeId, realListener));
        // 各种情况的兜底，外部可能不会校验是否初始化成功
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (wrappedListener != null) {
                wrappedListener.onError(-204, "SDK还未初始化完成");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadBannerAd NOT_INITIALIZED and listener is null...");
            }
            return;
        }
        if (SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled) {
            ThreadUtil.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (wrappedListener != null) {
                        wrappedListener.onError(200007, "线上关闭GroMore");
                    } else {
                        LogUtils.log("Ad_Mediation 广告", "listener is null...");
                    }
                }
            }, 500L);
            return;
        }
        if (configDTO == null) {
            if (wrappedListener != null) {
                wrappedListener.onError(-203, "参数错误");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadBannerAd configDTO and listener is null...");
            }
            return;
        }
        // Banner loads store the codeId as a detection param but, unlike reward and splash loads,
        // record no pass or fail state.
        DetectionHelper.insertDetectionParams("穿山甲banner广告位id", configDTO.codeID);
        runWhenConfigReady(new MediationInitListener() {
            @Override
            public void onInit() {
                delegate.loadBannerAd(activity, configDTO,
                        new BannerAdListenerWrapper(configDTO, wrappedListener));
            }
        });
    }

    @Override
    public void loadSplashAd(final Activity activity, final LGMediationAdSplashAdDTO configDTO, final MediationSplashAdListener realListener) {
        // Same main-thread redispatch as loadBannerAd, done before any report, throttle check or
        // wrapping.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadSplashAd(activity, configDTO, realListener);
                }
            });
            return;
        }
        final String codeId = configDTO != null ? configDTO.codeID : "";
        AdEventReporter.reportLoad(codeId, "splash");
        // 检查请求是否过于频繁
        if (isRequestThrottled(codeId)) {
            AdEventReporter.reportFrequentLoad(codeId, "splash");
        }
        
        final LGMediationAdService.MediationSplashAdListener wrappedListener = 
                (LGMediationAdService.MediationSplashAdListener) new MediationSplashAdListenerStatistics().wrapper(new SplashAdEventListener(codeId, realListener));
        // 各种情况的兜底，外部可能不会校验是否初始化成功
        if (!LGSDKCore.isSdkInitSuccess()) {
            if (wrappedListener != null) {
                wrappedListener.onError(-204, "SDK还未初始化完成");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadSplashAd NOT_INITIALIZED and listener is null...");
            }
            // As in loadRewardAd, a failed detection is recorded only for the uninitialised-SDK
            // case.
            DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "开屏广告加载，检测未通过", LGDetectionConstant.DetectionState.FAIL);
            return;
        }
        if (SdkServiceConfig.getDefault().adComponentConfig.groMoreDisabled) {
            ThreadUtil.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (wrappedListener != null) {
                        wrappedListener.onError(200007, "线上关闭GroMore");
                    } else {
                        LogUtils.log("Ad_Mediation 广告", "listener is null...");
                    }
                }
            }, 500L);
            return;
        }
        if (configDTO == null) {
            if (wrappedListener != null) {
                wrappedListener.onError(-203, "参数错误");
            } else {
                LogUtils.log("Ad_Mediation 广告", "loadSplashAd configDTO and listener is null...");
            }
            return;
        }
        // PASS and the codeId param are recorded before the load is queued, as in loadRewardAd.
        DetectionHelper.reportDetection(LGDetectionConstant.DetectionType.AD, "开屏广告加载，检测未通过", LGDetectionConstant.DetectionState.PASS);
        DetectionHelper.insertDetectionParams("穿山甲开屏广告位id",configDTO.codeID);
        runWhenConfigReady(new MediationInitListener() {
            @Override
            public void onInit() {
                delegate.loadSplashAd(activity, configDTO, new SplashAdListenerWrapper(configDTO, wrappedListener));
            }
        });
    }

    @Override
    public String getUserValueGroup() {
        return delegate.getUserValueGroup();
    }

    @Override
    public String getSDKVersion() {
        return delegate.getSDKVersion();
    }

    private void runWhenConfigReady(final MediationInitListener initListener) {
        // When the ad SDK already reports init success, the load runs at once, before the log
        // line.
        if (TTAdSdk.isInitSuccess()) {
            initListener.onInit();
            LogUtils.log("Ad_Mediation 广告", "configLoadSuccess...");
        } else {
            LogUtils.log("Ad_Mediation 广告", "config Loading, please wait for...");
            // Otherwise a listener is registered with MediationAdInitializer, and the load waits
            // until that listener's onInit is called.
            MediationAdInitializer.handleInitListener(new MediationInitListener() {
                @Override
                public void onInit() {
                    LogUtils.log("Ad_Mediation 广告", "waiting for the end, configLoadSuccess...");
                    initListener.onInit();
                    // The load runs first, and only then is the listener passed back to
                    // handleInitListener.
                    MediationAdInitializer.handleInitListener(this);
                }
            });
        }
    }

    /**
     * 检查请求是否过于频繁
     * @return true 表示距上次请求不足最小间隔，false 表示已记录本次请求时间
     */
    private synchronized boolean isRequestThrottled(String codeId) {
        // An empty codeId, as from a null DTO, is never frequent and leaves both times untouched.
        if (TextUtils.isEmpty(codeId)) {
            return false;
        }
        
        // A codeId seen before is judged only against its own last time, and the global time is
        // ignored. Example: A at 0 is recorded (A=0, global=0). A at 500 is frequent. B at 800 is
        // new and within 1000 ms of global, so it is frequent and not recorded. B at 1200 is 1200
        // ms past global, so it is recorded.
        if (lastRequestTimes.containsKey(codeId)) {
            Long lastRequestTime = lastRequestTimes.get(codeId);
            // The interval is exclusive: a call exactly 1000 ms after the last time is not
            // frequent.
            if (System.currentTimeMillis() - lastRequestTime < REQUEST_INTERVAL_MS) {
                return true;
            }
        } else if (System.currentTimeMillis() - lastGlobalRequestTime < REQUEST_INTERVAL_MS) {
            return true;
        }
        // 记录此次请求时间
        long now = System.currentTimeMillis();
        // Only calls judged not frequent update the times, so a burst keeps being measured from
        // its last accepted call. The method is synchronized, so one thread at a time changes the
        // map and the global time.
        lastRequestTimes.put(codeId, now);
        lastGlobalRequestTime = now;
        return false;
    }
}
