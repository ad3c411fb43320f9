// Stand-in for the short-drama content SDK (DJX): ad events of the player (the stand-in shows no ads of its own).
package com.bytedance.sdk.djx.interfaces.listener;

public interface IDJXAdListener {
}
