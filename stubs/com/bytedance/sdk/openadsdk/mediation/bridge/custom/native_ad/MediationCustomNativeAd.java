// Stand-in for the Pangle/CSJ mediation custom native ad base.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBase;

import java.util.List;

public abstract class MediationCustomNativeAd extends MediationCustomBase {
    public String title;
    public String description;
    public String actionText;
    public String iconUrl;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    public List<String> imageList;
    public double starRating;
    public String source;
    public int adImageMode;
    public int interactionType;
    public double biddingPrice;
    public MediationNativeAdAppInfo nativeAdAppInfo;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public boolean hasDislike() {
        return false;
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    /**
     * Unlike the real SDK, where this call reaches the mediation layer and the app's listener,
     * this stub only passes the event name to the bridge and drops it when no bridge is set.
     */
    public void callAdShow() {
        event("callAdShow");
    }

    public void callAdClick() {
        event("callAdClick");
    }

    public void callRenderSuccess(float width, float height) {
        event("callRenderSuccess", width, height);
    }

    public void callRenderFail(View view, int code, String msg) {
        event("callRenderFail", view, code, msg);
    }

    public void callVideoStart() {
        event("callVideoStart");
    }

    public void callVideoPause() {
        event("callVideoPause");
    }

    public void callVideoResume() {
        event("callVideoResume");
    }

    public void callVideoCompleted() {
        event("callVideoCompleted");
    }

    public void callVideoError(int code, String msg) {
        event("callVideoError", code, msg);
    }

    public void callDislikeShow() {
        event("callDislikeShow");
    }

    public void callDislikeCancel() {
        event("callDislikeCancel");
    }

    public void callDislikeSelected(int index, String value) {
        event("callDislikeSelected", index, value);
    }

    public void callOnIdle() {
        event("callOnIdle");
    }

    public void callOnDownloadActive(long totalBytes, long currBytes) {
        event("callOnDownloadActive", totalBytes, currBytes);
    }

    public void callOnDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        event("callOnDownloadPaused", totalBytes, currBytes, fileName, appName);
    }

    public void callOnDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        event("callOnDownloadFailed", totalBytes, currBytes, fileName, appName);
    }

    public void callOnDownloadFinished(long totalBytes, String fileName, String appName) {
        event("callOnDownloadFinished", totalBytes, fileName, appName);
    }

    public void callOnInstalled(String fileName, String appName) {
        event("callOnInstalled", fileName, appName);
    }
}
