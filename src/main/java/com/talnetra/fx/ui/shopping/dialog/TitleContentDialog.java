/*
 * Shows a centred message dialog with a title, content text, a button and an optional close view,
 * sized to 60% of the screen width. Each constructor stores the texts and the close flag, then
 * calls init, which builds the view before sizing the window. setData can replace the texts later,
 * and any click routed here just dismisses the dialog.
 */
package com.talnetra.fx.ui.shopping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogTitleContentLayoutBinding;

/**
 * 标题-内容对话框
 *
 */
public class TitleContentDialog extends Dialog implements View.OnClickListener {

    private DialogTitleContentLayoutBinding binding;
    private String title;
    private String content;
    private String buttonText;
    /**
     * Defaults to true, so only the boolean constructor can hide the close view.
     */
    private boolean showClose = true;

    /**
     * Leaves the title, content and button text null, so the texts from the inflated layout show
     * until setData is called.
     */
    public TitleContentDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        init();
    }

    public TitleContentDialog(Context context, String title, String content) {
        this(context, title, content, null);
    }

    public TitleContentDialog(Context context, String title, String content, String buttonText) {
        super(context, R.style.MyDialogStyle);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        init();
    }

    public TitleContentDialog(Context context, String title, String content, boolean showClose) {
        super(context, R.style.MyDialogStyle);
        this.title = title;
        this.content = content;
        this.showClose = showClose;
        init();
    }

    private void init() {
        initView();
        initWindow();
    }

    /**
     * This must run before setData or setButtonBg is used, because both read binding. The values
     * stored by the constructor are applied here.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_title_content_layout, null, false);
        setContentView(binding.getRoot());
        binding.setListener(this);
        setData(title, content, buttonText);
        binding.close.setVisibility(showClose ? View.VISIBLE : View.GONE);
    }

    private void initWindow() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (null != windowManager) {
            // For example, a screen 1080 pixels wide gives a dialog 648 pixels wide, and the
            // height follows the content.
            int width = Double.valueOf(ScreenUtils.getScreenWidth() * 0.60).intValue();
            Window window = getWindow();
            if (null != window) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.windowAnimations = R.style.dialogWindowAnim;
            }
        }
    }

    public void setData(String title, String content) {
        setData(title, content, null);
    }

    /**
     * Empty or null arguments are skipped, so a text cannot be cleared through this method and
     * whatever was shown before stays.
     */
    public void setData(String title, String content, String buttonText) {
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.content.setText(content);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            binding.button.setText(buttonText);
        }
    }

    public void setButtonBg(int bgRes) {
        binding.button.setBackgroundResource(bgRes);
    }

    /**
     * Every click sent through the binding's listener dismisses the dialog, whichever view it came
     * from.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
