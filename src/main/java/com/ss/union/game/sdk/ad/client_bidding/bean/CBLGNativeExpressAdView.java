/*
 * Abstract adapter for a network's native template (express) ad. It follows the same binding
 * pattern as CBLGNativeAdView but keeps only the MediationCustomNativeAd, with no direct-download
 * views and no download callbacks. Subclasses supply content through the abstract getters and
 * report video, render, show, click and dislike events through the final callNativeXxx methods.
 * These forward only after bind and otherwise do nothing. render hands renderInUIThread to
 * CBThreadUtils.runOnUIThreadByThreadPool.
 */
package com.ss.union.game.sdk.ad.client_bidding.bean;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.ss.union.game.sdk.ad.client_bidding.util.CBThreadUtils;

import java.util.Map;

/**
 * 原生模板广告视图，事件回调转发给绑定的 MediationCustomNativeAd。
 */
public abstract class CBLGNativeExpressAdView {

    /**
     * Null until bind is called. Events reported before then are dropped silently.
     */
    private MediationCustomNativeAd mMCustomNativeAd;


    /**
     * A later call replaces the bound ad, and the last call wins.
     */
    public final void bind(MediationCustomNativeAd mediationCustomNativeAd) {
        mMCustomNativeAd = mediationCustomNativeAd;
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
     * errorMsg and errorCode are taken in that order and swapped to match callRenderFail(view,
     * errorCode, errorMsg).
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

    /**
     * The reason argument is not passed on. The mediation ad receives only callDislikeCancel.
     */
    public final void callNativeAdDislikeClick(final String reason) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callDislikeCancel();
        }
    }

    /**
     * position and reason are forwarded unchanged as the index and value of callDislikeSelected.
     */
    public final void callNativeAdDislikeOnSelect(final int position, final String reason) {
        if (mMCustomNativeAd != null) {
            mMCustomNativeAd.callDislikeSelected(position, reason);
        }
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
     * 获取广告ecpm。
     */
    public abstract double getECPM();

    /**
     * 获取广告位ID
     */
    public abstract String getLGCustomRitId();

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
         * The codes are identical to CBLGNativeAdView.AdImageMode but belong to a separate type,
         * so the two cannot be assigned to each other.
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
         * The codes match CBLGNativeAdView.InteractionType. Here, though, getInteractionType
         * returns this enum instead of an int.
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
        // render is final, so subclasses implement only renderInUIThread and cannot bypass the
        // CBThreadUtils dispatch.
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
     * 返回广告的交互类型
     */
    public abstract InteractionType getInteractionType();

    /**
     * The pause, resume and destroy hooks do nothing by default. Override them to release or
     * suspend the underlying template view.
     */
    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    /**
     * Subclasses return the rendered template view that the caller places on screen.
     */
    public abstract View getExpressView();
}
