/*
 * Listener handed the OAID string when AppLog's OAID observer reports it.
 */
package com.ss.union.game.sdk.core.applog;

public interface AppLogOaidListener {
    void onOaidLoaded(String oaid);
}
