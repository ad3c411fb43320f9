package cn.callerio.news.network;

/**
 * Addresses of the backend and the app's pages. The backend address is the setting
 * "callerio.base.url" (a system property), by default this machine.
 */
public class URLConfig {
    public static final String BASE_URL = System.getProperty("callerio.base.url", "http://127.0.0.1:8080/");
    public static final String USER_PROTOCOL = BASE_URL + "html/aboutPage/protocol.html";
    public static final String YIN_SE = BASE_URL + "html/aboutPage/privacy.html";
    public static final String YIN_SE_SIMPLE = BASE_URL + "html/aboutPage/privacySimple.html";
    public static final String ABOUTUS_URL = BASE_URL + "html/aboutPage/about.html";
}
