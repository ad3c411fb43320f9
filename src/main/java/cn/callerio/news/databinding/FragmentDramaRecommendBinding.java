/*
 * Binds the drama recommend layout, which has no views with ids and no variables, so the binding
 * exposes only its root.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class FragmentDramaRecommendBinding extends ViewDataBinding {
    /**
     * Only the base state is set up, because there are no view fields to assign.
     */
    protected FragmentDramaRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDramaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller gets a detached root and must attach it to a container.
        return ViewDataBinding.<FragmentDramaRecommendBinding>inflateInternal(inflater, R.layout.fragment_drama_recommend, null, false, DataBindingUtil.getDefaultComponent());
    }
}
