/*
 * Wraps each subclass page in a fixed frame: a vertical column with the title bar on top and the
 * subclass's view filling the rest, with a hidden centred spinner layered over both. Subclasses
 * supply only the content through the four-argument onCreateView, and the standard one is final so
 * the frame is always built. setTitle, showLoading, hideLoading and getTitleBar work only after
 * the view exists, since their fields are filled there.
 */
package cn.callerio.news.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.basic.widget.TitleBar;

import com.component.common.base.BaseFragment;

/**
 * A page with a title bar above its content; back closes the page.
 */
public abstract class TitleBarFragment extends BaseFragment {
    private TitleBar titleBar;
    private ProgressBar loading;

    /**
     * Receives the page column as container. The returned view is added by the caller, so it must
     * not already have a parent. It may return null for a page with only the title bar.
     */
    public abstract View onCreateView(Context context, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(requireContext(), null);
        titleBar.setBackListener(v -> finish());
        page.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = onCreateView(requireContext(), inflater, page, savedInstanceState);
        if (content != null) {
            // Height 0 with weight 1 makes the content take all the height left under the title
            // bar.
            page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        root.addView(page);
        loading = new ProgressBar(requireContext());
        loading.setVisibility(View.GONE);
        // Added after the page, so it draws on top of it, centred in the whole root.
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    /** A spinner over the page while it loads. */
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }
}
