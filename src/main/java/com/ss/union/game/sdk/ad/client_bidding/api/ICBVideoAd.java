package com.ss.union.game.sdk.ad.client_bidding.api;

import java.util.Map;

/**
 * What the full-screen and the rewarded video ads share: the load result, the cached video and the
 * video's end, error and skip.
 */
public abstract class ICBVideoAd<L extends ICBVideoAd.OnVideoAdListener> extends ICBBaseAd<Object, L> {

    protected void callAdLoaded(Map<String, Object> mediaExtraInfo) {
        callListener(l -> l.onAdLoadedUIThread(mediaExtraInfo));
    }

    protected void callAdLoadFailed(int errorCode, String errorMsg) {
        callListener(l -> l.onAdLoadFailedUIThread(errorCode, errorMsg));
    }

    @Override
    protected void callAdVideoCache() {
        super.callAdVideoCache();
        callListener(OnVideoAdListener::onAdVideoCacheUIThread);
    }

    protected void callVideoComplete() {
        callListener(OnVideoAdListener::onVideoCompleteUIThread);
    }

    protected void callVideoError() {
        callListener(OnVideoAdListener::onVideoErrorUIThread);
    }

    protected void callSkippedVideo() {
        callListener(OnVideoAdListener::onSkippedVideoUIThread);
    }

    /**
     * Every callback arrives on the UI thread.
     */
    public interface OnVideoAdListener {
        void onAdLoadedUIThread(Map<String, Object> mediaExtraInfo);

        void onAdLoadFailedUIThread(int errorCode, String errorMsg);

        void onAdVideoCacheUIThread();

        void onSkippedVideoUIThread();

        void onVideoCompleteUIThread();

        void onVideoErrorUIThread();
    }
}
