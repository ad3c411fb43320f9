/*
 * Facade over VideoLog: init sets the logging mode, with null meaning RELEASE, and log forwards
 * each message.
 */
package com.ss.union.game.sdk.core.video.utils;

import com.ss.union.game.sdk.core.video.util.VideoLog;

public final class VideoLogger {
    public static void init(VideoLog.Mode mode) {
        VideoLog.setMode(mode);
    }

    public static void log(String msg) {
        VideoLog.log(msg);
    }
}
