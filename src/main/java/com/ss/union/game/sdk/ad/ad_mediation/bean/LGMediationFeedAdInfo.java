/*
 * Holds the fields of one feed ad as it will be shown: title, description, icon, main image with
 * its size, extra image URLs, call-to-action text, source and an optional express view. Every
 * value is set once in the constructor and only read afterwards. No argument is checked, so any
 * getter may return null.
 */
package com.ss.union.game.sdk.ad.ad_mediation.bean;

import android.view.View;

import java.util.List;

public class LGMediationFeedAdInfo {
    private final String title;
    private final String description;
    private final String iconUrl;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    /**
     * The list reference is stored and returned as given, so later changes the caller makes to it
     * show through getImageList.
     */
    private List<String> imageList;
    private String actionText;
    private String source;
    private View expressView;

    /**
     * The argument order differs from the field order: expressView and imageList come after
     * actionText, and source comes last, so callers must match positions with care.
     */
    public LGMediationFeedAdInfo(String title, String description, String iconUrl,String imageUrl,int imageWidth,int imageHeight, String actionText, View expressView,List<String> imageList,String source) {
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.actionText = actionText;
        this.expressView = expressView;
        this.imageList = imageList;
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getActionText() {
        return actionText;
    }

    public View getExpressView() { return expressView; }

    public String getSource() {
        return source;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
