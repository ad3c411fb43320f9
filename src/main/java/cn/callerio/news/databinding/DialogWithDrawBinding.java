/*
 * Typed holder for the withdraw dialog layout that exposes nine views as final public fields. The
 * protected constructor fills these fields once, with values supplied by the concrete subclass. An
 * inflate helper builds the layout and returns the binding. Callers reach the views through these
 * fields instead of looking them up by id.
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

public abstract class DialogWithDrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogCheckClose;

    @NonNull
    public final TextView dialogWithDrawButton;

    @NonNull
    public final TextView dialogWithDrawDes;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dialogWithDrawDesBg;

    @NonNull
    public final TextView dialogWithDrawDesTop;

    @NonNull
    public final TextView dialogWithDrawTitle;

    @NonNull
    public final ImageView middleImg;

    @NonNull
    public final ImageView shareSuccessHandGif;

    @NonNull
    public final ImageView topImgBg;

    /**
     * Views arrive already resolved from the inflated tree, and the subclass's super call must
     * pass them in this parameter order.
     */
    protected DialogWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dialogCheckClose,
            TextView dialogWithDrawButton,
            TextView dialogWithDrawDes,
            View dialogWithDrawDesBg,
            TextView dialogWithDrawDesTop,
            TextView dialogWithDrawTitle,
            ImageView middleImg,
            ImageView shareSuccessHandGif,
            ImageView topImgBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckClose = dialogCheckClose;
        this.dialogWithDrawButton = dialogWithDrawButton;
        this.dialogWithDrawDes = dialogWithDrawDes;
        this.dialogWithDrawDesBg = dialogWithDrawDesBg;
        this.dialogWithDrawDesTop = dialogWithDrawDesTop;
        this.dialogWithDrawTitle = dialogWithDrawTitle;
        this.middleImg = middleImg;
        this.shareSuccessHandGif = shareSuccessHandGif;
        this.topImgBg = topImgBg;
    }

    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToParent false, so the caller must add the
        // returned root to a container itself; the default binding component is used.
        return ViewDataBinding.<DialogWithDrawBinding>inflateInternal(inflater, R.layout.dialog_with_draw, null, false, DataBindingUtil.getDefaultComponent());
    }
}
