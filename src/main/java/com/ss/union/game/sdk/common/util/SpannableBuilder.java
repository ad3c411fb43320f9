/*
 * Wraps one SpannableString and attaches spans over character ranges, returning the same builder
 * so calls chain before build.
 */
package com.ss.union.game.sdk.common.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public final class SpannableBuilder {
    private final SpannableString text;

    private SpannableBuilder(String text) {
        this.text = new SpannableString(text);
    }

    public static SpannableBuilder create(String text) {
        return new SpannableBuilder(text);
    }

    public SpannableBuilder highlight(int start, int end) {
        // Fixed color #FF7A00; start and end are char indexes with end exclusive, e.g.
        // highlight(0, 4) on "Read terms" colors "Read".
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7A00")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder setClickSpan(ClickableSpan span, int start, int end) {
        // Exclusive-exclusive: text inserted later at either edge is not covered.
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        // Returns the wrapped string itself, so later calls on the builder still change it.
        return text;
    }
}
