/*
 * Holds typed references to the eight views of the fragment_simple_web_view_new layout: a
 * ConstraintLayout header, two ImageViews, a ProgressBar, a MultipleStatusView, two TextViews and
 * a YouthWebView. A subclass fills each field once through the protected constructor, and callers
 * use these references after inflate returns.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.service.webview.YouthWebView;

public abstract class FragmentSimpleWebViewNewBinding extends ViewDataBinding {
    /**
     * The header container is typed as ConstraintLayout, so callers can use its
     * constraint-specific methods without a cast.
     */
    @NonNull
    public final ConstraintLayout clSimpleWebViewHeader;

    @NonNull
    public final ImageView ivSimpleWebViewBack;

    /**
     * This is a separate ImageView from ivSimpleWebViewBack; both are bound, so each needs its own
     * handling by callers.
     */
    @NonNull
    public final ImageView ivSimpleWebViewFloatBack;

    @NonNull
    public final ProgressBar pbSimpleWebViewProgress;

    @NonNull
    public final MultipleStatusView svSimpleWebViewLoading;

    @NonNull
    public final TextView tvSimpleWebViewClose;

    @NonNull
    public final TextView tvSimpleWebViewTitle;

    /**
     * Typed as YouthWebView from the service.webview package, so its own methods are available
     * without a cast.
     */
    @NonNull
    public final YouthWebView wbSimpleWebViewContent;

    /**
     * Stores each view in parameter order, which is alphabetical by field name. The two ImageView
     * and the two TextView parameters share types, so a swapped pair would compile yet bind the
     * wrong views.
     */
    protected FragmentSimpleWebViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clSimpleWebViewHeader,
            ImageView ivSimpleWebViewBack,
            ImageView ivSimpleWebViewFloatBack,
            ProgressBar pbSimpleWebViewProgress,
            MultipleStatusView svSimpleWebViewLoading,
            TextView tvSimpleWebViewClose,
            TextView tvSimpleWebViewTitle,
            YouthWebView wbSimpleWebViewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSimpleWebViewHeader = clSimpleWebViewHeader;
        this.ivSimpleWebViewBack = ivSimpleWebViewBack;
        this.ivSimpleWebViewFloatBack = ivSimpleWebViewFloatBack;
        this.pbSimpleWebViewProgress = pbSimpleWebViewProgress;
        this.svSimpleWebViewLoading = svSimpleWebViewLoading;
        this.tvSimpleWebViewClose = tvSimpleWebViewClose;
        this.tvSimpleWebViewTitle = tvSimpleWebViewTitle;
        this.wbSimpleWebViewContent = wbSimpleWebViewContent;
    }

    /**
     * Inflates using the default binding component. With attachToRoot true, the view joins root,
     * and a non-null root supplies its layout params.
     */
    @NonNull
    public static FragmentSimpleWebViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSimpleWebViewNewBinding>inflateInternal(inflater, R.layout.fragment_simple_web_view_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
