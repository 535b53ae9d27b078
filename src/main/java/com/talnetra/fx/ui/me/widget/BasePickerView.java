package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of texts shared by PickView and PickerView2. Dragging moves the items; on release
 * the item nearest the middle becomes the selection and is reported through onSelected.
 */
abstract class BasePickerView<T> extends View {

    private List<T> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private float mMoveLen;
    private float mLastDownY;

    BasePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = 40 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Text drawn for an item.
     */
    protected abstract String getText(T item);

    protected abstract void onSelected(T item);

    public void setData(List<T> datas) {
        mDataList = datas == null ? new ArrayList<T>() : datas;
        // The middle item starts selected, e.g. the second of three.
        mCurrentSelected = mDataList.size() / 2;
        mMoveLen = 0;
        invalidate();
    }

    /**
     * The item in the middle, or null when there is none.
     */
    protected T getSelectedItem() {
        return mDataList.isEmpty() ? null : mDataList.get(mCurrentSelected);
    }

    public void setSelected(int selected) {
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            mMoveLen = 0;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the layout fixes the height.
        int height = resolveSize((int) (mItemHeight * 5), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mDataList.size(); i++) {
            float y = centerY + (i - mCurrentSelected) * mItemHeight + mMoveLen;
            float distance = Math.abs(y - centerY);
            if (distance > centerY + mItemHeight) {
                continue;
            }
            // Items shrink and fade with their distance from the middle.
            float scale = Math.max(0f, 1 - distance / (centerY + mItemHeight));
            mPaint.setTextSize((12 + 6 * scale) * density);
            mPaint.setColor(i == mCurrentSelected && mMoveLen == 0 ? 0xFF333333 : 0xFF999999);
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(getText(mDataList.get(i)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Whole rows moved past the middle change the current item, within the list.
                int shift = Math.round(mMoveLen / mItemHeight);
                int target = Math.max(0, Math.min(mDataList.size() - 1, mCurrentSelected - shift));
                mMoveLen -= (mCurrentSelected - target) * mItemHeight;
                mCurrentSelected = target;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveLen = 0;
                invalidate();
                onSelected(mDataList.get(mCurrentSelected));
                break;
        }
        return true;
    }
}
