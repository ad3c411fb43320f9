/*
 * Concrete binding for dialog_common_double_reward: a static include table and id table describe
 * ten slots, mapBindings fills an array of views from the inflated root, and the private
 * constructor casts each slot into the fields of DialogCommonDoubleRewardBinding. With no
 * variables, the only state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogCommonDoubleRewardBindingImpl extends DialogCommonDoubleRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root FrameLayout, 1 to 8 are the id-tagged views listed below, and 9
        // is the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 includes mob_view_dialog_list_flow, whose binding goes to slot 9.
        sIncludes.setIncludes(0, new String[] {"mob_view_dialog_list_flow"}, new int[] {9}, new int[] {R.layout.mob_view_dialog_list_flow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonRewardTitle, 1);
        sViewsWithIds.put(R.id.commonRewardRedBox, 2);
        sViewsWithIds.put(R.id.commonRewardRedBoxLabel, 3);
        sViewsWithIds.put(R.id.commonRewardCoin, 4);
        sViewsWithIds.put(R.id.commonRewardCoinLabel, 5);
        sViewsWithIds.put(R.id.commonRewardClose, 6);
        sViewsWithIds.put(R.id.commonRewardAction, 7);
        sViewsWithIds.put(R.id.commonRewardActionLabel, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCommonDoubleRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCommonDoubleRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the
        // included binding in slot 9 comes first and commonRewardTitle in slot 1 comes last.
        super(bindingComponent, root, 0
            , (MobViewDialogListFlowBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since this binding tracks a single flag.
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
        boolean variableSet = true;
            // Returns true for every variableId and keeps no reference to the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
