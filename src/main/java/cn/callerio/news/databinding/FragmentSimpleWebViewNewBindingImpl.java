/*
 * Binds fragment_simple_web_view_new by mapping the inflated tree once into a nine-slot array: the
 * FrameLayout root plus eight id-tagged views, which it passes to the parent's fields. There are
 * no variables or observed fields, so binding state is one dirty flag. invalidateAll sets it and
 * requests a rebind, hasPendingBindings checks it, and executeBindings clears it without touching
 * the web view or any other view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentSimpleWebViewNewBindingImpl extends FragmentSimpleWebViewNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the eight ids slots 1 to 8, following their order in this table. Slot 0 holds the
     * root, so mapBindings receives a size of 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clSimpleWebViewHeader, 1);
        sViewsWithIds.put(R.id.ivSimpleWebViewBack, 2);
        sViewsWithIds.put(R.id.tvSimpleWebViewTitle, 3);
        sViewsWithIds.put(R.id.tvSimpleWebViewClose, 4);
        sViewsWithIds.put(R.id.pbSimpleWebViewProgress, 5);
        sViewsWithIds.put(R.id.wbSimpleWebViewContent, 6);
        sViewsWithIds.put(R.id.svSimpleWebViewLoading, 7);
        sViewsWithIds.put(R.id.ivSimpleWebViewFloatBack, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSimpleWebViewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Views are passed by slot. For example, ivSimpleWebViewFloatBack, in slot 8, is the third
     * argument, and wbSimpleWebViewContent, in slot 6, is the last.
     */
    private FragmentSimpleWebViewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.callerio.news.service.webview.YouthWebView) bindings[6]
            );
        // The cast requires the layout root to be a FrameLayout; otherwise construction throws
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones flag becomes 1. A rebind stays pending
        // until executeBindings sets it to 0.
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
        // Ignores the variable and returns true for any variableId.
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
