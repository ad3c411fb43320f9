/*
 * Runs the ad component's initialization as one init step and ends the step when the ad callback
 * reports back. Both outcomes switch to the UI thread, log, and call the inherited finish(). A
 * failure also forwards its code and message to the optional SDK init callback.
 */
package com.ss.union.game.sdk.core.base.init.task;

import com.ss.union.game.sdk.common.util.ThreadUtil;
import com.ss.union.game.sdk.common.util.log.SdkLogger;
import com.ss.union.game.sdk.common.util.task.InitTask;
import com.ss.union.game.sdk.core.base.component.AdInitCallback;
import com.ss.union.game.sdk.core.base.component.TTAdComponent;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

public class AdInitTask extends InitTask {
    /**
     * May be null. Only the failure path uses it, and that path checks it first.
     */
    private final LGSdkInitCallback initCallback;

    public AdInitTask(LGSdkInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void execute() {
        TTAdComponent.init(new AdInitCallback() {
            @Override
            public void success() {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkLogger.log("LG_Init（初始化模块）", "AdInit success");
                        finish();
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkLogger.log("LG_Init（初始化模块）", "AdInit fail,code =" + code + " ,msg=" + msg);
                        // finish() comes before the callback, so the step is closed even when ad
                        // init failed and the listener then reacts to that failure.
                        finish();
                        if (initCallback != null) {
                            initCallback.onInitFailed(code, msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public String toString() {
        return "AdInit";
    }
}
