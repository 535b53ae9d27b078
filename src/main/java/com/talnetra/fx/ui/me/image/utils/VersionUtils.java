/*
 * Tells whether the running system is API level 29 (Android 10) or newer by comparing SDK_INT with
 * the Q constant.
 */
package com.talnetra.fx.ui.me.image.utils;

import android.os.Build;

/**
 * 系统版本判断
 */
public class VersionUtils {

    /**
     * Android 10（Q）及以上
     */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
