package com.talnetra.fx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll view holding a header and a list as tall as the view. It scrolls itself until the header
 * is gone, then leaves the finger to the list, and takes it back when the list is at its top and
 * is pulled down.
 */
public class JudgeNestedHeightScrollView extends NestedScrollView {

    private RecyclerView mRecyclerView;
    private float mLastY;

    public JudgeNestedHeightScrollView(Context context) {
        super(context);
    }

    public JudgeNestedHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mRecyclerView != null && !canScrollVertically(1)) {
            boolean pullDown = ev.getY() > mLastY;
            if (!pullDown || mRecyclerView.canScrollVertically(-1)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
