/*
 * Callback interface with one hook, run when anti-addiction is triggered.
 */
package com.ss.union.game.sdk.core.antiAddiction.callback;

public interface LGAntiAddictionGlobalCallback {
    void onTriggerAntiAddiction();
}
