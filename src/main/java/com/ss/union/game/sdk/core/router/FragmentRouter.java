/*
 * Opens agreement pages by handing the url from the identify config to an ACTION_VIEW intent.
 */
package com.ss.union.game.sdk.core.router;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.core.base.config.GameOptionConfig;

public final class FragmentRouter {
    private static final int AGREEMENT_REAL_NAME = 2;

    /**
     * Opens the agreement page of the given type from the server config.
     */
    public static void showAgreement(int type, BaseFragment from) {
        // Type 2 picks the protocol url, and any other type, say 1, picks the info url. An empty
        // url, or a fragment not attached to an activity, opens nothing.
        String url = type == AGREEMENT_REAL_NAME
                ? GameOptionConfig.GameOption.IdentifyConfig.protocolUrl()
                : GameOptionConfig.GameOption.IdentifyConfig.infoUrl();
        if (!TextUtils.isEmpty(url) && from.getActivity() != null) {
            from.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
