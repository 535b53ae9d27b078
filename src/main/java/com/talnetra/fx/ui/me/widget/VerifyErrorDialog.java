/*
 * Shows a centred dialog, 80% of the screen width, that offers two choices and reports each one to
 * an ICallBack before dismissing itself. Every constructor runs initView, which inflates the
 * layout, wires both buttons and calls show(), so an instance is visible as soon as it is built.
 * The static show and showData attach the callback afterwards. The Context must be an Activity,
 * because the window sizing casts it.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talnetra.fx.R;

public class VerifyErrorDialog extends Dialog {

    private TextView mForget_pwd;
    private TextView mTv_again;
    private Context mContext;
    private ICallBack mCallback;
    private TimeCount mTimeCount;
    private TextView mVerify_phone;
    private TextView mVerify_btn;

    public VerifyErrorDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public VerifyErrorDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected VerifyErrorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_verfi_error_dialog);
        mForget_pwd = (TextView) findViewById(R.id.forget_pwd);
        mTv_again = (TextView) findViewById(R.id.tv_again);
        mVerify_phone = (TextView) findViewById(R.id.verify_phone);
        mVerify_btn = (TextView) findViewById(R.id.verify_btn);


        mForget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional here: both handlers skip it when it is null and dismiss
                // either way.
                if (mCallback != null) {
                    mCallback.onForgetPwd();
                }
                dismiss();
            }
        });

        mTv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onAgain();
                }
                dismiss();
            }
        });

        Window window = this.getWindow();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Uses the same sizing as the sibling dialogs, 80% of the display width: a 720-pixel
        // display gives 576.
        attributes.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(attributes);
        this.show();
    }

    /**
     * The dialog is built and, through the constructor's show(), already displayed; the callback
     * is attached only afterwards.
     */
    public static void show(Context context, ICallBack iCallBack) {
        VerifyErrorDialog dialog = new VerifyErrorDialog(context, R.style.dialog_share);
        dialog.mCallback = iCallBack;

    }

    public void startCountDown() {
        // Cancel before replacing, so only one TimeCount drives mVerify_btn at a time.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        mTimeCount = new TimeCount(60 * 1000, 1000, mVerify_btn, "%ds", "重新发送");
        mTimeCount.start();
    }

    /**
     * Unlike the constructor path, this stops outside taps from closing the dialog before it
     * shows.
     */
    public void showData(String mobile, ICallBack callBack) {
        mVerify_phone.setText(mobile);
        mCallback = callBack;
        setCanceledOnTouchOutside(false);
        this.show();
    }


    public interface ICallBack {

        void onForgetPwd();

        void onAgain();
    }
}
