/*
 * Builds the home-ticket binding by scanning the inflated view tree once and passing each view it
 * finds to the parent constructor. A static table gives each view id a slot in a 24-element array:
 * slot 0 is the root FrameLayout and slots 1 to 23 are the named views. With no variables or
 * observed fields, the bind cycle tracks one dirty bit. invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentHomeTicketBindingImpl extends FragmentHomeTicketBinding  {

    /**
     * Null: no included layouts are tracked, so mapBindings relies only on the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Every slot must stay below the
     * size passed to mapBindings, here 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads each slot by its number, so a renumbered entry must also change in
        // the matching cast. For example, R.id.titleSignIcon goes to slot 1, and bindings[1]
        // becomes the titleSignIcon argument.
        sViewsWithIds.put(R.id.titleSignIcon, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.titleLxjIcon, 3);
        sViewsWithIds.put(R.id.userAccountLayout, 4);
        sViewsWithIds.put(R.id.userScoreText, 5);
        sViewsWithIds.put(R.id.userScoreEqualText, 6);
        sViewsWithIds.put(R.id.vp_pager, 7);
        sViewsWithIds.put(R.id.rl_tab_layout, 8);
        sViewsWithIds.put(R.id.ll_channel_all, 9);
        sViewsWithIds.put(R.id.lot_channel_all, 10);
        sViewsWithIds.put(R.id.home_bottom_login_lay, 11);
        sViewsWithIds.put(R.id.home_guide_icon, 12);
        sViewsWithIds.put(R.id.home_guide_text, 13);
        sViewsWithIds.put(R.id.home_guide_button, 14);
        sViewsWithIds.put(R.id.home_lottie_view, 15);
        sViewsWithIds.put(R.id.promoteMediaValueContainer, 16);
        sViewsWithIds.put(R.id.promoteMediaValueIcon, 17);
        sViewsWithIds.put(R.id.promoteMediaValuePrompt, 18);
        sViewsWithIds.put(R.id.promoteMediaValueCoin, 19);
        sViewsWithIds.put(R.id.qipao_hongbao_float_two, 20);
        sViewsWithIds.put(R.id.qipao_hongbao_float, 21);
        sViewsWithIds.put(R.id.luckFloatView, 22);
        sViewsWithIds.put(R.id.redPacketContainer, 23);
    }
    /**
     * The layout root, taken from slot 0. That slot comes from the root itself, not from the id
     * table.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this() argument because no statement may come before
        // this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first value is the local field count of 0; each cast after it takes a slot from the
        // table, in the parent's parameter order. For example, the first view argument,
        // homeBottomLoginLay, is slot 11, because R.id.home_bottom_login_lay maps to 11.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (cn.callerio.news.basic.widget.magicindicator.MagicIndicator) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain view tag, which mapBindings has already read; setRootTag then
        // attaches this binding to the root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first bind by setting the single dirty bit and scheduling executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written under this object's monitor, because invalidateAll
        // may run on another thread while executeBindings runs on the main thread.
        synchronized(this) {
                // Overwrites the flags instead of ORing them in: 0x1 is the only flag bit, and it
                // replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind is still owed. Right after construction the value is 0x1, and
            // it drops to 0 once executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since there are no expressions to
            // evaluate; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
