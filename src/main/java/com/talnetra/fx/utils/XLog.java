/*
 * Debug-only logging: each method checks DEBUG, read once from App.isDebug when the class loads,
 * before calling android.util.Log.
 */
package com.talnetra.fx.utils;

import android.util.Log;

import com.talnetra.fx.App;

/**
 * 只在调试包输出的日志。
 */
public class XLog {

    public static final boolean DEBUG = App.isDebug();

    private static final String TAG = "XLog";

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }
}
