package com.drabevia.sdk.mduisdk;

public class SdkFlags {
	// false: the whole query is sent encoded as m=...
	public static boolean plainQuery = false;
}
