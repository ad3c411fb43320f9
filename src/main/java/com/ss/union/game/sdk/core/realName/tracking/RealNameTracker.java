/*
 * Reports real-name UI steps and results through PageStater, all under one event name. Each method
 * builds a fresh map with exactly one entry. Its key is the category (show, action, retention or
 * result) and its value names the step, so each call reports exactly one parameter.
 */
package com.ss.union.game.sdk.core.realName.tracking;

import com.ss.union.game.sdk.core.base.event.PageStater;

import java.util.HashMap;
import java.util.Map;

/**
 * realname event tracker
 *  ohayoo_sdk_realname_retail
 *
 * realname_show       ---  realname_window_hand_movement   realname_window_type_select
 * realname_action     ---  realname_name_input   / realname_ID_number_input  / realname_submit
 * realname_action     ---  realname_close   / hand_movement_select
 * realname_action     ---  intercommunication_select  /  type_select_close
 * realname_retention ---  retention_window  / retention_realname_select / retention_close_select
 * realname_result     ---  realname_success_adult / realname_success_minor
 * realname_result     ---  realname_fail_{错误码}
 */
public class RealNameTracker {

    /**
     * Every method sends this single event name; the map entry alone distinguishes them.
     */
    private static final String EVENT_NAME = "ohayoo_sdk_realname_retail";

    private static final String KEY_SHOW = "realname_show";
    private static final String KEY_ACTION = "realname_action";
    private static final String KEY_RETENTION = "realname_retention";
    private static final String KEY_RESULT = "realname_result";

    /**
     * realname show tracker
     */
    public static void logHandMovementWindowShow() {
        // A new map per call means no entry from an earlier event can carry over.
        Map<String, String> params = new HashMap<>();
        params.put(KEY_SHOW, "realname_window_hand_movement");
        PageStater.onEvent(EVENT_NAME, params);
    }

    /**
     * Same show key as the hand-movement window; only the value differs.
     */
    public static void logTypeSelectWindowShow() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_SHOW, "realname_window_type_select");
        PageStater.onEvent(EVENT_NAME, params);
    }

    /**
     * realname action tracker
     */
    public static void logNameInputAction() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, "realname_name_input");
        PageStater.onEvent(EVENT_NAME, params);
    }

    public static void logIdNumberInputAction() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, "realname_ID_number_input");
        PageStater.onEvent(EVENT_NAME, params);
    }

    public static void logSubmitAction() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, "realname_submit");
        PageStater.onEvent(EVENT_NAME, params);
    }

    public static void logCloseAction() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, "realname_close");
        PageStater.onEvent(EVENT_NAME, params);
    }

    /**
     * Filed under the action key, not show, even though it records a selection.
     */
    public static void logHandMovementSelect() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, "hand_movement_select");
        PageStater.onEvent(EVENT_NAME, params);
    }

    public static void logIntercommunicationSelect() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, "intercommunication_select");
        PageStater.onEvent(EVENT_NAME, params);
    }

    /**
     * Also an action event; the retention key is kept for the retention window and its two choices
     * below.
     */
    public static void logTypeSelectClose() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ACTION, "type_select_close");
        PageStater.onEvent(EVENT_NAME, params);
    }

    /**
     * realname retention tracker
     */
    public static void logRetentionWindow() {
        // Retention values use their own key, so they never share a parameter with action events.
        Map<String, String> params = new HashMap<>();
        params.put(KEY_RETENTION, "retention_window");
        PageStater.onEvent(EVENT_NAME, params);
    }

    public static void logRetentionRealNameSelect() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_RETENTION, "retention_realname_select");
        PageStater.onEvent(EVENT_NAME, params);
    }

    public static void logRetentionCloseSelect() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_RETENTION, "retention_close_select");
        PageStater.onEvent(EVENT_NAME, params);
    }

    /**
     * realname result tracker
     */
    public static void logResult(boolean isAdult) {
        Map<String, String> params = new HashMap<>();
        // Adult and minor are the only success values; failures go through logFailResult.
        if (isAdult) {
            params.put(KEY_RESULT, "realname_success_adult");
        } else {
            params.put(KEY_RESULT, "realname_success_minor");
        }
        PageStater.onEvent(EVENT_NAME, params);
    }

    public static void logFailResult(int errorCode) {
        Map<String, String> params = new HashMap<>();
        // The code is appended in decimal with its sign, so -204 gives realname_fail_-204 and
        // 10007 gives realname_fail_10007.
        params.put(KEY_RESULT, "realname_fail_" + errorCode);
        PageStater.onEvent(EVENT_NAME, params);
    }
}
