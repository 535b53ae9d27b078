/*
 * Subclasses VideoView, passing each constructor to the superclass and leaving measurement to
 * VideoView.
 */
package com.talnetra.fx.ui.details.MediaPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The fourth argument is dropped, and the third is passed on as the default style.
     */
    public MyVideoView(Context context, AttributeSet attrs, int i, int j) {
        super(context, attrs, i);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
