package cn.callerio.news.helper;

import com.component.common.core.control.preference.preference.PrefernceUtils;

/**
 * The article font size the user chose (preference 135, an index of font_size_option).
 */
public class FontHelper {
    private static final FontHelper INSTANCE = new FontHelper();
    private static final float[] SIZES = {14f, 16f, 18f, 20f};

    public static FontHelper getInstance() {
        return INSTANCE;
    }

    public int getFontSizeIndex() {
        return PrefernceUtils.getInt(135, 1);
    }

    public float getFontSize() {
        return SIZES[Math.max(0, Math.min(SIZES.length - 1, getFontSizeIndex()))];
    }
}
