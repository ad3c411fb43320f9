/*
 * Wraps one splash ad so that each show call is reported, and a show within 1000 ms of the last
 * accepted one is reported as frequent without being stopped. Show, callback and info calls then
 * go to the delegate, or are skipped with null or empty results when there is none.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;
import com.ss.union.game.sdk.ad.permission.AdPermissionRequester;
import com.ss.union.game.sdk.ad.callback.SplashInteractionCallbackStatistics;

import java.util.Map;

/**
 * 包装真实的开屏广告实现，上报过于频繁的展示
 */
class ThrottledSplashAd implements LGMediationAdSplashAd {
    // 最小展示间隔（毫秒）
    private static final int SHOW_INTERVAL_MS = 1000;
    
    // 记录最后一次展示时间
    private long lastShowTime = 0;
    
    /**
     * Used only as the label in the show reports.
     */
    private String codeId;
    // 真实的广告类型
    LGMediationAdSplashAd delegate;

    public ThrottledSplashAd(String codeId, LGMediationAdSplashAd delegate) {
        this.codeId = codeId;
        this.delegate = delegate;
    }

    /**
     * lastShowTime starts at 0, so the first call is never frequent. Example: a show accepted at
     * T; one at T+300 is frequent and leaves lastShowTime at T; one at T+1000 is accepted. Both
     * showSplashAd overloads share this time.
     */
    private boolean isShowThrottled() {
        if (System.currentTimeMillis() - lastShowTime < SHOW_INTERVAL_MS) {
            return true;
        }
        lastShowTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void showSplashAd(final Activity activity) {
        // Show calls are reported and checked even when there is no delegate.
        AdEventReporter.reportShowCall(codeId, "splash");
        // 检查展示是否过于频繁
        if (isShowThrottled()) {
            AdEventReporter.reportFrequentShow(codeId, "splash");
        }
        
        if (delegate == null) {
            return;
        }

        // The Activity overload shows only from the permission requester's callback, while the
        // ViewGroup overload shows at once.
        AdPermissionRequester.requestLocationPermission(activity, new Runnable() {
            @Override
            public void run() {
                delegate.showSplashAd(activity);
            }
        });
    }

    @Override
    public void showSplashAd(final ViewGroup adContainer) {
        AdEventReporter.reportShowCall(codeId, "splash");
        // 检查展示是否过于频繁
        if (isShowThrottled()) {
            AdEventReporter.reportFrequentShow(codeId, "splash");
        }
        
        if (delegate == null) {
            return;
        }
        delegate.showSplashAd(adContainer);
    }

    @Override
    public void setInteractionCallback(LGMediationAdSplashAd.InteractionCallback callback) {
        if (delegate == null) {
            return;
        }
        // A null callback is not passed on, so this call leaves the delegate's callback as it was.
        if (callback != null) {
            callback = (LGMediationAdSplashAd.InteractionCallback) new SplashInteractionCallbackStatistics(delegate).wrapper(callback);
            delegate.setInteractionCallback(callback);
        }
    }

    @Override
    public void destroy() {
        if (delegate == null) {
            return;
        }
        delegate.destroy();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (delegate == null) {
            // Without a delegate, the info getters return null for the map and an empty string for
            // the eCPM values.
            return null;
        }
        return delegate.getMediaExtraInfo();
    }

    @Override
    public String getEcpm() {
        if (delegate == null) {
            return "";
        }
        return delegate.getEcpm();
    }

    @Override
    public String getBestEcpm() {
        if (delegate == null) {
            return "";
        }
        return delegate.getBestEcpm();
    }
}
