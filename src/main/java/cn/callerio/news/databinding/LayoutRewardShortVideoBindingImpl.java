/*
 * Binding for a layout with several root views and no variables: root[0] serves as the binding
 * root, and the whole array is tagged with this object.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRewardShortVideoBindingImpl extends ViewDataBinding {

    public LayoutRewardShortVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        super(bindingComponent, root[0], 0);
        root[0].setTag(null);
        // The array overload tags each root in the array with this binding, not only root[0].
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
