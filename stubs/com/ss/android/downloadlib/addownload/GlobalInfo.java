// Stand-in for the Pangle download library's global settings: what the settings supplier gives, else none.
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.downloadlib.TTDownloader;

import org.json.JSONObject;

public class GlobalInfo {
    public static JSONObject getDownloadSettings() {
        DownloadSettings settings = TTDownloader.inst(null).getDownloadConfigure().downloadSettings;
        JSONObject json = settings != null ? settings.get() : null;
        return json != null ? json : new JSONObject();
    }
}
