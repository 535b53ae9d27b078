/*
 * Hides the soft keyboard for a given EditText through the utilcode KeyboardUtils helper.
 */
package com.talnetra.fx.utils;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 软键盘
 */
public class KeyBoardUtils {

    /**
     * 收起输入框弹出的软键盘
     */
    public static void closeKeybord(EditText editText) {
        KeyboardUtils.hideSoftInput(editText);
    }
}
