package com.talnetra.fx.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Row of search tags, laid out like FlowLayout.
 */
public class TagsLayout extends FlowLayout {

    public TagsLayout(Context context) {
        super(context);
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
