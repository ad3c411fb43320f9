/*
 * Holds the three views of the new drama home layout as public fields: a MultipleStatusView, a
 * MagicIndicator stored as tabLayout, and a ViewPager2. It inflates that layout through the data
 * binding library. FragmentDramaHomeNewBindingImpl supplies the views in the order this
 * constructor lists them.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;

public abstract class FragmentDramaHomeNewBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each view is assigned exactly once, so the fields are always the instances found in the
     * inflated tree.
     */
    protected FragmentDramaHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MultipleStatusView multipleStatusView,
            MagicIndicator tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multipleStatusView = multipleStatusView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDramaHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so layout parameters are not resolved against a
        // container and the caller must attach the root.
        return ViewDataBinding.<FragmentDramaHomeNewBinding>inflateInternal(inflater, R.layout.fragment_drama_home_new, null, false, DataBindingUtil.getDefaultComponent());
    }
}
