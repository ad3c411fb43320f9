// Stand-in for the short-drama content SDK (DJX): a host view inserted into the feed.
package com.bytedance.sdk.djx;

import android.view.View;

public interface IDJXCustomView {
    interface IDJXNotifyListener {
        void notifyDelete();
    }

    void notifyListener(IDJXNotifyListener listener);

    void createHolder(int position, int type);

    View bindHolder(int position, int type);

    void selectHolder(int position, int type);

    void onDestroy();
}
