// Stand-in for the Pangle download library's configuration.
package com.ss.android.download.api;

import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.IDownloadCustomChecker;

public class DownloadConfigure {
    public DownloadSettings downloadSettings;

    public DownloadConfigure setDownloadCustomChecker(IDownloadCustomChecker checker) {
        // the stand-in downloads no apps, so it never checks for upgrades
        return this;
    }

    public DownloadConfigure setDownloadSettings(DownloadSettings settings) {
        downloadSettings = settings;
        return this;
    }
}
