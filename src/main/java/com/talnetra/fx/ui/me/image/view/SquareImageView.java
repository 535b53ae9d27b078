/*
 * A square image view: its measured height is taken from the width's measurement constraints
 * rather than from its own.
 */
package com.talnetra.fx.ui.me.image.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * @Describe：正方形ImageView
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }


    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height spec from the parent is discarded, so any height set in XML or layout params does
     * not change the measured height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure height with the width spec so the view stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
