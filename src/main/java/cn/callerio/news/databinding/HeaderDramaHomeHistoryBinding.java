/*
 * Declares typed references to the six views of the header_drama_home_history layout and a factory
 * that inflates it. A subclass locates each view in the inflated hierarchy and passes them to the
 * protected constructor, which keeps them in public final fields for direct use. Callers start
 * from inflate and receive the binding the data binding library builds for that layout.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

public abstract class HeaderDramaHomeHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bingeWatchLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final TextView historyLookMoreText;

    @NonNull
    public final RecyclerView recyclerHistoryView;

    @NonNull
    public final TextView subTitleText;

    /**
     * Each view argument is stored exactly as given, so the caller must pass views already located
     * in this layout.
     */
    protected HeaderDramaHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bingeWatchLayout,
            TextView emptyText,
            LinearLayout historyLayout,
            TextView historyLookMoreText,
            RecyclerView recyclerHistoryView,
            TextView subTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bingeWatchLayout = bingeWatchLayout;
        this.emptyText = emptyText;
        this.historyLayout = historyLayout;
        this.historyLookMoreText = historyLookMoreText;
        this.recyclerHistoryView = recyclerHistoryView;
        this.subTitleText = subTitleText;
    }

    @NonNull
    public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; as with LayoutInflater, the view joins root only
        // when attachToRoot is true.
        return ViewDataBinding.<HeaderDramaHomeHistoryBinding>inflateInternal(inflater, R.layout.header_drama_home_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
