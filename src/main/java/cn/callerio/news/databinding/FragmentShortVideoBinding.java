/*
 * Gives typed access to the 19 views with ids in the fragment_short_video layout, including
 * app-specific widgets such as the reward, status and box views. The static factories either
 * inflate that layout or attach to an existing view. All of them funnel into inflateInternal or
 * ViewDataBinding.bind, which create the subclass for the layout and let its constructor set every
 * field. After that, the fields are plain final references that callers read directly.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView;
import cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView;

/**
 * Abstract; the instance callers get comes from the layout's subclass, which supplies the views
 * through the constructor.
 */
public abstract class FragmentShortVideoBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor; the NonNull annotation is not enforced anywhere in
     * this class.
     */
    @NonNull
    public final FrameLayout boxGroup;
    @NonNull
    public final ConstraintLayout coverGroup;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final ImageView imgShortVideoCoin;
    @NonNull
    public final ImageView imgShortVideoRed;
    @NonNull
    public final ImageView littleVideoBack;
    @NonNull
    public final LinearLayout llayoutLoginHint;
    @NonNull
    public final TextView redPackNum;
    @NonNull
    public final ShortVideoRewardView rewardView;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final ConstraintLayout surpriseRedPacket;
    @NonNull
    public final AppCompatImageView surpriseRedPacketOpen;
    @NonNull
    public final AppCompatTextView surpriseRedPacketPrompt;
    @NonNull
    public final AppCompatTextView surpriseRedPacketTitle;
    @NonNull
    public final TextView textUnloginTip;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View titleDividerLine;
    @NonNull
    public final RoundLinearLayout titleGroup;
    @NonNull
    public final ShortVideoBoxView viewBox;
    @NonNull
    public final TextView zqCoinNum;

    /**
     * Parameters follow alphabetical field order. The subclass must pass its slots in this same
     * order. Several share a type (three ImageView, three TextView, two FrameLayout, two
     * ConstraintLayout, two AppCompatTextView), so a swapped pair would compile and wire fields to
     * the wrong views.
     */
    protected FragmentShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout boxGroup, ConstraintLayout coverGroup, FrameLayout fragmentContent,
            ImageView imgShortVideoCoin, ImageView imgShortVideoRed, ImageView littleVideoBack,
            LinearLayout llayoutLoginHint, TextView redPackNum, ShortVideoRewardView rewardView,
            MultipleStatusView statusView, ConstraintLayout surpriseRedPacket,
            AppCompatImageView surpriseRedPacketOpen, AppCompatTextView surpriseRedPacketPrompt,
            AppCompatTextView surpriseRedPacketTitle, TextView textUnloginTip, View titleDividerLine,
            RoundLinearLayout titleGroup, ShortVideoBoxView viewBox, TextView zqCoinNum) {
        // Base setup runs first; the local field count sizes the observer slots, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.boxGroup = boxGroup;
        this.coverGroup = coverGroup;
        this.fragmentContent = fragmentContent;
        this.imgShortVideoCoin = imgShortVideoCoin;
        this.imgShortVideoRed = imgShortVideoRed;
        this.littleVideoBack = littleVideoBack;
        this.llayoutLoginHint = llayoutLoginHint;
        this.redPackNum = redPackNum;
        this.rewardView = rewardView;
        this.statusView = statusView;
        this.surpriseRedPacket = surpriseRedPacket;
        this.surpriseRedPacketOpen = surpriseRedPacketOpen;
        this.surpriseRedPacketPrompt = surpriseRedPacketPrompt;
        this.surpriseRedPacketTitle = surpriseRedPacketTitle;
        this.textUnloginTip = textUnloginTip;
        this.titleDividerLine = titleDividerLine;
        this.titleGroup = titleGroup;
        this.viewBox = viewBox;
        this.zqCoinNum = zqCoinNum;
    }

    /**
     * Inflation into a parent; the only thing added is the default binding component before
     * forwarding.
     */
    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new root to the parent during inflation. With false, the
        // parent only shapes the layout parameters and the caller attaches the root.
        return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, root, attachToRoot, component);
    }

    /**
     * Parentless inflation, routed through the two-argument overload.
     */
    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the root gets no parent layout parameters when it is
        // inflated.
        return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, null, false, component);
    }

    /**
     * Attaches to a view that already holds this layout; nothing is inflated.
     */
    public static FragmentShortVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view rooted in fragment_short_video, since the library picks
        // the binding class from the layout.
        return (FragmentShortVideoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_short_video);
    }
}
