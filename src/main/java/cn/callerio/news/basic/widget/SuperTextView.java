/*
 * A horizontal row holding a label read from android:text, a text after it, and a switch that
 * stays hidden until setSwitchIsChecked is first called. The children are created in code in that
 * order.
 */
package cn.callerio.news.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Setting row: its label (android:text), a right-hand text and an optional switch, shown once set.
 */
public class SuperTextView extends LinearLayout {
    private final TextView rightView;
    private final Switch switchView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView leftView = new TextView(context);
        // Reads only android:text, and a missing attribute leaves the label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftView.setText(a.getText(0));
        // A TypedArray must be recycled once read.
        a.recycle();
        addView(leftView);
        rightView = new TextView(context);
        switchView = new Switch(context);
        switchView.setVisibility(GONE);
        addView(rightView);
        addView(switchView);
    }

    public void setRightString(CharSequence text) {
        rightView.setText(text);
    }

    public void setSwitchIsChecked(boolean checked) {
        // The switch becomes visible here, so a row whose code never sets a checked state shows no
        // switch.
        switchView.setVisibility(VISIBLE);
        switchView.setChecked(checked);
    }

    /**
     * The listener also fires from setSwitchIsChecked when the state changes, not only on user
     * taps.
     */
    public void setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
