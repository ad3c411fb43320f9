/*
 * Key-name constants used by the SDK; id 7 gives the per-id key "url_7".
 */
package com.drabevia.sdk.mduisdk;

public class ParamKeys {
	public static final String KEY_ENTRY_URL = "entry_url";
	// Per-id keys are KEY_URL_PREFIX + id.
	public static final String KEY_URL_PREFIX = "url_";
	public static final String KEY_CID = "cid";
	public static final String KEY_CUID = "cuid";
	public static final String KEY_STORED_URL = "stored_url";
}
