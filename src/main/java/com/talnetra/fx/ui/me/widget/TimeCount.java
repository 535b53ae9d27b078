/*
 * Runs a countdown on a TextView. While it runs, the view is disabled and shows the remaining
 * whole seconds through a format string. On finish it shows a fixed end text and is enabled again.
 * The caller must call start(), inherited from CountDownTimer.
 */
package com.talnetra.fx.ui.me.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

    TextView tvShow;
    String formatStr;
    String end;

    public TimeCount(long millisInFuture, long countDownInterval, TextView tvShow, String formatStr, String end) {
        super(millisInFuture, countDownInterval);
        this.tvShow = tvShow;

        this.formatStr = formatStr;
        this.end = end;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvShow.setEnabled(false);

        // Seconds are truncated, so 59,500 ms remaining shows 59. formatStr receives exactly one
        // int argument.
        tvShow.setText(String.format(formatStr, (int) (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        tvShow.setText(end);
        tvShow.setEnabled(true);
    }


}
