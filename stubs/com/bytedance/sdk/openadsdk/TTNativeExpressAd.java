// Stand-in for the Pangle/CSJ express (banner) ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Map;

public interface TTNativeExpressAd {
    interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    MediationNativeManager getMediationManager();

    View getExpressAdView();

    void setExpressInteractionListener(AdInteractionListener listener);

    Map<String, Object> getMediaExtraInfo();

    void destroy();
}
