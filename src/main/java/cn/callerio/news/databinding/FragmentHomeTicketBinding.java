/*
 * Holds typed references to the 23 views with ids in the fragment_home_ticket layout, and offers
 * static entry points that either inflate that layout or wrap a view that is already inflated.
 * Every factory ends in one of two library calls, inflateInternal or ViewDataBinding.bind. Each
 * call picks the binding subclass for the layout id and runs its constructor, which sets every
 * final field in one pass. Callers then read the fields directly instead of searching the view
 * tree. No binding variables are declared here, so these fields are the whole public surface.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract: the factories return a subclass that supplies the views, and callers see only the
 * fields declared here.
 */
public abstract class FragmentHomeTicketBinding extends ViewDataBinding {

    /**
     * Each view field is final and set exactly once in the constructor, so a reference stays the
     * same for the life of the binding. The NonNull marks are annotations only, and nothing in
     * this class checks them.
     */
    @NonNull
    public final RelativeLayout homeBottomLoginLay;
    @NonNull
    public final TextView homeGuideButton;
    @NonNull
    public final ImageView homeGuideIcon;
    @NonNull
    public final TextView homeGuideText;
    @NonNull
    public final LottieAnimationView homeLottieView;
    @NonNull
    public final ImageView ivTitleLeft;
    @NonNull
    public final LinearLayout llChannelAll;
    @NonNull
    public final ImageView lotChannelAll;
    @NonNull
    public final LottieAnimationView luckFloatView;
    @NonNull
    public final AppCompatImageView promoteMediaValueCoin;
    @NonNull
    public final ConstraintLayout promoteMediaValueContainer;
    @NonNull
    public final CircleImageView promoteMediaValueIcon;
    @NonNull
    public final AppCompatTextView promoteMediaValuePrompt;
    @NonNull
    public final LottieAnimationView qipaoHongbaoFloat;
    @NonNull
    public final LottieAnimationView qipaoHongbaoFloatTwo;
    @NonNull
    public final FrameLayout redPacketContainer;
    @NonNull
    public final MagicIndicator rlTabLayout;
    @NonNull
    public final ImageView titleLxjIcon;
    @NonNull
    public final ImageView titleSignIcon;
    @NonNull
    public final LinearLayout userAccountLayout;
    @NonNull
    public final TextView userScoreEqualText;
    @NonNull
    public final TextView userScoreText;
    @NonNull
    public final ViewPager2 vpPager;

    /**
     * Parameters come in alphabetical field order, not layout order. The subclass must pass its
     * slots in exactly this order. Several parameters share a type (five ImageView, four TextView
     * and four LottieAnimationView), so swapping two of them would still compile but would wire a
     * field to the wrong view.
     */
    protected FragmentHomeTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout homeBottomLoginLay, TextView homeGuideButton, ImageView homeGuideIcon,
            TextView homeGuideText, LottieAnimationView homeLottieView, ImageView ivTitleLeft,
            LinearLayout llChannelAll, ImageView lotChannelAll, LottieAnimationView luckFloatView,
            AppCompatImageView promoteMediaValueCoin, ConstraintLayout promoteMediaValueContainer,
            CircleImageView promoteMediaValueIcon, AppCompatTextView promoteMediaValuePrompt,
            LottieAnimationView qipaoHongbaoFloat, LottieAnimationView qipaoHongbaoFloatTwo,
            FrameLayout redPacketContainer, MagicIndicator rlTabLayout, ImageView titleLxjIcon,
            ImageView titleSignIcon, LinearLayout userAccountLayout, TextView userScoreEqualText,
            TextView userScoreText, ViewPager2 vpPager) {
        // The super call must come before the field stores. The local field count sets how many
        // observable slots the base class reserves, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBottomLoginLay = homeBottomLoginLay;
        this.homeGuideButton = homeGuideButton;
        this.homeGuideIcon = homeGuideIcon;
        this.homeGuideText = homeGuideText;
        this.homeLottieView = homeLottieView;
        this.ivTitleLeft = ivTitleLeft;
        this.llChannelAll = llChannelAll;
        this.lotChannelAll = lotChannelAll;
        this.luckFloatView = luckFloatView;
        this.promoteMediaValueCoin = promoteMediaValueCoin;
        this.promoteMediaValueContainer = promoteMediaValueContainer;
        this.promoteMediaValueIcon = promoteMediaValueIcon;
        this.promoteMediaValuePrompt = promoteMediaValuePrompt;
        this.qipaoHongbaoFloat = qipaoHongbaoFloat;
        this.qipaoHongbaoFloatTwo = qipaoHongbaoFloatTwo;
        this.redPacketContainer = redPacketContainer;
        this.rlTabLayout = rlTabLayout;
        this.titleLxjIcon = titleLxjIcon;
        this.titleSignIcon = titleSignIcon;
        this.userAccountLayout = userAccountLayout;
        this.userScoreEqualText = userScoreEqualText;
        this.userScoreText = userScoreText;
        this.vpPager = vpPager;
    }

    /**
     * Entry point for inflating with a parent at hand; it only adds the default binding component
     * and forwards to the four-argument overload.
     */
    @NonNull
    public static FragmentHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the returned root itself. With true, the root is added to the parent during inflation.
        return ViewDataBinding.<FragmentHomeTicketBinding>inflateInternal(inflater, R.layout.fragment_home_ticket, root, attachToRoot, component);
    }

    /**
     * Entry point for inflating with no parent; it forwards through the two-argument overload
     * below.
     */
    @NonNull
    public static FragmentHomeTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so no parent layout parameters are applied to the root
        // at inflation time.
        return ViewDataBinding.<FragmentHomeTicketBinding>inflateInternal(inflater, R.layout.fragment_home_ticket, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static FragmentHomeTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view is the root of a fragment_home_ticket layout,
        // because the library chooses the binding class from the layout.
        return (FragmentHomeTicketBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_ticket);
    }
}
