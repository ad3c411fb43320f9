/*
 * Carries one message between page JavaScript and native code as a JSON object with type, payload,
 * requestId and a bridge-event flag, which parseJson reads and toJson writes under the same keys.
 */
package com.ss.union.game.sdk.common.webview.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {
    //json keys
    private final static String TYPE_KEY = "type";
    private final static String PAYLOAD_KEY = "payload";
    private final static String REQUEST_ID_KEY = "requestId";
    private final static String BRIDGE_EVENT_KEY = "__isBridgeEvent__";
    public String type;
    public JSONObject payload;
    public String requestId;
    /**
     * Defaults to true, but parseJson sets it to false when the key is absent.
     */
    public boolean bridgeEvent = true;

    /**
     * Invalid JSON only logs and leaves every field unchanged. Missing string keys become empty
     * strings and a missing payload becomes null.
     */
    public void parseJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.type = jsonObject.optString(TYPE_KEY);
            this.payload = jsonObject.optJSONObject(PAYLOAD_KEY);
            this.requestId = jsonObject.optString(REQUEST_ID_KEY);
            this.bridgeEvent = jsonObject.optBoolean(BRIDGE_EVENT_KEY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips null values, so a null type or payload is omitted rather than written
            // as null.
            jsonObject.putOpt(TYPE_KEY, this.type);
            jsonObject.putOpt(PAYLOAD_KEY, this.payload);
            jsonObject.putOpt(REQUEST_ID_KEY, this.requestId);
            jsonObject.putOpt(BRIDGE_EVENT_KEY, this.bridgeEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
