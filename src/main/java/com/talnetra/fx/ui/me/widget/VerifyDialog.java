/*
 * Shows a centred verification-code dialog, 80% of the screen width, that displays a phone number
 * and reports the entered code or a resend request to an ICallBack. Every constructor runs
 * initView, which inflates the layout, wires both buttons and ends with show(), so an instance is
 * on screen as soon as it is built. The static show, setPhoneNum and showData then fill in the
 * number and the callback afterwards. The number is kept in a static field shared by all
 * instances.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talnetra.fx.R;

public class VerifyDialog extends Dialog {

    private TextView mVerify_phone;
    private TextView mVerify_btn;
    /**
     * Must be an Activity: initView casts it to reach the WindowManager, and any other Context
     * type throws ClassCastException.
     */
    private Context mContext;
    private ICallBack mCallback;
    private static String mPhoneNum;
    PswText pswText;
    LinearLayout linear_one;
    private TimeCount mTimeCount;
    private PhoneCode mPc_1;

    public VerifyDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public VerifyDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected VerifyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_verfi_dialog);
        TextView tvNext = (TextView) findViewById(R.id.tv_next);
        mVerify_phone = (TextView) findViewById(R.id.verify_phone);
        mVerify_btn = (TextView) findViewById(R.id.verify_btn);
        pswText = (PswText) findViewById(R.id.ver_code);
        linear_one = (LinearLayout) findViewById(R.id.linear_one);
        mPc_1 = (PhoneCode) findViewById(R.id.pc_1);

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read from mPc_1, not from pswText, which getEditContents and
                // showData use. An empty code only shows a toast and leaves the dialog open.
                if (mPc_1.getPhoneCode().isEmpty()) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // Neither click handler checks mCallback for null, so show, setPhoneNum or
                    // showData has to supply it before the user taps.
                    mCallback.onNext(mPc_1.getPhoneCode());
                    dismiss();
                }
            }
        });

        mVerify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.sendVerifyCode();
            }
        });

        Window window = this.getWindow();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width is 80% of the display width, truncated to int: a 1080-pixel-wide display gives
        // 864.
        attributes.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(attributes);
        this.show();
    }

    /**
     * The constructor has already shown the dialog by the time the phone text and callback are set
     * on it.
     */
    public static void show(Context context, ICallBack iCallBack, String phone) {
        mPhoneNum = phone;
        VerifyDialog dialog = new VerifyDialog(context, R.style.dialog_share);
        dialog.mVerify_phone.setText(phone);
        dialog.mCallback = iCallBack;
    }

    public void setPhoneNum(String phoneNum, ICallBack callback) {
        mPhoneNum = phoneNum;
        mCallback = callback;
        if (mPhoneNum != null) {
            // Masks the 4th to 7th characters: "12345678901" becomes "123****8901". The number
            // needs at least seven characters, or substring throws.
            String prefix = mPhoneNum.substring(0, 3);
            String phoneStar = prefix + "****" + mPhoneNum.substring(7, mPhoneNum.length());
            mVerify_phone.setText("手机  " + phoneStar);
        }
    }

    public void startCountDown() {
        // Cancelling any earlier TimeCount lets a repeated call replace the running count instead
        // of starting a second one on the same button.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        // Passes a 60 000 ms total, a 1 000 ms step, the button to update, a "%ds" format and a
        // finishing text.
        mTimeCount = new TimeCount(60 * 1000, 1000, mVerify_btn, "%ds", "重新发送");
        mTimeCount.start();
    }

    public void showData(String mobile, ICallBack callBack) {
        // Clears earlier input so a reused dialog starts empty; outside-touch cancel is then
        // turned off before showing.
        pswText.clearPsw();
        mVerify_phone.setText(mobile);
        mCallback = callBack;
        setCanceledOnTouchOutside(false);
        this.show();
    }

    public String getEditContents() {
        return pswText.getPsw();
    }

    public interface ICallBack {
        void onNext(String code);

        void sendVerifyCode();
    }
}
