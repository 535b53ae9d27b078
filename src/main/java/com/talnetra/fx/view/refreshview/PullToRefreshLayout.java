/*
 * Lets a single content child be dragged vertically, with header and footer text bars made in code
 * riding above and below it. dispatchTouchEvent sees each gesture before the children: when the
 * content is at its top or bottom and the finger moves that way, the layout takes the gesture and
 * moves by half the finger distance. On release, a pull of at least one bar height holds at one
 * bar's offset in a refreshing or loading state and calls the listener; smaller pulls spring back.
 * refreshFinished returns to rest, and onLayout places all three views from the shared offset.
 */
package com.talnetra.fx.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps one content view (from the layout) with a header shown when it is pulled down and a footer
 * shown when it is pulled up. Releasing past the header or footer height starts a refresh or a
 * load, reported to OnRefreshListener, until refreshFinished or loadFinihsed is called.
 */
public class PullToRefreshLayout extends ViewGroup {

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    /**
     * While INIT, new pulls are accepted; REFRESHING and LOADING ignore moves until
     * refreshFinished resets it.
     */
    private int state = INIT;
    private OnRefreshListener mListener;
    private View contentView;
    private TextView headView;
    private TextView footView;
    /**
     * 50 dp in px, e.g. 150 px at density 3; also the release threshold in both directions.
     */
    private final int barHeight;
    /**
     * Offset of the content: positive while pulled down, negative while pulled up.
     */
    private float offset;
    private float lastY;
    private boolean pulling;
    private boolean canPullDown = true;
    private boolean loadOver;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (50 * getResources().getDisplayMetrics().density);
        headView = createBar();
        footView = createBar();
        addView(headView);
        addView(footView);
    }

    private TextView createBar() {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xFF999999);
        return bar;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    /**
     * true when every page is loaded: pulling up is then off.
     */
    public void loadOver(boolean isOver) {
        loadOver = isOver;
    }

    /**
     * Ends a refresh or a load; refreshResult is SUCCEED or FAIL.
     */
    public void refreshFinished(int refreshResult) {
        state = INIT;
        moveTo(0);
    }

    public void loadFinihsed(int refreshResult, boolean isOver) {
        loadOver(isOver);
        refreshFinished(refreshResult);
    }

    private View content() {
        if (contentView == null) {
            // Found once and cached: the bars are skipped by identity, and with several other
            // children the last one wins.
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != headView && getChildAt(i) != footView) {
                    contentView = getChildAt(i);
                }
            }
        }
        return contentView;
    }

    private boolean contentCanPullDown() {
        View content = content();
        // The pullable list adds its own flags; any other view is pullable down only when it
        // cannot scroll further up.
        if (content instanceof IPullableRecyclerView) {
            return ((IPullableRecyclerView) content).canPullDown();
        }
        return content != null && !content.canScrollVertically(-1);
    }

    private boolean contentCanPullUp() {
        View content = content();
        if (content instanceof IPullableRecyclerView) {
            return ((IPullableRecyclerView) content).canPullUp();
        }
        return content != null && !content.canScrollVertically(1);
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        // Labels change only while idle, so the in-progress text set by release stays until the
        // refresh ends.
        if (state == INIT) {
            headView.setText(offset >= barHeight ? "释放立即刷新" : "下拉刷新");
            footView.setText(-offset >= barHeight ? "释放立即加载" : "上拉加载更多");
        }
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Half the finger travel moves the content: a 100 px drag shifts it 50 px. lastY
                // advances even while busy, so a later pull starts from here.
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                if (state != INIT) {
                    break;
                }
                boolean wasPulling = pulling;
                // A down-pull under way continues either way, clamped at 0; a new one starts only
                // from rest on a downward move the content allows. Offset 0, dy 12, list at top
                // gives offset 12.
                if (offset > 0 || (dy > 0 && offset == 0 && canPullDown && contentCanPullDown())) {
                    pulling = true;
                    moveTo(Math.max(0, offset + dy));
                } else if (offset < 0 || (dy < 0 && offset == 0 && !loadOver && contentCanPullUp())) {
                    pulling = true;
                    moveTo(Math.min(0, offset + dy));
                }
                if (pulling) {
                    // Only the first taken move sends the children the cancel copy; every taken
                    // move is then consumed here.
                    if (!wasPulling) {
                        // The content stops its own scrolling once the layout takes the gesture.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release runs only for gestures this layout took; other ups and cancels pass to
                // the children.
                if (pulling) {
                    pulling = false;
                    release();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void release() {
        // With barHeight 150, a release at offset 160 refreshes, at -160 loads, and at 100 springs
        // back to 0.
        if (offset >= barHeight) {
            state = REFRESHING;
            headView.setText("正在刷新...");
            moveTo(barHeight);
            if (mListener != null) {
                mListener.onRefreshing(this);
            }
        } else if (-offset >= barHeight) {
            state = LOADING;
            footView.setText("正在加载...");
            moveTo(-barHeight);
            if (mListener != null) {
                mListener.onLoadding(this);
            }
        } else {
            moveTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = child == headView || child == footView ? barHeight : height;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // At offset 0 the header sits just above the top edge and the footer just below the
        // bottom, both outside the layout; a positive offset brings the header into view.
        int top = (int) offset;
        headView.layout(0, top - barHeight, width, top);
        footView.layout(0, top + height, width, top + height + barHeight);
        View content = content();
        if (content != null) {
            content.layout(0, top, width, top + height);
        }
    }

    public interface OnRefreshListener {
        void onRefreshing(PullToRefreshLayout pullToRefreshLayout);

        void onLoadding(PullToRefreshLayout pullToRefreshLayout);
    }
}
