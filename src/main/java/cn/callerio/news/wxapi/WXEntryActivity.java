/*
 * Receives WeChat SDK callbacks. Each incoming intent, on create or when the activity is reused,
 * goes to the SDK's handleIntent, which calls back here, and then the activity finishes at once.
 */
package cn.callerio.news.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.callerio.news.helper.ExchangeHelper;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.LoginModel;

/**
 * 微信回调：授权码交给登录或提现绑定
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, LoginModel.WX_APP_ID, true).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp)) {
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        // A failed or cancelled authorization leaves the code null.
        String code = auth.errCode == BaseResp.ErrCode.ERR_OK ? auth.code : null;
        // Responses whose state matches the bind state always go to ExchangeHelper, even with a
        // null code, so the bind flow also learns of failures. Other states reach the login model
        // only when a code is present.
        if (ExchangeHelper.STATE_BIND.equals(auth.state)) {
            ExchangeHelper.onWxAuthCode(code);
        } else if (code != null) {
            ZqModel.getLoginModel().onWxAuthCode(code);
        }
    }
}
