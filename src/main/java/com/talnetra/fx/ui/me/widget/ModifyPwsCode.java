package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Six-box password entry for setting the withdrawal password: the boxes show "*", and every change
 * is reported so the screen can hide its mismatch error.
 */
public class ModifyPwsCode extends PhoneCode {

    private ICallBack mCallBack;

    public ModifyPwsCode(Context context) {
        super(context);
    }

    public ModifyPwsCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String boxText(char c) {
        return "*";
    }

    @Override
    protected void onCodeChanged() {
        if (mCallBack != null) {
            mCallBack.errorShowOrHide();
        }
    }

    public void setICallback(ICallBack callback) {
        this.mCallBack = callback;
    }

    public interface ICallBack {
        void errorShowOrHide();
    }
}
