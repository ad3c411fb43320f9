// Stand-in for the Pangle/CSJ feed ad (template or self-render).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd extends TTNativeAd {
    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    MediationNativeManager getMediationManager();

    View getAdView();

    int getAdViewWidth();

    int getAdViewHeight();

    void render();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void setVideoAdListener(VideoAdListener listener);
}
