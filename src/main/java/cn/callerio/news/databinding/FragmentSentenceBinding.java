/*
 * Holds typed references to the back ImageView, the MultipleStatusView and the ViewPager2 of the
 * fragment_sentence layout. A subclass fills them once, through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;

public abstract class FragmentSentenceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters are stored in the order given. The subclass picks each one from its bindings
     * array by slot, not by this order.
     */
    protected FragmentSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back,
            MultipleStatusView statusView,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.statusView = statusView;
        this.viewPager = viewPager;
    }

    /**
     * Passes no parent and no attach, so the view comes back detached and without layout params
     * from a container. It is shown only once the caller adds it somewhere.
     */
    @NonNull
    public static FragmentSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSentenceBinding>inflateInternal(inflater, R.layout.fragment_sentence, null, false, DataBindingUtil.getDefaultComponent());
    }
}
