/*
 * Receives callbacks from WeChat for login requests. On creation and on each new intent it hands
 * the intent to the SDK, which calls onReq or onResp. An authorization response is posted on
 * EventBus as a WeiXin object with its error code and auth code, and the activity finishes after
 * any response.
 */
package com.talnetra.fx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.ui.me.enty.WeiXin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created and registered with the app id before the first intent is
        // handled.
        wxAPI = WXAPIFactory.createWXAPI(this,BaseContent.WECHAT_APPID, true);
        wxAPI.registerApp(BaseContent.WECHAT_APPID);
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets later callbacks here, so they are passed to the SDK the same way
        // as in onCreate.
        wxAPI.handleIntent(intent, this);
        Log.i("wxdebug", "WXEntryActivity onNewIntent");
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("wxdebug", "WXEntryActivity onReq:" + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only authorization responses are forwarded; any other response type just closes the
        // screen.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = ((SendAuth.Resp) resp);
            Log.i("wxdebugs", String.valueOf(resp.errCode));
            // Subscribers get the command type, the error code and the auth code from one object.
            WeiXin weiXin = new WeiXin(ConstantsAPI.COMMAND_SENDAUTH, resp.errCode, authResp.code);
            EventBus.getDefault().post(weiXin);
        }
        finish();
    }

}
