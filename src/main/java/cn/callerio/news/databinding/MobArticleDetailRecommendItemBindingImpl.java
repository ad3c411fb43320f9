/*
 * Finishes the binding for a layout with thirteen named views under its root and no variables. The
 * public constructor maps the inflated tree into a fourteen-slot array, and the private one casts
 * each slot into the parent's constructor by field. The dirty flag tracks only whether the first,
 * empty binding pass has run.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobArticleDetailRecommendItemBindingImpl extends MobArticleDetailRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order the ids are registered here, from 1 to 13; slot 0 stays free
     * for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.materialTitle, 3);
        sViewsWithIds.put(R.id.materialPicture, 4);
        sViewsWithIds.put(R.id.materialPreferential, 5);
        sViewsWithIds.put(R.id.materialMarketingWidget, 6);
        sViewsWithIds.put(R.id.materialDelete, 7);
        sViewsWithIds.put(R.id.materialPlatformContainer, 8);
        sViewsWithIds.put(R.id.materialPlatform, 9);
        sViewsWithIds.put(R.id.materialNormalAwardView, 10);
        sViewsWithIds.put(R.id.materialNormalAwardAmount, 11);
        sViewsWithIds.put(R.id.materialNormalAction, 12);
        sViewsWithIds.put(R.id.templateContainer, 13);
    }

    public MobArticleDetailRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: one for the root plus the thirteen ids registered above. A null
        // sIncludes means nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Routing is by parameter name: materialContainer is the first parameter and takes slot 1,
     * while mediaContainer takes slot 0, the root.
     */
    private MobArticleDetailRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // mediaContainer is the root here, so its mapping tag is cleared before setRootTag stores
        // this binding on that same view.
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Marks the first pass pending and asks the framework to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit 0x1.
                // hasPendingBindings stays true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writes the flags, so the check never sees a
            // half-written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever triggers a rebind.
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
