/*
 * Gates video debug output: log() writes to the Android debug log under tag LG_Video only in DEBUG
 * mode; the mode starts as RELEASE, and null also sets RELEASE.
 */
package com.ss.union.game.sdk.core.video.util;

import android.util.Log;

public final class VideoLog {
    public enum Mode {
        DEBUG, RELEASE
    }

    private static Mode mode = Mode.RELEASE;

    public static void log(String msg) {
        if (mode == Mode.DEBUG) {
            Log.d("LG_Video", msg);
        }
    }

    public static void setMode(Mode newMode) {
        mode = newMode == null ? Mode.RELEASE : newMode;
    }
}
