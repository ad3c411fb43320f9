/*
 * Gives typed access to the views of the layout_task_center_header_new layout, together with the
 * static entry points that create that access. The inflate overloads inflate the layout resource
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already
 * inflated. Both paths return an instance of the concrete subclass, which fills the final view
 * fields through the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one, so
 * every path ends in one of two library calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

public abstract class LayoutTaskCenterHeaderNewBinding extends ViewDataBinding {
    /**
     * The view fields are declared in alphabetical order of name, not in the order the views occur
     * in the layout. The constructor parameters follow the same order. Each field is final and
     * assigned once in the constructor, so a caller may keep a reference for the life of the
     * binding. A field's declared type fixes the cast the subclass must apply to the matching slot
     * of its bindings array.
     */
    @NonNull
    public final ConstraintLayout clScoreInfo;
    @NonNull
    public final FrameLayout frameSign;
    @NonNull
    public final ImageView ivHeadBg;
    @NonNull
    public final LinearLayout ivHeadText;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final CircleImageView newTaskCenterHeadUser1;
    @NonNull
    public final CircleImageView newTaskCenterHeadUser2;
    @NonNull
    public final CircleImageView newTaskCenterHeadUser3;
    @NonNull
    public final TextView newTaskCenterHeadUserText;
    @NonNull
    public final View newTaskHeadCenterLine;
    @NonNull
    public final TextView newTaskHeadCoinScore;
    @NonNull
    public final TickerView newTaskHeadCoinText;
    @NonNull
    public final TextView newTaskHeadMoneyScore;
    @NonNull
    public final ImageView newTaskHeadMoneyScoreUnit;
    @NonNull
    public final TickerView newTaskHeadMoneyText;
    @NonNull
    public final ImageView newTaskPoint;
    @NonNull
    public final ImageView newTaskTopHand;
    @NonNull
    public final ImageView newTaskTopMoenyHand;
    @NonNull
    public final TextView newTaskTopTips;
    @NonNull
    public final ConstraintLayout taskCenterHeaderLoginLay;
    @NonNull
    public final ImageView tvChangeMoney;
    @NonNull
    public final ImageView tvExtract;
    @NonNull
    public final ImageView tvLookRule;
    @NonNull
    public final ImageView tvRedpackUnit;

    /**
     * Only subclasses call this constructor. It passes the component, root view and observed-field
     * count up to ViewDataBinding, then takes one already-cast view per field in the fixed
     * parameter order. Swapping two arguments of the same type, such as two ImageViews, would
     * compile and silently store the wrong view in each field.
     */
    protected LayoutTaskCenterHeaderNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clScoreInfo, FrameLayout frameSign, ImageView ivHeadBg,
        LinearLayout ivHeadText, LottieAnimationView lottie, CircleImageView newTaskCenterHeadUser1,
        CircleImageView newTaskCenterHeadUser2, CircleImageView newTaskCenterHeadUser3,
        TextView newTaskCenterHeadUserText, View newTaskHeadCenterLine, TextView newTaskHeadCoinScore,
        TickerView newTaskHeadCoinText, TextView newTaskHeadMoneyScore, ImageView newTaskHeadMoneyScoreUnit,
        TickerView newTaskHeadMoneyText, ImageView newTaskPoint, ImageView newTaskTopHand,
        ImageView newTaskTopMoenyHand, TextView newTaskTopTips,
        ConstraintLayout taskCenterHeaderLoginLay, ImageView tvChangeMoney, ImageView tvExtract,
        ImageView tvLookRule, ImageView tvRedpackUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clScoreInfo = clScoreInfo;
        this.frameSign = frameSign;
        this.ivHeadBg = ivHeadBg;
        this.ivHeadText = ivHeadText;
        this.lottie = lottie;
        this.newTaskCenterHeadUser1 = newTaskCenterHeadUser1;
        this.newTaskCenterHeadUser2 = newTaskCenterHeadUser2;
        this.newTaskCenterHeadUser3 = newTaskCenterHeadUser3;
        this.newTaskCenterHeadUserText = newTaskCenterHeadUserText;
        this.newTaskHeadCenterLine = newTaskHeadCenterLine;
        this.newTaskHeadCoinScore = newTaskHeadCoinScore;
        this.newTaskHeadCoinText = newTaskHeadCoinText;
        this.newTaskHeadMoneyScore = newTaskHeadMoneyScore;
        this.newTaskHeadMoneyScoreUnit = newTaskHeadMoneyScoreUnit;
        this.newTaskHeadMoneyText = newTaskHeadMoneyText;
        this.newTaskPoint = newTaskPoint;
        this.newTaskTopHand = newTaskTopHand;
        this.newTaskTopMoenyHand = newTaskTopMoenyHand;
        this.newTaskTopTips = newTaskTopTips;
        this.taskCenterHeaderLoginLay = taskCenterHeaderLoginLay;
        this.tvChangeMoney = tvChangeMoney;
        this.tvExtract = tvExtract;
        this.tvLookRule = tvLookRule;
        this.tvRedpackUnit = tvRedpackUnit;
    }

    /**
     * Delegates to the four-argument overload with the default component. When attachToRoot is
     * false, LayoutInflater uses root only to build layout params for the inflated view and does
     * not add the view to it.
     */
    @NonNull
    public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_task_center_header_new and casts the ViewDataBinding that the
        // library returns to this type. The cast relies on the library creating this type's
        // subclass for that layout id.
        return (LayoutTaskCenterHeaderNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_center_header_new, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root view comes back detached and without parent-derived
        // layout params, so the caller must add getRoot() to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false inflates the layout stand-alone, as the one-argument overload
        // does, while forwarding the explicit component unchanged.
        return (LayoutTaskCenterHeaderNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_center_header_new, null, false, component);
    }

    public static LayoutTaskCenterHeaderNewBinding bind(@NonNull View view) {
        // Wraps views that were inflated from this layout elsewhere. No new views are created; the
        // returned binding refers to the existing ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTaskCenterHeaderNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout id to ViewDataBinding's static bind so the library builds the binding
        // for this layout around the given view, then casts the result to this type.
        return (LayoutTaskCenterHeaderNewBinding)bind(component, view, R.layout.layout_task_center_header_new);
    }
}
