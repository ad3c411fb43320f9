/*
 * Gives callers typed, direct access to nine views of one layout: text views, image views, a
 * linear layout group and a Lottie animation view. A concrete subclass finds these views in the
 * inflated tree and hands them to the protected constructor, and the static inflate method creates
 * the view tree and its binding in one call.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutWechatWithdrawWindowBinding extends ViewDataBinding {
    /**
     * Every field here is final and set once by the constructor, so a view reference never changes
     * for the life of the binding.
     */
    @NonNull
    public final TextView iconDesc;

    @NonNull
    public final TextView iconTitle;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView lottiePrompt;

    @NonNull
    public final ImageView toastBackground;

    @NonNull
    public final LinearLayout toastContentGroup;

    @NonNull
    public final ImageView toastLeftIcon;

    @NonNull
    public final ImageView toastRightIcon;

    @NonNull
    public final TextView toastTitle;

    /**
     * Parameters come in alphabetical field order, not layout order, so a subclass must cast each
     * mapped slot into the matching position.
     */
    protected LayoutWechatWithdrawWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView iconDesc,
            TextView iconTitle,
            LottieAnimationView lottie,
            TextView lottiePrompt,
            ImageView toastBackground,
            LinearLayout toastContentGroup,
            ImageView toastLeftIcon,
            ImageView toastRightIcon,
            TextView toastTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconDesc = iconDesc;
        this.iconTitle = iconTitle;
        this.lottie = lottie;
        this.lottiePrompt = lottiePrompt;
        this.toastBackground = toastBackground;
        this.toastContentGroup = toastContentGroup;
        this.toastLeftIcon = toastLeftIcon;
        this.toastRightIcon = toastRightIcon;
        this.toastTitle = toastTitle;
    }

    @NonNull
    public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. As with LayoutInflater, root may be null, and
        // when attachToRoot is false it only supplies layout parameters.
        return ViewDataBinding.<LayoutWechatWithdrawWindowBinding>inflateInternal(inflater, R.layout.layout_wechat_withdraw_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
