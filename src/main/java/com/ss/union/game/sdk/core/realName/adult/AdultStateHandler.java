/*
 * Logs the new adult state and has the anti-addiction provider re-evaluate; isAdult is only
 * logged, because the provider reads the stored flags itself.
 */
package com.ss.union.game.sdk.core.realName.adult;

import com.ss.union.game.sdk.core.antiAddiction.AntiAddictionManagerProvider;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;

public final class AdultStateHandler {
    public static void onAdultStateChanged(boolean isAdult) {
        LogCoreUtils.logRealName("adult state changed: isAdult=" + isAdult);
        AntiAddictionManagerProvider.getInstance().onRealNameVerified();
    }
}
