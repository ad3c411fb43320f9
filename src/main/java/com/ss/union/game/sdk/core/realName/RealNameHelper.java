/*
 * Static entry points for the real-name flow. One method forwards a device-status query to
 * RealNameApi. Another builds a real-name fragment and wraps it in a FragmentDialog to show it.
 */
package com.ss.union.game.sdk.core.realName;

import com.ss.union.game.sdk.common.dialog.FragmentDialog;
import com.ss.union.game.sdk.core.base.utils.LogCoreUtils;
import com.ss.union.game.sdk.core.realName.api.RealNameApi;
import com.ss.union.game.sdk.core.realName.callback.CheckDeviceRealNameCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.fragment.NormalRealNameFragment;
import com.ss.union.game.sdk.core.realName.fragment.RealNameFragment;

public class RealNameHelper {

    public static void checkDeviceRealName(CheckDeviceRealNameCallback callback) {
        RealNameApi.checkDeviceRealName(callback);
    }

    public static void showRealNameDialog(int fragmentType, LGRealNameCallback callback) {
        // The fragment is always built with autoCompleted set to true here; a caller that needs
        // false must use createRealNameFragment directly.
        new FragmentDialog(createRealNameFragment(fragmentType, true, callback)).show();
    }

    /**
     * Returns a NormalRealNameFragment whatever fragmentType is, since the type is only passed
     * through to newInstance. The log line before it is fixed text and does not reflect the
     * arguments.
     */
    public static RealNameFragment createRealNameFragment(int fragmentType, boolean autoCompleted, LGRealNameCallback uiCallback) {
        LogCoreUtils.log("award_enable 为false  且 identify_style参数为  default2 带国家认证的实名奖励弹窗");
        return NormalRealNameFragment.newInstance(fragmentType, autoCompleted, uiCallback);
    }


}
