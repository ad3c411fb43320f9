/*
 * Gives typed access to the views of the mob_article_detail_recommend_header layout, together with
 * the static factories that build that access. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that already exists. Either
 * way, the concrete subclass finds each view and passes it to the protected constructor, which
 * stores it in a final public field. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one
 * explicitly. Callers therefore only choose between inflating and binding, and between the default
 * and an explicit component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MobArticleDetailRecommendHeaderBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, and the constructor parameters use the
     * same order. This differs from the slot order the subclass uses when it finds the views, so
     * each cast there has to be matched to its field by position in the argument list.
     */
    @NonNull
    public final AppCompatTextView materialArgument;
    @NonNull
    public final FrameLayout materialContainer;
    @NonNull
    public final AppCompatImageView materialDelete;
    @NonNull
    public final AppCompatTextView materialDesc;
    @NonNull
    public final ConstraintLayout materialDisplay;
    @NonNull
    public final AppCompatTextView materialFunctionDesc;
    @NonNull
    public final ConstraintLayout materialInfo;
    @NonNull
    public final AppCompatTextView materialInfoAction;
    @NonNull
    public final ConstraintLayout materialInfoActionView;
    @NonNull
    public final ConstraintLayout materialInfoAward;
    @NonNull
    public final ConstraintLayout materialInfoAwardAction;
    /**
     * The only Lottie animation view in this binding. Like the others, it is exposed as the
     * concrete widget type, so callers can use that library's API on it without a cast.
     */
    @NonNull
    public final LottieAnimationView materialInfoAwardActionShadow;
    @NonNull
    public final AppCompatTextView materialInfoAwardActionText;
    @NonNull
    public final AppCompatTextView materialInfoAwardAmount;
    @NonNull
    public final AppCompatImageView materialInfoAwardIcon;
    @NonNull
    public final AppCompatImageView materialMarketingWidget;
    @NonNull
    public final ConstraintLayout materialMoreInfo;
    @NonNull
    public final AppCompatTextView materialPermission;
    @NonNull
    public final AppCompatImageView materialPicture;
    @NonNull
    public final AppCompatImageView materialPlatform;
    /**
     * Declared as a RelativeLayout, unlike the ConstraintLayout containers around it. The
     * subclass's cast for this slot must stay RelativeLayout, or the constructor call fails with a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout materialPlatformContainer;
    @NonNull
    public final AppCompatTextView materialPreferential;
    @NonNull
    public final AppCompatTextView materialPublisher;
    @NonNull
    public final ConstraintLayout materialRoot;
    @NonNull
    public final ConstraintLayout materialShoppingAward;
    @NonNull
    public final AppCompatImageView materialShoppingAwardIcon;
    @NonNull
    public final AppCompatTextView materialShoppingAwardPrompt;
    @NonNull
    public final AppCompatTextView materialTitle;
    @NonNull
    public final AppCompatTextView materialVersion;
    @NonNull
    public final FrameLayout materialVideo;
    @NonNull
    public final AppCompatImageView materialVideoPlay;
    /**
     * The subclass fills this field from slot 0 of its bindings array, so it holds the same object
     * as the root view passed to the constructor, that is, what getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout mediaContainer;
    @NonNull
    public final FrameLayout shareViewContainer;
    @NonNull
    public final ImageView templateClose;
    @NonNull
    public final ConstraintLayout templateContainer;
    @NonNull
    public final FrameLayout templateResult;
    @NonNull
    public final AppCompatTextView templateTitle;

    /**
     * Called only by subclasses. The first three arguments go to ViewDataBinding, and the
     * remaining 37 views are stored one per field in parameter order. Two parameters of the same
     * type, such as consecutive AppCompatTextViews, can be swapped without any compile error, so
     * the order must be kept exactly in step with the field list.
     */
    protected MobArticleDetailRecommendHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView materialArgument, FrameLayout materialContainer,
        AppCompatImageView materialDelete, AppCompatTextView materialDesc,
        ConstraintLayout materialDisplay, AppCompatTextView materialFunctionDesc,
        ConstraintLayout materialInfo, AppCompatTextView materialInfoAction,
        ConstraintLayout materialInfoActionView, ConstraintLayout materialInfoAward,
        ConstraintLayout materialInfoAwardAction, LottieAnimationView materialInfoAwardActionShadow,
        AppCompatTextView materialInfoAwardActionText, AppCompatTextView materialInfoAwardAmount,
        AppCompatImageView materialInfoAwardIcon, AppCompatImageView materialMarketingWidget,
        ConstraintLayout materialMoreInfo, AppCompatTextView materialPermission,
        AppCompatImageView materialPicture, AppCompatImageView materialPlatform,
        RelativeLayout materialPlatformContainer, AppCompatTextView materialPreferential,
        AppCompatTextView materialPublisher, ConstraintLayout materialRoot,
        ConstraintLayout materialShoppingAward, AppCompatImageView materialShoppingAwardIcon,
        AppCompatTextView materialShoppingAwardPrompt, AppCompatTextView materialTitle,
        AppCompatTextView materialVersion, FrameLayout materialVideo,
        AppCompatImageView materialVideoPlay, ConstraintLayout mediaContainer,
        FrameLayout shareViewContainer, ImageView templateClose, ConstraintLayout templateContainer,
        FrameLayout templateResult, AppCompatTextView templateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialArgument = materialArgument;
        this.materialContainer = materialContainer;
        this.materialDelete = materialDelete;
        this.materialDesc = materialDesc;
        this.materialDisplay = materialDisplay;
        this.materialFunctionDesc = materialFunctionDesc;
        this.materialInfo = materialInfo;
        this.materialInfoAction = materialInfoAction;
        this.materialInfoActionView = materialInfoActionView;
        this.materialInfoAward = materialInfoAward;
        this.materialInfoAwardAction = materialInfoAwardAction;
        this.materialInfoAwardActionShadow = materialInfoAwardActionShadow;
        this.materialInfoAwardActionText = materialInfoAwardActionText;
        this.materialInfoAwardAmount = materialInfoAwardAmount;
        this.materialInfoAwardIcon = materialInfoAwardIcon;
        this.materialMarketingWidget = materialMarketingWidget;
        this.materialMoreInfo = materialMoreInfo;
        this.materialPermission = materialPermission;
        this.materialPicture = materialPicture;
        this.materialPlatform = materialPlatform;
        this.materialPlatformContainer = materialPlatformContainer;
        this.materialPreferential = materialPreferential;
        this.materialPublisher = materialPublisher;
        this.materialRoot = materialRoot;
        this.materialShoppingAward = materialShoppingAward;
        this.materialShoppingAwardIcon = materialShoppingAwardIcon;
        this.materialShoppingAwardPrompt = materialShoppingAwardPrompt;
        this.materialTitle = materialTitle;
        this.materialVersion = materialVersion;
        this.materialVideo = materialVideo;
        this.materialVideoPlay = materialVideoPlay;
        this.mediaContainer = mediaContainer;
        this.shareViewContainer = shareViewContainer;
        this.templateClose = templateClose;
        this.templateContainer = templateContainer;
        this.templateResult = templateResult;
        this.templateTitle = templateTitle;
    }

    /**
     * Uses the default component. With attachToRoot false, LayoutInflater takes layout params from
     * root but leaves the view detached, and the caller adds it later.
     */
    @NonNull
    public static MobArticleDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobArticleDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.mob_article_detail_recommend_header and narrows the returned
        // ViewDataBinding to this type. The cast relies on the library creating this type's
        // subclass for that layout id.
        return (MobArticleDetailRecommendHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mob_article_detail_recommend_header, root, attachToRoot, component);
    }

    @NonNull
    public static MobArticleDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobArticleDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the view gets no parent-derived layout params; the caller
        // must add getRoot() to a container and size it there.
        return (MobArticleDetailRecommendHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mob_article_detail_recommend_header, null, false, component);
    }

    public static MobArticleDetailRecommendHeaderBinding bind(@NonNull View view) {
        // Binds to a view tree inflated from this layout elsewhere, reusing those views instead of
        // creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobArticleDetailRecommendHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this layout's id to ViewDataBinding's static bind so that the library builds the
        // matching binding around the view. The result is cast to this type.
        return (MobArticleDetailRecommendHeaderBinding)bind(component, view, R.layout.mob_article_detail_recommend_header);
    }
}
