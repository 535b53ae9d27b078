/*
 * Null-tolerant helper for closing a dialog.
 */
package com.talnetra.fx.utils;

import android.app.Dialog;

/**
 * 界面辅助
 */
public class UIDataUtil {

    /**
     * 对话框正在显示时关闭它，null 或未显示时不做事
     */
    public static void dismissDialog(Dialog dialog) {
        // Checking isShowing first skips a dialog that is not on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
