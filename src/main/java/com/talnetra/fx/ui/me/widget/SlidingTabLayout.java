/*
 * Builds a horizontal row of TextView tabs from a list of titles and keeps it in step with a
 * ViewPager it listens to. Page scroll callbacks update currentTab and currentOffset, which onDraw
 * uses to slide an underline between tabs; a selected page restyles the tabs, scrolls the row
 * toward that tab and then forwards the event to the optional outer listener. setData and
 * setViewPager can come in either order, since both end by restyling the tabs from currentTab.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Scrollable row of tab labels over a ViewPager, with a line under the current tab. Tapping a tab
 * turns the pager; page changes are also passed to the listener set with setOnPageChangeListener.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The scroll view's only child; tabs are added in title order, so a tab's child index equals
     * its page position.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * During a drag this follows the position onPageScrolled reports, so it can briefly differ
     * from the page that ends up selected.
     */
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab toward the next tab, as reported by the
     * pager.
     */
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the container to the view's width when the tabs together are narrower.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; the underline is drawn there, so drawing must be
        // enabled.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.WHITE);
    }

    public void setData(List<String> titles) {
        // Old tabs are removed first, so calling setData again replaces the row instead of
        // extending it.
        tabsContainer.removeAllViews();
        // 16 dp of side padding, e.g. 48 px at density 3.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // The loop index is copied into a final local so each click listener keeps its own
            // page.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before setViewPager has been called do nothing.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    public void setViewPager(ViewPager viewPager, int position) {
        this.viewPager = viewPager;
        // Removing first keeps a repeated setViewPager call on the same pager from registering
        // this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(position);
        // Set directly too, so the styles are right even if no page callback arrives for this
        // position.
        currentTab = position;
        updateTabStyles();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The current tab is opaque white and bold; the others are white with alpha 0xB3 and
            // normal weight.
            tab.setTextColor(i == currentTab ? Color.WHITE : 0xB3FFFFFF);
            tab.setTypeface(null, i == currentTab ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the underline moves while scrolling; tab styles change when onPageSelected arrives.
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        // getChildAt gives null for a position with no tab, e.g. when there are more pages than
        // titles.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Keeps the selected tab in the middle where the row allows it.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // Forwarded only after this view has updated itself.
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null while there are no tabs or currentTab is past the last one, in which case no line
        // is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // An offset of 0 means resting on currentTab, and the last tab has no next one, so in both
        // cases the line stays under currentTab.
        if (next != null && currentOffset > 0) {
            // Slides the line toward the next tab while the page is dragged.
            left += (next.getLeft() - left) * currentOffset;
            // e.g. a tab spanning 0 to 100 with the next at 100 to 220 and offset 0.5 gives left
            // 50 and right 160.
            right += (next.getRight() - right) * currentOffset;
        }
        float lineHeight = 2 * getResources().getDisplayMetrics().density;
        // The line covers the middle half of that span: with left 50 and right 160 the inset is
        // 27.5, so it runs from 77.5 to 132.5.
        float inset = (right - left) / 4;
        // The line is 2 dp high and sits on the bottom edge of this view.
        canvas.drawRect(left + inset, getHeight() - lineHeight, right - inset, getHeight(), indicatorPaint);
    }
}
