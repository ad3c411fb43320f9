/*
 * A lookup of an AdInfo by its name.
 */
package com.obdedex.ad;

public interface AdInfoCache {
    AdInfo getAdInfo(String name);
}
