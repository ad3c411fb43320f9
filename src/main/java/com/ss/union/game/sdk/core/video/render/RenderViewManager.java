/*
 * Picks the render implementation for playback from a global PlayerInitializer switch.
 */
package com.ss.union.game.sdk.core.video.render;

import com.ss.union.game.sdk.core.video.util.PlayerInitializer;
import com.ss.union.game.sdk.core.video.util.VideoLog;

public class RenderViewManager {

    /**
     * Returns a new instance on each call: TextureRenderView when useTextureRender is true,
     * otherwise SurfaceRenderView.
     */
    public static RenderView create() {
        if (PlayerInitializer.useTextureRender()) {
            VideoLog.log("RenderViewManager, user TextureRenderView");
            return new TextureRenderView();
        } else {
            VideoLog.log("RenderViewManager, user SurfaceRenderView");
            return new SurfaceRenderView();
        }
    }


}
