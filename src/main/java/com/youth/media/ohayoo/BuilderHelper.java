/*
 * Builds new ad-request option objects for two ad SDKs, one for video playback and one for request
 * parameters; the methods are static and read no shared state.
 */
package com.youth.media.ohayoo;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.qq.e.ads.cfg.VideoOption;

public class BuilderHelper {

    public static String ohySplashDefaultRid = "";

    /**
     * One flag sets both mute options, so they always match.
     */
    public static VideoOption getGdtVideoAdOption(boolean autoMute) {
        return new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(autoMute)
                .setDetailPageMuted(autoMute)
                .build();
    }

    public static RequestParameters getBaiDuAdRequestParameters(){
        return new RequestParameters.Builder()
                .addExtra("isCacheVideoOnlyWifi", "1")
                .downloadAppConfirmPolicy(1)
                .build();
    }
}
