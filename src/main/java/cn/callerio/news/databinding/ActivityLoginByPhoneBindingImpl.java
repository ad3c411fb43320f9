/*
 * Concrete phone-login binding. mapBindings walks the inflated tree once and fills a fifteen-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 14 are the views listed by id in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields, then
 * invalidateAll sets the one dirty bit and requests a rebind. With no variables, executeBindings
 * only clears the flags.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityLoginByPhoneBindingImpl extends ActivityLoginByPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; e.g. et_login_phone goes to slot 3,
     * which the constructor casts to EditText for etLoginPhone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_container1, 2);
        sViewsWithIds.put(R.id.et_login_phone, 3);
        sViewsWithIds.put(R.id.iv_delete_phone, 4);
        sViewsWithIds.put(R.id.ll_container2, 5);
        sViewsWithIds.put(R.id.et_login_pwd, 6);
        sViewsWithIds.put(R.id.iv_delete_pwd, 7);
        sViewsWithIds.put(R.id.tv_show_password, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.tv_forgot_pwd, 10);
        sViewsWithIds.put(R.id.register_layout, 11);
        sViewsWithIds.put(R.id.tv_contact_service, 12);
        sViewsWithIds.put(R.id.iv_agreement, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginByPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0 plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a rebind was requested and executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, though nothing is stored or bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty flags start all set until the constructor's invalidateAll replaces them with 0x1,
     * so hasPendingBindings reports true until this runs; clearing under the same lock keeps that
     * check consistent with invalidateAll across threads.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
