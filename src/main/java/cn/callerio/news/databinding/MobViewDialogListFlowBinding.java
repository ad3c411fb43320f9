/*
 * Base binding that exposes views of one layout as public final fields. A subclass fixes the
 * fields once through the constructor. It holds no variables or binding logic of its own.
 */
package cn.callerio.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class MobViewDialogListFlowBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView mobMediaAction;

    @NonNull
    public final ConstraintLayout mobMediaContainer;

    @NonNull
    public final TextView mobMediaDesc;

    @NonNull
    public final FrameLayout mobMediaImage;

    @NonNull
    public final ImageView mobMediaPicture;

    @NonNull
    public final TextView mobMediaTitle;

    /**
     * Stores each view in the field of the same name. The fields are marked NonNull, so callers
     * read them without checks and a subclass must pass real views. _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected MobViewDialogListFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView mobMediaAction,
            ConstraintLayout mobMediaContainer,
            TextView mobMediaDesc,
            FrameLayout mobMediaImage,
            ImageView mobMediaPicture,
            TextView mobMediaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobMediaAction = mobMediaAction;
        this.mobMediaContainer = mobMediaContainer;
        this.mobMediaDesc = mobMediaDesc;
        this.mobMediaImage = mobMediaImage;
        this.mobMediaPicture = mobMediaPicture;
        this.mobMediaTitle = mobMediaTitle;
    }
}
