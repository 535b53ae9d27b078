/*
 * Base screen for paying through WeChat, driven by a presenter of the PayPresenter type. When the
 * order call returns pay parameters, it records the amount and sends a pay request through the
 * WeChat SDK. The result comes back as a PayEvent on the main thread and leads to a cancel or fail
 * toast, or to the success screen followed by the subclass's onPaySuccess. A free order skips the
 * SDK and goes straight down the success path.
 */
package com.talnetra.fx.wxapi;

import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.R;
import com.talnetra.fx.dbase.BaseTitleActivity;
import com.talnetra.fx.wxapi.bean.PayBean;
import com.talnetra.fx.wxapi.event.PayEvent;
import com.talnetra.fx.wxapi.iView.IPayView;
import com.talnetra.fx.wxapi.presenter.PayPresenter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class PayCallbackActivity<B extends ViewDataBinding, P extends PayPresenter>
		extends BaseTitleActivity<B, P> implements IPayView {

	private static final int CODE_SUCCESS = 0;
	private static final int CODE_CANCEL = -2;
	private static final int CODE_FAIL = -1;
	/**
	 * Saved from the order reply so the success screen can show the paid amount.
	 */
	private double payMoney;
	protected boolean isOrderCreated;

	@Override
	protected void initView() {
		super.initView();
		// Registered for WXPayEntryActivity's PayEvent here and unregistered in onDestroy. The two
		// calls must stay paired.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onPayOrderReturn(PayBean payBean) {
		isOrderCreated = true;
		payMoney = payBean.getPayMoney();
		// The SDK request reads the sign and package fields, so the getter values are copied into
		// them before sending.
		payBean.sign = payBean.getPaySign();
		payBean.packageValue = payBean.getPackageKey();
		IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
		iwxapi.sendReq(payBean);
	}

	@Override
	public void noNeedPay() {
		// Goes through the same handler with code 0, so a free order opens the success screen with
		// the stored amount.
		onPayReturn(new PayEvent(CODE_SUCCESS, null));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPayReturn(PayEvent event) {
		// Any status other than 0, -1 or -2 matches no case and is ignored.
		switch (event.getPayStatus()) {
			case CODE_CANCEL:
				onPayFailOrCancel();
				showToast(R.string.order_pay_tip_cancle);
				break;
			case CODE_FAIL:
				onPayFailOrCancel();
				showToast(R.string.order_pay_tip_fail);
				break;
			case CODE_SUCCESS:
				PaySuccessActivity.start(payMoney, needForward());
				onPaySuccess();
				break;
		}
	}

	protected abstract boolean needForward();

	protected abstract void onPaySuccess();

	@Override
	public void onPayFailOrCancel() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
