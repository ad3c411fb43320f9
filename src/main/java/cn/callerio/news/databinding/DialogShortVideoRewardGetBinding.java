/*
 * Declares the views of the short-video reward dialog layout as final public fields, plus a
 * factory that inflates the layout; a concrete subclass locates each view and passes it to the
 * protected constructor, which stores it.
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

public abstract class DialogShortVideoRewardGetBinding extends ViewDataBinding {
    /**
     * Holds the binding of an included layout, not a plain view, so its own views are reached
     * through it.
     */
    @NonNull
    public final MobViewDialogListFlowBinding articleRelateRedMedia;

    @NonNull
    public final ImageView imgDismiss;

    @NonNull
    public final ImageView imgLight;

    @NonNull
    public final TextView imgTitle;

    @NonNull
    public final TextView textBtn;

    @NonNull
    public final TextView textMoney;

    protected DialogShortVideoRewardGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MobViewDialogListFlowBinding articleRelateRedMedia,
            ImageView imgDismiss,
            ImageView imgLight,
            TextView imgTitle,
            TextView textBtn,
            TextView textMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRelateRedMedia = articleRelateRedMedia;
        this.imgDismiss = imgDismiss;
        this.imgLight = imgLight;
        this.imgTitle = imgTitle;
        this.textBtn = textBtn;
        this.textMoney = textMoney;
    }

    @NonNull
    public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, using the default binding
        // component, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<DialogShortVideoRewardGetBinding>inflateInternal(inflater, R.layout.dialog_short_video_reward_get, null, false, DataBindingUtil.getDefaultComponent());
    }
}
