// Stand-in for a Kuaishou template feed ad: its view reports the show once it is made.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends KsAd {
    private AdInteractionListener listener;
    private View feedView;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new View(context);
            feedView.setOnClickListener(v -> listener.onAdClicked());
            // Show is reported when the view is created, unlike the SDK, which waits for on-screen
            // exposure.
            KsAdSDK.post(listener::onAdShow);
        }
        return feedView;
    }

    public int getMaterialType() {
        return 2;
    }

    public int getInteractionType() {
        return 2;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
