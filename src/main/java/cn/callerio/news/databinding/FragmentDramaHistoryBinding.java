/*
 * Typed holder for the drama history layout, exposing a back icon, a RecyclerView and a
 * MultipleStatusView as final public fields. The subclass's call to the protected constructor sets
 * these fields once. The static inflate helper builds the layout and returns its binding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;

public abstract class FragmentDramaHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MultipleStatusView statusView;

    /**
     * The subclass supplies views already located in the tree, in this parameter order.
     */
    protected FragmentDramaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon,
            RecyclerView recyclerView,
            MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    @NonNull
    public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the root view
        // itself; the default binding component is passed.
        return ViewDataBinding.<FragmentDramaHistoryBinding>inflateInternal(inflater, R.layout.fragment_drama_history, null, false, DataBindingUtil.getDefaultComponent());
    }
}
