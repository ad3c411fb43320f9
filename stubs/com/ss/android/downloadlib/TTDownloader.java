// Stand-in for the Pangle download library entry.
package com.ss.android.downloadlib;

import android.content.Context;

import com.ss.android.download.api.DownloadConfigure;

public class TTDownloader {
    private static final TTDownloader INSTANCE = new TTDownloader();
    private final DownloadConfigure configure = new DownloadConfigure();

    /**
     * The context is ignored here, though the library's inst uses it to set itself up.
     */
    public static TTDownloader inst(Context context) {
        return INSTANCE;
    }

    public DownloadConfigure getDownloadConfigure() {
        return configure;
    }
}
