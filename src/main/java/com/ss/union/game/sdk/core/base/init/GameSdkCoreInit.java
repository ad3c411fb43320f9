/*
 * Two init stages. init sets up the app ids and then the config; delayInit starts VideoSdk with
 * looping off and a debug or release mode picked from the app config.
 */
package com.ss.union.game.sdk.core.base.init;

import android.content.Context;

import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.video.VideoSdk;
import com.ss.union.game.sdk.core.video.config.VideoConfig;
import com.ss.union.game.sdk.core.video.util.VideoLog;

public final class GameSdkCoreInit {
    /**
     * App ids and resource settings, which every later step reads.
     */
    public static void init(Context context) {
        AppIdManager.init();
        ConfigManager.init();
    }

    public static void delayInit(Context context) {
        // Reads ConfigManager.AppConfig.isDebug, so this must run after init has set up
        // ConfigManager.
        VideoSdk.init(new VideoConfig.Builder()
                .setContext(context)
                .setRenderType(ConfigManager.AppConfig.isDebug() ? VideoLog.Mode.DEBUG : VideoLog.Mode.RELEASE)
                .setLooping(false)
                .build());
    }
}
