/*
 * Binds the dialog list layout's views to the fields of its parent binding class. The constructor
 * looks up six views by id, hands them to the parent, and then schedules one rebind. The layout
 * has no variables and no observed fields, so a rebind only clears the dirty flag. mDirtyFlags,
 * guarded by this object's lock, is the state that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobViewDialogListFlowBindingImpl extends MobViewDialogListFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so these 5
     * ids fill slots 1 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mobMediaImage, 1);
        sViewsWithIds.put(R.id.mobMediaPicture, 2);
        sViewsWithIds.put(R.id.mobMediaAction, 3);
        sViewsWithIds.put(R.id.mobMediaTitle, 4);
        sViewsWithIds.put(R.id.mobMediaDesc, 5);
    }

    public MobViewDialogListFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the 5 mapped views plus the root. Adding an id above also needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MobViewDialogListFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot from the map above with a parent constructor parameter by
        // position, so the order must match the parent's parameter list. Slot 0 is the root, later
        // reached as mobMediaContainer. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the root view carried from the layout; setRootTag then stores this
        // binding on that view.
        this.mobMediaContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending; only bit 0 is ever set here.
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
            // Nothing is bound, so a rebind only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
