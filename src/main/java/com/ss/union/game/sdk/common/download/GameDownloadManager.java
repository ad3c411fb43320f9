/*
 * Sets up the FileDownloader library with the given application; nothing else is done here.
 */
package com.ss.union.game.sdk.common.download;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

public final class GameDownloadManager {
    public static void init(Application application) {
        FileDownloader.setup(application);
    }
}
