/*
 * Shows a list in a ViewPager, building each page through the subclass's getView and adding it to
 * the container until the pager destroys it. The constructor adds a page listener that forwards
 * each selected position to setCurrentDot. With auto-play on, it also posts a repeating task on a
 * Handler of the constructing thread. That task steps the pager one page forward every
 * AUTO_PLAY_DELAY ms and wraps from the last page to the first.
 */
package com.talnetra.fx.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pager over a list, one view per item from getView. setCurrentDot is told each page that is
 * selected. With isAutoPlay the pages advance by themselves every 3 s and wrap round at the end.
 */
public abstract class AbBaseCyclePagerAdapter<T> extends PagerAdapter {
    private static final long AUTO_PLAY_DELAY = 3000;

    protected Context mContext;
    protected List<T> mList;
    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler();
    /**
     * Re-posts itself after each run and quits for good, without re-posting, when the pager is
     * detached or shows another adapter; a null adapter still counts as this one.
     */
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            // Stops once the pager has left the window or shows another adapter.
            if (!mViewPager.isAttachedToWindow()) {
                return;
            }
            PagerAdapter current = mViewPager.getAdapter();
            if (current != null && current != AbBaseCyclePagerAdapter.this) {
                return;
            }
            // With one page or none it does not step, but it keeps re-posting.
            if (getCount() > 1) {
                // With 4 pages, from page 3 the modulo gives (3 + 1) % 4 = 0, back to the first.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % getCount());
            }
            mHandler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public AbBaseCyclePagerAdapter(ViewPager viewPager, List<T> list, boolean isAutoPlay) {
        this.mViewPager = viewPager;
        this.mContext = viewPager.getContext();
        this.mList = list;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentDot(position);
            }
        });
        if (isAutoPlay) {
            mHandler.postDelayed(mAutoPlay, AUTO_PLAY_DELAY);
        }
    }

    protected abstract View getView(T data, int position);

    protected void setCurrentDot(int position) {

    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(mList.get(position), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
