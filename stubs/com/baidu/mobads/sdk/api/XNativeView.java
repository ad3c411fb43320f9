// Stand-in for the Baidu Mobads native video view.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
    }

    /**
     * No video plays here, and every setter is ignored.
     */
    public void render() {
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
