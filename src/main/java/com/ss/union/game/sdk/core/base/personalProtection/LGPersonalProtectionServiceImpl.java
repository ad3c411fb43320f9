/*
 * Holds one shared instance, created with the class and reached through getInstance.
 */
package com.ss.union.game.sdk.core.base.personalProtection;

public class LGPersonalProtectionServiceImpl {
    private static final LGPersonalProtectionServiceImpl instance = new LGPersonalProtectionServiceImpl();

    public static LGPersonalProtectionServiceImpl getInstance() {
        return instance;
    }
}
