/*
 * Holds video-engine tuning values in static fields and refreshes them from a remote settings
 * payload. The lazily created singleton registers a SettingsManager listener, but only when
 * InfoWrapper reports the common SDK present. Each update goes through onSettingUpdated, which
 * overwrites the static fields and then pushes the retry timeout, the retry switch and the
 * HTTP-DNS-first flag into TTHTTPNetwork and TTVideoEngine. Until getInstance has been called and
 * an update has arrived, every field keeps its declared default.
 */
package com.ss.ttvideoengine.setting;

import com.bytedance.sdk.djx.proguard.settings.SettingsManager;
import com.bytedance.sdk.djx.proguard.settings.SettingsUpdateListener;
import com.ss.ttvideoengine.InfoWrapper;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.net.TTHTTPNetwork;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class EngineSettingModel {
    private static EngineSettingModel mInstance;
    public static JSONArray mVodTopHostArray;
    public static JSONArray mVodTopHostArrayV2;
    public static boolean mUseHostSelect;
    public static int mBufferTimeOut = 30;
    /**
     * Stays -1 until a payload carries the nested retry object; its "is_open" value is the only
     * source.
     */
    public static int mHttpRetryWhenFail = -1;
    public static int mMaxRetryTimeOut = -1;
    /**
     * Only the value 1 turns on HTTP-DNS-first, so the -1 default and any other number leave it
     * off.
     */
    public static int mHttpDnsFirst = -1;
    public static int mEnableExpired = 1;
    public static int mByteVC1Enable = 0;
    public static int mHardwareEnable = 0;

    /**
     * The outer check skips locking once the instance exists. The inner check under the class lock
     * stops two racing threads from each building an instance and each registering a listener.
     */
    public static EngineSettingModel getInstance() {
        if (mInstance == null) {
            synchronized (EngineSettingModel.class) {
                if (mInstance == null) {
                    mInstance = new EngineSettingModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * The listener is registered only here, once per instance. Without the common SDK no update
     * ever reaches this model and all fields stay at their defaults.
     */
    private EngineSettingModel() {
        if (InfoWrapper.isCommonSDKExist()) {
            SettingsManager.addListener(new SettingsUpdateListener() {
                @Override
                public void onUpdated(JSONObject jsonObject) {
                    TTVideoEngineLog.d("EngineSettingModel", jsonObject.toString());
                    onSettingUpdated(jsonObject);
                }
            });
        }
    }

    /**
     * A null or empty payload is ignored, so earlier values survive. For any other payload, each
     * top-level key it lacks resets its field to the default given here. For example, {"x":1} sets
     * mBufferTimeOut back to 30, the host arrays to null and mUseHostSelect to false.
     */
    private void onSettingUpdated(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.length() > 0) {
            mBufferTimeOut = jsonObject.optInt(TTVideoEngineSettingModel.KEY_BUFFER_TIMEOUT, 30);

            mVodTopHostArray = jsonObject.optJSONArray(TTVideoEngineSettingModel.KEY_VOD_TOP_HOST);
            mVodTopHostArrayV2 = jsonObject.optJSONArray(TTVideoEngineSettingModel.KEY_VOD_TOP_HOST_V2);
            mUseHostSelect = jsonObject.optBoolean(TTVideoEngineSettingModel.KEY_HOST_SETLECT_SWITCH);

            // Unlike the other fields, the two retry values change only when this nested object is
            // present. If it is absent they keep what an earlier update set; inside it, a missing
            // key gives -1.
            JSONObject retryWhenFailJson = jsonObject.optJSONObject(TTVideoEngineSettingModel.KEY_HTTP_RETRY_WHEN_FAIL);
            if (retryWhenFailJson != null) {
                mHttpRetryWhenFail = retryWhenFailJson.optInt("is_open", -1);
                mMaxRetryTimeOut = retryWhenFailJson.optInt("time_out_sec", -1);
            }

            mHttpDnsFirst = jsonObject.optInt(TTVideoEngineSettingModel.KEY_HTTP_DNS_FIRST, -1);
            mEnableExpired = jsonObject.optInt(TTVideoEngineSettingModel.KEY_ENABLE_EXPIRED, 1);
            mByteVC1Enable = jsonObject.optInt(TTVideoEngineSettingModel.KEY_BYTEVC1_ENABLE, 0);
            mHardwareEnable = jsonObject.optInt(TTVideoEngineSettingModel.KEY_HARDWARE_ENABLE, 0);

            // These three are pushed on every non-empty update, even when unchanged. The ByteVC1,
            // hardware and expiry flags are only stored in the fields, not forwarded here.
            TTHTTPNetwork.setMaxRetryTimeOut(mMaxRetryTimeOut);
            TTHTTPNetwork.isRetryWhenFail(mHttpRetryWhenFail);
            TTVideoEngine.setHTTPDNSFirst(mHttpDnsFirst == 1);
        }
    }
}
