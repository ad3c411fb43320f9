/*
 * Abstract adapter for a network's native ad. Subclasses expose content through the abstract
 * getters and report events through the final and overridable callNativeXxx methods. bind attaches
 * the MediationCustomNativeAd and the list of direct-download views. Until bind is called, every
 * callNativeXxx method does nothing. render hands renderInUIThread to
 * CBThreadUtils.runOnUIThreadByThreadPool. The lifecycle hooks and the download controls do
 * nothing by default.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 原生广告视图，事件回调转发给绑定的 MediationCustomNativeAd。
 */
public abstract class CBLGNativeAdView {

    /**
     * Null until bind is called. Every forwarding method checks it, so events reported before
     * binding are lost.
     */
    private MediationCustomNativeAd mMCustomNativeAd;

    /**
     * Starts as an empty list. bind replaces it with the caller's list reference, so later changes
     * the caller makes to that list are visible here.
     */
    private List<View> mDirectDownloadViews = new ArrayList<>();


    /**
     * Binding again replaces both the ad and the view list, and the last call wins. Passing null
     * views makes getDirectDownloadViews return null.
     */
    public final void bind(MediationCustomNativeAd mediationCustomNativeAd, List<View> directDownloadViews) {
        mMCustomNativeAd = mediationCustomNativeAd;
        mDirectDownloadViews = directDownloadViews;
    }

    public final void callNativeVideoStart(){
        if(mMCustomNativeAd!=null){
            mMCustomNativeAd.callVideoStart();
        }
    }

    public final void callNativeVideoPause(){
        if(mMCustomNativeAd!=null){
            mMCustomNativeAd.callVideoPause();
        }
    }

    public final void callNativeVideoCompleted(){
        if(mMCustomNativeAd!=null){
            mMCustomNativeAd.callVideoCompleted();
        }
    }

    public final void callNativeVideoError(int errorCode, String errorMsg){
        if(mMCustomNativeAd!=null){
            mMCustomNativeAd.callVideoError(errorCode,errorMsg);
        }
    }

