/*
 * Builds the short-video binding from one scan of the inflated tree, using a table that gives each
 * view id a slot in a 20-element array. Slot 0 is the root FrameLayout and slots 1 to 19 feed the
 * parent's fields. No variables or observables exist, so binding state is a single dirty bit.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without updating any
 * view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentShortVideoBindingImpl extends FragmentShortVideoBinding  {

    /**
     * Null: no included layouts are tracked, so only the ids below are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot. Each slot must be less than the size given to mapBindings, here 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor. For example, R.id.status_view goes
        // to slot 1, and bindings[1] becomes the statusView argument.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.fragment_content, 2);
        sViewsWithIds.put(R.id.cover_group, 3);
        sViewsWithIds.put(R.id.little_video_back, 4);
        sViewsWithIds.put(R.id.reward_view, 5);
        sViewsWithIds.put(R.id.title_group, 6);
        sViewsWithIds.put(R.id.img_short_video_red, 7);
        sViewsWithIds.put(R.id.red_pack_num, 8);
        sViewsWithIds.put(R.id.title_divider_line, 9);
        sViewsWithIds.put(R.id.img_short_video_coin, 10);
        sViewsWithIds.put(R.id.zq_coin_num, 11);
        sViewsWithIds.put(R.id.llayout_login_hint, 12);
        sViewsWithIds.put(R.id.text_unlogin_tip, 13);
        sViewsWithIds.put(R.id.surpriseRedPacket, 14);
        sViewsWithIds.put(R.id.surpriseRedPacketTitle, 15);
        sViewsWithIds.put(R.id.surpriseRedPacketPrompt, 16);
        sViewsWithIds.put(R.id.surpriseRedPacketOpen, 17);
        sViewsWithIds.put(R.id.box_group, 18);
        sViewsWithIds.put(R.id.view_box, 19);
    }
    /**
     * The root view from slot 0, which mapBindings fills from the root rather than from the id
     * table.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentShortVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built as the this() argument, since no statement may come before
        // this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShortVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the local field count of 0, the arguments follow the parent's parameter order. For
        // example, boxGroup is bindings[18] because R.id.box_group maps to 18.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (cn.callerio.news.ui.reward.impl.ShortVideoRewardView) bindings[5]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[6]
            , (cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings has already read, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind by setting the single dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are guarded by this object's monitor, because invalidateAll and
        // executeBindings may run on different threads.
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag bit; it replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (0x1) until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the bind does, since there are no expressions;
            // hasPendingBindings returns false after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
