/*
 * Ignores taps that come within one second of the last accepted tap. Accepted taps go to a
 * subclass hook along with the tap time and a main-thread Handler.
 */
package com.talnetra.fx.view;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：距上次有效点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被忽略。
 */
public abstract class OnPreventMultipleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts one delay in the past so the very first tap passes.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // e.g. accepted at 5000 ms: a tap at 5600 is dropped and one at 6000 passes; dropped taps
        // do not move lastClickTime.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onClick(v, now, mHandler);
        }
    }

    public abstract void onClick(View v, long timestamp, Handler mHandler);
}
