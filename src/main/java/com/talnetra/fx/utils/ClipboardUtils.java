/*
 * Forwards text to the utilcode ClipboardUtils helper of the same name.
 */
package com.talnetra.fx.utils;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
