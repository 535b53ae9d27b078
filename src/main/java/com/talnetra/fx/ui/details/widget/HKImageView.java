/*
 * Adds no behaviour to AppCompatImageView: both constructors only pass through, and the
 * two-argument one lets layout XML inflate it.
 */
package com.talnetra.fx.ui.details.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Brand logo image of the share posters.
 */
public class HKImageView extends AppCompatImageView {

    public HKImageView(Context context) {
        super(context);
    }

    public HKImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
