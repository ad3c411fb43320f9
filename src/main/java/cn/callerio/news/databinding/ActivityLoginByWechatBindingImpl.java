/*
 * Completes the login binding by locating each view by id in the inflated tree, handing the views
 * to the parent constructor, and running the data binding dirty-flag cycle. The layout declares no
 * variables and no expressions, so that cycle only sets and clears one flag. The constructor's
 * invalidateAll sets bit 0x1 and requests a rebind. hasPendingBindings reports true while the flag
 * is non-zero, and executeBindings resets it to 0.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.view.JdTextView;

public class ActivityLoginByWechatBindingImpl extends ActivityLoginByWechatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_service, 2);
        sViewsWithIds.put(R.id.tvPrompt, 3);
        sViewsWithIds.put(R.id.tvPromptNumLay, 4);
        sViewsWithIds.put(R.id.tvPrompt_num, 5);
        sViewsWithIds.put(R.id.tv_button, 6);
        sViewsWithIds.put(R.id.ll_agreement, 7);
        sViewsWithIds.put(R.id.iv_agreement, 8);
        sViewsWithIds.put(R.id.tv_agreement1, 9);
        sViewsWithIds.put(R.id.tv_agreement2, 10);
        sViewsWithIds.put(R.id.tv_agreement4, 11);
        sViewsWithIds.put(R.id.tv_agreement5, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginByWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the root plus the 13 ids, so the count must stay above the highest
        // index in sViewsWithIds, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivAgreement receives bindings[8] because R.id.iv_agreement was put at 8 above.
        // Several parameters share a type, so swapping two would still compile but wire the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (RoundLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (JdTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root now that mapping is done. setRootTag then stores this binding
        // on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, because field initializers run before
                // this body, and the write is guarded by the same monitor that hasPendingBindings
                // reads under.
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
        // The layout has no variables; nothing is stored and the method returns true for any id.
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
            // No expressions exist, so clearing the flag is the whole rebind and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
