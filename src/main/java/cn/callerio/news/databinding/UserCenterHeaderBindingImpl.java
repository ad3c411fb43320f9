/*
 * Builds a UserCenterHeaderBinding for the header layout. The public constructor maps seventeen
 * ids to slots 1 to 17 of an 18-entry array, and the private one passes those views to the parent
 * in its parameter order and keeps the root FrameLayout itself. After construction one rebind is
 * scheduled. Because the layout has no variables or observed fields, that rebind only clears
 * mDirtyFlags, the lock-guarded state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class UserCenterHeaderBindingImpl extends UserCenterHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the bindings array; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_login_layout, 1);
        sViewsWithIds.put(R.id.user_head_wx_login, 2);
        sViewsWithIds.put(R.id.user_head_login_lay, 3);
        sViewsWithIds.put(R.id.iv_user_cover, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_level, 6);
        sViewsWithIds.put(R.id.fl_uid, 7);
        sViewsWithIds.put(R.id.tv_uid, 8);
        sViewsWithIds.put(R.id.ll_user_center_header_setting, 9);
        sViewsWithIds.put(R.id.tv_user_home, 10);
        sViewsWithIds.put(R.id.userAccountLayout, 11);
        sViewsWithIds.put(R.id.conversionRatio, 12);
        sViewsWithIds.put(R.id.douzi, 13);
        sViewsWithIds.put(R.id.tvMoneyStr, 14);
        sViewsWithIds.put(R.id.rl_withdraw, 15);
        sViewsWithIds.put(R.id.shouzhicaoLayout, 16);
        sViewsWithIds.put(R.id.jinjuLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UserCenterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 covers the 17 mapped views plus the root; adding an id above also
        // needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserCenterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must sit at the parent parameter for the same view. For example, bindings[12]
        // is R.id.conversionRatio and goes first, and bindings[13] is R.id.douzi and goes second.
        // The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
