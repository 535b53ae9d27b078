// Stand-in for the Android-PickerView wheel, which no registry serves: a vertical list of strings with the
// current one in the middle; dragging moves it, and on release it settles on the nearest item and tells the
// listener.
package com.bigkoo.pickerview.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {
    /**
     * Fixed when the view is built, so a wheel cannot switch between cyclic and bounded later; the
     * library's WheelView instead takes this through setCyclic.
     */
    private final boolean cyclic;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    /** Item shown in the middle, fractional while dragging. */
    private float position;
    private float downY;
    private float downPosition;
    private ValueAnimator animator;

    /**
     * @param cyclic whether the last item is followed by the first one again
     */
    public WheelView(Context context, boolean cyclic) {
        super(context);
        this.cyclic = cyclic;
        setTextSize(16);
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(Math.min(currentItem, Math.max(0, count() - 1)));
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        if (animator != null) animator.cancel();
        this.currentItem = currentItem;
        position = currentItem;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int visibleRows() {
        return adapter == null || adapter.getLength() <= 0 ? 7 : adapter.getLength();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleRows()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int first = (int) Math.floor(position) - visibleRows() / 2 - 1;
        int last = (int) Math.ceil(position) + visibleRows() / 2 + 1;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = first; i <= last; i++) {
            int index = cyclic ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) continue;
            String text = String.valueOf(adapter.getItem(index));
            float y = centerY + (i - position) * itemHeight;
            paint.setColor(Math.abs(i - position) < 0.5f ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                downPosition = position;
                return true;
            case MotionEvent.ACTION_MOVE:
                position = downPosition - (event.getY() - downY) / itemHeight();
                if (!cyclic) position = Math.max(0, Math.min(count - 1, position));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(Math.round(position));
                return true;
            default:
                return true;
        }
    }

    private void settle(int target) {
        animator = ValueAnimator.ofFloat(position, target).setDuration(150);
        animator.addUpdateListener(a -> {
            position = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        // The index is stored and the listener told at release, while the 150 ms settle animation
        // is still running; for a cyclic wheel floorMod wraps the target, so -1 with 10 items
        // selects 9.
        currentItem = Math.floorMod(target, count());
        if (listener != null) listener.onItemSelected(currentItem);
    }
}
