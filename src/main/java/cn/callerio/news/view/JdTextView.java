/*
 * Behaves as a plain AppCompatTextView. Only the two-argument constructor, the one layout
 * inflation calls, is declared.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for the amounts.
 */
public class JdTextView extends AppCompatTextView {
    public JdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
