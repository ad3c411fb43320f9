// Stand-in for ByteDance AppLog's OAID observer.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(String oaid);
}
