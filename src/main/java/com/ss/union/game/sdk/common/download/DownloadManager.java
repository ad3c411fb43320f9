/*
 * One process-wide instance keeps completion listeners and calls each of them in registration
 * order, on the caller's thread.
 */
package com.ss.union.game.sdk.common.download;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 下载管理：下载完成时通知登记的监听器
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * Copy-on-write lets listeners register during a notification without error. Registering one
     * listener twice makes it run twice per download.
     */
    private final List<OnDownloadCompletedListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnDownloadCompletedListener {
        void onDownloadCompleted(String filePath);
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void registerDownloadCompletedListener(OnDownloadCompletedListener listener) {
        listeners.add(listener);
    }

    public void notifyDownloadCompleted(String filePath) {
        for (OnDownloadCompletedListener listener : listeners) {
            listener.onDownloadCompleted(filePath);
        }
    }
}
