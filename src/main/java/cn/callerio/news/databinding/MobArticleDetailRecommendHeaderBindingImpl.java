/*
 * Concrete binding for the recommend-header layout. It finds 36 id-tagged views plus the root in a
 * single pass and hands them, cast, to the parent's public fields. A static table gives each id
 * its slot in a 37-element array, and the private constructor reads those slots back in the
 * parent's parameter order. After construction, a long dirty-flag word under the instance lock
 * drives the library's rebind cycle. That cycle only sets and clears the flag, because this class
 * binds no variables or expressions.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.callerio.news.R;

public class MobArticleDetailRecommendHeaderBindingImpl extends MobArticleDetailRecommendHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here is the index that the private constructor reads back. For example,
        // R.id.materialArgument goes to 30, so bindings[30] is the first view passed up and
        // becomes materialArgument. Changing a number here without changing the matching cast puts
        // the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.materialDisplay, 3);
        sViewsWithIds.put(R.id.materialPicture, 4);
        sViewsWithIds.put(R.id.materialVideo, 5);
        sViewsWithIds.put(R.id.materialPreferential, 6);
        sViewsWithIds.put(R.id.materialShoppingAward, 7);
        sViewsWithIds.put(R.id.materialShoppingAwardIcon, 8);
        sViewsWithIds.put(R.id.materialShoppingAwardPrompt, 9);
        sViewsWithIds.put(R.id.materialMarketingWidget, 10);
        sViewsWithIds.put(R.id.materialVideoPlay, 11);
        sViewsWithIds.put(R.id.shareViewContainer, 12);
        sViewsWithIds.put(R.id.materialDelete, 13);
        sViewsWithIds.put(R.id.materialPlatformContainer, 14);
        sViewsWithIds.put(R.id.materialPlatform, 15);
        sViewsWithIds.put(R.id.materialInfo, 16);
        sViewsWithIds.put(R.id.materialTitle, 17);
        sViewsWithIds.put(R.id.materialDesc, 18);
        sViewsWithIds.put(R.id.materialInfoActionView, 19);
        sViewsWithIds.put(R.id.materialInfoAward, 20);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 21);
        sViewsWithIds.put(R.id.materialInfoAwardIcon, 22);
        sViewsWithIds.put(R.id.materialInfoAwardAction, 23);
        sViewsWithIds.put(R.id.materialInfoAwardActionShadow, 24);
        sViewsWithIds.put(R.id.materialInfoAwardActionText, 25);
        sViewsWithIds.put(R.id.materialInfoAction, 26);
        sViewsWithIds.put(R.id.materialMoreInfo, 27);
        sViewsWithIds.put(R.id.materialPublisher, 28);
        sViewsWithIds.put(R.id.materialPermission, 29);
        sViewsWithIds.put(R.id.materialArgument, 30);
        sViewsWithIds.put(R.id.materialFunctionDesc, 31);
        sViewsWithIds.put(R.id.materialVersion, 32);
        sViewsWithIds.put(R.id.templateContainer, 33);
        sViewsWithIds.put(R.id.templateTitle, 34);
        sViewsWithIds.put(R.id.templateResult, 35);
        sViewsWithIds.put(R.id.templateClose, 36);
    }

    public MobArticleDetailRecommendHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root and stores each view whose id appears in
        // sViewsWithIds at its slot. The size 37 covers slots 1 to 36 from the table plus slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MobArticleDetailRecommendHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed local fields is zero, so the library never calls onFieldChange
        // with anything to act on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // mediaContainer is the root (slot 0), so this clears the tag the inflated root carried.
        // setRootTag then records this binding on the root, so the binding can later be looked up
        // from that view.
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough for hasPendingBindings to report true until
                // executeBindings resets the word to zero.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later run instead of calling it now, so repeated
        // invalidations before that run cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every nonzero value means pending, including the initial all-ones value seen before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change that needs a rebind, and false is
        // always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding pass. The views are never written here, so
            // their state comes only from callers.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
