/*
 * Keeps the current user both in memory and as JSON in SP2Util storage, and drives WeChat sign-in.
 * `toWxLoginPage` stores a pending callback and opens the login page, and `wxLogin` asks WeChat
 * for a code. `onWxAuthCode` trades that code at the backend, then `setUserInfo` saves the user,
 * posts LoginEvent and fires the pending callback. `restoreUser` must run before `isLogin` or
 * `getUser` reflect stored data. `logout` clears the in-memory user and the stored entry, then
 * posts LoginOutEvent.
 */
package cn.callerio.news.model.login;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.LoginOutEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity;
import cn.callerio.news.utils.SP2Util;

/**
 * Sign-in: WeChat auth code exchanged at the backend for a user, kept until logout.
 */
public class LoginModel {
    private static final String TAG = "LoginModel";
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String USER_KEY = "login_user";
    private UserInfo user;
    /** Static, so a pending sign-in survives ZqModel.unRegisterModel from the login pages. */
    private static AbLoginCallBack callBack;

    public void restoreUser() {
        user = YouthJsonUtils.fromJson(SP2Util.getString(USER_KEY), UserInfo.class);
    }

    public boolean isLogin() {
        // A user object without a uid counts as signed out, as does the empty UserInfo that
        // getUser falls back to.
        return user != null && user.getUserId() != null;
    }

    /** The signed-in user, or an empty one. */
    public UserInfo getUser() {
        // The fallback is a fresh object on each call, so changes made to it are not kept.
        return user != null ? user : new UserInfo();
    }

    public void setUserInfo(UserInfo userInfo) {
        user = userInfo;
        SP2Util.putString(USER_KEY, YouthJsonUtils.toJson(userInfo));
        RxStickyBus.getInstance().post(new LoginEvent());
        if (callBack != null) {
            // The field is cleared before the call, so the callback fires at most once, even if it
            // starts another sign-in.
            AbLoginCallBack cb = callBack;
            callBack = null;
            cb.onSuccess();
            cb.loginSuccess();
        }
        // Counts every setUserInfo call, starting from 0 when the key is unset.
        SP2Util.putInt("LOGIN_COUNT", SP2Util.getInt("LOGIN_COUNT", 0) + 1);
    }

    /** Keeps fresh data of the signed-in user, without a login event. */
    public void updateUser(UserInfo userInfo) {
        // Ignored when signed out, so a late answer cannot sign a user back in after logout.
        if (isLogin()) {
            user = userInfo;
            SP2Util.putString(USER_KEY, YouthJsonUtils.toJson(userInfo));
        }
    }

    public void logout() {
        user = null;
        SP2Util.putString(USER_KEY, null);
        RxStickyBus.getInstance().post(new LoginOutEvent());
    }

    public void toWxLoginPage(Activity activity, AbLoginCallBack callBack) {
        toWxLoginPage(activity, callBack, "", "");
    }

    public void toWxLoginPage(Activity activity, AbLoginCallBack callBack, String from, String title) {
        if (activity == null) {
            return;
        }
        // When already signed in, the callback's two hooks run at once and no page opens.
        if (isLogin()) {
            if (callBack != null) {
                callBack.onSuccess();
                callBack.loginSuccess();
            }
            return;
        }
        // Replaces any callback still pending from an earlier call; that earlier one never fires.
        LoginModel.callBack = callBack;
        LoginByWechatActivity.newIntent(activity, from, "", "");
    }

    /** Asks WeChat for an auth code; WXEntryActivity hands it to onWxAuthCode. */
    public void wxLogin(Object extra, String sceneId, String position, boolean bind) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApp.getAppContext(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state joins sceneId and position with '|', for example "home|top"; WeChat returns
        // the state together with the code.
        req.state = sceneId + "|" + position;
        // A false result means WeChat did not take the request; apart from the log, the call just
        // returns.
        if (!api.sendReq(req)) {
            YouthLogger.e(TAG, "wxLogin: WeChat did not take the request");
        }
    }

    public void onWxAuthCode(String code) {
        ApiService.Companion.getInstance().wxLogin(code).subscribe(model -> {
            // A failed answer reaches the error branch through ApiService and is only logged,
            // leaving any pending callback in place.
            if (model.success && model.getItems() != null) {
                setUserInfo(model.getItems());
            }
        }, e -> YouthLogger.e(TAG, "wxLogin error: " + e));
    }

    public void detach() {
        // Clears the static callback, so a screen that goes away is not called back after a later
        // sign-in.
        callBack = null;
    }
}
