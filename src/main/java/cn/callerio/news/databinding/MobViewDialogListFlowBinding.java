package cn.callerio.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class MobViewDialogListFlowBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout materialPlatformContainer;

    @NonNull
    public final RoundTextView mobMediaAction;

    @NonNull
    public final ConstraintLayout mobMediaContainer;

    @NonNull
    public final TextView mobMediaDesc;

    @NonNull
    public final ImageView mobMediaIcon;

    @NonNull
    public final FrameLayout mobMediaImage;

    @NonNull
    public final ConstraintLayout mobMediaInfo;

    @NonNull
    public final ImageView mobMediaMarketing;

    @NonNull
    public final ConstraintLayout mobMediaMaterial;

    @NonNull
    public final ImageView mobMediaPicture;

    @NonNull
    public final AppCompatImageView mobMediaPlatform;

    @NonNull
    public final FrameLayout mobMediaShake;

    @NonNull
    public final FrameLayout mobMediaTemplate;

    @NonNull
    public final TextView mobMediaTitle;

    protected MobViewDialogListFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout materialPlatformContainer,
            RoundTextView mobMediaAction,
            ConstraintLayout mobMediaContainer,
            TextView mobMediaDesc,
            ImageView mobMediaIcon,
            FrameLayout mobMediaImage,
            ConstraintLayout mobMediaInfo,
            ImageView mobMediaMarketing,
            ConstraintLayout mobMediaMaterial,
            ImageView mobMediaPicture,
            AppCompatImageView mobMediaPlatform,
            FrameLayout mobMediaShake,
            FrameLayout mobMediaTemplate,
            TextView mobMediaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialPlatformContainer = materialPlatformContainer;
        this.mobMediaAction = mobMediaAction;
        this.mobMediaContainer = mobMediaContainer;
        this.mobMediaDesc = mobMediaDesc;
        this.mobMediaIcon = mobMediaIcon;
        this.mobMediaImage = mobMediaImage;
        this.mobMediaInfo = mobMediaInfo;
        this.mobMediaMarketing = mobMediaMarketing;
        this.mobMediaMaterial = mobMediaMaterial;
        this.mobMediaPicture = mobMediaPicture;
        this.mobMediaPlatform = mobMediaPlatform;
        this.mobMediaShake = mobMediaShake;
        this.mobMediaTemplate = mobMediaTemplate;
        this.mobMediaTitle = mobMediaTitle;
    }
}
