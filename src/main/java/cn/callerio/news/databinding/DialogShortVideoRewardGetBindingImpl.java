/*
 * Concrete binding for the short-video reward dialog: mapBindings walks the inflated tree once,
 * filling a seven-slot array from the static include and id tables, and the private constructor
 * passes those slots to the parent's fields. A single dirty bit set by invalidateAll marks a
 * pending pass, and executeBindings clears it without writing to any view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogShortVideoRewardGetBindingImpl extends DialogShortVideoRewardGetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings: slot 0 is the root, 1 to 5 the views
        // with ids, 6 the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the root (parent index 0), and its binding lands in slot
        // 6, cast later to MobViewDialogListFlowBinding.
        sIncludes.setIncludes(0, new String[] {"mob_view_dialog_list_flow"}, new int[] {6}, new int[] {R.layout.mob_view_dialog_list_flow});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array slot; for example imgTitle lands in slot 2 and reaches the
        // parent constructor as the imgTitle argument.
        sViewsWithIds.put(R.id.imgLight, 1);
        sViewsWithIds.put(R.id.imgTitle, 2);
        sViewsWithIds.put(R.id.textMoney, 3);
        sViewsWithIds.put(R.id.imgDismiss, 4);
        sViewsWithIds.put(R.id.textBtn, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogShortVideoRewardGetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShortVideoRewardGetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MobViewDialogListFlowBinding) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root FrameLayout; its tag is cleared before setRootTag stores this
        // binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag, such as the 0x1 set by invalidateAll, counts as pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
