/*
 * Wraps a banner ad so that show requests and interaction events are reported to AdEventReporter
 * under this wrapper's slot id and the type "banner". Each show call reports the call, then
 * reports again if the previous accepted show was less than a second earlier, and then hands the
 * real show to AdPermissionRequester as a Runnable. The caller's interaction callback is wrapped
 * twice: first by BannerInteractionStatistics, then by BannerInteractionWrapper, and only then
 * given to the delegate. A null delegate turns each call into a no-op, and getters then return "",
 * false or null.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ss.union.game.sdk.ad.ad_mediation.report.AdEventReporter;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.permission.AdPermissionRequester;
import com.ss.union.game.sdk.ad.callback.BannerInteractionStatistics;

import java.util.Map;

class BannerAdWrapper implements LGMediationAdBannerAd {
    /**
     * May be null; every method checks it before use instead of failing.
     */
    private LGMediationAdBannerAd delegate;
    /**
     * Time in milliseconds of the last show not judged too frequent; starting at zero lets the
     * first call pass.
     */
    private long lastShowTime = 0;
    private String slotId;

    BannerAdWrapper(String slotId, LGMediationAdBannerAd delegate) {
        this.slotId = slotId;
        this.delegate = delegate;
    }

    private static final int clickIntervalMs = 1000;

    /**
     * Returns true when less than clickIntervalMs has passed since the last accepted show. The
     * timestamp moves only on a false result, so a burst is measured from its first call: shows at
     * 0 ms, 600 ms and 1100 ms give false, true, false.
     */
    private boolean isTooFrequent() {
        if (System.currentTimeMillis() - lastShowTime < clickIntervalMs) {
            return true;
        }
        lastShowTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void show(final Activity activity, final int gravity, final int offset) {
        AdEventReporter.reportShowCall(slotId,"banner");
        // A too-frequent call is only reported; the show still goes ahead below.
        if (isTooFrequent()){
            AdEventReporter.reportFrequentShow(slotId,"banner");
        }
        // Reporting happens before this check, so calls on a wrapper with no delegate are still
        // counted.
        if (delegate == null) {
            return;
        }
        // The delegate's show sits inside the Runnable, so it runs only when the permission
        // requester runs it.
        AdPermissionRequester.requestLocationPermission(activity, new Runnable() {
            @Override
            public void run() {
                delegate.show(activity, gravity, offset);
            }
        });
    }

    @Override
    public void show(final ViewGroup container) {
        AdEventReporter.reportShowCall(slotId,"banner");
        if (isTooFrequent()){
            AdEventReporter.reportFrequentShow(slotId,"banner");
        }
        if (delegate == null) {
            return;
        }
        Context context = container.getContext();
        // Only an Activity is passed to the permission request; any other context shows at once
        // without it.
        if (context instanceof Activity){
            AdPermissionRequester.requestLocationPermission((Activity)context, new Runnable() {
                @Override
                public void run() {
                    delegate.show(container);
                }
            });
        }else{
            delegate.show(container);
        }

    }

    @Override
    public void remove() {
        if (delegate == null) {
            return;
        }
        delegate.remove();
    }

    @Override
    public boolean isReady() {
        return delegate == null ? false : delegate.isReady();
    }

    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        if (delegate != null && callback != null) {
            // The statistics wrapper is innermost, so BannerInteractionWrapper reports each event
            // before the statistics layer and the caller see it. A null callback is ignored and
            // the delegate keeps its current callback.
            callback = (InteractionCallback) new BannerInteractionStatistics(delegate).wrapper(callback);
            delegate.setInteractionCallback(new BannerInteractionWrapper(slotId, callback));
        }
    }

    @Override
    public String getBestEcpm() {
        if (delegate == null) {
            return "";
        }
        return delegate.getBestEcpm();
    }

    @Override
    public String getEcpm() {
        if (delegate == null) {
            return "";
        }
        return delegate.getEcpm();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return delegate == null?null:delegate.getMediaExtraInfo();
    }

    /**
     * Reports close, click, show and render failure to AdEventReporter before forwarding them.
     * Render success is forwarded without a report.
     */
    static final class BannerInteractionWrapper implements InteractionCallback {
        private final InteractionCallback callback;
        private final String slotId;

        BannerInteractionWrapper(String slotId, InteractionCallback callback) {
            this.slotId = slotId;
            this.callback = callback;
        }

        @Override
        public void onAdClosed() {
            AdEventReporter.reportClose(slotId,"banner");
            if (callback != null) {
                callback.onAdClosed();
            }
        }

        @Override
        public void onAdClicked() {
            AdEventReporter.reportClick(slotId,"banner");
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        @Override
        public void onAdShow() {
            AdEventReporter.reportShow(slotId,"banner");
            if (callback != null) {
                callback.onAdShow();
            }
        }

        @Override
        public void onRenderFail(int code, String msg) {
            // The numeric code is sent as its decimal string, so 40001 becomes "40001".
            AdEventReporter.reportError(slotId,"banner",String.valueOf(code),msg);
            if (callback != null) {
                callback.onRenderFail(code, msg);
            }
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            if (callback != null) {
                callback.onRenderSuccess(view, width, height);
            }
        }
    }

}
