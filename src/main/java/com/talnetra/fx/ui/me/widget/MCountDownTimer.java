package com.talnetra.fx.ui.me.widget;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Counts a coupon's last hours down on a TextView as "HH:mm:ss后过期", then shows "已过期".
 * detach drops the view, so a cancelled timer keeps no reference to it.
 */
public class MCountDownTimer extends CountDownTimer {

    private final SimpleDateFormat sdf;
    private TextView textView;

    public MCountDownTimer(long millisInFuture, SimpleDateFormat sdf, Handler handler, Runnable runnable, TextView textView) {
        super(millisInFuture, 1000);
        this.sdf = sdf;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            // The format's zone offset is taken off, so a duration prints as a clock time from 0.
            long time = millisUntilFinished - sdf.getTimeZone().getOffset(millisUntilFinished);
            textView.setText(sdf.format(new Date(time)) + "后过期");
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setText("已过期");
        }
    }

    public void detach() {
        textView = null;
    }
}
