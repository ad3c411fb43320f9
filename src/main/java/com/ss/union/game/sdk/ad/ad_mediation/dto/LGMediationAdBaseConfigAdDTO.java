/*
 * Mutable request holder shared by every ad-type DTO, with public fields the caller fills before a
 * load. Each instance starts with its own 640x320 expected image size and zero, false or null
 * everywhere else.
 */
package com.ss.union.game.sdk.ad.ad_mediation.dto;

import android.content.Context;

import java.util.Map;

/**
 * 广告请求参数
 */
public class LGMediationAdBaseConfigAdDTO {
    public Context context;
    public String codeID;
    /** 期望图片尺寸（px），默认 640x320 */
    public ExpectedImageSize expectedImageSize = new ExpectedImageSize(640, 320);
    public String userID;
    public String userData;
    /** 1 竖屏，2 横屏 */
    public int videoPlayOrientation;
    public boolean mMuted;
    /** 传给优量汇的 VideoOption */
    public Object gdtVideoOption;
    /** 传给百度的 RequestParameters */
    public Object baiduRequestParameters;
    public Map<String, Object> usePolicyMap;

    /**
     * Plain width and height pair with no checks on the values.
     */
    public static class ExpectedImageSize {
        public int width;
        public int height;

        public ExpectedImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
