/*
 * Draws a horizontal, centred row of small dots, one for each position, where only the dot at the
 * current index uses the checked drawable. Every call to setIndex rebuilds the row from scratch,
 * so the count must be set before the index for a new count to show.
 */
package com.talnetra.fx.ui.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;

public class CommentIndicator extends LinearLayout {

    public CommentIndicator(Context context) {
        super(context);
        init();
    }

    public CommentIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Number of dots to draw. Only setIndex reads it, so changing it has no visible effect until
     * setIndex is called again.
     */
    private int length;

    public void setLength(int length) {
        this.length = length;
    }

    private int index;

    public int getIndex() {
        return index;
    }

    /**
     * An index outside 0..length-1 leaves every dot unchecked.
     */
    public void setIndex(int index) {
        this.index = index;
        // Old dots are cleared first so that repeated calls do not append to the row; with a
        // length of 0 the row ends up empty.
        removeAllViews();
        for (int i = 0; i < length; i++) {
            addView(getItem(index, i));
        }
    }

    private View getItem(int index, int current) {
        View item = new View(getContext());
        LayoutParams layoutParams = new LayoutParams(SizeUtils.dp2px(5), SizeUtils.dp2px(5));
        layoutParams.setMarginStart(SizeUtils.dp2px(3.5f));
        layoutParams.setMarginEnd(SizeUtils.dp2px(3.5f));
        item.setLayoutParams(layoutParams);
        item.setBackgroundResource(index == current ? R.drawable.comment_indicator_checked_shape : R.drawable.comment_indicator_unchecked_shape);
        return item;
    }
}
