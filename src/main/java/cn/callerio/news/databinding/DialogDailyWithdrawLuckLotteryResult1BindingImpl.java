/*
 * Concrete binding that finds the views of its dialog layout and hands them, cast to their widget
 * types, to the constructor of DialogDailyWithdrawLuckLotteryResult1Binding. A static include
 * table and id table describe twelve slots; mapBindings fills an array from the inflated root, and
 * the private constructor reads that array by index. With no variables, the only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogDailyWithdrawLuckLotteryResult1BindingImpl extends DialogDailyWithdrawLuckLotteryResult1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root FrameLayout, 1 to 10 are the id-tagged views listed below,
        // and 11 is the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 includes mob_view_dialog_list_flow, whose binding lands in slot 11.
        sIncludes.setIncludes(0, new String[] {"mob_view_dialog_list_flow"}, new int[] {11}, new int[] {R.layout.mob_view_dialog_list_flow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.actionButtonLabel, 2);
        sViewsWithIds.put(R.id.closeIcon, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.cstContent, 5);
        sViewsWithIds.put(R.id.rewardResultDescText, 6);
        sViewsWithIds.put(R.id.rewardResultLabel, 7);
        sViewsWithIds.put(R.id.rewardResultText, 8);
        sViewsWithIds.put(R.id.rewardResultTipsText, 9);
        sViewsWithIds.put(R.id.rewardResultTitleText, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDailyWithdrawLuckLotteryResult1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must cover index 11, the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDailyWithdrawLuckLotteryResult1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order; for example slot 11, the included
        // binding, is the third argument, and slot 8, mapped from rewardResultText, is cast to the
        // ticker library's TickerView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (MobViewDialogListFlowBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.robinhood.ticker.TickerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a rebind so the first executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a rebind is pending.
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
            // Returns true for every variableId and keeps no reference to the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind pass, as no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
