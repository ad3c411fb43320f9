package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdInterstitialFullAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdInterstitialFullAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.common.privacy.AdPrivacyConfig;

import java.util.List;

/**
 * Entry point for loading each ad format. Every load reports through its own listener, which
 * receives either an error code and message or the loaded ad.
 */
public interface LGMediationAdService {
    /**
     * 启动页广告监听器
     */
    interface MediationSplashAdListener {
        /**
         * The wrappers pass error codes and messages through unchanged.
         */
        void onError(int code, String message);

        /**
         * Load and render success can both arrive for one splash load, and the wrapper hands both
         * the same wrapped ad.
         */
        void onSplashAdLoad(LGMediationAdSplashAd ad);

        void onSplashRenderSuccess(LGMediationAdSplashAd ad);
    }

    /**
     * 激励视频广告监听器
     */
    interface MediationRewardVideoAdListener {
        void onError(int code, String message);

        /**
         * Load and cached can both arrive for one load, and the wrapper hands both the same
         * wrapped ad.
         */
        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);

        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);
    }

    /**
     * 插屏全屏广告监听器
     */
    interface MediationInterstitialFullAdListener {
        void onError(int code, String message);

        /**
         * Load and cached can both arrive for one load.
         */
        void onInterstitialFullAdLoad(LGMediationAdInterstitialFullAd ad);

        void onInterstitialFullCached(LGMediationAdInterstitialFullAd ad);
    }

    /**
     * 原生模版广告监听器
     */
    interface MediationNativeAdListener {

        void onError(int code, String message);

        /**
         * Receives every ad of one load at once, and the list may hold several.
         */
        void onNativeAdLoad(List<LGMediationAdNativeAd> ads);
    }

    /**
     * 横幅广告监听器
     */
    interface MediationBannerAdListener {

        void onError(int code, String message);

        void onBannerAdLoad(LGMediationAdBannerAd ad);
    }

    /**
     * 版本号
     * @return 广告版本号
     */
    String getSDKVersion();

    /**
     * 加载启动广告
     * @param splashAdDTO 加载广告所需广告位信息
     * @param listener 广告监听器
     */
    void loadSplashAd(Activity activity, LGMediationAdSplashAdDTO splashAdDTO, MediationSplashAdListener listener);

    /**
     * 加载激励视频广告
     * @param rewardVideoAdDTO 加载广告所需广告位信息
     * @param listener 广告监听器
     */
    void loadRewardAd(Activity activity, LGMediationAdRewardVideoAdDTO rewardVideoAdDTO, MediationRewardVideoAdListener listener);

    /**
     * 加载插屏全屏广告
     * @param interstitialFullAdDTO 加载广告所需广告位信息
     * @param listener 广告监听器
     */
    void loadInterstitialFullAd(Activity activity, LGMediationAdInterstitialFullAdDTO interstitialFullAdDTO, MediationInterstitialFullAdListener listener);

    /**
     * 加载原生模板广告
     * @param nativeAdDTO 加载广告所需广告位信息
     * @param listener 广告监听器
     */
    void loadNativeAd(Activity activity, LGMediationAdNativeAdDTO nativeAdDTO, MediationNativeAdListener listener);

    /**
     * 加载横幅广告
     * @param nativeBannerAdDTO 加载广告所需广告位信息
     * @param listener 广告监听器
     */
    void loadBannerAd(Activity activity, LGMediationAdNativeBannerAdDTO nativeBannerAdDTO, MediationBannerAdListener listener);


    /**
     * 此功能跟 {@link LGMediationAdService#configPersonalAdsSwitchIsOn} 开关实现一样的功能，选择调用此方法时，不需要再单独调用 {@link LGMediationAdService#configPersonalAdsSwitchIsOn} 开关设置（否者相当于会覆盖 {@link LGMediationAdService#configPersonalAdsSwitchIsOn} 的设置）
     * 是否屏蔽个性化推荐投放，false允许，true关闭
     */
    @Deprecated
    void blockPersonalizedAds(boolean block);

    /**
     * 与 {@link LGMediationAdService#blockPersonalizedAds} 接口参数相反
     * 开启个性化推荐投放开关为 on，否者默认为 off（false 为 off，true 为 on）
     * true 打开，false 关闭
     */
    void configPersonalAdsSwitchIsOn(boolean isOpen);

    /**
     * 获取用户价值分组
     */
    String getUserValueGroup();

    /**
     * 更新隐私配置中的 OAID
     */
    void updateAdPrivacyConfigOaid(String  oaid);
    /**
     * 是否允许广告sdk使用gps获取地理位置信息
     */
    boolean getLocationPermissionSwitch();

    /**
     * 是否允许广告sdk使用gps获取地理位置信息
     */
    void setLocationPermissionSwitch(boolean isAllow);

    /**
     * 获取广告是否个性化状态，字段透传
     * (
     * 值说明：
     * 1. "" 表示 用户 初始状态，未主动设置开关
     * 2. "0" 用户 已关闭 个性化广告开关
     * 3. "1" 用户 已开启 个性化广告开关
     * )
     */
    String personalizedAdsStatus();

    /**
     * 配置隐私
     */
    void setAdPrivacyConfig(AdPrivacyConfig config);

    /**
     * 拿到隐私配置
     */
    AdPrivacyConfig getAdPrivacyConfig();
}
