// Stand-in for the Baidu Mobads template ad data.
package com.baidu.mobads.sdk.api;

public class ExpressAdData {
    public String getTitle() {
        return "Baidu ad";
    }

    public String getDesc() {
        return "Baidu ad description";
    }
}
