/*
 * Bottom sheet that lists return reasons for the user to pick one and confirm. The constructor
 * anchors a full-width window to the bottom and picks a title. initView then binds the list to a
 * ReturnReasonAdapter that holds the current selection. Confirm hands the adapter's selected
 * reason and index to SelectReturnReason and closes; back and outside touches only close.
 */
package com.talnetra.fx.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.adapter.ReturnReasonAdapter;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.NoScrollListView;

import java.util.List;

public class ReturnReasonDialog extends Dialog {
	private Activity context;
	private List<ReturnGoodsReason> returnGoodsReasons;
	private ReturnReasonAdapter returnReasonAdapter;
	private NoScrollListView list;
	private TextView tv_title;
	private TextView btn_confirm;
	/**
	 * Replaced in the constructor by the given title or, when that is blank, by the
	 * dialog_return_reason_title string.
	 */
	private String title = "";
	private SelectReturnReason selectReturnReason;
	private int selectPosition;

	public ReturnReasonDialog(Activity context, String title,// 标题
			List<ReturnGoodsReason> returnGoodsReasons,// 退货原因列表
			SelectReturnReason selectReturnReason,// 选择方法
			int selectPosition) {// 当前选择项
		super(context, R.style.myDialog);
		this.context = context;
		this.returnGoodsReasons = returnGoodsReasons;
		this.selectReturnReason = selectReturnReason;
		this.selectPosition = selectPosition;
		setContentView(R.layout.dialog_return_reason);
		Window window = getWindow();
		setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = AndroidUtil.getScreenWidth(context);
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);

		if (StringUtils.isNotBlank(title)) {
			this.title = title;
		} else {
			this.title = context.getResources().getString(R.string.dialog_return_reason_title);
		}
		// initView runs last because it reads the title, the reason list and selectPosition set
		// above.
		initView();
	}

	private void initView() {
		list = (NoScrollListView) findViewById(R.id.list);
		btn_confirm = (TextView) findViewById(R.id.btn_confirm);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(title);
		returnReasonAdapter = new ReturnReasonAdapter(context,
				returnGoodsReasons);
		list.setAdapter(returnReasonAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Row taps only move the selection inside the adapter; nothing is reported until
				// confirm.
				returnReasonAdapter.setCurrentSelect(position);
			}
		});
		// Applies the caller's starting selection once the adapter is attached.
		returnReasonAdapter.setCurrentSelect(selectPosition);
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectReturnReason != null) {
					// Both values come from the adapter at click time, reflecting the last tapped
					// row or the starting position.
					selectReturnReason.select(returnReasonAdapter.getSeleced(),
							returnReasonAdapter.getCurrentSelect());
				}
				dismiss();
			}
		});
	}

	public interface SelectReturnReason {
		public void select(ReturnGoodsReason returnReason, int position);
	}

	@Override
	public void onBackPressed() {
		dismiss();
	}
}
