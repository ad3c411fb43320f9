/*
 * Looks up the views of fragment_withdraw_new once and hands them to the abstract parent. A static
 * table from id to slot drives mapBindings, which fills an array whose slots are cast and passed
 * to the parent constructor in field order. The layout binds no variables or observables, so the
 * rebind cycle only moves a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentWithdrawNewBindingImpl extends FragmentWithdrawNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 22
     * ids take slots 1 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_money_lay, 3);
        sViewsWithIds.put(R.id.text_money, 4);
        sViewsWithIds.put(R.id.text_money_yuan, 5);
        sViewsWithIds.put(R.id.text_money_yuan_plus, 6);
        sViewsWithIds.put(R.id.text_money_red, 7);
        sViewsWithIds.put(R.id.text_money_yuan_s, 8);
        sViewsWithIds.put(R.id.text_money_red_hint, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.content_title, 11);
        sViewsWithIds.put(R.id.fg_money, 12);
        sViewsWithIds.put(R.id.withdraw_method, 13);
        sViewsWithIds.put(R.id.withdraw_method_title, 14);
        sViewsWithIds.put(R.id.with_draw_new_text_tab_left, 15);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score, 16);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_text, 17);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_unit, 18);
        sViewsWithIds.put(R.id.with_draw_new_wechat_lab, 19);
        sViewsWithIds.put(R.id.new_task_top_moeny_hand, 20);
        sViewsWithIds.put(R.id.tv_sure, 21);
        sViewsWithIds.put(R.id.text_btn, 22);
    }

    /**
     * Asks mapBindings for 23 slots: one for the root plus one for each id in sViewsWithIds. For
     * example, the view with id tv_sure ends up in bindings[21] and becomes the tvSure field.
     */
    public FragmentWithdrawNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no observable fields are tracked, which is why onFieldChange can ignore
        // every call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (cn.callerio.news.view.ShopRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (cn.callerio.news.view.JdTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.callerio.news.view.JdTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[21]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (cn.callerio.news.view.JdTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's plain tag after mapping, and setRootTag then records this binding on
        // the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. By now the mDirtyFlags initializer has set all 64
        // bits, and invalidateAll narrows them to the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under this object's lock, so a rebind requested on one
        // thread and run on another sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial all-ones value or the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, so setting a variable never
        // schedules a rebind.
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
            // Nothing is bound from variables, so a pass only marks the binding clean, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
