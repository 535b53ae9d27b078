/*
 * Shows a centered dialog, 80 percent of the screen wide, displaying the value passed to
 * show(Context, String) with a button that dismisses it. Construction builds and shows the dialog
 * at once, so the value travels through the static mRandValue, which must be set before the
 * constructor runs because initView reads it there.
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

import com.talnetra.fx.R;

/**
 * description：领取优惠券提示
 */

public class CouponTipsDialog extends Dialog {

    PswText pswText;
    LinearLayout linear_one;
    private Context mContext;
    private static boolean mIsChecked;
    private static ICallBack mCallback;
    /**
     * Static and never cleared, so a later instance built without show(Context, String) displays
     * the last value given.
     */
    private static String mRandValue;
    private TextView mTv_next;
    private TextView mTv_rand_value;


    public CouponTipsDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CouponTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }

    protected CouponTipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        new CouponTipsDialog(context);
    }

    private void initView() {
        setContentView(R.layout.layout_coupon_tips_dialog);
        mTv_next = findViewById(R.id.tv_next);

        mTv_rand_value = findViewById(R.id.tv_rand_value);
        // Text is set only when the layout provides tv_rand_value; a null value shows as empty
        // text, since TextView treats null as empty.
        if (mTv_rand_value != null) {
            mTv_rand_value.setText(mRandValue);
        }
        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponTipsDialog.this.dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        // The context is cast to Activity, so it must be one or construction throws
        // ClassCastException.
        WindowManager m = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        // Example: a default display 720 px wide gives a dialog 576 px wide.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        show();
    }

    public static void show(Context context, String randValue) {
        // Set before construction, because initView reads it while the constructor runs.
        mRandValue = randValue;
        new CouponTipsDialog(context, R.style.dialog_share);
    }


    /**
     * Stores the callback, blocks dismissal by outside touch and calls show() on the already shown
     * dialog.
     */
    public void showData(ICallBack mCallback) {
        this.mCallback = mCallback;
        setCanceledOnTouchOutside(false);
        show();
    }

    public interface ICallBack {

        public void onSendSex(String sex);
    }

}
