/*
 * Shows a cart action dialog. The layout binding routes its clicks here, and each click goes to
 * the caller's listener, when one was given, before the dialog cancels itself.
 */
package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.view.View;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogCartFunctionLayoutBinding;
import com.talnetra.fx.dbase.BaseDialog;

/**
 * 功能对话框
 *
 */
public class FunctionDialog extends BaseDialog<DialogCartFunctionLayoutBinding> implements View.OnClickListener{

    private final View.OnClickListener listener;

    public FunctionDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        // This needs binding to exist already after the super constructor. The clicked view's id
        // is how the caller tells which action was tapped.
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        cancel();
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_cart_function_layout;
    }

    @Override
    protected int setupAnimStyle() {
        return R.style.slide_anim;
    }
}
