/*
 * Resolves the views of item_drama_video_recommend_home into an 11-slot array with mapBindings and
 * passes them to the parent in field order. It keeps the root FrameLayout in a private field. The
 * layout has no variables or observables, so binding passes only set and clear a dirty flag under
 * this object's lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ItemDramaVideoRecommendHomeBindingImpl extends ItemDramaVideoRecommendHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 belongs to the root, so the ten ids are numbered 1 to 10. For example, favoriteBtn is
     * slot 10 and becomes the favoriteBtn field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.indexText, 2);
        sViewsWithIds.put(R.id.moreBtn, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.indexNumText, 5);
        sViewsWithIds.put(R.id.descText, 6);
        sViewsWithIds.put(R.id.rewardTipsLayout, 7);
        sViewsWithIds.put(R.id.rewardTipsText, 8);
        sViewsWithIds.put(R.id.nextIndexLayout, 9);
        sViewsWithIds.put(R.id.favoriteBtn, 10);
    }
    /**
     * Keeps the root FrameLayout, taken from slot 0, since the parent has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDramaVideoRecommendHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDramaVideoRecommendHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, replacing the all-ones initial flag value with 0x1.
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
        // Reports success for every variable id while storing nothing, so no rebind is triggered.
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
            // A pass binds nothing and only clears the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
