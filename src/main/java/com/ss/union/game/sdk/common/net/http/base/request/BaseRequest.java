/*
 * Sends a form-encoded POST built from ApiClient's common params plus this request's own params,
 * on a shared cached thread pool, and delivers the result on the main thread through
 * ThreadUtil.post. execute hands off to send, which fills one ApiResponse and retries only on
 * exceptions, up to retryCount extra times. The callback then picks onSuccess or onFailure from
 * that response's error code. Own params are merged after the common ones, so a duplicate key
 * overrides the common value.
 */
package com.ss.union.game.sdk.common.net.http.base.request;

import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.net.http.base.response.ApiResponse;
import com.ss.union.game.sdk.common.util.ThreadUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts the common and own params as a form off the main thread and answers on the main thread.
 * A body whose "code" is not 0 is a failure with that code and its "message".
 */
public class BaseRequest {
    /**
     * Shared by every request; a cached pool starts a new thread when none is idle, so concurrent
     * requests do not queue behind each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Retries after the first attempt; the default 0 gives a single attempt.
     */
    protected int retryCount;
    /**
     * Timeouts are in seconds and are converted to milliseconds in send.
     */
    protected int connectTimeoutSec = 10;
    protected int readTimeoutSec = 10;

    protected BaseRequest(String url) {
        this.url = url;
    }

    /**
     * A repeated key replaces the earlier value but keeps its original position in the form.
     */
    public BaseRequest param(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final ApiCallback callback) {
        // The network call runs off the caller's thread; only the callback dispatch is posted back
        // to the main thread.
        executor.execute(() -> {
            final ApiResponse response = send();
            ThreadUtil.post(() -> {
                // A null callback still sends the request; the result is just dropped.
                if (callback == null) {
                    return;
                }
                // Zero means the HTTP status was 200 and the body's code was 0 or absent.
                if (response.errorCode == 0) {
                    callback.onSuccess(this, response);
                } else {
                    callback.onFailure(this, response);
                }
            });
        });
    }

    private ApiResponse<JSONObject, BaseRequest> send() {
        ApiResponse<JSONObject, BaseRequest> response = new ApiResponse<>(this);
        // commonParams returns a fresh copy, so merging own params here leaves the shared map
        // untouched.
        Map<String, String> all = ApiClient.commonParams();
        all.putAll(params);
        // attempt counts from 0; with retryCount 2 the loop tries up to three times before giving
        // up.
        for (int attempt = 0; ; attempt++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Seconds to milliseconds: the default 10 becomes 10000.
                connection.setConnectTimeout(connectTimeoutSec * 1000);
                connection.setReadTimeout(readTimeoutSec * 1000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(encode(all).getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                // A status of 400 or above reads the error stream, which may be null, hence the
                // empty-text fallback.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String text = in == null ? "" : read(in);
                // Any status other than 200, including other 2xx and 3xx codes, ends the request
                // at once without retry, using the status as error code.
                if (status != HttpURLConnection.HTTP_OK) {
                    response.errorCode = status;
                    response.errorMessage = "HTTP " + status;
                    return response;
                }
                // A body that is not a JSON object throws here and takes the same retry path as a
                // network error.
                response.body = new JSONObject(text);
                // A missing code counts as success; optString gives an empty string when message
                // is absent.
                response.errorCode = response.body.optInt("code", 0);
                response.errorMessage = response.body.optString("message");
                return response;
            } catch (Exception e) {
                // When retries run out the error code is -1 and the message is the exception's, or
                // "null" if it had none.
                if (attempt >= retryCount) {
                    response.errorCode = -1;
                    response.errorMessage = String.valueOf(e.getMessage());
                    return response;
                }
            }
        }
    }

    /**
     * Joins key=value pairs with &, each side URL-encoded as UTF-8; e.g. {a=1, b=x y} gives
     * a=1&b=x+y.
     */
    private static String encode(Map<String, String> params) throws Exception {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return builder.toString();
    }

    private static String read(InputStream in) throws Exception {
        // try-with-resources closes the connection's stream once it has been read.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns no more bytes.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
