// Stand-in for TTVideoEngine's HTTP network settings (ByteDance video player SDK); this build plays nothing through it.
package com.ss.ttvideoengine.net;

public class TTHTTPNetwork {
    public static void setMaxRetryTimeOut(int seconds) {
    }

    public static void isRetryWhenFail(int value) {
    }
}
