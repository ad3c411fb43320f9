// Stand-in for the short-drama content SDK (DJX): starts at once and serves its own in-memory catalogue.
package com.bytedance.sdk.djx;

public final class DJXSdk {

    private static final DJXServiceImpl SERVICE = new DJXServiceImpl();
    private static boolean started;

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    public static void start(StartListener listener) {
        started = true;
        if (listener != null) listener.onStartComplete(true, "ok");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return SERVICE;
    }
}
