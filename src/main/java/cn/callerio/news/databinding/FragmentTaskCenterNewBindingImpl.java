/*
 * Builds the task-center binding from a single scan of the inflated tree into a 4-element array:
 * slot 0 is the root FrameLayout and slots 1 to 3 hold the refresh layout, list and back button.
 * With no variables, binding state is one dirty bit. invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it without touching the views.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentTaskCenterNewBindingImpl extends FragmentTaskCenterNewBinding  {

    /**
     * Null: no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor's casts and stay below 4. For example,
        // R.id.taskcenter_refreshLayout goes to slot 1, which becomes the taskcenterRefreshLayout
        // argument.
        sViewsWithIds.put(R.id.taskcenter_refreshLayout, 1);
        sViewsWithIds.put(R.id.taskcenter_recyclerView, 2);
        sViewsWithIds.put(R.id.new_task_back, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTaskCenterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views inside the this() argument, because no statement may come before this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCenterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the local field count of 0, the slots are passed in reverse numeric order (3, 2,
        // 1) to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that the scan has already read; setRootTag then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are guarded by this object's monitor, because callers and the scheduled
        // rebind may run on different threads.
        synchronized(this) {
                // Plain assignment: 0x1 is the only flag, and it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
