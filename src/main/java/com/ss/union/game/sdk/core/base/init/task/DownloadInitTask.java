/*
 * Hands the application object to the download manager for setup, then finishes the step at once
 * without waiting on anything.
 */
package com.ss.union.game.sdk.core.base.init.task;

import com.ss.union.game.sdk.common.download.GameDownloadManager;
import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.common.util.task.InitTask;

public class DownloadInitTask extends InitTask {
    @Override
    public void execute() {
        GameDownloadManager.init(AppContextProvider.getApplication());
        finish();
    }

    @Override
    public String toString() {
        return "DownloadInit";
    }
}
