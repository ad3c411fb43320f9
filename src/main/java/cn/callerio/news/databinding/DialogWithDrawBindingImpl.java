/*
 * Concrete binding for the withdraw dialog. The public constructor has mapBindings collect the
 * root and nine id-tagged views into an array. The private constructor casts those entries into
 * the base fields. A dirty-flag word, guarded by the instance lock, tracks whether a rebind is
 * pending; because the layout has no variables, a rebind only clears that flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogWithDrawBindingImpl extends DialogWithDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the root takes slot 0 and has no entry
     * here, so R.id.dialogWithDrawButton, for example, lands in slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topImgBg, 1);
        sViewsWithIds.put(R.id.shareSuccessHandGif, 2);
        sViewsWithIds.put(R.id.dialogCheckClose, 3);
        sViewsWithIds.put(R.id.dialogWithDrawTitle, 4);
        sViewsWithIds.put(R.id.dialogWithDrawDesTop, 5);
        sViewsWithIds.put(R.id.dialogWithDrawDesBg, 6);
        sViewsWithIds.put(R.id.middleImg, 7);
        sViewsWithIds.put(R.id.dialogWithDrawDes, 8);
        sViewsWithIds.put(R.id.dialogWithDrawButton, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogWithDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: the root plus the nine ids above, one more than the highest
        // index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogWithDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first binding pass.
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
        boolean variableSet = true;
            // Nothing is stored, and any variable id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
