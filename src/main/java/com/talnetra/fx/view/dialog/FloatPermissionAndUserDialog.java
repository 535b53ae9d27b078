/*
 * Shows a non-cancelable consent dialog from the dialog_float_permission_and_user layout, with a
 * confirm button and a cancel button. Confirming stores 1 under the key "permission" in the
 * DATA_USERINFO preferences, closes the dialog and tells the DialogListenView to hide "float".
 * Cancelling only closes it. The dialog registers itself as its own dismiss listener and forwards
 * each dismissal to dismissListener when that field is set.
 */
package com.talnetra.fx.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.utils.AndroidUtil;

public class FloatPermissionAndUserDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener{

	TextView btn_concle, btn_confirm;
	DialogListenView dialogListenView;
	Context context;
	OnFloatADOnDismissListener dismissListener;
	ViewGroup mDotsContainer;
	View mRootView;
	ViewPager mViewPager;
	String permission = "permission";

	public FloatPermissionAndUserDialog(Context context, DialogListenView dialogListenView) {
		super(context, R.style.Customdialog_theme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_float_permission_and_user);
		Window dialogWindow = getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
		setCanceledOnTouchOutside(false);
		// With both cancel flags off, back presses and outside taps are ignored, so the user can
		// leave only through the two buttons.
		setCancelable(false);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		paddingW = AndroidUtil.dip2px(context, 25);
		paddingH = AndroidUtil.dip2px(context, 45);
		this.context = context;
		screenWidth = AndroidUtil.getScreenWidth(context);
		screenHeight = AndroidUtil.getScreenHeight(context);
		width = screenWidth - 2 * paddingW;
		lp.width = width;
		// Width and height leave paddingW and paddingH on each side. With a 1080 x 1920 screen and
		// paddings of 75 and 135, the window is 930 x 1650.
		lp.height = screenHeight - 2 * paddingH;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		btn_concle = (TextView) findViewById(R.id.btn_concle);
		btn_confirm = (TextView) findViewById(R.id.btn_confirm);

		btn_concle.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);
		this.dialogListenView = dialogListenView;
		initView();
	}

	private void initView(){
		this.setOnDismissListener(this);
	}

	/**
	 * These fields are declared below the constructor, but their initializers run before its body,
	 * so the values assigned there are not overwritten.
	 */
	int paddingW = 0, paddingH = 0;

	int screenWidth = 0, screenHeight = 0, width = 0;

	public interface OnFloatADOnDismissListener{
		public void onDismiss();
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.btn_confirm){
			// commit() writes synchronously, so the flag is stored before dismiss and the host
			// callback run.
			context.getSharedPreferences(BaseContent.DATA_USERINFO, Activity.MODE_PRIVATE).edit().putInt(permission,1).commit();
			dismiss();
			if(dialogListenView != null)
				dialogListenView.hideDialog("float");

		}else if(view.getId() == R.id.btn_concle){
			dismiss();
		}

	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		if(dismissListener != null)
			dismissListener.onDismiss();
	}
}
