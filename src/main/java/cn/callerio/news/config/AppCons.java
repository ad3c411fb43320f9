/*
 * String constants naming keys for a web view's title, URL and user agent.
 */
package cn.callerio.news.config;

public class AppCons {
    public static final String WEBVIEW_TITLE = "webview_title";
    public static final String WEBVIEW_URL = "url";
    public static final String USER_AGENT = "user_agent";
}
