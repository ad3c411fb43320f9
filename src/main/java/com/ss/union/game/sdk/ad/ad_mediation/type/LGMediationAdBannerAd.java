/*
 * Contract for a loaded banner. The caller sets an interaction callback, shows the ad at a
 * position in an Activity or inside a container, checks readiness, and later removes it. The
 * callback reports show, click, close and render results.
 */
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner 广告：展示在 Activity 的 (x, y) 处或给定容器中，remove 后销毁
 */
public interface LGMediationAdBannerAd extends LGMediationAdBaseAd {

    interface InteractionCallback {
        void onAdClosed();

        void onAdClicked();

        void onAdShow();

        void onRenderFail(int code, String msg);

        void onRenderSuccess(View view, float width, float height);
    }

    void show(Activity activity, int x, int y);

    void show(ViewGroup container);

    void remove();

    boolean isReady();

    void setInteractionCallback(InteractionCallback callback);
}
