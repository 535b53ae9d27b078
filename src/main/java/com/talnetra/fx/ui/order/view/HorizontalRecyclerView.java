/*
 * RecyclerView that decides, while a gesture runs, whether its parent may take over the touch
 * stream. It blocks the parent from intercepting while it can still scroll along the dominant drag
 * axis, and releases the parent otherwise and when the gesture ends.
 */
package com.talnetra.fx.ui.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Touch-down coordinates, kept across events so that each MOVE is compared with the start of
     * the gesture rather than with the previous event.
     */
    private int startX;
    private int startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x;
        int y;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Blocks interception at once, so the parent cannot claim the gesture before the
                // first MOVE has decided its direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                x = (int) ev.getX();
                y = (int) ev.getY();
                // The axis with more total travel wins; e.g. dx=30, dy=10 checks horizontal
                // scrolling. startX - x is positive when the finger moves left, which asks whether
                // the content can scroll further toward its end.
                if (Math.abs(x - startX) > Math.abs(y - startY)) {
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - x));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - y));
                }
                break;
            // Interception is allowed again on cancel and on up, so the parent behaves normally
            // for the next gesture.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
