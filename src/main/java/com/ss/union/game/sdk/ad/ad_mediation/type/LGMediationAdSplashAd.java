/*
 * Contract for a splash ad shown either into a caller's ViewGroup or over an activity, with one
 * callback for show, click, dismiss, skip and show failure, and destroy to release it.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.view.ViewGroup;

public interface LGMediationAdSplashAd extends LGMediationAdBaseAd {

    interface InteractionCallback {

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();

        void onAdSkip();

        void onAdShowFail(int code, String message);
    }

    void showSplashAd(ViewGroup v);

    void showSplashAd(Activity activity);

    void setInteractionCallback(InteractionCallback callback);

    void destroy();

}
