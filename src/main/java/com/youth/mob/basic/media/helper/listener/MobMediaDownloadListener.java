/*
 * Callback contract for an ad's app download: idle, active, paused or failed, then finished and
 * installed. The progress calls pass total and current byte counts along with the file and app
 * names.
 */
package com.youth.mob.basic.media.helper.listener;

/**
 * 广告应用下载状态监听
 */
public interface MobMediaDownloadListener {

    void downloadIdle();

    void downloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void downloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void downloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void downloadFinished(long totalBytes, String fileName, String appName);

    void appInstalled(String fileName, String appName);
}
