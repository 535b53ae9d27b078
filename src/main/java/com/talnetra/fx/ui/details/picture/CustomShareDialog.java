/*
 * Bottom share dialog with a cancel button and two options whose clicks are forwarded to an
 * ICallBack. initView inflates the layout, wires the three clicks, pins the window to the bottom
 * at full width, sets the content view and shows the dialog. The callback lives in a static field
 * shared by every instance. The static show method builds a themed dialog, stores the callback
 * there, and registers a dismiss listener that removes it again.
 */
package com.talnetra.fx.ui.details.picture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talnetra.fx.R;

/**
 * 微信分享或直接下载图片
 */
public class CustomShareDialog extends Dialog {


    private Context mContext;

    private static CustomShareDialog customDialog;

    /**
     * Static, so only the most recently stored callback is held; an earlier dialog still on screen
     * forwards its clicks to that newer callback.
     */
    private static ICallBack mCallBack;

    /**
     * Builds and shows this dialog with the given theme.
     */
    public CustomShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        // This dialog displays itself from initView().
        this.mContext = context;
        initView();

    }

    protected CustomShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        new CustomShareDialog(context);

    }

    public CustomShareDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // This local view shadows the static customDialog field, which initView leaves untouched.
        View customDialog = inflater.inflate(R.layout.layout_dialog_custom_share, null);
        View tv_cancel = customDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View rlWx = customDialog.findViewById(R.id.rl_wx);
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it is still set here; dismissing then fires
                // any dismiss listener registered by show, which clears it.
                if (mCallBack!=null) {
                    mCallBack.onShareTOWx();
                }
                dismiss();
            }
        });
        View rlPic = customDialog.findViewById(R.id.rl_pic);
        rlPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack!=null) {
                    mCallBack.onSharePic();
                }
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        // Removing the decor view's padding lets the content reach both screen edges once the
        // width is set to MATCH_PARENT below.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度充满屏幕
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        setContentView(customDialog);
        show();
    }

    private void setViewLocation() {
        DisplayMetrics metrics = new DisplayMetrics();
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        Activity activity = (Activity) mContext;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenHeight = metrics.heightPixels;
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // y is set to the full screen height in pixels, for example 2340 on a 1080 by 2340
        // display.
        lp.y = screenHeight;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度充满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
        show();
    }


    public interface ICallBack{
        void onShareTOWx();
        void onSharePic();
    }

    public static void show(Context context,ICallBack callBack){
        CustomShareDialog dialog = new CustomShareDialog(context,R.style.dialog_bottom_full);
        mCallBack = callBack;
        final ICallBack shownCallBack = callBack;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears only if no later show call has replaced the callback. After show with cb1
                // and then cb2, dismissing the first dialog compares cb2 with cb1, finds them
                // different and keeps cb2.
                if (mCallBack == shownCallBack) {
                    mCallBack = null;
                }
            }
        });
    }
}
