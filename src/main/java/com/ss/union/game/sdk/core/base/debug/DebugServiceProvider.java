/*
 * Hands out one shared IDebugService, an anonymous instance that adds no behaviour of its own.
 */
package com.ss.union.game.sdk.core.base.debug;

import com.ss.union.game.sdk.core.debug.IDebugService;

public final class DebugServiceProvider {
    private static final IDebugService instance = new IDebugService() {
    };

    public static IDebugService getInstance() {
        return instance;
    }
}
