/*
 * Base for fragments shown as home tabs. Each names itself through getFragmentName, which is also
 * the analytics page name unless overridden. Tab clicks and network changes do nothing by default.
 */
package cn.callerio.news.ui.homearticle;

import com.component.common.base.BaseFragment;

/**
 * Base of the fragments hosted by HomeActivity's tabs.
 */
public abstract class HomeBaseFragment extends BaseFragment {

    protected abstract String getFragmentName();

    protected boolean isHomeFragment() {
        return false;
    }

    public void onTabClick(HomeActivity.TabId cur, HomeActivity.TabId last) {
    }

    public String getSensorsPageName() {
        return getFragmentName();
    }

    public void notifyNetChange() {
    }
}
