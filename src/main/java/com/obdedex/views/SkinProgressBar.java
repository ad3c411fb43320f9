/*
 * ProgressBar whose progress drawable is built at run time as a background layer under a
 * colour-processed, horizontally clipped progress layer.
 */
package com.obdedex.views;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.obdedex.utils.ResUtil;

public class SkinProgressBar extends ProgressBar {
    public SkinProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The progress part is drawn in color over the background.
    public void setProgressDrawableEx(Drawable progress, int color, Drawable background) {
        // ClipDrawable shows only the share set by its level, growing from the start edge, so the
        // bar fills from that side.
        ClipDrawable clip = new ClipDrawable(ResUtil.tintDrawable(progress, color), Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, clip});
        // ProgressBar finds the layer to level by these ids; without them progress would not move
        // the clip.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
    }
}
