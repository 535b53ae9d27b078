/*
 * Draws its letters in equal rows down its height and maps the y of a touch to a row. The row
 * under the finger is highlighted, reported once each time it changes, and echoed in the optional
 * text view until the finger lifts or the gesture is cancelled.
 */
package com.talnetra.fx.ui.team.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Column of index letters beside a member list. Touching a letter reports it and shows it in the
 * text view set with setTextView while the finger is down.
 */
public class SidebarView extends View {

    private List<String> arrLetters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterClickedListener listener;
    private TextView textViewDialog;
    /**
     * Index of the highlighted row, or -1 while no finger is down; it also stops repeat reports
     * while the finger stays on one row.
     */
    private int choose = -1;

    public SidebarView(Context context) {
        this(context, null);
    }

    public SidebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setArrLetters(List<String> letters) {
        // The list is stored as given, not copied, so later changes to it show on the next draw.
        arrLetters = letters;
        requestLayout();
        invalidate();
    }

    public void setTextView(TextView textView) {
        textViewDialog = textView;
    }

    public void setOnLetterClickedListener(OnLetterClickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (arrLetters.isEmpty()) {
            return;
        }
        // Each letter gets an equal row: with 27 letters on a 540 pixel tall view, each row is 20
        // pixels.
        float rowHeight = (float) getHeight() / arrLetters.size();
        for (int i = 0; i < arrLetters.size(); i++) {
            paint.setColor(i == choose ? 0xFFFF6A6A : 0xFF666666);
            // ascent is negative, so the baseline lands at row top + rowHeight/2 - (ascent +
            // descent)/2, which puts the glyph's visual centre in the middle of its row.
            canvas.drawText(arrLetters.get(i), getWidth() / 2f,
                    rowHeight * i + (rowHeight - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (arrLetters.isEmpty()) {
            return false;
        }
        // For example, y 95 on a 540 pixel view with 27 letters gives 95/540*27 = 4.75, cast to 4,
        // which is E. A y just above the top truncates to 0 and still picks the first letter; an
        // index past the bottom fails the range check and is ignored.
        int index = (int) (event.getY() / getHeight() * arrLetters.size());
        // Lifting or cancelling clears the highlight and hides the text view, whatever the index.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textViewDialog != null) {
                textViewDialog.setVisibility(INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < arrLetters.size()) {
            // Reports only on a change of row, so dragging within one letter calls the listener
            // once.
            choose = index;
            if (listener != null) {
                listener.onLetterClicked(arrLetters.get(index));
            }
            if (textViewDialog != null) {
                textViewDialog.setText(arrLetters.get(index));
                textViewDialog.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view; with no letters it
        // returns false above and takes no touches.
        return true;
    }

    public interface OnLetterClickedListener {
        void onLetterClicked(String letter);
    }
}
