// Stand-in for TTVideoEngine's settings keys (ByteDance video player SDK).
package com.ss.ttvideoengine.setting;

public class TTVideoEngineSettingModel {
    public static final String KEY_BUFFER_TIMEOUT = "vod_buffer_timeout";
    public static final String KEY_VOD_TOP_HOST = "vod_top_host";
    public static final String KEY_VOD_TOP_HOST_V2 = "vod_top_host_v2";
    public static final String KEY_HOST_SETLECT_SWITCH = "vod_host_select_switch";
    public static final String KEY_HTTP_RETRY_WHEN_FAIL = "vod_http_retry_when_fail";
    public static final String KEY_HTTP_DNS_FIRST = "vod_http_dns_first";
    public static final String KEY_ENABLE_EXPIRED = "vod_enable_expired";
    public static final String KEY_BYTEVC1_ENABLE = "vod_bytevc1_enable";
    public static final String KEY_HARDWARE_ENABLE = "vod_hardware_enable";
}
