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
    private boolean progressVisible = true;
    private boolean bottomProgressVisible = true;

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
        progressVisible = visible;
        bottomContainer.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Shows or hides the thin progress bar along the bottom edge.
     */
    public void setmBottomProgresssVisibility(boolean visible) {
        bottomProgressVisible = visible;
        bottomProgressBar.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, progressVisible ? bottomCon : INVISIBLE, startBtn, loadingPro,
                posterImg, bottomProgressVisible ? VISIBLE : INVISIBLE, retryLayout);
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
