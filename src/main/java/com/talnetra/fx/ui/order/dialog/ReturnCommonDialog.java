/*
 * Centered confirm/cancel dialog that shows a title and detail text, with an optional custom
 * confirm label. Both constructors store their arguments before calling init, which sets up the
 * window and then binds the views, so the fields have to be assigned first. Confirm runs the
 * OnConfirmClick callback if one is present and closes; cancel and back only close.
 */
package com.talnetra.fx.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.utils.AndroidUtil;

public class ReturnCommonDialog extends Dialog {
    private Activity context;
    private TextView tv_title, tv_detail;
    private TextView btn_confirm, btn_concle;
    private OnConfirmClick onConfirmClick;

    /**
     * confirmText stays null with the four-argument constructor, which keeps the layout's default
     * confirm label.
     */
    private String title, detail, confirmText;

    public ReturnCommonDialog(Activity context,
                              OnConfirmClick confirmClick, String title, String detail) {
        super(context, R.style.myDialog);
        this.context = context;
        this.onConfirmClick = confirmClick;
        this.title = title;
        this.detail = detail;
        init();
    }

    public ReturnCommonDialog(Activity context,
                              OnConfirmClick confirmClick, String title, String detail, String confirmText) {
        super(context, R.style.myDialog);
        this.context = context;
        this.onConfirmClick = confirmClick;
        this.title = title;
        this.detail = detail;
        this.confirmText = confirmText;
        init();
    }

    private void init() {
        initWindow();
        initView();
    }

    private void initWindow() {
        // The content view is set here, so initWindow has to run before initView looks up its
        // views.
        setContentView(R.layout.dialog_return_common);
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 0.7 of the screen, which is 756 pixels on a 1080-pixel screen.
        lp.width = (int) (AndroidUtil.getScreenWidth(context) * 0.7);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void initView() {
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
        btn_concle = (TextView) findViewById(R.id.btn_concle);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_title.setText(title);
        tv_detail.setText(detail);
        if (!TextUtils.isEmpty(confirmText)) {
            btn_confirm.setText(confirmText);
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClick != null) {
                    onConfirmClick.confirm();
                }
                // Dismisses after the callback, whether or not a callback was given.
                dismiss();
            }
        });
        btn_concle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }


    /**
     * Callback for the confirm button only; cancel has no callback.
     */
    public interface OnConfirmClick {
        public void confirm();
    }

}
