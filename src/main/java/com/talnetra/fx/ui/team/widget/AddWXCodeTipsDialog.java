/*
 * Builds a centred tips dialog from a data-bound layout; because the constructor is private, the
 * static show is the only way to create it. Pressing sure runs the optional callback first and
 * then closes the dialog.
 */
package com.talnetra.fx.ui.team.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.LayoutShowWxCodeTipsDialogBinding;

/**
 * 添加导师微信提示弹窗: explains that the mentor's WeChat number is copied and WeChat opened.
 * The confirm button calls onNext and closes the dialog.
 */
public class AddWXCodeTipsDialog extends Dialog {

    private final ICallBack mCallback;

    private AddWXCodeTipsDialog(Context context, ICallBack callback) {
        super(context, R.style.dialog_share);
        mCallback = callback;
        // Inflated with a null parent, so the width set on the window below, not the root's size
        // in the layout XML, decides how wide the dialog is.
        LayoutShowWxCodeTipsDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_show_wx_code_tips_dialog, null, false);
        setContentView(binding.getRoot());
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null; in that case the button only closes the dialog.
                if (mCallback != null) {
                    mCallback.onNext();
                }
                dismiss();
            }
        });
        Window window = getWindow();
        // context must be an Activity, or this cast throws ClassCastException while the dialog is
        // being built.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // 80% of the display width, as the other WeChat tips dialogs.
        p.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        // The attributes are edited in place and take effect only once written back here. On a
        // 1080 pixel wide display the width becomes 864.
        window.setAttributes(p);
    }

    public static void show(Context context, ICallBack callback) {
        new AddWXCodeTipsDialog(context, callback).show();
    }

    public interface ICallBack {
        void onNext();
    }
}