    /**
     * Unlike the video start, pause and complete methods, this one is not final, so a subclass may
     * override it.
     */
    public void callNativeVideoResume() {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callVideoResume();
        }
    }

    /**
     * The parameters arrive as errorMsg then errorCode and are reordered to match
     * callRenderFail(view, errorCode, errorMsg).
     */
    public final void callNativeRenderFail(View view,String errorMsg,int errorCode){
        if(mMCustomNativeAd!=null){
            mMCustomNativeAd.callRenderFail(view,errorCode,errorMsg);
        }
    }

    public final void callNativeRenderSuccess(float width, float height){
        if(mMCustomNativeAd!=null){
            mMCustomNativeAd.callRenderSuccess(width,height);
        }
    }

    public final void callNativeAdShow(){
        if(mMCustomNativeAd!=null){
            mMCustomNativeAd.callAdShow();
        }
    }

    public final void callNativeAdClick() {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callAdClick();
        }
    }

    public void callNativeDislikeCancel() {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callDislikeCancel();
        }
    }

    public void callNativeDislikeRefuse() {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callDislikeCancel();
        }
    }

    public void callNativeDislikeSelected(int index, String value) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callDislikeSelected(index, value);
        }
    }

    public void callNativeDislikeShow() {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callDislikeShow();
        }
    }

    /**
     * Only totalBytes and currBytes reach the mediation ad. fileName and appName are not passed on
     * here, unlike in the failed, paused and finished variants.
     */
    public void callNativeOnDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callOnDownloadActive(totalBytes, currBytes);
        }
    }

    public void callNativeOnDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callOnDownloadFailed(totalBytes, currBytes, fileName, appName);
        }
    }

    public void callNativeOnDownloadFinished(long totalBytes, String fileName, String appName) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callOnDownloadFinished(totalBytes, fileName, appName);
        }
    }

    public void callNativeOnDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callOnDownloadPaused(totalBytes, currBytes, fileName, appName);
        }
    }

    public void callNativeOnIdle() {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callOnIdle();
        }
    }

    public void callNativeOnInstalled(String fileName, String appName) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callOnInstalled(fileName, appName);
        }
    }

    /**
     * Returns -1 unless a subclass overrides it to report a real download state.
     */
    public int getDownloadStatus() {
        return -1;
    }

    /**
     * Final, and forwards to the same callDislikeSelected as callNativeDislikeSelected, passing
     * enforce as the value.
     */
    public final void callNativeAdDislikeOnSelect(int index, String enforce) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callDislikeSelected(index, enforce);
        }
    }

    /**
     * 绑定控件。
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final List<View> creativeViews,
                                           MediationViewBinder mediationViewBinder) {

    }

    /**
     * 获取标题。
     */
    public abstract String getTitle();

    /**
     * 获取描述。
     */
    public abstract String getDescription();

    /**
     * 获取来源。
     */
    public abstract String getSource();

    /**
     * 广告动作按钮文字。
     */
    public abstract String getActionText();

    /**
     * 获取图标地址。
     */
    public abstract String getIconUrl();

    /**
     * 暂停应用下载。
     */
    public void pauseAppDownload() {
    }

    /**
     * 继续应用下载。
     */
    public void resumeAppDownload() {
    }

    /**
     * 获取图片高度。
     */
    public abstract int getImageHeight();


    /**
     * 获取图片宽度。
     */
    public abstract int getImageWidth();

    /**
     * 获取图片地址
     */
    public abstract String getImageUrl();

    /**
     * 广告图片集合
     */
    public abstract List<String> getImageList();

    /**
     * 获取视频宽度。
     */
    public abstract int getVideoWidth();

    /**
     * 获取视频高度。
     */
    public abstract int getVideoHeight();

    /**
     * 广告是否可关闭。
     *
     * @return true 可关闭
     */
    public abstract boolean hasDislike();

    /**
     * 是否准备就绪
     */
    public abstract boolean isReadyStatus();

    /**
     * 获取推广应用的信息。
     */
    public abstract MediationNativeAdAppInfo getNativeAdAppInfo();

    /**
     * 获取应用包名
     */
    public abstract String getPackageName();

    /**
     * 获取广告ecpm。
     */
    public abstract double getECPM();

    /**
     * 获取广告位ID
     */
    public abstract String getLGCustomRitId();

    /**
     * Subclasses supply the description map for this ad. It is declared separately from the bid
     * extra info passed to receiveBidResultInUIThread.
     */
    public abstract Map<String, Object> getMediaExtraInfo();

    /**
     * 设置bidding竞价结果
     *
     * @param isWin     true为竞价成功，false为竞价失败
     * @param ecpm      竞价价格
     * @param errorCode 竞价结果码
     * @param extraInfo 竞价的额外信息
     */
    public abstract void receiveBidResultInUIThread(boolean isWin, double ecpm, int errorCode, Map<String, Object> extraInfo);

    /**
     * Native广告图片模式
     */
    public enum AdImageMode {
        /**
         * 大图
         */
        IMAGE_MODE_LARGE_IMG(3),
        /**
         * 小图
         */
        IMAGE_MODE_SMALL_IMG(2),
        /**
         * 组图
         */
        IMAGE_MODE_GROUP_IMG(4),
        /**
         * 竖图
         */
        IMAGE_MODE_VERTICAL_IMG(16),
        /**
         * 视频
         */
        IMAGE_MODE_VIDEO(5),
        /**
         * 视频竖
         */
        IMAGE_MODE_VIDEO_VERTICAL(15),
        /**
         * 未知
         */
        IMAGE_MODE_UNKNOWN(-1);

        /**
         * The code for each mode is fixed and not sequential; for example, VIDEO is 5,
         * VIDEO_VERTICAL is 15 and UNKNOWN is -1. The enum provides no lookup from int back to a
         * constant.
         */
        public final int value;

        AdImageMode(int value) {
            this.value = value;
        }
    }

    /**
     * 广告交互类型
     */
    public enum InteractionType {

        /**
         * 浏览器打开
         */
        INTERACTION_TYPE_BROWSER(2),
        /**
         * 落地页
         */
        INTERACTION_TYPE_LANDING_PAGE(3),
        /**
         * 下载
         */
        INTERACTION_TYPE_DOWNLOAD(4),
        /**
         * 拨打电话
         */
        INTERACTION_TYPE_DIAL(5),
        /**
         * 未知
         */
        INTERACTION_TYPE_UNKNOWN(-1);

        /**
         * Codes run from 2 to 5, with -1 for unknown. Note that getInteractionType in this class
         * returns an int rather than this enum.
         */
        public final int value;

        InteractionType(int value) {
            this.value = value;
        }
    }

    public abstract AdImageMode getAdImageMode();

    /**
     * 开始渲染广告模板，切到主线程执行。
     */
    public final void render() {
        // render is final, so every subclass goes through this dispatch and implements only
        // renderInUIThread.
        CBThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                renderInUIThread();
            }
        });
    }

    /**
     * 渲染广告模板。在主线程调用。
     */
    protected abstract void renderInUIThread();

    /**
     * 获取评分
     */
    public abstract double getStarRating();

    /**
     * 返回广告的交互类型
     */
    public abstract int getInteractionType();

    /**
     * The pause, resume and destroy hooks do nothing by default, so a subclass that holds network
     * resources must override them.
     */
    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    public abstract View getExpressView();

    /**
     * Returns the stored reference, not a copy. It is empty before bind and reflects whatever list
     * bind received.
     */
    public List<View> getDirectDownloadViews() {
        return mDirectDownloadViews;
    }

    /**
     * 从父布局中移除View
     */
    public void removeSelfFromParent(View view) {
        // A null view is ignored, and a view is removed only when its parent is a ViewGroup.
        if (view != null) {
            try {
                final ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    final ViewGroup group = (ViewGroup) parent;
                    group.removeView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
