package com.drabevia.sdk.mduisdk;

public class Hosts {
	// Host of the test server, without scheme.
	public static String testHost = "testad.adplatform.example";
}
