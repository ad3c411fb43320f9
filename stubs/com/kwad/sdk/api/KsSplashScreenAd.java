// Stand-in for a Kuaishou splash: its view starts showing when attached and ends after its 5 s countdown, or on a tap.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsAd {
    private static final long SHOW_MILLIS = 5000;
    private boolean ended;

    /**
     * This view draws nothing and has no skip control, so onSkippedAd and onAdShowError never
     * fire.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = new View(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
                v.postDelayed(() -> end(listener), SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            listener.onAdClicked();
            end(listener);
        });
        return view;
    }

    private void end(SplashScreenAdInteractionListener listener) {
        if (!ended) {
            ended = true;
            listener.onAdShowEnd();
        }
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
