/*
 * Contract for a view that shows a verification result or a failure code.
 */
package com.ss.union.game.sdk.core.realName.presenter;

public interface RealNameContract {
    interface RealNameView {
        void showVerifyResult(boolean status, boolean determ);

        void showVerifyFail(int code, String msg);
    }
}
