/*
 * Keeps a static VideoConfig set by init(); isLooping() is false while none is stored, otherwise
 * it returns the config's own flag.
 */
package com.ss.union.game.sdk.core.video.utils;

import com.ss.union.game.sdk.core.video.config.VideoConfig;

public final class VideoConfigHolder {
    private static VideoConfig config;

    public static void init(VideoConfig videoConfig) {
        config = videoConfig;
    }

    public static boolean isLooping() {
        return config != null && config.isLooping();
    }
}
