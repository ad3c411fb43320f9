/*
 * Tells whether video rendering should use a TextureView by reading the app configuration flag.
 */
package com.ss.union.game.sdk.core.video.util;

import com.ss.union.game.sdk.core.base.config.ConfigManager;

public final class PlayerInitializer {
    public static boolean useTextureRender() {
        return ConfigManager.AppConfig.isUseTextureView();
    }
}
