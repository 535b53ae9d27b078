/*
 * Shows a centred notice dialog, 80% of the activity's display width, whose only button closes it.
 * The constructors inflate the layout, size the window and call show(), so the static show method
 * only has to create the dialog. The context passed in must be an Activity, because its window
 * manager is read through a cast.
 */
package com.talnetra.fx.ui.team.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.LayoutWxCodeTipsDialogBinding;

/**
 * 微信号提示弹窗
 */
public class WXCodeTipsDialog extends Dialog {
    private Context mContext;

    public WXCodeTipsDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WXCodeTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected WXCodeTipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();

    }

    private static ICallBack mCallback;

    public interface ICallBack {
        void onNext(String content);
    }

    private LayoutWxCodeTipsDialogBinding binding;

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_wx_code_tips_dialog, null, true);
        setContentView(binding.getRoot());
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; no callback is called.
                dismiss();
            }
        });
        Window window = this.getWindow();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // For example, a 1080 px wide display gives a window width of 864 px.
        p.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(p);
        // Shown from inside the constructor, so creating an instance is enough to display it.
        show();
    }

    public static void show(Context mContext) {
        final WXCodeTipsDialog dialog = new WXCodeTipsDialog(mContext, R.style.dialog_share);
    }


}
