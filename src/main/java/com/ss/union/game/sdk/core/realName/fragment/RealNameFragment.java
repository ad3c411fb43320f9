/*
 * Base for real-name dialog fragments; declares the listener that is told the adult and done
 * result, or a failure.
 */
package com.ss.union.game.sdk.core.realName.fragment;

import com.ss.union.game.sdk.common.dialog.BaseFragment;

public abstract class RealNameFragment extends BaseFragment {
    public interface ResultListener {
        void onRealNameResult(boolean isAdult, boolean hasDone);

        void onRealNameFail(int code, String desMsg);
    }
}
