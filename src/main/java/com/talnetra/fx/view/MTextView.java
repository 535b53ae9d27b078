/*
 * Adds no behaviour to AppCompatTextView; both constructors only pass their arguments through.
 */
package com.talnetra.fx.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the coupon item (shopping_coupon_item_layout).
 */
public class MTextView extends AppCompatTextView {

    public MTextView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from a layout.
     */
    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
