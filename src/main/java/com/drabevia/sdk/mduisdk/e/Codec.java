package com.drabevia.sdk.mduisdk.e;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Codec {
	// URL-safe Base64 of the UTF-8 query, so it can sit in m= unescaped.
	public static String encode(String s) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}
}
