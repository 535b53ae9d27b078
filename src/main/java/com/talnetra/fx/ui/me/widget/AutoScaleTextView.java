/*
 * Keeps one line of text within the width inside the padding by re-measuring after every layout
 * and every text change and lowering the size one pixel at a time while it overflows. The ceiling
 * is the text size in effect when the constructor ran, and the floor is a third of it, below which
 * the text may still overflow.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text view that shrinks its text size until the text fits its width, down to a
 * third of the size set in the layout.
 */
public class AutoScaleTextView extends AppCompatTextView {

    private final float maxTextSize;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read before any refit, so this is the size from the layout; later shrinking never lowers
        // the ceiling a refit starts from.
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        refitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText();
    }

    private void refitText() {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0, so nothing is measured until onLayout runs; a
        // zero ceiling is skipped as well.
        if (available <= 0 || maxTextSize == 0) {
            return;
        }
        String text = getText().toString();
        // A copy of the paint is measured so the trial sizes don't change the paint the text is
        // drawn with.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // e.g. with a 30px ceiling the loop can step down to 10px at most, then stops even if the
        // text is still too wide.
        while (size > maxTextSize / 3 && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // Leaving an unchanged size alone avoids another layout pass, which would run onLayout and
        // this method again.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
