/*
 * Creates the welfare layout binding. Six ids map to slots 1 to 6 of a 7-entry array, and slot 0
 * holds the root ConstraintLayout that becomes welfareContent. The views go to the parent
 * constructor in its parameter order. Without variables or observed fields, the rebind scheduled
 * at construction only clears mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings share under this object's lock.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class WithDarwRedPacketWelfareViewBindingImpl extends WithDarwRedPacketWelfareViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings slot; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.welfare_text_flag, 1);
        sViewsWithIds.put(R.id.welfare_rcy, 2);
        sViewsWithIds.put(R.id.welfare_notice, 3);
        sViewsWithIds.put(R.id.withdraw_rule_text, 4);
        sViewsWithIds.put(R.id.taskProgress, 5);
        sViewsWithIds.put(R.id.taskProgressText, 6);
    }

    public WithDarwRedPacketWelfareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the 6 mapped views plus the root; adding an id above also needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WithDarwRedPacketWelfareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions must match the parent parameters. For example, bindings[5] is
        // R.id.taskProgress and fills the first parameter, and bindings[0], the root, fills
        // welfareContent. A slot in the wrong place would bind the wrong view or fail its cast.
        super(bindingComponent, root, 0
            , (cn.callerio.news.view.CustomClockPacketProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.welfareContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
