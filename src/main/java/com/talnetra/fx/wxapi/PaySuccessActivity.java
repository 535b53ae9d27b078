/*
 * Confirmation screen after a payment. The static start method packs the amount and a forward flag
 * into a bundle, and dealWithIntent reads them back under the same keys to build a styled amount
 * line. Any click closes the screen; a click on the button with the flag set opens the order list
 * first.
 */
package com.talnetra.fx.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ActivityPaySuccessBinding;
import com.talnetra.fx.dbase.BasePresenter;
import com.talnetra.fx.dbase.BaseTitleActivity;
import com.talnetra.fx.ui.order.OrderListActivity;
import com.talnetra.fx.utils.NumberUtil;
import com.talnetra.fx.view.TitleView;

public class PaySuccessActivity extends BaseTitleActivity<ActivityPaySuccessBinding, BasePresenter>
		implements View.OnClickListener {

	private boolean needForward;

	public static void start(double payMoney, boolean needForward) {
		Bundle bundle = new Bundle();
		// These keys must match those read in dealWithIntent, and WxPayCallbackActivity sets the
		// same keys on its own intent.
		bundle.putDouble("orderAmount", payMoney);
		bundle.putBoolean("needForward", needForward);
		ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
	}

	@Override
	protected void initView(TitleView titleView) {
		binding.setListener(this);
		titleView.setBackTitle(R.string.pay_success);
	}

	@Override
	protected void dealWithIntent(Intent intent) {
		super.dealWithIntent(intent);
		needForward = intent.getBooleanExtra("needForward", false);
		// A missing amount reads as 0, which also hides the pay-style row below.
		double orderAmount = intent.getDoubleExtra("orderAmount", 0);
		// Builds one text: the label in 14 sp grey, then the amount in 16 sp red with a yen sign,
		// for example 12.5 shown through the formatter.
		SpanUtils.with(binding.amount)
				.append(getString(R.string.order_amount))
				.setFontSize(14, true)
				.setForegroundColor(getResources().getColor(R.color.e333333))
				.append(String.format("¥%s", NumberUtil.numberFormat(orderAmount)))
				.setFontSize(16, true)
				.setForegroundColor(getResources().getColor(R.color.ff4554))
				.create();
		binding.payStyle.setVisibility(orderAmount > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Only the main button with the flag set opens the order list; every click, this one
		// included, then closes this screen.
		if (v.getId() == R.id.button && needForward) {
			ActivityUtils.startActivity(OrderListActivity.class);
		}
		finish();
	}

	@Override
	protected int setupLayoutId() {
		return R.layout.activity_pay_success;
	}
}
