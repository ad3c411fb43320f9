// Stand-in for the Pangle/CSJ splash ad: shows on screen, tap clicks, close mark skips, countdown ends it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;

final class StandInSplashAd extends StandInAd implements CSJSplashAd {
    static final long COUNTDOWN_MS = 5000;

    private final TTAdNative.CSJSplashAdListener loadListener;
    private SplashAdListener listener;
    private View view;
    private boolean closed;
    private final Runnable countdown = () -> close(2);

    StandInSplashAd(Context context, AdSlot slot, TTAdNative.CSJSplashAdListener loadListener) {
        super(context, slot, "splash");
        this.loadListener = loadListener;
    }

    @Override
    void onLoaded() {
        loadListener.onSplashLoadSuccess(this);
        // Render success is reported straight after load success, and onSplashRenderFail is never
        // called in this stub, whereas the real SDK reports rendering on its own and can fail it.
        loadListener.onSplashRenderSuccess(this);
    }

    @Override
    void onLoadFail(int code, String msg) {
        loadListener.onSplashLoadFail(new CSJAdError(code, msg));
    }

    @Override
    void onEvent(String event, Object... args) {
        switch (event) {
            case "callSplashAdShow":
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
                break;
            case "callSplashAdClicked":
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
                break;
            case "callSplashAdSkip":
                close(1);
                break;
            case "callSplashAdDismiss":
                close(2);
                break;
            default:
                break;
        }
    }

    private void close(int closeType) {
        TTAdSdk.MAIN.removeCallbacks(countdown);
        if (!closed && listener != null) {
            closed = true;
            listener.onSplashAdClose(this, closeType);
        }
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public View getSplashView() {
        if (view == null && adapter != null) {
            final FrameLayout box = new FrameLayout(context);
            whenOnScreen(box, () -> ((MediationCustomSplashLoader) adapter).showAd(box));
            view = box;
        } else if (view == null) {
            view = adView(context, () -> {
                onEvent("callSplashAdShow");
                TTAdSdk.MAIN.postDelayed(countdown, COUNTDOWN_MS);
            }, () -> onEvent("callSplashAdClicked"), () -> close(1));
        }
        return view;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        container.addView(getSplashView());
    }
}
