/*
 * Holds typed references to the button view and the two TextViews of the fragment_reduce_push
 * layout, and inflates that layout into a binding. A subclass fills the fields once, through the
 * protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class FragmentReducePushBinding extends ViewDataBinding {
    @NonNull
    public final View reducePushBtn;

    @NonNull
    public final TextView reducePushDescText;

    @NonNull
    public final TextView reducePushTitleText;

    /**
     * Stores each view as passed. The two TextView parameters share a type, so swapping them would
     * still compile but would bind the wrong view.
     */
    protected FragmentReducePushBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View reducePushBtn,
            TextView reducePushDescText,
            TextView reducePushTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reducePushBtn = reducePushBtn;
        this.reducePushDescText = reducePushDescText;
        this.reducePushTitleText = reducePushTitleText;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated view is added to
     * root, and a non-null root supplies its layout params.
     */
    @NonNull
    public static FragmentReducePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentReducePushBinding>inflateInternal(inflater, R.layout.fragment_reduce_push, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
