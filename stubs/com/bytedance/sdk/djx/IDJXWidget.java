// Stand-in for the short-drama content SDK (DJX): a player widget.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void destroy();

    void setCurrentDramaIndex(int index);

    void openMoreDialog();
}
