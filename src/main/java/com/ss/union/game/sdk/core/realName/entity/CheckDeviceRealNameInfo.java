/*
 * Parses the check reply; optBoolean turns a missing or non-boolean key into false.
 */
package com.ss.union.game.sdk.core.realName.entity;

import org.json.JSONObject;

public class CheckDeviceRealNameInfo {
    public boolean is_identify_validated;
    public boolean is_adult;

    public void parse(JSONObject json) {
        is_identify_validated = json.optBoolean("is_identify_validated");
        is_adult = json.optBoolean("is_adult");
    }
}
