/*
 * Wraps a native feed ad so that each show request is reported to AdEventReporter with the type
 * "native" and then shown through AdPermissionRequester's location-permission Runnable when an
 * Activity is available. It uses the same one-second frequency check as the other wrappers: a fast
 * repeat is reported but not blocked. Native, video and dislike callbacks are wrapped by their
 * statistics classes before reaching the delegate. Listener setters and view registration go
 * straight through unchanged. With no delegate, getters fall back to null, 0, false or "".
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.ss.union.game.sdk.ad.ad_mediation.bean.LGMediationFeedAdInfo;
import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.ad.permission.AdPermissionRequester;
import com.ss.union.game.sdk.ad.callback.NativeAdCallbackStatistics;
import com.ss.union.game.sdk.ad.callback.NativeDislikeStatistics;
import com.ss.union.game.sdk.ad.callback.NativeVideoCallbackStatistics;

import java.util.List;
import java.util.Map;

public class NativeAdWrapper implements LGMediationAdNativeAd {
    private LGMediationAdNativeAd delegate;
    /**
     * Used only for AdEventReporter calls; getSlotId reads the delegate instead.
     */
    private String slotId;

    NativeAdWrapper(String slotId, LGMediationAdNativeAd delegate) {
        this.delegate = delegate;
        this.slotId = slotId;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return delegate == null ? null : delegate.getMediaExtraInfo();
    }

    @Override
    public String getEcpm() {
        return delegate == null ? "" : delegate.getEcpm();
    }

    @Override
    public String getBestEcpm() {
        if (delegate == null) {
            return "";
        }
        return delegate.getBestEcpm();
    }

    /**
     * Time of the last show that passed the frequency check; zero lets the first call pass.
     */
    private long lastShowTime = 0;
    private static final int clickIntervalMs = 1000;

    /**
     * Same rule as the other wrappers: the timestamp moves only when a call is accepted. With
     * shows at 0 ms, 999 ms and 1000 ms, only the second counts as too frequent.
     */
    private boolean isTooFrequent() {
        if (System.currentTimeMillis() - lastShowTime < clickIntervalMs) {
            return true;
        }
        lastShowTime = System.currentTimeMillis();
        return false;
    }


    @Override
    public void showNativeAd(final ViewGroup container) {
        AdEventReporter.reportShowCall(slotId, "native");
        // The frequency report is extra; the show itself is not skipped.
        if (isTooFrequent()) {
            AdEventReporter.reportFrequentShow(slotId, "native");
        }
        // The show call is reported even when there is no delegate, because the reports come
        // first.
        if (delegate == null) {
            return;
        }
        final Context context = container.getContext();
        // A non-Activity context, such as an application context, skips the permission step and
        // shows immediately.
        if (context instanceof Activity) {
            AdPermissionRequester.requestLocationPermission((Activity) context, new Runnable() {
                @Override
                public void run() {
                    delegate.showNativeAd(container);
                }
            });
        } else {
            delegate.showNativeAd(container);
        }
    }

    @Override
    public void showNativeAd(final Activity activity, final int gravity, final int offset) {
        AdEventReporter.reportShowCall(slotId, "native");
        if (isTooFrequent()) {
            AdEventReporter.reportFrequentShow(slotId, "native");
        }
        if (delegate == null) {
            return;
        }
        // The delegate's show happens inside the Runnable, so its timing depends on when
        // AdPermissionRequester runs it.
        AdPermissionRequester.requestLocationPermission(activity, new Runnable() {
            @Override
            public void run() {
                delegate.showNativeAd(activity, gravity, offset);
            }
        });
    }

    @Override
    public void setNativeCallback(LGMediationAdNativeAd.NativeCallback nativeCallback) {
        if (delegate != null && nativeCallback != null) {
            // A null callback is ignored and the delegate keeps its previous one. Unlike the
            // banner and reward wrappers, no AdEventReporter layer is added; the delegate receives
            // the statistics-wrapped callback directly.
            nativeCallback = (LGMediationAdNativeAd.NativeCallback) new NativeAdCallbackStatistics(delegate).wrapper(nativeCallback);
            delegate.setNativeCallback(nativeCallback);
        }
    }


    @Override
    public boolean isReady() {
        return delegate == null ? false : delegate.isReady();
    }


    @Override
    public void destroy() {
        if (delegate == null) {
            return;
        }
        delegate.destroy();
    }

    @Override
    public void render() {
        if (delegate == null) {
            return;
        }
        delegate.render();
    }

    @Override
    public boolean hasDislike() {
        return delegate == null ? false : delegate.hasDislike();
    }

    /**
     * Views and binder are forwarded unchanged; no reporting is attached to registration.
     */
    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> creativeViews, List<View> clickViews, MediationViewBinder binder) {
        if (delegate == null) {
            return;
        }
        delegate.registerView(activity, container, creativeViews, clickViews, binder);
    }

    @Override
    public ComplianceInfo getNativeAdAppInfo() {
        return delegate == null ? null : delegate.getNativeAdAppInfo();
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return delegate == null ? null : delegate.getDislikeDialog(activity);
    }

    /**
     * 0 is the fallback for both image mode and interaction type when no delegate exists.
     */
    @Override
    public int getAdImageMode() {
        return delegate == null ? 0 : delegate.getAdImageMode();
    }

    @Override
    public int getInteractionType() {
        return delegate == null ? 0 : delegate.getInteractionType();
    }

    @Override
    public boolean isExpressAd() {
        return delegate == null ? false : delegate.isExpressAd();
    }

    @Override
    public LGMediationFeedAdInfo getFeedAdInfo() {
        return delegate == null ? null : delegate.getFeedAdInfo();
    }

    /**
     * Returns the delegate's slot id, not this wrapper's slotId field, so it is null with no
     * delegate even though slotId was set.
     */
    @Override
    public String getSlotId() {
        return delegate == null ? null : delegate.getSlotId();
    }

    @Override
    public String getAdnName() {
        return delegate == null ? null : delegate.getAdnName();
    }

    @Override
    public void setVideoCallback(LGMediationAdNativeAd.VideoCallback videoCallback) {
        if (delegate != null && videoCallback != null) {
            // Null callbacks are dropped here, so a null cannot clear an existing video callback
            // through this wrapper.
            videoCallback = (LGMediationAdNativeAd.VideoCallback) new NativeVideoCallbackStatistics(delegate).wrapper(videoCallback);
            delegate.setVideoCallback(videoCallback);
        }
    }

    /**
     * Passed through unwrapped, and a null listener is forwarded as is.
     */
    @Override
    public void setGMShakeViewListener(LGMediationAdNativeAd.NativeAdShakeViewListener shakeSplashListener) {
        if (delegate == null) {
            return;
        }
        delegate.setGMShakeViewListener(shakeSplashListener);
    }

    @Override
    public void setAppDownloadListener(LGMediationAdNativeAd.NativeAdAppDownloadListener appDownloadListener) {
        if (delegate == null) {
            return;
        }
        delegate.setAppDownloadListener(appDownloadListener);
    }

    /**
     * Forwards the listener unchanged, bypassing the NativeAdCallbackStatistics wrapping that
     * setNativeCallback applies.
     */
    @Override
    public void setNativeAdListener(NativeCallback csjNativeAdListener) {
        if (delegate == null) {
            return;
        }
        delegate.setNativeAdListener(csjNativeAdListener);
    }

    @Override
    public void setDislikeCallback(Activity activity, DislikeCallback dislikeCallback) {
        if (delegate != null && dislikeCallback != null) {
            // Needs both a delegate and a non-null callback; the activity is passed on unchecked.
            dislikeCallback = (DislikeCallback) new NativeDislikeStatistics(delegate).wrapper(dislikeCallback);
            delegate.setDislikeCallback(activity, dislikeCallback);
        }
    }
}
