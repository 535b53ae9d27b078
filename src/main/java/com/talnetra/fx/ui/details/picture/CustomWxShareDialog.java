/*
 * Share dialog like CustomShareDialog, but built by setContentView on the layout id and widened to
 * the display width in pixels. It stays open after either share option is tapped; only cancel
 * dismisses it. Clicks go to a static ICallBack that show stores after constructing the dialog and
 * that its dismiss listener clears.
 */
package com.talnetra.fx.ui.details.picture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talnetra.fx.R;

/**
 * 微信分享或直接下载图片
 */
public class CustomWxShareDialog extends Dialog {


    private Context mContext;

    private static CustomWxShareDialog customDialog;

    private static ICallBack mCallBack;

    /**
     * The themed instance itself is initialised and shown.
     */
    public CustomWxShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();

    }

    protected CustomWxShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        new CustomWxShareDialog(context);

    }

    public CustomWxShareDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }


    private void initView() {
        setContentView(R.layout.layout_dialog_custom_share);
        View tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        View rlWx = findViewById(R.id.rl_wx);
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack!=null) {
                    // Unlike the cancel button, neither share option dismisses the dialog, so the
                    // callback can fire more than once while it stays open.
                    mCallBack.onShareTOWx();
                }
            }
        });
        View rlPic = findViewById(R.id.rl_pic);
        rlPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack!=null) {
                    mCallBack.onSharePic();
                }
            }
        });

        Window dialogWindow = getWindow();
        // Casting mContext to Activity means any non-Activity Context throws ClassCastException
        // during construction.
        WindowManager m = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Width is set in pixels from the default display rather than as MATCH_PARENT, for example
        // 1080 on a 1080-pixel-wide screen.
        lp.width = m.getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);

        show();
    }


    public interface ICallBack{
        void onShareTOWx();
        void onSharePic();
    }

    public static void show(Context context,final ICallBack callBack){
        CustomWxShareDialog dialog = new CustomWxShareDialog(context,R.style.dialog_share);
        mCallBack = callBack;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The final callBack parameter is captured so this dismissal clears the static
                // field only while it still holds this call's callback, not one installed by a
                // later show.
                if (mCallBack == callBack) {
                    mCallBack = null;
                }
            }
        });
    }
}
