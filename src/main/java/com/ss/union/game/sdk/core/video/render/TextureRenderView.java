/*
 * Renders video into a TextureView: createView builds or reuses the view and installs a
 * SurfaceTextureListener. That listener wraps each new SurfaceTexture in a Surface for the player,
 * forwards available, size and destroy events to the base listener, and tracks availability. The
 * player reaches the target only through getSurface, and getSurfaceHolder returns null here. On
 * destruction this class releases both the Surface and the SurfaceTexture itself.
 */
package com.ss.union.game.sdk.core.video.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.ss.union.game.sdk.core.video.util.VideoLog;

class TextureRenderView extends RenderView {

    private TextureView textureView;
    private Surface surface;
    private SurfaceTexture surfaceTexture;

    private boolean available;

    @Override
    public RenderType getRenderType() {
        return null;
    }

    @Override
    public View createView(Context context) {
        if (textureView == null) {
            textureView = new TextureView(context);
        }
        textureView.setSurfaceTextureListener(listener2);
        return textureView;
    }

    /**
     * Null until the first onSurfaceTextureAvailable, and null again after
     * onSurfaceTextureDestroyed.
     */
    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return null;
    }

    /**
     * Only the layout size changes here, because a TextureView has no holder buffer size to set;
     * nothing happens when layout params are absent.
     */
    @Override
    public void setFixedSize2(int width, int height) {
        if (textureView != null) {
            ViewGroup.LayoutParams lp = textureView.getLayoutParams();
            if (lp != null) {
                lp.width = width;
                lp.height = height;
                textureView.setLayoutParams(lp);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    private TextureView.SurfaceTextureListener listener2 = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            VideoLog.log("TextureRenderView onSurfaceTextureAvailable");
            available = true;
            surfaceTexture = surface;
            // A fresh Surface is wrapped around each new texture so the player has a target to
            // draw into; it is released on destruction.
            TextureRenderView.this.surface = new Surface(surface);
            notifyPrepared();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            VideoLog.log("TextureRenderView onSurfaceTextureSizeChanged " + width + " " + height);
            notifySizeChanged(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            VideoLog.log("TextureRenderView onSurfaceTextureDestroyed");
            available = false;
            // Listeners are told before the Surface is released, so they can detach the player
            // while the Surface is still valid.
            notifyDestroyed();
            if (TextureRenderView.this.surface != null) {
                TextureRenderView.this.surface.release();
                TextureRenderView.this.surface = null;
            }
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            // The texture is released here, so the view must not release it again
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

}
