/*
 * Checks that a settings update pushed through SettingsManager fills EngineSettingModel's static
 * fields. It also checks that a second update resets the keys it lacks to their defaults, while
 * the retry values from the first update stay. The model instance is obtained before the first
 * update.
 */
package com.ss.ttvideoengine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.djx.proguard.settings.SettingsManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineSettingModelTest {
    @Test
    public void settingsUpdateFillsTheEngineFields() throws Exception {
        EngineSettingModel.getInstance();
        SettingsManager.update(new JSONObject()
                .put(TTVideoEngineSettingModel.KEY_BUFFER_TIMEOUT, 12)
                .put(TTVideoEngineSettingModel.KEY_HOST_SETLECT_SWITCH, true)
                .put(TTVideoEngineSettingModel.KEY_HTTP_RETRY_WHEN_FAIL, new JSONObject().put("is_open", 1).put("time_out_sec", 5)));
        // Keys map straight to fields: buffer timeout 12, host select true, and the retry object's
        // is_open 1 and time_out_sec 5 fill mHttpRetryWhenFail and mMaxRetryTimeOut.
        assertEquals(12, EngineSettingModel.mBufferTimeOut);
        assertTrue(EngineSettingModel.mUseHostSelect);
        assertEquals(1, EngineSettingModel.mHttpRetryWhenFail);
        assertEquals(5, EngineSettingModel.mMaxRetryTimeOut);

        // A later update without the retry object keeps the retry values but resets the others.
        SettingsManager.update(new JSONObject().put(TTVideoEngineSettingModel.KEY_HARDWARE_ENABLE, 1));
        // The buffer timeout key is absent from this update, so the field falls back to 30.
        assertEquals(30, EngineSettingModel.mBufferTimeOut);
        assertEquals(5, EngineSettingModel.mMaxRetryTimeOut);
        assertEquals(1, EngineSettingModel.mHardwareEnable);
    }
}
