/*
 * Result filled by BaseRequest.send: body is set only after a 200 reply parses, and errorCode 0
 * means success.
 */
package com.ss.union.game.sdk.common.net.http.base.response;

public class ApiResponse<T, R> {
    public T body;
    public final R request;
    public int errorCode;
    public String errorMessage;

    public ApiResponse(R request) {
        this.request = request;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
