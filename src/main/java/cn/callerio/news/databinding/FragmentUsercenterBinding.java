/*
 * Holds typed references to the list, the LinearLayout container and the two inner views of the
 * fragment_usercenter layout. A subclass fills them once through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

public abstract class FragmentUsercenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAnToast;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Typed as plain View rather than an ImageView, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View tvAnToastImage;

    @NonNull
    public final TextView tvAnToastValue;

    /**
     * The view arguments are stored in the order given; the subclass supplies them from its
     * bindings slots.
     */
    protected FragmentUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAnToast,
            RecyclerView rvList,
            View tvAnToastImage,
            TextView tvAnToastValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAnToast = llAnToast;
        this.rvList = rvList;
        this.tvAnToastImage = tvAnToastImage;
        this.tvAnToastValue = tvAnToastValue;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is true, the view is added to
     * root, which also supplies layout params when it is non-null.
     */
    @NonNull
    public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
