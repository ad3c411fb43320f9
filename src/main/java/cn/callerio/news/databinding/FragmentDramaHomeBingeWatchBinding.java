/*
 * Holds the two views of the binge-watch drama home layout as public fields: a SwipeRefreshLayout
 * and the RecyclerView inside it by id. It also inflates that layout through the data binding
 * library. FragmentDramaHomeBingeWatchBindingImpl fills the fields from the inflated view tree.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.callerio.news.R;

public abstract class FragmentDramaHomeBingeWatchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both fields are final and set only here, so a binding's view references stay fixed for its
     * whole life.
     */
    protected FragmentDramaHomeBingeWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentDramaHomeBingeWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add getRoot()
        // to a container itself.
        return ViewDataBinding.<FragmentDramaHomeBingeWatchBinding>inflateInternal(inflater, R.layout.fragment_drama_home_binge_watch, null, false, DataBindingUtil.getDefaultComponent());
    }
}
