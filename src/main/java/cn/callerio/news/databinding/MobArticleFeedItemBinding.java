/*
 * Exposes thirty-one views of its layout as public final fields. Fourteen are AppCompat text views
 * and five AppCompat image views, alongside constraint, frame and relative layouts. A concrete
 * subclass locates them in the inflated tree and passes them, in alphabetical field order, to the
 * protected constructor. inflate creates the tree and its binding together from the layout
 * resource.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class MobArticleFeedItemBinding extends ViewDataBinding {
    /**
     * Fields are listed alphabetically and the constructor takes them in that same order. Each is
     * assigned once and never reassigned.
     */
    @NonNull
    public final AppCompatTextView materialAppName;

    @NonNull
    public final AppCompatTextView materialArgument;

    /**
     * Taken from slot 1 of the subclass's mapping, the first id it registers.
     */
    @NonNull
    public final FrameLayout materialContainer;

    @NonNull
    public final AppCompatImageView materialDelete;

    @NonNull
    public final AppCompatTextView materialDesc;

    @NonNull
    public final AppCompatTextView materialDownloadAction;

    /**
     * Slot 26. materialDownloadAwardAmount and materialDownloadAwardActionText are registered
     * right after it, at 27 and 28.
     */
    @NonNull
    public final ConstraintLayout materialDownloadAward;

    @NonNull
    public final AppCompatTextView materialDownloadAwardActionText;

    @NonNull
    public final AppCompatTextView materialDownloadAwardAmount;

    /**
     * Slot 19, followed in registration by the app name, version, publisher, argument, permission
     * and function description text views at slots 20 through 25.
     */
    @NonNull
    public final ConstraintLayout materialDownloadInfo;

    @NonNull
    public final AppCompatTextView materialFunctionDesc;

    @NonNull
    public final ConstraintLayout materialInfo;

    @NonNull
    public final AppCompatTextView materialInfoAction;

    @NonNull
    public final ConstraintLayout materialInfoActionView;

    /**
     * Slot 15. materialInfoAwardAmount and materialInfoAwardActionText follow it at slots 16 and
     * 17.
     */
    @NonNull
    public final ConstraintLayout materialInfoAward;

    @NonNull
    public final AppCompatTextView materialInfoAwardActionText;

    @NonNull
    public final AppCompatTextView materialInfoAwardAmount;

    @NonNull
    public final AppCompatImageView materialMarketingWidget;

    @NonNull
    public final AppCompatTextView materialPermission;

    @NonNull
    public final AppCompatImageView materialPicture;

    @NonNull
    public final AppCompatImageView materialPlatform;

    @NonNull
    public final RelativeLayout materialPlatformContainer;

    @NonNull
    public final AppCompatTextView materialPublisher;

    /**
     * From slot 2; despite its name, this is not the layout's root, which is mediaContainer.
     */
    @NonNull
    public final ConstraintLayout materialRoot;

    @NonNull
    public final ConstraintLayout materialShoppingAward;

    @NonNull
    public final AppCompatTextView materialTitle;

    @NonNull
    public final AppCompatTextView materialVersion;

    @NonNull
    public final FrameLayout materialVideo;

    @NonNull
    public final AppCompatImageView materialVideoPlay;

    /**
     * The root of the inflated layout, taken from slot 0. The subclass clears its tag and attaches
     * the binding to it.
     */
    @NonNull
    public final ConstraintLayout mediaContainer;

    /**
     * Taken from slot 30, the last of the thirty-one.
     */
    @NonNull
    public final ConstraintLayout templateContainer;

    /**
     * Fourteen parameters are AppCompatTextView and nine are ConstraintLayout, so a wrong position
     * still compiles but binds another view. For example, materialAppName comes first yet is
     * filled from slot 20, and materialArgument, second, comes from slot 23.
     */
    protected MobArticleFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView materialAppName,
            AppCompatTextView materialArgument,
            FrameLayout materialContainer,
            AppCompatImageView materialDelete,
            AppCompatTextView materialDesc,
            AppCompatTextView materialDownloadAction,
            ConstraintLayout materialDownloadAward,
            AppCompatTextView materialDownloadAwardActionText,
            AppCompatTextView materialDownloadAwardAmount,
            ConstraintLayout materialDownloadInfo,
            AppCompatTextView materialFunctionDesc,
            ConstraintLayout materialInfo,
            AppCompatTextView materialInfoAction,
            ConstraintLayout materialInfoActionView,
            ConstraintLayout materialInfoAward,
            AppCompatTextView materialInfoAwardActionText,
            AppCompatTextView materialInfoAwardAmount,
            AppCompatImageView materialMarketingWidget,
            AppCompatTextView materialPermission,
            AppCompatImageView materialPicture,
            AppCompatImageView materialPlatform,
            RelativeLayout materialPlatformContainer,
            AppCompatTextView materialPublisher,
            ConstraintLayout materialRoot,
            ConstraintLayout materialShoppingAward,
            AppCompatTextView materialTitle,
            AppCompatTextView materialVersion,
            FrameLayout materialVideo,
            AppCompatImageView materialVideoPlay,
            ConstraintLayout mediaContainer,
            ConstraintLayout templateContainer) {
        // _localFieldCount reaches the base class unchanged; the subclass passes 0 and tracks no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.materialAppName = materialAppName;
        this.materialArgument = materialArgument;
        this.materialContainer = materialContainer;
        this.materialDelete = materialDelete;
        this.materialDesc = materialDesc;
        this.materialDownloadAction = materialDownloadAction;
        this.materialDownloadAward = materialDownloadAward;
        this.materialDownloadAwardActionText = materialDownloadAwardActionText;
        this.materialDownloadAwardAmount = materialDownloadAwardAmount;
        this.materialDownloadInfo = materialDownloadInfo;
        this.materialFunctionDesc = materialFunctionDesc;
        this.materialInfo = materialInfo;
        this.materialInfoAction = materialInfoAction;
        this.materialInfoActionView = materialInfoActionView;
        this.materialInfoAward = materialInfoAward;
        this.materialInfoAwardActionText = materialInfoAwardActionText;
        this.materialInfoAwardAmount = materialInfoAwardAmount;
        this.materialMarketingWidget = materialMarketingWidget;
        this.materialPermission = materialPermission;
        this.materialPicture = materialPicture;
        this.materialPlatform = materialPlatform;
        this.materialPlatformContainer = materialPlatformContainer;
        this.materialPublisher = materialPublisher;
        this.materialRoot = materialRoot;
        this.materialShoppingAward = materialShoppingAward;
        this.materialTitle = materialTitle;
        this.materialVersion = materialVersion;
        this.materialVideo = materialVideo;
        this.materialVideoPlay = materialVideoPlay;
        this.mediaContainer = mediaContainer;
        this.templateContainer = templateContainer;
    }

    @NonNull
    public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds from the layout resource with DataBindingUtil's default component. The root may
        // be null, and with attachToRoot false it only supplies layout parameters.
        return ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
