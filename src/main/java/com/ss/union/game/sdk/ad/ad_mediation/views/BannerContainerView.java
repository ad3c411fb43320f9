/*
 * FrameLayout that holds a banner view; setOffset returns the view itself so calls can be chained.
 */
package com.ss.union.game.sdk.ad.ad_mediation.views;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Banner 容器；偏移由调用方设的外边距摆放
 */
public class BannerContainerView extends FrameLayout {

    public BannerContainerView(Context context) {
        super(context);
    }

    public BannerContainerView setOffset(int x, int y) {
        return this;
    }
}
