// Stand-in for a Kuaishou self-render ad: a single-image landing-page ad that reports its show on registration.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Every getter returns a fixed value instead of the served ad's data.
 */
public class KsNativeAd extends KsAd {

    public String getAppName() {
        return "KS app";
    }

    public String getCorporationName() {
        return "KS corp";
    }

    public String getPermissionInfoUrl() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getAppVersion() {
        return "1.0";
    }

    public long getAppPackageSize() {
        return 0;
    }

    public String getAppIconUrl() {
        return "https://ks.stand-in/icon.png";
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage());
    }

    public String getAppPackageName() {
        return null;
    }

    public float getAppScore() {
        return 4.5f;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public String getActionDescription() {
        return "查看详情";
    }

    public int getInteractionType() {
        return 2;
    }

    public String getAdDescription() {
        return "KS ad";
    }

    public int getMaterialType() {
        return 2;
    }

    public String getAdSourceLogoUrl(int type) {
        return null;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return null;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        // Show is reported during registration, unlike the SDK, which waits until the ad is
        // exposed on screen.
        listener.onAdShow(this);
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    public void reportAdVideoPlayStart() {
    }

    public void reportAdVideoPlayEnd() {
    }

    /**
     * The download listener is dropped, so no download events are ever sent.
     */
    public void setDownloadListener(KsApkDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayPause();

        void onVideoPlayResume();
    }
}
