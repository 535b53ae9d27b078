package com.talnetra.fx.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnetra.fx.R;

/**
 * Upload/download progress: a horizontal bar with the percentage under it.
 */
public class ProgressDialog extends Dialog {

    private final AnimProgressBar progressBar;
    private final TextView percent;

    public ProgressDialog(Context context) {
        super(context, R.style.no_bg_dialog);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        progressBar = new AnimProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(padding * 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        percent = new TextView(context);
        percent.setTextColor(Color.WHITE);
        layout.addView(percent);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    public AnimProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * progress runs from 0 to 100.
     */
    public void updateProgress(int progress) {
        progressBar.setIndeterminate(false);
        progressBar.setProgress(progress);
        percent.setText(progress + "%");
    }

    /**
     * Runs an indeterminate animation until the first progress value arrives.
     */
    public static class AnimProgressBar extends android.widget.ProgressBar {

        AnimProgressBar(Context context) {
            super(context, null, android.R.attr.progressBarStyleHorizontal);
            setMax(100);
        }

        public void performAnimation() {
            setProgress(0);
            setIndeterminate(true);
        }

        public void releaseAnimation() {
            setIndeterminate(false);
            setProgress(0);
        }
    }
}
