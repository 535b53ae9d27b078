/*
 * Reuses LoadingDialog's dark box with a 0–100 horizontal bar in place of the spinner, and the
 * message line shows the percentage. The bar can spin indeterminately until updateProgress
 * switches it to a set value.
 */
package com.talnetra.fx.view;

import android.content.Context;

/**
 * Upload/download progress: a horizontal bar with the percentage under it.
 */
public class ProgressDialog extends LoadingDialog {

    private final AnimProgressBar progressBar;

    public ProgressDialog(Context context) {
        this(context, new AnimProgressBar(context));
    }

    /**
     * Keeps the same bar instance that was passed to the super constructor, so progressBar is the
     * view actually shown in the layout.
     */
    private ProgressDialog(Context context, AnimProgressBar progressBar) {
        super(context, progressBar);
        this.progressBar = progressBar;
        // Layout params exist here only because the super constructor has already added the bar to
        // its layout; the width is 200 dp in pixels.
        progressBar.getLayoutParams().width = (int) (200 * context.getResources().getDisplayMetrics().density);
    }

    public AnimProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * progress runs from 0 to 100.
     */
    public void updateProgress(int progress) {
        // Leaves indeterminate mode first so the value set next is the one drawn.
        progressBar.setIndeterminate(false);
        progressBar.setProgress(progress);
        message.setText(progress + "%");
    }

    /**
     * Runs an indeterminate animation until the first progress value arrives.
     */
    public static class AnimProgressBar extends android.widget.ProgressBar {

        AnimProgressBar(Context context) {
            // The horizontal style makes this a bar instead of a spinner, and setMax(100) matches
            // the percent values.
            super(context, null, android.R.attr.progressBarStyleHorizontal);
            setMax(100);
        }

        public void performAnimation() {
            setProgress(0);
            setIndeterminate(true);
        }

        public void releaseAnimation() {
            // Turns off the animation and leaves an empty bar, ready for the next updateProgress.
            setIndeterminate(false);
            setProgress(0);
        }
    }
}
