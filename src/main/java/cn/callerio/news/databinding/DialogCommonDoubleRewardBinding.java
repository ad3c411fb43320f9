/*
 * Abstract binding that holds final, typed references to the views of the
 * dialog_common_double_reward layout, among them the binding of an included layout, plus a static
 * inflate entry point. A concrete subclass locates each view and passes it up through the
 * protected constructor, and callers then reach the views through these public fields instead of
 * searching the view tree.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogCommonDoubleRewardBinding extends ViewDataBinding {
    /**
     * A binding of an included layout rather than a plain view; the included layout's own views
     * are reached through this object.
     */
    @NonNull
    public final MobViewDialogListFlowBinding articleRelateRedMedia;

    @NonNull
    public final TextView commonRewardAction;

    @NonNull
    public final TextView commonRewardActionLabel;

    @NonNull
    public final ImageView commonRewardClose;

    @NonNull
    public final TextView commonRewardCoin;

    @NonNull
    public final TextView commonRewardCoinLabel;

    @NonNull
    public final TextView commonRewardRedBox;

    @NonNull
    public final TextView commonRewardRedBoxLabel;

    @NonNull
    public final TextView commonRewardTitle;

    protected DialogCommonDoubleRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MobViewDialogListFlowBinding articleRelateRedMedia,
            TextView commonRewardAction,
            TextView commonRewardActionLabel,
            ImageView commonRewardClose,
            TextView commonRewardCoin,
            TextView commonRewardCoinLabel,
            TextView commonRewardRedBox,
            TextView commonRewardRedBoxLabel,
            TextView commonRewardTitle) {
        // Each argument is stored as-is into the matching final field, so a subclass must pass
        // views in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRelateRedMedia = articleRelateRedMedia;
        this.commonRewardAction = commonRewardAction;
        this.commonRewardActionLabel = commonRewardActionLabel;
        this.commonRewardClose = commonRewardClose;
        this.commonRewardCoin = commonRewardCoin;
        this.commonRewardCoinLabel = commonRewardCoinLabel;
        this.commonRewardRedBox = commonRewardRedBox;
        this.commonRewardRedBoxLabel = commonRewardRedBoxLabel;
        this.commonRewardTitle = commonRewardTitle;
    }

    @NonNull
    public static DialogCommonDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToParent false, so the caller must attach getRoot() to a container
        // itself; the default DataBindingComponent is used.
        return ViewDataBinding.<DialogCommonDoubleRewardBinding>inflateInternal(inflater, R.layout.dialog_common_double_reward, null, false, DataBindingUtil.getDefaultComponent());
    }
}
