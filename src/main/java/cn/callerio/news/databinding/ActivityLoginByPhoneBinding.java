/*
 * Abstract binding for the phone-login layout that exposes fourteen views as public final fields,
 * each set once in the constructor. The subclass resolves each view from the inflated hierarchy
 * and passes them in, and the @NonNull marks rely on every such view being present. The static
 * inflate builds the binding from R.layout.activity_login_by_phone using the default binding
 * component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ActivityLoginByPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etLoginPhone;

    @NonNull
    public final EditText etLoginPwd;

    @NonNull
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDeletePhone;

    @NonNull
    public final ImageView ivDeletePwd;

    @NonNull
    public final LinearLayout llContainer1;

    @NonNull
    public final LinearLayout llContainer2;

    @NonNull
    public final LinearLayout registerLayout;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvContactService;

    @NonNull
    public final TextView tvForgotPwd;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvShowPassword;

    /**
     * Argument order must match the field order here, since the subclass picks each view by its
     * bindings-array slot to fit these positions.
     */
    protected ActivityLoginByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etLoginPhone,
            EditText etLoginPwd,
            ImageView ivAgreement,
            ImageView ivClose,
            ImageView ivDeletePhone,
            ImageView ivDeletePwd,
            LinearLayout llContainer1,
            LinearLayout llContainer2,
            LinearLayout registerLayout,
            TextView tvAgreement,
            TextView tvContactService,
            TextView tvForgotPwd,
            TextView tvLogin,
            TextView tvShowPassword) {
        // _localFieldCount is how many observable fields the binding watches; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etLoginPhone = etLoginPhone;
        this.etLoginPwd = etLoginPwd;
        this.ivAgreement = ivAgreement;
        this.ivClose = ivClose;
        this.ivDeletePhone = ivDeletePhone;
        this.ivDeletePwd = ivDeletePwd;
        this.llContainer1 = llContainer1;
        this.llContainer2 = llContainer2;
        this.registerLayout = registerLayout;
        this.tvAgreement = tvAgreement;
        this.tvContactService = tvContactService;
        this.tvForgotPwd = tvForgotPwd;
        this.tvLogin = tvLogin;
        this.tvShowPassword = tvShowPassword;
    }

    @NonNull
    public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false the returned root is detached, so the caller
        // places it, for example with setContentView(getRoot()).
        return ViewDataBinding.<ActivityLoginByPhoneBinding>inflateInternal(inflater, R.layout.activity_login_by_phone, null, false, DataBindingUtil.getDefaultComponent());
    }
}
