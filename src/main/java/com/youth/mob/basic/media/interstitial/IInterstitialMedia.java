/*
 * Contract for an interstitial ad. It exposes the slot config, request info, platform name,
 * response time and cache flag, and show displays the ad in the given activity.
 */
package com.youth.mob.basic.media.interstitial;

import android.app.Activity;

import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo;

/**
 * 插屏广告
 */
public interface IInterstitialMedia {

    MobSlotConfig getMobSlotConfig();

    MediaRequestInfo getMediaRequestInfo();

    void setMediaRequestInfo(MediaRequestInfo mediaRequestInfo);

    String getPlatformName();

    long getMediaResponseTime();

    boolean getResponseFromCache();

    void setResponseFromCache(boolean responseFromCache);

    void show(Activity activity);
}
