/*
 * Listener that receives AppLog's remote AB config and whether it changed.
 */
package com.ss.union.game.sdk.core.applog;

import org.json.JSONObject;

public interface AppLogAbConfigGetListener {
    void onAbConfigGet(boolean changed, JSONObject abConfig);
}
