/*
 * Starts the APM component through reflection, passing the app context, both app ids, a fixed
 * version pair, the configured channel and a copy of the SDK common parameters. A switch in the
 * service config can turn the call off, and then only a log line is written. Both branches reach
 * finish() in the same call, so the step does not wait on APM.
 */
package com.ss.union.game.sdk.core.base.init.task;

import android.util.Log;

import com.ss.union.game.sdk.common.util.AppContextProvider;
import com.ss.union.game.sdk.common.util.reflect.ReflectException;
import com.ss.union.game.sdk.common.util.reflect.Reflector;
import com.ss.union.game.sdk.common.util.task.InitTask;
import com.ss.union.game.sdk.common.service_config.SdkServiceConfig;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.config.ConfigManager;
import com.ss.union.game.sdk.core.base.utils.LGSDKParam;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ApmInitTask extends InitTask {
    private static final String apmManagerClassName = "com.ss.union.game.sdk.core.apm.ApmManager";

    @Override
    public void execute() {
        String channel = ConfigManager.AppConfig.appChannel();
        Map<String, Object> params = new HashMap<>();
        try {
            // The copy is best effort. A null entry is skipped, and any throwable stops the copy,
            // leaving params with whatever was put so far, which may be nothing.
            Map<String, String> commonParams = LGSDKParam.commonParam();
            if (commonParams.size() > 0) {
                Iterator<Map.Entry<String, String>> iterator = commonParams.entrySet().iterator();
                Map.Entry<String, String> entry;
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    if (entry == null) {
                        continue;
                    }
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable e) {

        }
        if (SdkServiceConfig.getDefault().serviceComponentConfig.apmDisabled) {
            LogCoreUtils.log("code = 200004---msg = 线上关闭APM");
        } else {
            try {
                // Only a ReflectException is caught here and logged with its stack trace. The task
                // still finishes after it.
                Reflector.forName(apmManagerClassName).call("initApmSDK",
                        AppContextProvider.getContext(),
                        AppIdManager.apAppID(),
                        AppIdManager.sdkAid(),
                        1043,
                        "1.0.4.3",
                        channel,
                        params);
            } catch (ReflectException e) {
                LogCoreUtils.logInit("ApmInit() " + Log.getStackTraceString(e));
            }
        }
        finish();
    }

    @Override
    public String toString() {
        return "ApmInit";
    }
}
