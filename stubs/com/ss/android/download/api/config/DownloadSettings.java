// Stand-in for the Pangle download library's settings supplier.
package com.ss.android.download.api.config;

import org.json.JSONObject;

public interface DownloadSettings {
    JSONObject get();
}
