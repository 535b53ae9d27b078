/*
 * Shows a centered dialog, 80 percent of the screen wide, with a next text and a close icon; next
 * runs the callback if one is set, and both dismiss. Building an instance shows it at once,
 * because initView ends with show(), so the static show methods only construct one. The callback
 * is a static field read only at click time, so show(Context, ICallBack) can assign it after
 * construction, and show(Context) clears it first so an earlier callback does not run.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;

/**
 * description：优惠券被使用的弹出框
 */

public class CouponExpiryDialog extends Dialog {

    /**
     * initView casts this to Activity, so the context must be an Activity or construction throws
     * ClassCastException.
     */
    private Context mContext;
    /**
     * Static, so it is shared by every instance. The last value set stays in effect after dismiss,
     * until show(Context) clears it.
     */
    private static ICallBack mCallback;

    public CouponExpiryDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CouponExpiryDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }

    protected CouponExpiryDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        initView();
    }


    private void initView() {
        setContentView(R.layout.coupon_expiry_dialog);
        TextView tv_next = findViewById(R.id.tv_next);
        ImageView im_delete = findViewById(R.id.im_delete);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when the dialog was opened with show(Context).
                if (mCallback != null) {
                    mCallback.onNext();
                }
                CouponExpiryDialog.this.dismiss();
            }
        });
        im_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponExpiryDialog.this.dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        WindowManager m = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        // Example: a default display 1080 px wide gives a dialog 864 px wide.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        show();
    }

    /**
     * Assigning after construction still works because the field is read only when next is
     * clicked.
     */
    public static void show(Context context, ICallBack mCallback) {
        new CouponExpiryDialog(context, R.style.dialog_share);
        CouponExpiryDialog.mCallback = mCallback;
    }

    public static void show(Context context) {
        CouponExpiryDialog.mCallback = null;
        new CouponExpiryDialog(context, R.style.dialog_share);
    }

    /**
     * Sets the shared callback, blocks dismissal by outside touch and calls show() again on a
     * dialog the constructor already showed.
     */
    public void showData(String s, ICallBack mCallback) {
        this.mCallback = mCallback;
        setCanceledOnTouchOutside(false);
        show();
    }

    public interface ICallBack {

        public void onNext();
    }

}
