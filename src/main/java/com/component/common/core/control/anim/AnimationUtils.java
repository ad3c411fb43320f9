package com.component.common.core.control.anim;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

public class AnimationUtils {

    /** Shakes the view sideways to point at a wrong field. */
    public static void startShake(Context context, View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, 20, -20, 12, -12, 6, -6, 0).setDuration(500).start();
    }
}
