package cn.callerio.news.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
    private Dialog loading;

    public abstract View onCreateView(Context context, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(getContext(), null);
        titleBar.setBackListener(v -> finish());
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = onCreateView(getContext(), inflater, root, savedInstanceState);
        if (content != null) {
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return root;
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    /** A spinner over the page while it loads. */
    public void showLoading() {
        hideLoading();
        loading = new Dialog(requireContext());
        loading.setContentView(new ProgressBar(requireContext()));
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }
}
