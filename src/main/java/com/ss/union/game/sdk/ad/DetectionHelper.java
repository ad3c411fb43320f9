/*
 * Forwards automated-test detection reports and parameters to implementation classes that
 * Reflector looks up by name. Both methods return at once in the distribution SDK. A failed lookup
 * or call is logged through AdLogger instead of being thrown to the caller.
 */
package com.ss.union.game.sdk.ad;

import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.util.AdLogger;
import com.ss.union.game.sdk.common.util.reflect.Reflector;
import com.ss.union.game.sdk.common.util.reflect.ReflectException;
import com.ss.union.game.sdk.core.LGSDKCore;

/**
 * 自动化测试检测工具
 */
public final class DetectionHelper {
    private DetectionHelper() {

    }

    /**
     * Resolves the class, calls its static getDefault, then calls detection on the result with the
     * three arguments as given.
     */
    public static void reportDetection(Object configId, String method, Object data) {
        if (LGSDKCore.isDistributionSdk()) {
            return;
        }
        try {
            Reflector.forName("com.ss.union.game.sdk.core.base.debug.automatic_detection.impl.LGDetectionImpl")
                    .call("getDefault")
                    .call("detection", configId, method, data);
        } catch (ReflectException e) {
            AdLogger.log("detection " + Log.getStackTraceString(e));
        }
    }

    /**
     * Same reflective path as reportDetection, ending in insertParams with the method name and
     * params.
     */
    public static void insertDetectionParams(String methodName, String params) {
        if (LGSDKCore.isDistributionSdk()) {
            return;
        }
        try {
            Reflector.forName("com.ss.union.game.sdk.core.base.debug.automatic_detection.impl.LGDetectionParamsImpl")
                    .call("getDefault")
                    .call("insertParams", methodName, params);
        } catch (ReflectException e) {
            AdLogger.log("insertParamsIfNeed " + Log.getStackTraceString(e));
        }
    }
}
