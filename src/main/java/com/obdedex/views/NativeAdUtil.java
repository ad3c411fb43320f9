/*
 * Process-wide registry of AdInfo objects keyed by their name, reached through getInstance and
 * served through the AdInfoCache lookup; put and getAdInfo both synchronize on the single
 * instance.
 */
package com.obdedex.views;

import com.obdedex.ad.AdInfo;
import com.obdedex.ad.AdInfoCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Ads the pages have reported, by name.
 */
public class NativeAdUtil implements AdInfoCache {
    private static final NativeAdUtil instance = new NativeAdUtil();
    private final Map<String, AdInfo> infos = new HashMap<>();

    public static NativeAdUtil getInstance() {
        return instance;
    }

    public synchronized void put(AdInfo info) {
        // A later info with the same name replaces the earlier one.
        infos.put(info.getName(), info);
    }

    @Override
    public synchronized AdInfo getAdInfo(String name) {
        // Null when nothing has been put under that name.
        return infos.get(name);
    }
}
