// Stand-in for the RangeSeekBar library, which no registry serves: a bar that shows a value within a range,
// with a thumb at the value and an indicator text above the thumb. It only displays; it takes no drags.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final Thumb leftSeekBar = new Thumb();
    private float min = 0;
    private float max = 100;
    private float progress;
    private String indicatorText = "";

    /** The thumb at the value; hiding it also hides the indicator text. */
    public class Thumb {
        private boolean visible = true;

        public void setVisible(boolean visible) {
            this.visible = visible;
            invalidate();
        }
    }

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText == null ? "" : indicatorText;
        invalidate();
    }

    public Thumb getLeftSeekBar() {
        return leftSeekBar;
    }

    /** Space kept at each end of the track for the thumb. */
    private float inset() {
        return 13 * density;
    }

    /** Width of the track in px. */
    public int getProgressWidth() {
        return (int) (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * inset());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + inset();
        float fraction = max > min ? Math.max(0, Math.min(1, (progress - min) / (max - min))) : 0;
        float x = left + getProgressWidth() * fraction;
        float y = getHeight() - getPaddingBottom() - inset();
        float half = 2 * density;
        paint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(left, y - half, left + getProgressWidth(), y + half, half, half, paint);
        paint.setColor(0xFFFB262D);
        canvas.drawRoundRect(left, y - half, x, y + half, half, half, paint);
        if (!leftSeekBar.visible) return;
        canvas.drawCircle(x, y, 8 * density, paint);
        float textX = Math.max(0, Math.min(getWidth() - paint.measureText(indicatorText), x - paint.measureText(indicatorText) / 2));
        canvas.drawText(indicatorText, textX, y - 12 * density, paint);
    }
}
