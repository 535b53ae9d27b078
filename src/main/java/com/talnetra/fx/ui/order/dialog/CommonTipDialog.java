/*
 * Centered tip dialog with a title, a description and an optional second description, offered in
 * three button layouts. The plain constructor keeps the layout's default buttons. The confirm
 * constructor relabels the confirm button and stores an OnConfirmClick, and the left/right
 * constructor hides confirm and close and shows the two-button group. Every constructor calls
 * initView first because it creates the binding the later lines change, and all clicks reach
 * onClick through binding.setListener.
 */
package com.talnetra.fx.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogOrderReturnTipBinding;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;

/**
 * 退货Dialog
 */
public class CommonTipDialog extends Dialog implements View.OnClickListener{

    private DialogOrderReturnTipBinding binding;
    private Activity context;
    private OnLeftRightClick onLeftRightClick;
    private OnConfirmClick onConfirmClick;

    public CommonTipDialog(Activity context,String title, String content, String subContent) {
        super(context, R.style.myDialog);
        this.context = context;
        // Uses 0.6 of the screen width; the two-button variant uses 0.75.
        initView(title, content, subContent,0.6f);
    }

    public CommonTipDialog(Activity context,String title, String content, String subContent,String leftStr,String rightStr, OnLeftRightClick onLeftRightClick) {
        super(context, R.style.myDialog);
        this.context = context;
        this.onLeftRightClick = onLeftRightClick;
        initView(title, content, subContent,0.75f);

        binding.btnConfirm.setVisibility(View.GONE);
        binding.btnClose.setVisibility(View.GONE);
        binding.btnLeft.setText(leftStr);
        binding.btnRight.setText(rightStr);
        binding.group.setVisibility(View.VISIBLE);
    }

    public CommonTipDialog(Activity context,String title, String content, String subContent,String confirmStr,OnConfirmClick onConfirmClick ) {
        super(context, R.style.myDialog);
        this.context = context;
        this.onConfirmClick = onConfirmClick;
        initView(title, content, subContent,0.6f);
        binding.btnConfirm.setText(confirmStr);
    }

    private void initView(String title, String content, String subContent,float ratio) {
         binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_order_return_tip, null, false);
         setContentView(binding.getRoot());
         binding.setListener(this);
         binding.title.setText(title);
         binding.desc.setText(content);
        // The second description is made visible only when StringUtils.isNotBlank accepts
        // subContent; otherwise the layout's own visibility stays.
        if(StringUtils.isNotBlank(subContent)){
            binding.subDesc.setText(subContent);
            binding.subDesc.setVisibility(View.VISIBLE);
        }
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width times ratio, truncated: 1080 * 0.6 gives 648 pixels and 1080 *
        // 0.75 gives 810.
        int widthPx = (int)(AndroidUtil.getScreenWidth(context) * ratio);
        lp.width = widthPx;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm runs its callback if one is set and then falls through into the close case,
            // so it always dismisses.
            case R.id.btnConfirm:
                if (onConfirmClick != null) {
                    onConfirmClick.confirmClick();
                }
            case R.id.btnClose:
                dismiss();
                break;
            // The left and right buttons only report the click and leave the dialog open, so the
            // caller has to dismiss it.
            case R.id.btnLeft:
                if (onLeftRightClick != null) {
                    onLeftRightClick.leftClick();
                }
                break;
            case R.id.btnRight:
                if (onLeftRightClick != null) {
                    onLeftRightClick.rightClick();
                }
                break;
        }
    }

    public interface OnLeftRightClick {
        void leftClick();
        void rightClick();
    }

    public  interface OnConfirmClick {
        void confirmClick();
    }
}
