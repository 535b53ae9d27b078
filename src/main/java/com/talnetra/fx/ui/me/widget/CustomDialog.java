/*
 * Shows a centered dialog with edit and delete actions for an address entry; each runs its
 * callback method if a callback is set, then dismisses. show(Context, ICallBack) stores the
 * callback in a static field and then constructs the dialog, which builds its view and shows
 * itself. Because the field is static and read only at click time, any later show or showData call
 * replaces the callback used by every open instance.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnetra.fx.R;

/**
 * description：地址列表点击dialog
 */

public class CustomDialog extends Dialog {

    PswText                     pswText;
    LinearLayout                linear_one;
    private Context             mContext;
    private RadioGroup          mRadiogroup;
    private RadioButton         mRadioButton;
    private RadioButton         mRadioButton2;
    private static boolean      mIsChecked;
    private TextView            tv_edit, tv_delete;
    /**
     * Static, so it is shared by all instances; the last value assigned is the one used on the
     * next click.
     */
    private static ICallBack mCallback;

    public CustomDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }

    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        new CustomDialog(context);
    }


    private void initView() {
        setContentView(R.layout.layout_address_dialog);
        tv_edit = findViewById(R.id.tv_edit);
        tv_delete = findViewById(R.id.tv_delete);

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑地址点击
                if (mCallback != null) {
                    mCallback.onEdit();
                }
                // Dismiss comes after the callback, so the callback runs while the dialog is still
                // on screen.
                CustomDialog.this.dismiss();

            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Skipped when no callback is set, but the dialog still dismisses.
                    mCallback.onDelete();
                }
                CustomDialog.this.dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        // The context is cast to Activity, so it must be one or construction throws
        // ClassCastException.
        WindowManager m = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        // Width is 80 percent of the default display; 1080 px gives 864 px.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        show();
    }

    public static void show(Context context, ICallBack callBack) {
        // Assigned before the constructor, which shows the dialog, so the callback is in place
        // before any click.
        CustomDialog.mCallback = callBack;
        new CustomDialog(context, R.style.dialog_share);
    }


    /**
     * Replaces the shared callback, blocks dismissal by outside touch and calls show() on the
     * already shown dialog.
     */
    public void showData(ICallBack mCallback) {
        this.mCallback = mCallback;
        setCanceledOnTouchOutside(false);
        show();
    }

    public interface ICallBack {
        void onEdit();

        void onDelete();

    }

}
