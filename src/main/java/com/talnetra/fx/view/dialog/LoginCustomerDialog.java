/*
 * Presents a confirm-or-cancel prompt from the dialog_login_custom layout and reports the outcome
 * through OnCustomerClick when the dialog closes. The buttons only set isConfirm and dismiss. The
 * overridden dismiss is the one place the callback fires, and it passes isConfirm before the
 * window is removed.
 */
package com.talnetra.fx.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.utils.AndroidUtil;

public class LoginCustomerDialog extends Dialog implements View.OnClickListener {

    private TextView tv_confirm, tv_cancel;

    private OnCustomerClick onCustomerClick;

    private boolean isConfirm = false;

    public LoginCustomerDialog(Activity context, OnCustomerClick onCustomerClick) {
        super(context, R.style.Theme_dialog_customer);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = null;
        // Any exception during window setup is printed and swallowed, so the constructor still
        // returns a dialog, possibly without its listeners attached.
        try {
            window = getWindow();
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            setContentView(R.layout.dialog_login_custom);
            setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = window.getAttributes();
            int screenWidth = AndroidUtil.getScreenWidth(context);
            // Width is the screen width divided by 1.2, truncated; for example, 1080 gives 900.
            screenWidth = (int) (screenWidth / 1.2);
            lp.width = screenWidth;
            window.setAttributes(lp);
            this.onCustomerClick = onCustomerClick;
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * 对话框接口
     */
    public interface OnCustomerClick {
        void onClick(boolean isConfirm);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                isConfirm = true;
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        // Outside taps and the back key cancel the dialog, and cancel also goes through dismiss,
        // so they report false unless confirm was pressed earlier. isConfirm is never reset, so
        // later dismisses of the same instance report true.
        if (onCustomerClick != null) {
            onCustomerClick.onClick(isConfirm);
        }
        super.dismiss();
    }

}
