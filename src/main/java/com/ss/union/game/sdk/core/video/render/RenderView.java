/*
 * Base for the view a video is drawn into: each subclass creates its Android view, exposes a
 * SurfaceHolder or a Surface for the player, and reports surface readiness, size changes and
 * destruction through the protected notify methods. Those methods forward to a single optional
 * RenderListener and do nothing when none is set.
 */
package com.ss.union.game.sdk.core.video.render;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

public abstract class RenderView {
    private RenderListener listener;

    /**
     * Events raised before a listener is set are dropped and never replayed.
     */
    public void setListener(RenderListener listener) {
        this.listener = listener;
    }

    protected void notifyPrepared() {
        if (listener != null) {
            listener.onPrepared();
        }
    }

    protected void notifySizeChanged(int w, int h) {
        if (listener != null) {
            listener.onSizeChanged(w, h);
        }
    }

    protected void notifyDestroyed() {
        if (listener != null) {
            listener.onDestroyed();
        }
    }

    public abstract View createView(Context context);

    public abstract SurfaceHolder getSurfaceHolder();

    public abstract Surface getSurface();

    public abstract void setFixedSize2(int width, int height);

    public abstract boolean isAvailable();

    public abstract RenderType getRenderType();

    public interface RenderListener {

        void onPrepared();

        void onSizeChanged(int width, int height);

        void onDestroyed();
    }

    public enum RenderType {
        TEXTURE, SURFACE
    }

}
