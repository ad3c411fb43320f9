package cn.callerio.news.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops spaces typed or pasted into a field.
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the typed text unchanged. Otherwise, a pasted "a b" becomes "ab"
        // within the edited range.
        String text = source.subSequence(start, end).toString();
        return text.contains(" ") ? text.replace(" ", "") : null;
    }
}
