/*
 * Pulls the adn_check_config object from a server reply and stores it as JSON text in the
 * lg_adn_check_config preferences.
 */
package com.ss.union.game.sdk.core.base.config;

import com.ss.union.game.sdk.common.util.SharedPreferencesHelper;

import org.json.JSONObject;

/**
 * Keeps the server's ad network check config.
 */
public final class AdnCheckConfigManager {
    public static void parse(JSONObject jsonObject) {
        JSONObject config = jsonObject == null ? null : jsonObject.optJSONObject("adn_check_config");
        // A null reply or a missing key writes nothing, so the last stored config stays.
        if (config != null) {
            SharedPreferencesHelper.getInstance("lg_adn_check_config").putString("adn_check_config", config.toString());
        }
    }
}
