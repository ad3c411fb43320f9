/*
 * Sets up the module's shared holders from one VideoConfig, in this order: its context, the logger
 * with the config's render type, and then the config itself.
 */
package com.ss.union.game.sdk.core.video;

import com.ss.union.game.sdk.core.video.config.VideoConfig;
import com.ss.union.game.sdk.core.video.utils.ContextHolder;
import com.ss.union.game.sdk.core.video.utils.VideoConfigHolder;
import com.ss.union.game.sdk.core.video.utils.VideoLogger;

public class VideoSdk {
    public static void init(VideoConfig videoConfig) {
        ContextHolder.init(videoConfig.getContext());
        VideoLogger.init(videoConfig.getRenderType());
        VideoConfigHolder.init(videoConfig);
    }
}
