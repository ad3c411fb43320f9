/*
 * Static hand-off slots through which the code that opens a display page and the page itself share
 * one splash or template-material wrapper. Each setter overwrites the previous value, and nothing
 * here clears it.
 */
package com.youth.mob.basic.constants;

import com.youth.mob.basic.media.templateMaterial.TemplateMaterialMediaWrapper;
import com.youth.mob.basic.media.view.splash.SplashMediaWrapper;

/**
 * 传递给广告展示页面的媒体对象
 */
public class MobMediaParams {

    public static SplashMediaWrapper splashMediaWrapper;

    public static TemplateMaterialMediaWrapper templateMaterialMediaWrapper;

    public static void setSplashMediaWrapper(SplashMediaWrapper splashMediaWrapper) {
        MobMediaParams.splashMediaWrapper = splashMediaWrapper;
    }

    public static void setTemplateMaterialMediaWrapper(TemplateMaterialMediaWrapper templateMaterialMediaWrapper) {
        MobMediaParams.templateMaterialMediaWrapper = templateMaterialMediaWrapper;
    }
}
