package cn.callerio.news.ui.splash;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

/**
 * Draws a window in gray scale, or back in color.
 */
public class GrayUtil {

    public static void setActivityGrey(Window window) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public static void setActivityNormal(Window window) {
        window.getDecorView().setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
