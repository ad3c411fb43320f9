/*
 * Wraps the real-name HTTP endpoints. Each method builds a request with ApiClient and executes it
 * with an ApiCallback. The raw overrides of that callback cast to ApiRequest and dispatch to typed
 * overloads, which call super first and then read the data object of the JSON body into callback
 * calls. verifyDeviceRealName and linkDeviceRealName also write the has_identify_validated and
 * is_adult flags into RealNamePrefs, which realNameAuth later reads. validateIdentity only
 * reports, and clearRealName only shows a toast. Signed requests send a timestamp in seconds plus
 * an MD5 token built from that same timestamp.
 */
package com.ss.union.game.sdk.core.realName.api;

import com.ss.union.game.sdk.common.net.ApiClient;
import com.ss.union.game.sdk.common.net.http.base.request.ApiCallback;
import com.ss.union.game.sdk.common.net.http.base.request.ApiRequest;
import com.ss.union.game.sdk.common.net.http.base.request.BaseRequest;
import com.ss.union.game.sdk.common.net.http.base.response.ApiResponse;
import com.ss.union.game.sdk.common.util.DeviceUtils;
import com.ss.union.game.sdk.common.util.Md5Utils;
import com.ss.union.game.sdk.common.util.ToastHelper;
import com.ss.union.game.sdk.core.applog.AppLogManager;
import com.ss.union.game.sdk.core.base.config.AppIdManager;
import com.ss.union.game.sdk.core.base.constant.CoreUrls;
import com.ss.union.game.sdk.core.realName.callback.CheckDeviceRealNameCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.CheckDeviceRealNameInfo;
import com.ss.union.game.sdk.core.realName.storage.RealNamePrefs;

import org.json.JSONObject;

