/*
 * Receives WeChat pay results and forwards them on EventBus as PayEvent objects. Each intent,
 * whether at creation or through onNewIntent, is handed to the SDK, which calls onResp with the
 * result; the activity then finishes. Both pay base activities subscribe to these events.
 */
package com.talnetra.fx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.talnetra.fx.wxapi.event.PayEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
	}

    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Replaces the stored intent so later getIntent calls see this one, not the one that
		// started the activity.
		setIntent(intent);
        // Guards against an intent arriving before onCreate has built the API object.
        if(api!=null) {
            api.handleIntent(intent, this);
        }
    }

	@Override
	public void onReq(BaseReq req) {
		LogUtils.d(req);
	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtils.d(resp);
		// Every response is posted as a PayEvent carrying errCode. Receivers treat 0, -1 and -2 as
		// success, fail and cancel.
		EventBus.getDefault().post(new PayEvent(resp.errCode,resp.errStr));
		// Finishes right after posting, so the screen appears only while the result is being
		// handed back.
		finish();
	}
}
