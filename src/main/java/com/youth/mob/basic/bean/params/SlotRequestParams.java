/*
 * Carries per-request display and playback preferences for a slot, each with a default. Only the
 * template container width and height and the cash-back amount have setters, so the splash, image
 * and video preferences keep their defaults for code that uses this class's methods.
 */
package com.youth.mob.basic.bean.params;

/**
 * 广告位请求参数
 */
public class SlotRequestParams {

    // 开屏容器宽度(dp)，-1为全屏
    private float splashViewAcceptedWidth = -1F;

    // 开屏容器高度(dp)，-1为全屏
    private float splashViewAcceptedHeight = -1F;

    // 开屏拉取超时(ms)
    private int splashFetchDelay = 0;

    // 开屏是否全屏展示
    private boolean splashFullScreenShow = false;

    // 开屏是否限制点击区域
    private boolean splashLimitClickArea = false;

    // 素材图片宽度(px)
    private int imageAcceptedWidth = 690;

    // 素材图片高度(px)
    private int imageAcceptedHeight = 388;

    // 模板容器宽度
    private float viewAcceptedWidth = -1F;

    // 模板容器高度
    private float viewAcceptedHeight = -1F;

    // 返现金额
    private int mediaOrderCashBackAmount = 0;

    // 视频自动播放策略 [ALWAYS、WIFI、NEVER]
    private String videoAutoPlay = "WIFI";

    // 视频是否静音播放
    private boolean videoMutePlay = true;

    public float getSplashViewAcceptedWidth() {
        return splashViewAcceptedWidth;
    }

    public float getSplashViewAcceptedHeight() {
        return splashViewAcceptedHeight;
    }

    public int getSplashFetchDelay() {
        return splashFetchDelay;
    }

    public boolean getSplashFullScreenShow() {
        return splashFullScreenShow;
    }

    public boolean getSplashLimitClickArea() {
        return splashLimitClickArea;
    }

    public int getImageAcceptedWidth() {
        return imageAcceptedWidth;
    }

    public int getImageAcceptedHeight() {
        return imageAcceptedHeight;
    }

    public float getViewAcceptedWidth() {
        return viewAcceptedWidth;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setViewAcceptedWidth(float viewAcceptedWidth) {
        this.viewAcceptedWidth = viewAcceptedWidth;
    }

    public float getViewAcceptedHeight() {
        return viewAcceptedHeight;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setViewAcceptedHeight(float viewAcceptedHeight) {
        this.viewAcceptedHeight = viewAcceptedHeight;
    }

    public int getMediaOrderCashBackAmount() {
        return mediaOrderCashBackAmount;
    }

    /**
     * Stored as given, with no range check; the default is zero.
     */
    public void setMediaOrderCashBackAmount(int mediaOrderCashBackAmount) {
        this.mediaOrderCashBackAmount = mediaOrderCashBackAmount;
    }

    public String getVideoAutoPlay() {
        return videoAutoPlay;
    }

    public boolean getVideoMutePlay() {
        return videoMutePlay;
    }
}
