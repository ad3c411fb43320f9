// Stand-in for the Pangle/CSJ feed (template or self-render) and banner ad: shows on screen, tap clicks, close mark closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.Collections;
import java.util.List;

final class StandInNativeAd extends StandInAd implements TTFeedAd, TTNativeExpressAd {
    private MediationExpressRenderListener renderListener;
    private TTNativeExpressAd.AdInteractionListener expressListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    StandInNativeAd(Context context, AdSlot slot) {
        super(context, slot, "feed");
        // Marked loaded at once with no request, so the ad is ready as soon as it is made.
        loaded = true;
    }

    @Override
    void onLoaded() {
    }

    @Override
    void onLoadFail(int code, String msg) {
    }

    @Override
    void onEvent(String event, Object... args) {
    }

    private View view() {
        if (view == null) {
            view = adView(context, this::onShow, this::onClick, this::onClose);
        }
        return view;
    }

    private void onShow() {
        if (renderListener != null) {
            renderListener.onAdShow();
        }
        if (expressListener != null) {
            // Express listeners hear of render success only when the view first attaches, not
            // after render() as in the SDK.
            expressListener.onRenderSuccess(view, getAdViewWidth(), getAdViewHeight());
            expressListener.onAdShow(view, getInteractionType());
        }
    }

    private void onClick() {
        if (renderListener != null) {
            renderListener.onAdClick();
        }
        if (expressListener != null) {
            expressListener.onAdClicked(view, getInteractionType());
        }
    }

    private void onClose() {
        if (dislikeCallback != null) {
            dislikeCallback.onSelected(0, "close", false);
        }
        if (expressListener != null) {
            expressListener.onAdDismiss();
        }
    }

    @Override
    public View getAdView() {
        return view();
    }

    @Override
    public View getExpressAdView() {
        return view();
    }

    @Override
    public int getAdViewWidth() {
        return slot.getImgAcceptedWidth();
    }

    /** An asked height of 0 means "as tall as the ad": a 16:9 creative. */
    @Override
    public int getAdViewHeight() {
        return slot.getImgAcceptedHeight() > 0 ? slot.getImgAcceptedHeight() : slot.getImgAcceptedWidth() * 9 / 16;
    }

    @Override
    public void render() {
        // Always succeeds on the next main-thread turn; the SDK can report a render failure.
        TTAdSdk.MAIN.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(view(), getAdViewWidth(), getAdViewHeight(), isExpress());
            }
        });
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void setExpressInteractionListener(TTNativeExpressAd.AdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, final TTNativeAd.AdInteractionListener listener,
                                           MediationViewBinder viewBinder) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(clicked -> listener.onAdCreativeClick(clicked, this));
            }
        }
        // directDownloadViews get no listener; the SDK uses them to start app downloads.
        whenOnScreen(container, () -> listener.onAdShow(this));
    }

    // a plain landing-page ad: no video, no download, no app info
    @Override
    public void setVideoAdListener(VideoAdListener listener) {
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    @Override
    public String getTitle() {
        // Fixed text, where the SDK gives the creative's own.
        return "Sponsored";
    }

    @Override
    public String getDescription() {
        return "Ad for slot " + slot.getCodeId();
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public String getButtonText() {
        return "Open";
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public String getSource() {
        return "Pangle";
    }

    @Override
    public int getImageMode() {
        return 3;
    }

    @Override
    public int getInteractionType() {
        return 3;
    }
}
