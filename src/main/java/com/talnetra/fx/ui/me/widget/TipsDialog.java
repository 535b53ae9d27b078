/*
 * Shows a centered tips dialog with a title and content, 80% of the screen width, that closes from
 * either its next button or its delete image. The static show() stores both texts in static fields
 * and then builds the dialog. Its initView copies the texts into the views, wires both close
 * controls, sizes the window and shows it. The texts remain in the statics, so a dialog built
 * directly through a constructor shows whatever show() last stored.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;

public class TipsDialog extends Dialog {

    /**
     * Static; each construction sets it and initView clears it once the window is sized.
     */
    private static Context mContext;

    private TextView tv_tips;
    private TextView tv_content;
    private static String mContent;
    private static String mTipsTitle;

    public TipsDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }

    protected TipsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_tips_dialog );

        TextView textView = (TextView) findViewById(R.id.tv_next);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_content = (TextView) findViewById(R.id.tv_content);
        ImageView im_delete = (ImageView) findViewById(R.id.im_delete);

        // A null title or content leaves the text that the layout defines.
        if (mTipsTitle!=null){
            tv_tips.setText(mTipsTitle);
        }
        if (mContent!=null){
            tv_content.setText(mContent);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });
        im_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow  = getWindow();
        // The Activity cast must happen before the static Context is cleared. Clearing it right
        // after means the static field no longer holds the Activity once the window manager has
        // been fetched.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        mContext = null;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        // 80% of the display width, so 720 px gives 576 px.
        p.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        show();
    }

    public static void show(Context context,String tipsTitle,String content) {
        mTipsTitle = tipsTitle;
        mContent = content;
        new TipsDialog(context, R.style.dialog_share);// 创建dialog
    }

    public interface ICallBack {
        void onNext();
    }
}
