/*
 * Binds fragment_setting by mapping the inflated tree once into an eighteen-slot array: the
 * LinearLayout root plus seventeen id-tagged views, which it hands to the parent's fields. The
 * layout declares no variables or observed fields, so the only binding state is a dirty flag.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings resets it without changing any view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the seventeen view ids to a slot from 1 to 17. Slot 0 is left for the root,
     * which is why the array size passed to mapBindings is 18. Adding an id means adding a slot
     * and raising that size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stv_rate, 1);
        sViewsWithIds.put(R.id.stv_setting_version, 2);
        sViewsWithIds.put(R.id.stv_service, 3);
        sViewsWithIds.put(R.id.stv_setting_not_wifi, 4);
        sViewsWithIds.put(R.id.stv_setting_auto_play, 5);
        sViewsWithIds.put(R.id.stv_setting_continue_play, 6);
        sViewsWithIds.put(R.id.stv_setting_item_aboutus, 7);
        sViewsWithIds.put(R.id.stv_setting_font, 8);
        sViewsWithIds.put(R.id.stv_user_manager, 9);
        sViewsWithIds.put(R.id.stv_privacy_setting, 10);
        sViewsWithIds.put(R.id.stv_clear_cache, 11);
        sViewsWithIds.put(R.id.stv_user_protocol, 12);
        sViewsWithIds.put(R.id.stv_privecy_web, 13);
        sViewsWithIds.put(R.id.stv_privecy_user_info, 14);
        sViewsWithIds.put(R.id.stv_privecy_user_share, 15);
        sViewsWithIds.put(R.id.tv_login_out, 16);
        sViewsWithIds.put(R.id.tt_version, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's alphabetical parameter order, not slot order. For example,
     * stv_clear_cache is slot 11 but the first argument, while stv_rate, in slot 1, is the sixth.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[11]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[10]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[14]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[15]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[13]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[1]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[3]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[5]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[6]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[8]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[7]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[4]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[2]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[9]
            , (cn.callerio.news.basic.widget.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The cast requires the layout root to be a LinearLayout; otherwise construction throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, leaving the flag at 1.
        // hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored, and every variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
