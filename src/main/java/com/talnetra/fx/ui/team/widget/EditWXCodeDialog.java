/*
 * Builds and immediately shows a centred input dialog, 80% of the activity's display width, whose
 * confirm button passes the trimmed, non-blank text to a callback and then closes it. Callers use
 * the static show methods, which store the prefill text in a static field before construction and
 * the callback in another static field after it. The prefill must be set first because initView
 * reads it during construction; the callback is only read on click, so setting it afterwards still
 * works. Both fields are static, so opening a second dialog replaces the callback and prefill seen
 * by one still open.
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
import com.talnetra.fx.databinding.LayoutEditWxCodeDialogBinding;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;

/**
 * 输入微信号码弹窗
 */
public class EditWXCodeDialog extends Dialog {
    /**
     * Must be an Activity, because initView casts it to read the window manager.
     */
    private Context mContext;

    public EditWXCodeDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public EditWXCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    protected EditWXCodeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();

    }

    private static ICallBack mCallback;

    public interface ICallBack {
        void onNext(String content);
    }

    private static String mWxCode;

    private LayoutEditWxCodeDialogBinding binding;

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_edit_wx_code_dialog, null, true);
        setContentView(binding.getRoot());
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input keeps the dialog open and only shows a toast; the callback runs
                // before dismiss.
                String content = binding.etCode.getText().toString().trim();
                if (StringUtils.isNotBlank(content)) {
                    if (mCallback != null) {
                        mCallback.onNext(content);
                    }
                    dismiss();
                } else {
                    ToastUtil.show("请输入微信号");
                }
            }
        });
        if (mWxCode != null) {
            binding.etCode.setText(mWxCode);
        }
        Window window = this.getWindow();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // For example, a 1080 px wide display gives a window width of 864 px.
        p.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(p);
        show();
    }

    public static void show(Context mContext, ICallBack callback) {
        // Cleared so that a value from an earlier call is not prefilled.
        mWxCode = null;
        final EditWXCodeDialog dialog = new EditWXCodeDialog(mContext, R.style.dialog_share);
        mCallback = callback;
    }

    public static void show(Context mContext, ICallBack callback, String wxCode) {
        mWxCode = wxCode;
        final EditWXCodeDialog dialog = new EditWXCodeDialog(mContext, R.style.dialog_share);
        mCallback = callback;
    }

}
