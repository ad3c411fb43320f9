/*
 * Exposes the back button, list and refresh container of the fragment_task_center_new layout as
 * final fields. The static factories either inflate the layout or attach to an existing view. Each
 * one ends in inflateInternal or ViewDataBinding.bind, which run the subclass constructor that
 * sets the three fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract; the returned instance is the layout's subclass, which supplies the three views.
 */
public abstract class FragmentTaskCenterNewBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; NonNull is only an annotation and is not checked here.
     */
    @NonNull
    public final ImageView newTaskBack;
    @NonNull
    public final RecyclerView taskcenterRecyclerView;
    @NonNull
    public final SmartRefreshLayout taskcenterRefreshLayout;

    /**
     * The three view parameters have different types, so a misordered argument from the subclass
     * shows up as a compile error.
     */
    protected FragmentTaskCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView newTaskBack, RecyclerView taskcenterRecyclerView,
            SmartRefreshLayout taskcenterRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newTaskBack = newTaskBack;
        this.taskcenterRecyclerView = taskcenterRecyclerView;
        this.taskcenterRefreshLayout = taskcenterRefreshLayout;
    }

    @NonNull
    public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether inflation adds the root to the parent or only borrows the
        // parent's layout parameters.
        return ViewDataBinding.<FragmentTaskCenterNewBinding>inflateInternal(inflater, R.layout.fragment_task_center_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless path: null and false, so the root gets no parent layout parameters at
        // inflation.
        return ViewDataBinding.<FragmentTaskCenterNewBinding>inflateInternal(inflater, R.layout.fragment_task_center_new, null, false, component);
    }

    public static FragmentTaskCenterNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskCenterNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view rooted in fragment_task_center_new, because the library
        // picks the binding class from the layout.
        return (FragmentTaskCenterNewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_task_center_new);
    }
}
