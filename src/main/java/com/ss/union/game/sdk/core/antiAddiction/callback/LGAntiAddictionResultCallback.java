package com.ss.union.game.sdk.core.antiAddiction.callback;

public interface LGAntiAddictionResultCallback {
    /**
     * @param state 1 may play, 2 may not
     */
    void onResult(int state);
}
