/*
 * Turns the stored device real-name result into a play decision. onRealNameVerified reads the
 * stored flags, reports 1 or 2 to the single result callback, and for a minor also asks
 * RealNameManagerImpl to trigger anti-addiction.
 */
package com.ss.union.game.sdk.core.antiAddiction;

import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionResultCallback;
import com.ss.union.game.sdk.core.realName.RealNameManagerImpl;
import com.ss.union.game.sdk.core.realName.storage.RealNamePrefs;

/**
 * After a real-name result: an adult may play (1), a minor may not (2) and triggers anti-addiction.
 */
public class AntiAddictionManagerProvider {
    private static final int STATE_PLAYABLE = 1;
    private static final int STATE_NOT_PLAYABLE = 2;
    private static final AntiAddictionManagerProvider instance = new AntiAddictionManagerProvider();
    private LGAntiAddictionResultCallback resultCallback;

    public static AntiAddictionManagerProvider getInstance() {
        return instance;
    }

    public void setResultCallback(LGAntiAddictionResultCallback callback) {
        resultCallback = callback;
    }

    public void onRealNameVerified() {
        // Nothing is reported until the device has finished real-name; a callback set later gets
        // no replay of an earlier result.
        if (!RealNamePrefs.RealNameSpStore.hasDeviceDone()) {
            return;
        }
        boolean adult = RealNamePrefs.RealNameSpStore.isDeviceAdult();
        if (resultCallback != null) {
            resultCallback.onResult(adult ? STATE_PLAYABLE : STATE_NOT_PLAYABLE);
        }
        // The trigger runs even when no callback is set, and only after the callback has heard the
        // result.
        if (!adult) {
            RealNameManagerImpl.getInstance().triggerAntiAddiction();
        }
    }
}
