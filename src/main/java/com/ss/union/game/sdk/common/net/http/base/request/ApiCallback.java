/*
 * Default callback for BaseRequest results: each outcome only writes a log line through SdkLogger,
 * so subclasses override these methods to act on the response.
 */
package com.ss.union.game.sdk.common.net.http.base.request;

import com.ss.union.game.sdk.common.net.http.base.response.ApiResponse;
import com.ss.union.game.sdk.common.util.log.SdkLogger;

public class ApiCallback<T, R extends BaseRequest> {
    public void onSuccess(R request, ApiResponse<T, R> response) {
        SdkLogger.log("ApiClient", "success " + request.url);
    }

    public void onFailure(R request, ApiResponse<T, R> response) {
        SdkLogger.log("ApiClient", "fail " + request.url + " code=" + response.getErrorCode() + " msg=" + response.getErrorMessage());
    }
}
