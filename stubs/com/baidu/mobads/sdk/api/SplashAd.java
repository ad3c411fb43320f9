// Stand-in for a Baidu Mobads splash: loads at BDAdConfig.ecpm; shown in a container it presents, and a tap clicks and dismisses it.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends BaiduAd {
    private SplashAdListener listener;
    private boolean ready;

    public SplashAd(Context context, String placeId, SplashAdListener listener) {
        this.listener = listener;
    }

    public static void registerEnterTransition(Activity activity, int bottomMargin, int size, SplashFocusAdListener listener) {
    }

    public void load() {
        BDAdConfig.post(() -> {
            ready = true;
            listener.onADLoaded();
        });
    }

    public void setListener(SplashInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void setBidFloor(int price) {
    }

    /**
     * Here a blank view fills the container and present and exposure fire at once, where the real
     * SDK shows the splash creative.
     */
    public void show(ViewGroup container) {
        View view = new View(container.getContext());
        container.addView(view, -1, -1);
        if (listener instanceof SplashInteractionListener) {
            SplashInteractionListener interaction = (SplashInteractionListener) listener;
            view.setOnClickListener(v -> {
                interaction.onAdClick();
                interaction.onAdDismissed();
            });
            interaction.onAdPresent();
            interaction.onAdExposed();
        }
    }

    public interface SplashFocusAdListener {
        void onAdIconShow();

        void onAdIconClick();

        void onAdClose();

        void onLpClosed();
    }
}
