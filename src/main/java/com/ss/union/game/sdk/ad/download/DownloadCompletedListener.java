/*
 * Only logs the file path of each completed download. It must be registered with DownloadManager
 * to receive any notification.
 */
package com.ss.union.game.sdk.ad.download;

import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.common.download.DownloadManager;

/**
 * 广告下载完成监听
 */
public class DownloadCompletedListener implements DownloadManager.OnDownloadCompletedListener {
    @Override
    public void onDownloadCompleted(String filePath) {
        AdLogger.log("ad download completed " + filePath);
    }
}
