/*
 * Completes the binding for a layout with thirty named views below its root and no variables. The
 * public constructor has mapBindings fill a thirty-one-slot array from the view tree, and the
 * private constructor casts each slot into the parent's constructor in field order. A single dirty
 * bit records whether the first binding pass, which binds nothing, is still outstanding.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobArticleFeedItemBindingImpl extends MobArticleFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers each id with a slot from 1 to 30 in order. The parent constructor call reads the
     * slots back by number, so renumbering an entry here means changing the matching cast below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.materialPicture, 3);
        sViewsWithIds.put(R.id.materialVideo, 4);
        sViewsWithIds.put(R.id.materialVideoPlay, 5);
        sViewsWithIds.put(R.id.materialMarketingWidget, 6);
        sViewsWithIds.put(R.id.materialShoppingAward, 7);
        sViewsWithIds.put(R.id.materialDelete, 8);
        sViewsWithIds.put(R.id.materialPlatformContainer, 9);
        sViewsWithIds.put(R.id.materialPlatform, 10);
        sViewsWithIds.put(R.id.materialInfo, 11);
        sViewsWithIds.put(R.id.materialTitle, 12);
        sViewsWithIds.put(R.id.materialDesc, 13);
        sViewsWithIds.put(R.id.materialInfoActionView, 14);
        sViewsWithIds.put(R.id.materialInfoAward, 15);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 16);
        sViewsWithIds.put(R.id.materialInfoAwardActionText, 17);
        sViewsWithIds.put(R.id.materialInfoAction, 18);
        sViewsWithIds.put(R.id.materialDownloadInfo, 19);
        sViewsWithIds.put(R.id.materialAppName, 20);
        sViewsWithIds.put(R.id.materialVersion, 21);
        sViewsWithIds.put(R.id.materialPublisher, 22);
        sViewsWithIds.put(R.id.materialArgument, 23);
        sViewsWithIds.put(R.id.materialPermission, 24);
        sViewsWithIds.put(R.id.materialFunctionDesc, 25);
        sViewsWithIds.put(R.id.materialDownloadAward, 26);
        sViewsWithIds.put(R.id.materialDownloadAwardAmount, 27);
        sViewsWithIds.put(R.id.materialDownloadAwardActionText, 28);
        sViewsWithIds.put(R.id.materialDownloadAction, 29);
        sViewsWithIds.put(R.id.templateContainer, 30);
    }

    public MobArticleFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-one slots: index 0 for the root view plus the thirty ids registered above.
        // sIncludes is null, so no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are ordered by parameter, not by slot. The first three read slots 20, 23 and 1, and
     * the last two read slot 0, the root, as mediaContainer and slot 30 as templateContainer.
     */
    private MobArticleFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            );
        // mediaContainer is bindings[0], the root, so clearing its tag and then calling setRootTag
        // leaves this binding recorded on the root view.
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Requests the first pass at once. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer, which ran just after super, with the one bit
                // this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writes the flags, so a check racing with invalidateAll or
        // executeBindings sees a whole value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
