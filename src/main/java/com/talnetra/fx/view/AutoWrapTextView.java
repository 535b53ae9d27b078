/*
 * Re-wraps a text view's content by inserting explicit line breaks wherever a line would exceed
 * the width inside the padding, measuring character by character with the view's paint. Every
 * setText first stores the text as given, then posts a second pass that replaces it with the
 * wrapped version. The splitting flag keeps that second setText from posting yet another pass.
 */
package com.talnetra.fx.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoWrapTextView extends AppCompatTextView {

    private static final String LINE_BREAK = "\n";

    /**
     * True only while the posted re-wrap calls setText, so that call does not schedule another
     * pass.
     */
    private boolean splitting;

    public AutoWrapTextView(Context context) {
        super(context);
    }

    public AutoWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWrapTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (!splitting) {
            // Deferred through the message queue, so the wrap uses the width the view has when the
            // task runs rather than at the moment of the call.
            post(() -> {
                splitting = true;
                setText(autoSplitText(), type);
                splitting = false;
            });
        }
    }

    private String autoSplitText() {
        String originalText = getText().toString();
        Paint tvPaint = getPaint();
        float tvWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        String[] originalTextLines = originalText.replaceAll("\r", "").split(LINE_BREAK);
        StringBuilder newTextBuilder = new StringBuilder();
        //遍历所有行
        for (String originalTextLine : originalTextLines) {
            //如果当前行使用画笔测量长度没有超过设定值
            if (tvPaint.measureText(originalTextLine) <= tvWidth) {
                newTextBuilder.append(originalTextLine);
            } else {
                float lineWidth = 0;
                for (int i = 0; i != originalTextLine.length(); ++i) {
                    char charAt = originalTextLine.charAt(i);
                    float charWidth = tvPaint.measureText(String.valueOf(charAt));
                    lineWidth += charWidth;
                    // The second test lets a character wider than the whole line still be placed
                    // alone on a fresh line; without it the loop would keep inserting breaks and
                    // retrying the same character forever.
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        newTextBuilder.append(charAt);
                    } else {
                        newTextBuilder.append(LINE_BREAK);
                        lineWidth = 0;
                        // Steps back so the character that overflowed is measured again as the
                        // first one of the new line.
                        --i;
                    }
                }
            }
            //确认行末端需要一个换行
            newTextBuilder.append(LINE_BREAK);
        }

        //最后一个不需要换行
        if (!originalText.endsWith(LINE_BREAK)) {
            // Every line was given a trailing break; the last one is dropped unless the input
            // already ended with a break, e.g. "ab" becomes "ab\n" and then "ab" again.
            newTextBuilder.deleteCharAt(newTextBuilder.length() - 1);
        }
        return newTextBuilder.toString();
    }
}