public class RealNameApi {
    /**
     * 查询设备实名认证状态
     */
    public static void checkDeviceRealName(CheckDeviceRealNameCallback callback) {
        ApiClient.newRequest(CoreUrls.RealName.URL_CHECK_DEVICE_REAL_NAME).execute(new ApiCallback() {
            @Override
            public void onSuccess(BaseRequest request, ApiResponse response) {
                // Casting the request selects the typed overload below; without the cast this call
                // would resolve to this same method and recurse.
                onSuccess((ApiRequest) request, response);
            }

            @Override
            public void onFailure(BaseRequest request, ApiResponse response) {
                onFailure((ApiRequest) request, response);
            }

            public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                // super runs first, so the base ApiCallback handling completes before the caller
                // is told of the failure.
                super.onFailure(request, response);

                if (callback != null) {
                    callback.onFail(response.getErrorCode(), response.getErrorMessage());
                }
            }

            public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onSuccess(request, response);
                if (callback != null) {
                    // A response without a data object counts as a failure with code -12, even
                    // though the request itself succeeded.
                    JSONObject jo = response.body.optJSONObject("data");
                    if (jo != null) {
                        CheckDeviceRealNameInfo info = new CheckDeviceRealNameInfo();
                        info.parse(jo);
                        callback.onSuccess(info);
                    } else {
                        callback.onFail(-12,
                                "网络错误，查询接口失败，请重试");
                    }
                }
            }

        });
    }

    /**
     * 提交实名信息，校验设备实名认证结果并保存
     */
    public static void verifyDeviceRealName(String identifyCode, String identifyName, LGRealNameCallback callback) {
        // The value is in seconds, so 12345678 ms becomes 12345. The same variable feeds both the
        // timestamp parameter and the token, which keeps the two consistent.
        long timestamp = System.currentTimeMillis() / 1000L;
        ApiRequest request = (ApiRequest) ApiClient.newRequest(CoreUrls.RealName.URL_DEVICE_REAL_NAME)
                .param("app_id", AppIdManager.lgAppID())
                .param("identify_code", identifyCode)
                .param("identify_name", identifyName)
                .param("timestamp", timestamp + "")
                .param("token", buildVerifyToken(identifyCode, identifyName, timestamp));
        request.execute(new ApiCallback() {
            @Override
            public void onSuccess(BaseRequest request, ApiResponse response) {
                onSuccess((ApiRequest) request, response);
            }

            @Override
            public void onFailure(BaseRequest request, ApiResponse response) {
                onFailure((ApiRequest) request, response);
            }

            public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onFailure(request, response);
                if (callback != null) {
                    callback.onFail(response.getErrorCode(), response.getErrorMessage());
                }
            }

            public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onSuccess(request, response);

                // Prefs are written only when a callback is present; with a null callback the
                // response is not stored at all.
                if (callback != null) {
                    JSONObject jo = response.body.optJSONObject("data");
                    if (jo != null) {
                        // Missing keys default to false, so a data object without
                        // has_identify_validated resets the stored done flag to false.
                        RealNamePrefs.RealNameSpStore.setDeviceDone(jo.optBoolean("has_identify_validated", false));
                        RealNamePrefs.RealNameSpStore.setDeviceAdult(jo.optBoolean("is_adult", false));
                        callback.onSuccess();
                    } else {
                        // A missing data object is reported with code 10007.
                        callback.onFail(10007, "网络请求失败，请重试(100017)");
                    }
                }
            }
        });
    }

    /**
     * 校验实名信息，不保存结果
     */
    public static void validateIdentity(String identifyCode, String identifyName, LGRealNameCallback callback) {
        // This request carries no timestamp or token, unlike the verify and link calls.
        ApiRequest request = (ApiRequest) ApiClient.newRequest(CoreUrls.RealName.URL_IDENTIFY_VALIDATE)
                .param("app_id", AppIdManager.lgAppID())
                .param("identify_code", identifyCode)
                .param("identify_name", identifyName);
        request.execute(new ApiCallback() {
            @Override
            public void onSuccess(BaseRequest request, ApiResponse response) {
                onSuccess((ApiRequest) request, response);
            }

            @Override
            public void onFailure(BaseRequest request, ApiResponse response) {
                onFailure((ApiRequest) request, response);
            }

            public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onFailure(request, response);
                if (callback != null) {
                    callback.onFail(response.getErrorCode(), response.getErrorMessage());
                }
            }

            public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onSuccess(request, response);

                // Unlike the other calls, the body is parsed even when there is no callback, but
                // nothing is stored.
                JSONObject jo = response.body.optJSONObject("data");
                if (jo != null) {
                    // optBoolean with no default yields false for an absent key, so a missing flag
                    // is reported as failure code 10007. is_adult is read but does not change the
                    // outcome.
                    boolean hasDone = jo.optBoolean("has_identify_validated");
                    boolean isAdult = jo.optBoolean("is_adult");
                    if (callback != null) {
                        if (hasDone) {
                            callback.onSuccess();
                        } else {
                            callback.onFail(10007, "实名认证失败，请重试");
                        }
                    }

                } else {
                    if (callback != null) {
                        callback.onFail(10007, "网络请求失败，请重试(100017)");
                    }
                }


            }
        });
    }

    /**
     * 关联实名状态
     */
    public static void linkDeviceRealName(LGRealNameCallback callback) {
        long timestamp = System.currentTimeMillis() / 1000L;
        ApiRequest request = (ApiRequest) ApiClient.newRequest(CoreUrls.RealName.URL_LINK_DEVICE_REAL_NAME)
                .param("timestamp", timestamp + "")
                .param("token", buildLinkToken(timestamp));
        request.execute(new ApiCallback() {
            @Override
            public void onSuccess(BaseRequest request, ApiResponse response) {
                onSuccess((ApiRequest) request, response);
            }

            @Override
            public void onFailure(BaseRequest request, ApiResponse response) {
                onFailure((ApiRequest) request, response);
            }

            public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onFailure(request, response);
                if (callback != null) {
                    callback.onFail(response.getErrorCode(), response.getErrorMessage());
                }
            }

            public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onSuccess(request, response);

                // As in verifyDeviceRealName, the flags reach RealNamePrefs only when a callback
                // was given.
                if (callback != null) {

                    JSONObject jo = response.body.optJSONObject("data");
                    if (jo != null) {
                        RealNamePrefs.RealNameSpStore.setDeviceDone(jo.optBoolean("has_identify_validated", false));
                        RealNamePrefs.RealNameSpStore.setDeviceAdult(jo.optBoolean("is_adult", false));
                        callback.onSuccess();
                    } else {
                        callback.onFail(10007, "网络请求失败，请重试(100017)");
                    }
                }
            }
        });

    }

    /**
     * 清除实名状态
     */
    public static void clearRealName() {
        ApiRequest request = (ApiRequest) ApiClient.newRequest(CoreUrls.RealName.URL_CLEAR_REAL_NAME)
                .param("app_id", AppIdManager.lgAppID());
        request.execute(new ApiCallback() {
            @Override
            public void onSuccess(BaseRequest request, ApiResponse response) {
                onSuccess((ApiRequest) request, response);
            }

            @Override
            public void onFailure(BaseRequest request, ApiResponse response) {
                onFailure((ApiRequest) request, response);
            }

            public void onFailure(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                // Failures go only to the base handling, since this method takes no callback.
                super.onFailure(request, response);
            }

            public void onSuccess(ApiRequest request, ApiResponse<JSONObject, ApiRequest> response) {
                super.onSuccess(request, response);
                // Success only shows a toast; no RealNamePrefs entry is changed here.
                ToastHelper.getInstance().show("删除成功");


            }
        });
    }

    /**
     * Returns the MD5 of the parts joined in a fixed order: literal, name, code, app id, did,
     * device id, timestamp, literal. For example, name A, code 1, app id 7, did d, device id x and
     * timestamp 12345 hash the string TOKEN_SALTA17dx12345TOKEN_SALT. Reordering any part changes
     * the digest.
     */
    private static String buildVerifyToken(String identifyCode, String identifyName, long timestamp) {
        return Md5Utils.md5("TOKEN_SALT"
                + identifyName
                + identifyCode
                + AppIdManager.lgAppID()
                + AppLogManager.getInstance().getDid()
                + DeviceUtils.getDeviceId()
                + timestamp
                + "TOKEN_SALT");
    }

    /**
     * Same scheme as buildVerifyToken but without the name and code: literal, app id, did, device
     * id, timestamp, literal.
     */
    private static String buildLinkToken(long timestamp) {
        return Md5Utils.md5("TOKEN_SALT"
                + AppIdManager.lgAppID()
                + AppLogManager.getInstance().getDid()
                + DeviceUtils.getDeviceId()
                + timestamp
                + "TOKEN_SALT");
    }
}
