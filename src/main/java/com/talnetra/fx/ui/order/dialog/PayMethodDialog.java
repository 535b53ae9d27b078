/*
 * Lets the user pick one payment method from a list and reports the choice through a Handler. The
 * constructor centres the window and checks the entry whose pay id matches payId, or the first
 * entry when none matches, then wires the list and buttons. Item clicks move the checked flag and
 * update mResult. Confirm sends mResult as the message object, while cancel and back send the
 * string "true", and each of them dismisses.
 */
package com.talnetra.fx.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.adapter.PayMethodAdapter;
import com.talnetra.fx.ui.order.enty.PayMethod;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.List;

public class PayMethodDialog extends Dialog {
	private Handler mHandler;
	private Activity context = null;
	private PayMethodAdapter mPayMethodAdapter;
	private List<PayMethod> mPaymentList;
	/**
	 * Last chosen method, which becomes the Message payload on confirm.
	 */
	private PayMethod mResult = null;
	private boolean isOneClick = false;
	private Button btn_comfirm;
	private Button btn_cancel;
	private ListView mListView;

	public PayMethodDialog(Activity context, Handler handler, int payId,
                           List<PayMethod> paymentList) {
		super(context, R.style.myDialog);
		this.context = context;
		setContentView(R.layout.pay_method_dialog);
		Window window = getWindow();
		setCanceledOnTouchOutside(false);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Window width is the screen width divided by 1.2, so a 1080-pixel screen gives 900.
		lp.width = (int) (AndroidUtil.getScreenWidth(context)/1.2);
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
		
		this.mHandler = handler;
		this.mPaymentList = paymentList;

		// With a null or empty list the constructor stops here, leaving the list view and both
		// buttons without listeners.
		if(mPaymentList == null || mPaymentList.isEmpty()){
			return;
		}
		for (int i = 0; i < mPaymentList.size(); i++) {
			// If several entries share payId, each of them is checked and mResult ends on the last
			// one.
			if (mPaymentList.get(i).getSystemPayment().getPayId() == payId) {
				isOneClick = true;
				mPaymentList.get(i).setCheckd(true);
				mResult = mPaymentList.get(i);
			} else {
				mPaymentList.get(i).setCheckd(false);
			}
		}
		// No id matched, so the first entry is preselected; the list is non-empty because of the
		// earlier return.
		if(!isOneClick){
			mPaymentList.get(0).setCheckd(true);
			isOneClick = true;
			mResult = mPaymentList.get(0);
		}
		mPayMethodAdapter = new PayMethodAdapter(context, mPaymentList);
		mListView = (ListView) findViewById(R.id.dialog_listview_pay_way);
		mPayMethodAdapter.setList(mPaymentList);
		mListView.setAdapter(mPayMethodAdapter);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
									long arg3) {
				if (isOneClick) {
					// Acts only when the tapped row is not already checked: it clears the first
					// other checked row and checks the tapped one, keeping a single selection.
					if (mPaymentList == null
							|| !mPaymentList.get(position).isCheckd()) {
						for (int i = 0; i < mPaymentList.size(); i++) {
							if (mPaymentList.get(i).isCheckd() && i != position) {
								mPaymentList.get(i).setCheckd(false);
								break;
							}
						}
						mPaymentList.get(position).setCheckd(true);
						isOneClick = true;
					}
				} else {
					mPaymentList.get(position).setCheckd(true);
					isOneClick = true;
				}
				mPayMethodAdapter.setList(mPaymentList);
				mPayMethodAdapter.notifyDataSetChanged();
				// mResult follows the tapped row even when that row was already checked.
				mResult = mPaymentList.get(position);
			}

		});

		btn_comfirm = (Button) findViewById(R.id.dialog_pay_way_btn_confirm);
		btn_comfirm.setOnClickListener(mClickListener);
		btn_cancel = (Button) findViewById(R.id.dialog_pay_way_btn_cancel);
		btn_cancel.setOnClickListener(mClickListener);

	}

	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.dialog_pay_way_btn_confirm:
				if (mResult == null) {
					Toast.makeText(context, "没有选择支付方式", Toast.LENGTH_SHORT).show();
				} else {
					Message msg = new Message();
					msg.obj = mResult;
					mHandler.sendMessage(msg);
					dismiss();
				}
				break;
			case R.id.dialog_pay_way_btn_cancel:
				Message msgs = new Message();
				// The string "true" marks a cancel, so the handler receives either a PayMethod or
				// this string.
				msgs.obj = "true";
				mHandler.sendMessage(msgs);
				dismiss();
				break;
			default:
				break;
			}

		}
	};

	@Override
	public void onBackPressed() {
		Message msg = new Message();
		msg.obj = "true";
		mHandler.sendMessage(msg);
		dismiss();
	}

}
