/*
 * Base class of every media object the dispatcher returns. Subclasses supply price, validity,
 * bidding notices and extra info. This class keeps the shown and clicked state, one-shot report
 * flags, and the show, click and close listeners. Callers use invokeMediaShowListener and
 * invokeMediaClickListener to record state and notify. They use checkShowReportState and
 * checkClickReportState to report each event at most once. release drops all listeners, and
 * destroy does the same unless a subclass overrides it.
 */
package com.youth.mob.basic.media;

import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.bean.bidding.BiddingFailedReason;
import com.youth.mob.basic.bean.bidding.BiddingFailedType;
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo;
import com.youth.mob.basic.constants.MobMediaConstants;
import com.youth.mob.basic.helper.logger.MobMediaLogger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 所有媒体包装类的公共部分：展示、点击、关闭状态与监听，竞价通知
 */
public abstract class MobMediaWrapper {

    private boolean showState = false;
    private boolean clickState = false;
    /**
     * Kept apart from showState, so reporting and listener notification are tracked independently.
     */
    private boolean showReported = false;
    private boolean clickReported = false;

    private Function0<Unit> mediaShowListener;
    private Function0<Unit> mediaClickListener;
    private Function0<Unit> mediaCloseListener;

    /**
     * The dispatcher uses this value to rank bidding results and as the price it passes to winners
     * and losers.
     */
    public abstract int getECPM();

    public abstract boolean checkMediaValidity();

    /**
     * Receives the second-highest successful eCPM, or 0 when no other slot succeeded.
     */
    public abstract void handleBiddingSuccess(int maxFailedPrice);

    public abstract void handleBiddingFailed(BiddingFailedType biddingFailedType, BiddingFailedReason biddingFailedReason,
                                             int biddingSuccessPrice, String biddingSuccessPlatform);

    public abstract Map<String, Object> requestMediaExtraInfo();

    public boolean getShowState() {
        return showState;
    }

    public boolean getClickState() {
        return clickState;
    }

    public void setMediaShowListener(Function0<Unit> mediaShowListener) {
        this.mediaShowListener = mediaShowListener;
    }

    public void setMediaClickListener(Function0<Unit> mediaClickListener) {
        this.mediaClickListener = mediaClickListener;
    }

    public Function0<Unit> getMediaCloseListener() {
        return mediaCloseListener;
    }

    public void setMediaCloseListener(Function0<Unit> mediaCloseListener) {
        this.mediaCloseListener = mediaCloseListener;
    }

    /**
     * 展示只上报一次
     */
    public boolean checkShowReportState() {
        // The first call returns true and sets the flag; every later call returns false.
        if (showReported) return false;
        showReported = true;
        return true;
    }

    /**
     * 点击只上报一次
     */
    public boolean checkClickReportState() {
        if (clickReported) return false;
        clickReported = true;
        return true;
    }

    public void invokeMediaShowListener() {
        // State is set even when no listener is registered, so getShowState reflects the event
        // either way.
        showState = true;
        if (mediaShowListener != null) mediaShowListener.invoke();
    }

    public void invokeMediaClickListener() {
        clickState = true;
        if (mediaClickListener != null) mediaClickListener.invoke();
    }

    public void invokeMediaCloseListener() {
        // Unlike show and click, close records no state.
        if (mediaCloseListener != null) mediaCloseListener.invoke();
    }

    /**
     * 调试模式下输出广告展示、点击信息
     */
    public void checkShowMediaInfo(String action, MobSlotConfig mobSlotConfig, MediaRequestInfo mediaRequestInfo) {
        // getECPM and requestMediaExtraInfo are only called here when debug mode is on.
        if (MobMediaConstants.debugMode) {
            MobMediaLogger.INSTANCE.i(getClass().getSimpleName(), "广告" + action + ": SlotConfig=" + mobSlotConfig
                    + ", ECPM=" + getECPM() + ", ExtraInfo=" + requestMediaExtraInfo());
        }
    }

    /**
     * Clears the listeners but keeps the state and report flags.
     */
    public void release() {
        mediaShowListener = null;
        mediaClickListener = null;
        mediaCloseListener = null;
    }

    public void destroy() {
        // The dispatcher calls this on bidding losers. Subclasses can override it to free platform
        // objects.
        release();
    }
}
