/*
 * Exposes fourteen views of its layout as public final fields, from AppCompat image and text views
 * to frame, linear, relative and constraint layout containers. A concrete subclass pulls the views
 * out of the inflated tree and passes them to the protected constructor, and inflate builds the
 * view tree and its binding in one call from the layout resource.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class MobArticleDetailRecommendItemBinding extends ViewDataBinding {
    /**
     * Each field is assigned exactly once, by the constructor, so callers may keep these
     * references for the binding's whole lifetime.
     */
    @NonNull
    public final FrameLayout materialContainer;

    @NonNull
    public final AppCompatImageView materialDelete;

    @NonNull
    public final AppCompatImageView materialMarketingWidget;

    @NonNull
    public final AppCompatTextView materialNormalAction;

    @NonNull
    public final AppCompatTextView materialNormalAwardAmount;

    @NonNull
    public final LinearLayout materialNormalAwardView;

    @NonNull
    public final AppCompatImageView materialPicture;

    @NonNull
    public final AppCompatImageView materialPlatform;

    @NonNull
    public final RelativeLayout materialPlatformContainer;

    @NonNull
    public final AppCompatTextView materialPreferential;

    /**
     * The subclass fills this from slot 2 of its mapping; it is not the layout's root, which is
     * mediaContainer.
     */
    @NonNull
    public final ConstraintLayout materialRoot;

    @NonNull
    public final AppCompatTextView materialTitle;

    /**
     * The layout's root view, filled from slot 0. The subclass also clears this view's tag in its
     * constructor before attaching the binding to it.
     */
    @NonNull
    public final ConstraintLayout mediaContainer;

    @NonNull
    public final ConstraintLayout templateContainer;

    /**
     * Parameters follow alphabetical field order, and several share a type: four
     * AppCompatImageView, four AppCompatTextView and three ConstraintLayout. Swapping two of the
     * same type would still compile but bind the wrong view.
     */
    protected MobArticleDetailRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout materialContainer,
            AppCompatImageView materialDelete,
            AppCompatImageView materialMarketingWidget,
            AppCompatTextView materialNormalAction,
            AppCompatTextView materialNormalAwardAmount,
            LinearLayout materialNormalAwardView,
            AppCompatImageView materialPicture,
            AppCompatImageView materialPlatform,
            RelativeLayout materialPlatformContainer,
            AppCompatTextView materialPreferential,
            ConstraintLayout materialRoot,
            AppCompatTextView materialTitle,
            ConstraintLayout mediaContainer,
            ConstraintLayout templateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialContainer = materialContainer;
        this.materialDelete = materialDelete;
        this.materialMarketingWidget = materialMarketingWidget;
        this.materialNormalAction = materialNormalAction;
        this.materialNormalAwardAmount = materialNormalAwardAmount;
        this.materialNormalAwardView = materialNormalAwardView;
        this.materialPicture = materialPicture;
        this.materialPlatform = materialPlatform;
        this.materialPlatformContainer = materialPlatformContainer;
        this.materialPreferential = materialPreferential;
        this.materialRoot = materialRoot;
        this.materialTitle = materialTitle;
        this.mediaContainer = mediaContainer;
        this.templateContainer = templateContainer;
    }

    @NonNull
    public static MobArticleDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil's default component. The root may be null, and with
        // attachToRoot false it only lends layout parameters to the new tree.
        return ViewDataBinding.<MobArticleDetailRecommendItemBinding>inflateInternal(inflater, R.layout.mob_article_detail_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
