/*
 * Base for per-callback-type wrappers: subclasses build the wrapper, and wrapper decides from the
 * catch option whether to use it.
 */
package com.ss.union.game.sdk.core.base.crash;

import com.ss.union.game.sdk.core.base.config.GameOptionConfig;

/**
 * 业务回调保护：开启自动捕获时，返回会上报并吞掉回调异常的包装
 */
public abstract class CallbackStatistics {

    protected abstract Object createWrapper(Object originCallback);

    public Object wrapper(Object callback) {
        // Null is returned as null, so createWrapper never sees null.
        if (callback != null && GameOptionConfig.GameOption.OtherConfig.isEnableCatch()) {
            return createWrapper(callback);
        }
        return callback;
    }
}
