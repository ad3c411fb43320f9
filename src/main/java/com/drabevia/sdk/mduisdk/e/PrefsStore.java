/*
 * Reads strings from the SDK's private preferences file through the application context. Each
 * getInstance call builds a new wrapper, and a missing key returns null.
 */
package com.drabevia.sdk.mduisdk.e;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
	private final SharedPreferences prefs;

	private PrefsStore(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("mduisdk", Context.MODE_PRIVATE);
	}

	// The framework caches the preferences, so this is cheap.
	public static PrefsStore getInstance(Context context) {
		return new PrefsStore(context);
	}

	public String getString(String key) {
		return prefs.getString(key, null);
	}
}
