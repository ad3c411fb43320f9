/*
 * Runs the core SDK setup as one step. The immediate init runs only when the flag is set, the
 * delayed init runs every time after it, and then the step finishes synchronously.
 */
package com.ss.union.game.sdk.core.base.init.task;

import android.content.Context;

import com.ss.union.game.sdk.common.util.task.InitTask;
import com.ss.union.game.sdk.core.base.init.GameSdkCoreInit;

public class CoreBaseInitTask extends InitTask {
    private final Context context;
    private final boolean initImmediately;

    public CoreBaseInitTask(Context context, boolean initImmediately) {
        this.context = context;
        this.initImmediately = initImmediately;
    }

    @Override
    public void execute() {
        if (initImmediately) {
            GameSdkCoreInit.init(context);
        }
        GameSdkCoreInit.delayInit(context);
        finish();
    }

    @Override
    public String toString() {
        return "CoreBaseInit";
    }
}
