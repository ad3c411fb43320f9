/*
 * Completes the slot-machine dialog binding by mapping the inflated view tree into a 35-slot array
 * and passing the views to the parent constructor in field order. The id table reserves slot 0 for
 * the root, so the ids occupy 1 to 34. There are no variables or observable fields, so the
 * dirty-flag cycle is minimal. invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports any non-zero flag, and executeBindings clears the flag to 0 without
 * updating a view.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;
import cn.callerio.news.view.NoTouchRecyclerView;

public class DialogClockSlotMachineBindingImpl extends DialogClockSlotMachineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.materialClick1Container, 1);
        sViewsWithIds.put(R.id.dialog_title_iv, 2);
        sViewsWithIds.put(R.id.dialog_slot_machine_bg, 3);
        sViewsWithIds.put(R.id.iv_voice_switch, 4);
        sViewsWithIds.put(R.id.dialog_slot_machine_title_tv, 5);
        sViewsWithIds.put(R.id.dialog_slot_machine_des_tv, 6);
        sViewsWithIds.put(R.id.dialog_slot_machine_decorate_iv, 7);
        sViewsWithIds.put(R.id.dialog_slot_machine_rv_1, 8);
        sViewsWithIds.put(R.id.dialog_slot_machine_rv_2, 9);
        sViewsWithIds.put(R.id.dialog_slot_machine_confirm_ll, 10);
        sViewsWithIds.put(R.id.dialog_slot_machine_confirm_video, 11);
        sViewsWithIds.put(R.id.dialog_slot_machine_confirm_tv, 12);
        sViewsWithIds.put(R.id.dialog_slot_machine_hand_iv, 13);
        sViewsWithIds.put(R.id.cl_double_btn_container, 14);
        sViewsWithIds.put(R.id.iv_left_btn, 15);
        sViewsWithIds.put(R.id.left_btn_tv, 16);
        sViewsWithIds.put(R.id.iv_right_btn, 17);
        sViewsWithIds.put(R.id.right_btn_tv, 18);
        sViewsWithIds.put(R.id.dialog_tv_probability, 19);
        sViewsWithIds.put(R.id.iv_left_hand, 20);
        sViewsWithIds.put(R.id.iv_right_hand, 21);
        sViewsWithIds.put(R.id.dialog_slot_machine_pull_rod_iv, 22);
        sViewsWithIds.put(R.id.dialog_fl_draw_bottom, 23);
        sViewsWithIds.put(R.id.rv_record_list, 24);
        sViewsWithIds.put(R.id.dialog_tv_receive, 25);
        sViewsWithIds.put(R.id.mobMediaContainer, 26);
        sViewsWithIds.put(R.id.mobMediaMaterial, 27);
        sViewsWithIds.put(R.id.mobMediaPicture, 28);
        sViewsWithIds.put(R.id.materialPlatformContainer, 29);
        sViewsWithIds.put(R.id.mobMediaPlatform, 30);
        sViewsWithIds.put(R.id.mobMediaTitle, 31);
        sViewsWithIds.put(R.id.mobMediaAction, 32);
        sViewsWithIds.put(R.id.mobMediaAppName, 33);
        sViewsWithIds.put(R.id.mobMediaTemplate, 34);
    }

    public DialogClockSlotMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root at 0 plus the 34 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DialogClockSlotMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: dialogTvReceive gets bindings[25], the slot for R.id.dialog_tv_receive, and
        // fakeMaterialContainer gets bindings[0], the root. Every index must match the table
        // above, or a view lands in the wrong field, or the cast throws if the types differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (NoTouchRecyclerView) bindings[8]
            , (NoTouchRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Removes the root's tag now that mapping is done. setRootTag then records this binding on
        // the root so it can be retrieved from that view.
        this.fakeMaterialContainer.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, since the field initializer runs before
                // this constructor body. The write is done under the monitor that
                // hasPendingBindings also takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no expressions to evaluate, no view changes here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
