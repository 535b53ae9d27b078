/*
 * Shows a centred confirmation dialog, 80% of the screen width, with a money amount and one
 * button. The button calls ICallBack.onNext and then dismisses the dialog. Every constructor runs
 * initView, which ends with show(), so building an instance displays it; the static show sets the
 * callback and amount afterwards. The Context must be an Activity, because initView casts it to
 * reach the WindowManager.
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

public class WithDrawSuccessDialog extends Dialog {

    private Context mContext;
    private ICallBack mCallback;
    private static boolean mHasUser;
    private TextView tv_money;

    public WithDrawSuccessDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WithDrawSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected WithDrawSuccessDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_withdraw_dialog);
        TextView tvNext = (TextView) findViewById(R.id.tv_next);
        tv_money = (TextView) findViewById(R.id.tv_money);

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so the callback must be attached through the static show
                // or showData before the button is tapped. onNext runs before dismiss.
                mCallback.onNext();
                dismiss();
            }
        });

        Window window = this.getWindow();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        attributes.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(attributes);
        this.show();
    }

    /**
     * The amount is set as given, with no prefix or formatting, after the constructor has already
     * shown the dialog.
     */
    public static void show(Context context, ICallBack iCallBack, String money) {
        WithDrawSuccessDialog dialog = new WithDrawSuccessDialog(context, R.style.dialog_share);
        dialog.mCallback = iCallBack;
        dialog.tv_money.setText(money);
    }

    /**
     * Turns off outside-tap cancel and shows the dialog again, for example after an earlier
     * dismiss.
     */
    public void showData(String mobile, ICallBack callBack) {
        mCallback = callBack;
        setCanceledOnTouchOutside(false);
        this.show();
    }

    public interface ICallBack {
        void onNext();
    }
}
