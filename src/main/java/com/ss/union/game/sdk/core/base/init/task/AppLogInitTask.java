package com.ss.union.game.sdk.core.base.init.task;

import com.ss.union.game.sdk.common.util.task.InitTask;
import com.ss.union.game.sdk.core.base.component.AppLogInitializer;

public class AppLogInitTask extends InitTask {
    @Override
    public void execute() {
        // Headers are synced after init, and the task then finishes synchronously.
        AppLogInitializer.init();
        AppLogInitializer.syncHeaders();
        finish();
    }

    @Override
    public String toString() {
        return "AppLogInit";
    }
}
