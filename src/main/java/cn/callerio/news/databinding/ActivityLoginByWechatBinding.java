/*
 * Exposes the thirteen id-bearing views of the activity_login_by_wechat layout as public final
 * fields on top of the Android data binding base class. Callers get an instance from one of the
 * static inflate or bind methods. Each of these hands this layout id to ViewDataBinding. The
 * concrete ActivityLoginByWechatBindingImpl then pulls each view out of the inflated tree and
 * passes it to the protected constructor. The fields are set once there and never reassigned, so
 * they point at the same views for the binding's whole life.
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
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.view.JdTextView;

public abstract class ActivityLoginByWechatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAgreement;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final TextView tvAgreement1;
    @NonNull
    public final TextView tvAgreement2;
    @NonNull
    public final TextView tvAgreement4;
    @NonNull
    public final TextView tvAgreement5;
    @NonNull
    public final RoundLinearLayout tvButton;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrompt;
    @NonNull
    public final JdTextView tvPromptNum;
    @NonNull
    public final LinearLayout tvPromptNumLay;
    @NonNull
    public final TextView tvService;

    /**
     * ActivityLoginByWechatBindingImpl passes 0 for _localFieldCount because it watches no
     * observable fields. It also casts each view before this call, so a view of the wrong type
     * fails there with a ClassCastException, not here.
     */
    protected ActivityLoginByWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivAgreement, ImageView ivClose,
                                           LinearLayout llAgreement, TextView tvAgreement1, TextView tvAgreement2,
                                           TextView tvAgreement4, TextView tvAgreement5,
                                           RoundLinearLayout tvButton, TextView tvPhone, TextView tvPrompt,
                                           JdTextView tvPromptNum, LinearLayout tvPromptNumLay, TextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgreement = ivAgreement;
        this.ivClose = ivClose;
        this.llAgreement = llAgreement;
        this.tvAgreement1 = tvAgreement1;
        this.tvAgreement2 = tvAgreement2;
        this.tvAgreement4 = tvAgreement4;
        this.tvAgreement5 = tvAgreement5;
        this.tvButton = tvButton;
        this.tvPhone = tvPhone;
        this.tvPrompt = tvPrompt;
        this.tvPromptNum = tvPromptNum;
        this.tvPromptNumLay = tvPromptNumLay;
        this.tvService = tvService;
    }

    @NonNull
    public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends its layout params to the inflated view, and when attachToRoot is true the
        // inflated view is also added to root.
        return ViewDataBinding.<ActivityLoginByWechatBinding>inflateInternal(inflater, R.layout.activity_login_by_wechat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree stays detached until the caller
        // adds it.
        return ViewDataBinding.<ActivityLoginByWechatBinding>inflateInternal(inflater, R.layout.activity_login_by_wechat, null, false, component);
    }

    public static ActivityLoginByWechatBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_login_by_wechat layout for the lookup to
        // yield this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginByWechatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout id.
        return (ActivityLoginByWechatBinding)bind(component, view, R.layout.activity_login_by_wechat);
    }
}
