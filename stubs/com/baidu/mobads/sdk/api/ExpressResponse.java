// Stand-in for a Baidu Mobads template ad: render() renders its view, which is exposed when attached and clicked when tapped.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class ExpressResponse extends BaiduAd {
    private final View view;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context) {
        view = new View(context);
        view.setOnClickListener(v -> listener.onAdClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub, so these callbacks never fire.
     */
    public void setAdPrivacyListener(ExpressAdDownloadWindowListener listener) {
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public int getStyleType() {
        return 0;
    }

    public int getAdActionType() {
        return 1;
    }

    public ExpressAdData getAdData() {
        return new ExpressAdData();
    }

    /**
     * Here render always succeeds at a fixed 640 by 360 on the main thread and never calls
     * onAdRenderFail, which the real SDK can report.
     */
    public void render() {
        BDAdConfig.post(() -> listener.onAdRenderSuccess(view, 640, 360));
    }

    public View getExpressAdView() {
        return view;
    }

    public boolean isAdAvailable() {
        return true;
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressAdDownloadWindowListener {
        void onADFunctionClick();

        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPrivacyClick();

        void onADPermissionShow();

        void onADPermissionClose();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
