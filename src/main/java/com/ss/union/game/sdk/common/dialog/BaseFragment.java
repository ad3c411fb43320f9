package com.ss.union.game.sdk.common.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ss.union.game.sdk.common.mvp.BasePresenter;

/**
 * An SDK page shown in a FragmentDialog: inflates its layout by name, then runs the argument,
 * view, data, listener and load steps.
 */
public abstract class BaseFragment extends Fragment {
    private View root;
    private Object callback;

    protected BasePresenter initPresenter() {
        return null;
    }

    protected abstract boolean initArgument(Bundle arguments);

    protected abstract String getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(getResources().getIdentifier(getLayoutId(), "layout",
                requireContext().getPackageName()), container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        if (!initArgument(getArguments())) {
            close();
            return;
        }
        initView();
        initData();
        initListener();
        loadData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isLandscape()) {
            screenChange2Landscape();
        } else {
            screenChange2Portrait();
        }
    }

    protected void screenChange2Portrait() {
    }

    protected void screenChange2Landscape() {
    }

    /**
     * @return true when the page handled back itself; else its dialog closes
     */
    protected boolean onBackPressed() {
        return false;
    }

    protected boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(String idName) {
        return (T) root.findViewById(getResources().getIdentifier(idName, "id", requireContext().getPackageName()));
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public Object getCallback() {
        return callback;
    }

    /**
     * Dismisses the hosting dialog; safe to call again after it is gone.
     */
    public void close() {
        Fragment host = getParentFragment();
        if (host instanceof DialogFragment && host.isAdded()) {
            ((DialogFragment) host).dismissAllowingStateLoss();
        }
    }

    /**
     * Each page has its own dialog, so one step back closes it.
     */
    public void back() {
        close();
    }
}
