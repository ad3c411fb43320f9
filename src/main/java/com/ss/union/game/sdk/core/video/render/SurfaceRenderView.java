/*
 * Renders video into a SurfaceView: createView builds or reuses the view and registers a
 * SurfaceHolder callback, which tracks availability, stores the holder, and forwards create,
 * change and destroy events to the base listener. The player reaches this target through
 * getSurfaceHolder, and getSurface returns null.
 */
package com.ss.union.game.sdk.core.video.render;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ss.union.game.sdk.core.video.util.VideoLog;

class SurfaceRenderView extends RenderView {

    private SurfaceHolder surfaceHolder = null;

    private SurfaceView surfaceView;

    private boolean available = false;

    @Override
    public RenderType getRenderType() {
        return null;
    }

    @Override
    public View createView(Context context) {
        // The view is built on the first call and reused after that, so later size changes act on
        // that same view.
        if (surfaceView == null) {
            surfaceView = new SurfaceView(context);
        }
        surfaceView.getHolder().addCallback(callback);
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.setFocusable(true);
        surfaceView.setFocusableInTouchMode(true);
        surfaceView.requestFocus();
        return surfaceView;
    }

    @Override
    public Surface getSurface() {
        return null;
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        // Returns null until surfaceCreated stores a holder, and the view's own holder after that.
        return surfaceHolder == null ? null : surfaceView.getHolder();
    }

    @Override
    public void setFixedSize2(int width, int height) {
        // Sets both the buffer size and the layout size; when the view has no layout params, only
        // the buffer size changes.
        if (surfaceView != null && surfaceView.getHolder() != null) {
            surfaceView.getHolder().setFixedSize(width, height);
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            if (lp != null) {
                lp.width = width;
                lp.height = height;
                surfaceView.setLayoutParams(lp);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            VideoLog.log("SurfaceRenderView surfaceChanged " + format + " " + width + " " + height);
            notifySizeChanged(width, height);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Set before notifyPrepared so that a listener checking isAvailable inside onPrepared
            // sees true.
            available = true;
            VideoLog.log("SurfaceRenderView surfaceCreated");
            surfaceHolder = holder;
            notifyPrepared();

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The stored holder is kept after destruction, so isAvailable, not getSurfaceHolder,
            // tells whether a surface exists.
            available = false;
            VideoLog.log("SurfaceRenderView surfaceDestroyed");
            notifyDestroyed();
        }
    };
}
