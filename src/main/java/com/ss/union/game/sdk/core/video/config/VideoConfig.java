/*
 * Bundles playback settings (a context, a render type and a looping flag) into an object that
 * cannot change after creation. The nested Builder collects the values through chained setters,
 * and build copies them into the private constructor, so later Builder calls leave a built config
 * untouched.
 */
package com.ss.union.game.sdk.core.video.config;

import android.content.Context;

import com.ss.union.game.sdk.core.video.util.VideoLog;

public class VideoConfig {
    private Context context;
    private VideoLog.Mode renderType;
    private boolean looping;

    private VideoConfig(Builder builder) {
        this.context = builder.context;
        this.renderType = builder.renderType;
        this.looping = builder.looping;
    }

    public Context getContext() {
        return context;
    }

    public VideoLog.Mode getRenderType() {
        return renderType;
    }

    public boolean isLooping() {
        return looping;
    }

    public static class Builder {
        private Context context;
        private VideoLog.Mode renderType;
        private boolean looping;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setRenderType(VideoLog.Mode renderType) {
            this.renderType = renderType;
            return this;
        }

        public Builder setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        /**
         * Values never set keep Java defaults: the context and render type are null and looping is
         * false.
         */
        public VideoConfig build() {
            return new VideoConfig(this);
        }
    }
}
