/*
 * Writes debug logs only while UrlBuilder.debugMode is set.
 */
package com.drabevia.sdk.mduisdk.e;

import android.util.Log;

import com.drabevia.sdk.mduisdk.c.UrlBuilder;

public class Logger {
	public static void log(String tag, String msg) {
		if (UrlBuilder.debugMode) {
			Log.d(tag, msg);
		}
	}
}
