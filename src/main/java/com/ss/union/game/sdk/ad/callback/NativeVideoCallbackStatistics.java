/*
 * Protects the seven video-playback callbacks of a native ad: createWrapper casts the incoming
 * Object to VideoCallback, and wrapCallback wraps it together with the ad given at construction.
 * Each wrapper method calls the original with the same arguments inside a try block. If anything
 * is thrown, it reports the throwable to CallbackStatisticsManager with module AD, an empty
 * channel and a NativeVideoCallbackStatistics#method label, then returns normally. The ad field is
 * final, so every wrapper made by one instance shares the same reference.
 */
package com.ss.union.game.sdk.ad.callback;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBaseAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdNativeAd;
import com.ss.union.game.sdk.core.base.crash.CallbackStatistics;
import com.ss.union.game.sdk.core.base.crash.CallbackStatisticsManager;

public class NativeVideoCallbackStatistics extends CallbackStatistics {
    private final LGMediationAdBaseAd ad;

    @Override
    protected Object createWrapper(Object originCallback) {
        return wrapCallback((LGMediationAdNativeAd.VideoCallback) originCallback);
    }

    public NativeVideoCallbackStatistics(LGMediationAdBaseAd ad) {
        this.ad = ad;
    }

    /**
     * Subclasses can override this to return another VideoCallback, since createWrapper relies on
     * it for the actual wrapping.
     */
    protected LGMediationAdNativeAd.VideoCallback wrapCallback(LGMediationAdNativeAd.VideoCallback callback) {
        return new VideoCallbackWrapper(callback, ad);
    }

    /**
     * The fields are set once by the private constructor, and instances are built only through
     * wrapCallback.
     */
    private static final class VideoCallbackWrapper implements LGMediationAdNativeAd.VideoCallback {
        private LGMediationAdNativeAd.VideoCallback callback;
        private LGMediationAdBaseAd ad;

        private VideoCallbackWrapper(LGMediationAdNativeAd.VideoCallback callback, LGMediationAdBaseAd ad) {
            this.callback = callback;
            this.ad = ad;
        }

        @Override
        public void onVideoStart() {
            try{
                callback.onVideoStart();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "NativeVideoCallbackStatistics#onVideoStart",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        @Override
        public void onVideoPause() {
            try{
                callback.onVideoPause();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "NativeVideoCallbackStatistics#onVideoPause",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        @Override
        public void onVideoResume() {
            try{
                callback.onVideoResume();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "NativeVideoCallbackStatistics#onVideoResume",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        @Override
        public void onVideoCompleted() {
            try{
                callback.onVideoCompleted();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "NativeVideoCallbackStatistics#onVideoCompleted",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        @Override
        public void onVideoError(int code, int extra) {
            // code and extra are forwarded exactly as received, with no range check on either.
            try{
                callback.onVideoError(code,extra);
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "NativeVideoCallbackStatistics#onVideoError",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        @Override
        public void onProgressUpdate(long l, long l1) {
            // A callback that throws on every progress update produces one report per update,
            // since nothing here deduplicates.
            try{
                callback.onProgressUpdate(l,l1);
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "NativeVideoCallbackStatistics#onProgressUpdate",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }

        @Override
        public void onVideoLoad() {
            try{
                // A null original callback throws NullPointerException here, and the catch below
                // reports it like any other failure.
                callback.onVideoLoad();
            }catch (Throwable e){
                CallbackStatisticsManager.sendEvent(e,
                        "NativeVideoCallbackStatistics#onVideoLoad",
                        CallbackStatisticsManager.Module.AD,
                        "");
            }
        }
    }
}
