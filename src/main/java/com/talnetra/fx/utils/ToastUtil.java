/*
 * Shows short toasts from a string resource or text through the utilcode ToastUtils helper.
 */
package com.talnetra.fx.utils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 短时提示，可在任意线程调用。
 */
public class ToastUtil {

    public static void show(@StringRes int resId) {
        ToastUtils.showShort(resId);
    }

    public static void show(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
