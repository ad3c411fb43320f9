package com.ss.union.game.sdk.common.net.http.base.request;

public class ApiRequest extends BaseRequest {
    public ApiRequest(String url) {
        super(url);
    }

    public ApiRequest addParam(String key, Object value) {
        // Null becomes an empty string and other values their String.valueOf text, e.g. 3 becomes
        // "3".
        param(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    /**
     * Counts retries after the first attempt, so 0 means a single try.
     */
    public ApiRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public ApiRequest setConnectTimeout(int seconds) {
        this.connectTimeoutSec = seconds;
        return this;
    }

    public ApiRequest setReadTimeout(int seconds) {
        this.readTimeoutSec = seconds;
        return this;
    }
}
