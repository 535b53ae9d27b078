/*
 * Base activity for WeChat payment driven by direct HTTP calls. A subclass requests an order
 * through spikePay, the HTTP layer answers in onResponseReturn, and a pay reply is turned into an
 * SDK PayReq. The outcome returns as a PayEvent on the main thread, leading to an error message
 * for cancel or fail, or to the success screen followed by the subclass's onPaySuccess. The
 * activity stays registered on EventBus from onCreate to onDestroy.
 */
package com.talnetra.fx.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.wxapi.bean.PayBean;
import com.talnetra.fx.wxapi.event.PayEvent;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class WxPayCallbackActivity extends BaseActivity
		implements ResponseCallback.HttpCallback {

	private static final int CODE_SUCCESS = 0;
	private static final int CODE_CANCEL = -2;
	private static final int CODE_FAIL = -1;
	private IWXAPI iwxapi;
	/**
	 * Stored when pay parameters arrive and read later when success opens the confirmation screen.
	 */
	private double payMoney;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		iwxapi = WXAPIFactory.createWXAPI(this, BaseContent.WECHAT_APPID);
		// EventBus throws when an object is registered twice, so the check keeps a repeated
		// onCreate from failing.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	public void pay(String payId) {

	}

	public void spikePay(String payId) {
		// Passes this activity as the callback, so the reply arrives in onResponseReturn with a
		// request code.
		HttpManager.secondKillPayOrder(payId, this);
	}

	@Override
	public void onResponseReturn(int requestCode, String json) throws Exception {
		// PAY_ORDER_ID carries pay parameters as JSON. ERROR_ID carries an error text that is shown
		// directly.
		if (requestCode == HttpId.PAY_ORDER_ID) {
			PayBean payBean = GsonUtils.fromJson(json, PayBean.class);
			if (payBean != null) {
				hideLoading();
				payMoney = payBean.getPayMoney();
				// Every field the SDK needs is copied from the server reply one by one; the
				// signature covers these values, so they are passed as received.
				PayReq request = new PayReq();
				request.timeStamp = payBean.getTimeStamp();
				request.sign = payBean.getPaySign();
				request.packageValue = payBean.getPackageKey();
				request.appId = payBean.getAppId();
				request.signType = payBean.getSignType();
				request.prepayId = payBean.getPrepayId();
				request.partnerId = payBean.getPartnerId();
				request.nonceStr = payBean.getNonceStr();
				iwxapi.sendReq(request);
			}
		} else if (requestCode == HttpId.ERROR_ID) {
			hideLoading();
			showError(json);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPayReturn(PayEvent event) {
		// Any status other than 0, -1 or -2 matches no case and is ignored.
		switch (event.getPayStatus()) {
			case CODE_CANCEL:
				onPayFailOrCancel();
				showError(getString(R.string.order_pay_tip_cancle));
				break;
			case CODE_FAIL:
				onPayFailOrCancel();
				showError(getString(R.string.order_pay_tip_fail));
				break;
			case CODE_SUCCESS:
				// Uses the same extra keys that PaySuccessActivity reads in dealWithIntent.
				Intent intent = new Intent(this, PaySuccessActivity.class);
				intent.putExtra("orderAmount", payMoney);
				intent.putExtra("needForward", needForward());
				ActivityUtils.startActivity(intent);
				onPaySuccess();
				break;
		}
	}

	protected abstract boolean needForward();

	protected abstract void onPaySuccess();

	public void onPayFailOrCancel() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Checked first so unregistering is skipped when the activity was never registered.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}
}
