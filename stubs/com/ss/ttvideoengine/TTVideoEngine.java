// Stand-in for TTVideoEngine (ByteDance video player SDK); this build plays nothing through it.
package com.ss.ttvideoengine;

public class TTVideoEngine {
    public static void setHTTPDNSFirst(boolean first) {
    }
}
