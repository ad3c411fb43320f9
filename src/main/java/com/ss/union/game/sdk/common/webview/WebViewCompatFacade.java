/*
 * Chooses one helper object by API level, once in the static initializer, and forwards each public
 * call to it. From JELLY_BEAN_MR1 up, ModernWebViewCompat sets the media-gesture flag and reads
 * the default user agent from WebSettings. Below that, LegacyWebViewCompat makes those two a no-op
 * and a null result. Both variants read location time and page scale the same way. FORCE_LEGACY is
 * a compile-time false constant, so the API level alone decides.
 */
package com.ss.union.game.sdk.common.webview;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

// Picks an API-level specific implementation of the WebView helpers.
class WebViewCompatFacade {
    /**
     * TEST: Flag used to force legacy behavior, for testing purposes
     */
    static final boolean FORCE_LEGACY = false;
    /**
     * Assigned once in the static block and never reassigned, so every call sees the same
     * implementation.
     */
    static LegacyWebViewCompat impl;

    static {
        // For example, API 17 (JELLY_BEAN_MR1) or later selects the modern variant and API 16
        // selects legacy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && !FORCE_LEGACY) {
            impl = new ModernWebViewCompat();
        } else {
            impl = new LegacyWebViewCompat();
        }
    }

    public static long getLocationTime(Location pLocation) {
        return impl.getLocationTime(pLocation);
    }

    public static void setMediaGestureRequired(WebSettings pSettings, boolean required) {
        impl.setMediaGestureRequired(pSettings, required);
    }

    public static float getPageScale(WebView pWebView) {
        return impl.getPageScale(pWebView);
    }

    public static String getDefaultUserAgent(Context pContext) {
        return impl.getDefaultUserAgent(pContext);
    }

    private static class ModernWebViewCompat extends LegacyWebViewCompat {
        @Override
        public long getLocationTime(Location pLocation) {
            return pLocation.getTime();
        }

        @Override
        public void setMediaGestureRequired(WebSettings pSettings, boolean required) {
            // Any Throwable here is swallowed, so the setting is left unchanged if the call fails.
            try {
                pSettings.setMediaPlaybackRequiresUserGesture(required);
            } catch (Throwable ignore) {
            }
        }

        @Override
        public float getPageScale(WebView pWebView) {
            // A null view and a failing getScale both yield 1.0f, meaning unscaled.
            if (pWebView == null) {
                return 1.0f;
            }

            try {
                return pWebView.getScale();
            } catch (Exception e) {
                return 1.0f;
            }
        }

        @Override
        public String getDefaultUserAgent(Context pContext) {
            try {
                // Returns null if the framework call throws, the same result the legacy variant
                // always gives, so callers must handle null.
                return WebSettings.getDefaultUserAgent(pContext);
            } catch (Throwable ignore) {
                return null;
            }
        }
    }

    private static class LegacyWebViewCompat {
        /**
         * A null Location throws NullPointerException here in both variants.
         */
        public long getLocationTime(Location pLocation) {
            return pLocation.getTime();
        }

        public void setMediaGestureRequired(WebSettings pSettings, boolean required) {
            // no-op on legacy versions
        }

        public float getPageScale(WebView pWebView) {
            if (pWebView == null) {
                return 1.0f;
            }

            try {
                return pWebView.getScale();
            } catch (Exception e) {
                return 1.0f;
            }
        }

        public String getDefaultUserAgent(Context pContext) {
            return null; // API not supported
        }
    }
}
