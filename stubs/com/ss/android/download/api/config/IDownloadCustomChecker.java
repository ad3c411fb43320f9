// Stand-in for the Pangle download library's app-upgrade check switch.
package com.ss.android.download.api.config;

public interface IDownloadCustomChecker {
    boolean isOpenUpgradeChecker();
}
