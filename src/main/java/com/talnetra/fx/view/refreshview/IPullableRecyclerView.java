package com.talnetra.fx.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that tells PullToRefreshLayout when it may be pulled: down only at its top and
 * up only at its bottom, each while allowed by its flag.
 */
public class IPullableRecyclerView extends RecyclerView {

    private boolean canPulldown = true;
    private boolean canPullup = true;

    public IPullableRecyclerView(Context context) {
        super(context);
    }

    public IPullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanPulldown(boolean canPulldown) {
        this.canPulldown = canPulldown;
    }

    public void setCanPullup(boolean canPullup) {
        this.canPullup = canPullup;
    }

    public boolean canPullDown() {
        return canPulldown && !canScrollVertically(-1);
    }

    public boolean canPullUp() {
        return canPullup && isBottom();
    }

    /**
     * True when the list cannot scroll further down.
     */
    public boolean isBottom() {
        return !canScrollVertically(1);
    }
}
