/*
 * Shows a centred password dialog, 80% of the screen width, that displays a price and passes
 * whatever the PwsCode view hands to enterNext on to an ICallBack. Unlike the sibling dialogs,
 * initView does not call show(). Construction only builds and sizes the window, and
 * show(ICallBack, String) puts it on screen. The dialog does not dismiss itself after an entry.
 * The caller can read the text with getEditContents or reset it with onClearEdittext.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnetra.fx.R;

public class VerifyPswDialog extends Dialog {

    private Context mContext;
    private ICallBack mCallback;
    PswText pswText;
    LinearLayout linear_one;
    private TimeCount mTimeCount;
    private PhoneCode mPc_1;
    private PwsCode mPwsCode;
    private TextView tv_price;
    private TextView mVerify_phone;
    private TextView mVerify_btn;

    public VerifyPswDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public VerifyPswDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected VerifyPswDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_verfi_psw_dialog);
        mPwsCode = (PwsCode) findViewById(R.id.pc_1);
        tv_price = (TextView) findViewById(R.id.tv_price);


        // Entries that arrive before show has set a callback are dropped by the null check.
        mPwsCode.setICallback(new PwsCode.ICallBack() {
            @Override
            public void enterNext(String pwd) {
                if (mCallback != null) {
                    mCallback.onNext(pwd);
                }
            }
        });

        Window window = this.getWindow();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        attributes.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(attributes);
    }

    public void show(ICallBack iCallBack, String price) {
        if (tv_price != null) {
            // A null price shows "¥0". Otherwise the text is only prefixed, so "12.5" shows
            // "¥12.5" with no number formatting.
            tv_price.setText(price == null ? "¥0" : "¥" + price);
        }
        mCallback = iCallBack;
        this.show();
    }

    /**
     * Reads the current text straight from the PwsCode view, whether or not enterNext has fired.
     */
    public String getEditContents() {
        return mPwsCode.getPhoneCode();
    }

    public void onClearEdittext(){
        mPwsCode.onClearEdittext();
    }


    public interface ICallBack {
        void onNext(String psw);
    }
}
