package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Binds a layout that has no variables or expressions, so views are looked up once and a rebind
 * only clears the dirty flag.
 */
public class MobViewDialogListFlowBindingImpl extends MobViewDialogListFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so these 13
     * ids fill slots 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mobMediaMaterial, 1);
        sViewsWithIds.put(R.id.mobMediaImage, 2);
        sViewsWithIds.put(R.id.mobMediaPicture, 3);
        sViewsWithIds.put(R.id.mobMediaMarketing, 4);
        sViewsWithIds.put(R.id.materialPlatformContainer, 5);
        sViewsWithIds.put(R.id.mobMediaPlatform, 6);
        sViewsWithIds.put(R.id.mobMediaInfo, 7);
        sViewsWithIds.put(R.id.mobMediaIcon, 8);
        sViewsWithIds.put(R.id.mobMediaAction, 9);
        sViewsWithIds.put(R.id.mobMediaTitle, 10);
        sViewsWithIds.put(R.id.mobMediaDesc, 11);
        sViewsWithIds.put(R.id.mobMediaShake, 12);
        sViewsWithIds.put(R.id.mobMediaTemplate, 13);
    }

    public MobViewDialogListFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: the 13 mapped views plus the root. Adding an id above also needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MobViewDialogListFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. A swapped slot throws
        // ClassCastException or binds the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that view lookup read from the root, then setRootTag links the root to
        // this binding.
        this.mobMediaContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it marks a pending rebind.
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
        // There is nothing to bind, so running bindings only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
