package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd whose seek bar row and thin bottom progress bar can be switched on and off by the
 * screen, and whose taps on the picture are also reported to the screen.
 */
public class CustomJzvd extends JzvdStd {

    private ISendClickAction mClickAction;
    /**
     * Hidden rather than visible flags, so they read false (shown) while JzvdStd's constructor
     * already lays out the controls.
     */
    private boolean progressHidden;
    private boolean bottomProgressHidden;

    public CustomJzvd(Context context) {
        super(context);
    }

    public CustomJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setISendClickAction(ISendClickAction clickAction) {
        mClickAction = clickAction;
    }

    /**
     * Shows or hides the row with the seek bar and times.
     */
    public void setProgressVisibility(boolean visible) {
        progressHidden = !visible;
        bottomContainer.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Shows or hides the thin progress bar along the bottom edge; while shown it stays visible in
     * every player state, standing in for the seek bar row.
     */
    public void setmBottomProgresssVisibility(boolean visible) {
        bottomProgressHidden = !visible;
        bottomProgressBar.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, progressHidden ? INVISIBLE : bottomCon, startBtn, loadingPro,
                posterImg, bottomProgressHidden ? INVISIBLE : VISIBLE, retryLayout);
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        if (mClickAction != null) {
            mClickAction.onClickAction();
        }
    }

    public interface ISendClickAction {
        void onClickAction();
    }
}
