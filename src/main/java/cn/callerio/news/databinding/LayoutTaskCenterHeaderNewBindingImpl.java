/*
 * Concrete binding for the task-center header layout. It finds the layout's views once, hands them
 * to the parent's typed fields, and then runs the library's rebind cycle, which here has no
 * expressions to evaluate. A static table maps 24 view ids to slots 1 through 24 of a 25-element
 * array; slot 0 is the root RelativeLayout. A single dirty-flag word, guarded by the instance
 * lock, records whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.callerio.news.R;

public class LayoutTaskCenterHeaderNewBindingImpl extends LayoutTaskCenterHeaderNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices that the private constructor reads back. For
        // example, R.id.cl_score_info is put at 8, so bindings[8] is cast to ConstraintLayout and
        // becomes clScoreInfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_center_header_login_lay, 1);
        sViewsWithIds.put(R.id.iv_head_bg, 2);
        sViewsWithIds.put(R.id.iv_head_text, 3);
        sViewsWithIds.put(R.id.new_task_center_head_user_1, 4);
        sViewsWithIds.put(R.id.new_task_center_head_user_2, 5);
        sViewsWithIds.put(R.id.new_task_center_head_user_3, 6);
        sViewsWithIds.put(R.id.new_task_center_head_user_text, 7);
        sViewsWithIds.put(R.id.cl_score_info, 8);
        sViewsWithIds.put(R.id.new_task_head_coin_score, 9);
        sViewsWithIds.put(R.id.tv_redpack_unit, 10);
        sViewsWithIds.put(R.id.new_task_head_coin_text, 11);
        sViewsWithIds.put(R.id.tv_change_money, 12);
        sViewsWithIds.put(R.id.new_task_head_center_line, 13);
        sViewsWithIds.put(R.id.new_task_head_money_score, 14);
        sViewsWithIds.put(R.id.new_task_head_money_score_unit, 15);
        sViewsWithIds.put(R.id.new_task_head_money_text, 16);
        sViewsWithIds.put(R.id.tv_extract, 17);
        sViewsWithIds.put(R.id.new_task_point, 18);
        sViewsWithIds.put(R.id.new_task_top_hand, 19);
        sViewsWithIds.put(R.id.new_task_top_moeny_hand, 20);
        sViewsWithIds.put(R.id.new_task_top_tips, 21);
        sViewsWithIds.put(R.id.lottie, 22);
        sViewsWithIds.put(R.id.tv_look_rule, 23);
        sViewsWithIds.put(R.id.frame_sign, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutTaskCenterHeaderNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at its mapped slot. The size 25 is the 24 mapped ids plus slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutTaskCenterHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed up, which is why onFieldChange never has a change
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[4]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[5]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.robinhood.ticker.TickerView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then records this binding on the
        // root view, so the binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs once at construction, so the first executeBindings is scheduled as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough, because hasPendingBindings only tests for
                // nonzero. The value stays until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than immediately, so several
        // invalidations before that run collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that
            // exists before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, because this class has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is never a change to handle, so returning false
        // tells the library that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits. There are no binding expressions to evaluate, so the views
        // keep whatever state callers set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
