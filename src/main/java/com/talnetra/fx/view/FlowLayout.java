/*
 * onMeasure and onLayout each run the same row-breaking pass over the visible children. Measuring
 * sums the row heights and keeps the widest row. Layout rebuilds the row lists in mAllViews and
 * mLineHeight, then places children row by row from the top-left padding corner. The two passes
 * must keep the same break rule, or children would land in rows the measured size did not allow
 * for.
 */
package com.talnetra.fx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out left to right and starts a new row when the next child, margins included,
 * would pass the width inside the padding. Casts child params to MarginLayoutParams;
 * generateLayoutParams supplies these for inflated children, generateDefaultLayoutParams for
 * children added in code.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt on every layout pass; row i of these views pairs with height i in mLineHeight.
     */
    private List<List<View>> mAllViews = new ArrayList<>();  // 每一行中view的集合
    private List<Integer> mLineHeight = new ArrayList<>();  // 每一行中view的行高

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public FlowLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FlowLayout(Context context){
        this(context, null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 计算view的宽和高之和 长一点的并且高的和
        // FlowLayout的宽高
        int width = 0;
        // In EXACTLY mode the spec sizes win; in other modes these content sums plus padding
        // become the measured size, without being clamped to an AT_MOST limit.
        int height = 0;

        // 每一行的宽高
        int lineWidth = 0;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // A gone child takes no space, but when it is the last child the open row must still
            // be counted here, because the closing step at the end of the loop is never reached
            // for it.
            if (childView.getVisibility() == View.GONE) {
                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams childMarginParams = (MarginLayoutParams) childView.getLayoutParams();
            // child的宽高总和(包括margin)
            int childWidth = childView.getMeasuredWidth() + childMarginParams.leftMargin + childMarginParams.rightMargin;
            int childHeight = childView.getMeasuredHeight() + childMarginParams.topMargin + childMarginParams.bottomMargin;
            // Break test: the row plus this child, margins included, must fit in the width inside
            // the padding. Example: a width of 300 with 10 px padding leaves 280, so three
            // children 100 px wide fill rows as 100, then 200, and the third would make 300 and
            // starts a new row.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 换行
                width = Math.max(width, lineWidth); // FlowLayout的宽为每一行中view的宽相加之和最长的
                // 这里lineWidth加子view的总宽度后不可以把lineWidth设为0否则最后一个View的宽度就没有算进去
                lineWidth = childWidth;  // 新行从当前child的宽开始
                // Only the finished row's height is added here; the current row is added when the
                // last child closes it.
                height += lineHeight;  // FlowLayout高为每一行中view数值相加之和
                lineHeight = childHeight;  // 新行从当前child的高开始

            } else {
                // 不换行
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);  // 此行view的高为其中最大的
            }
            // Closes the final row. In the example above the rows are 200 and 100 wide, so width
            // is 200. With no children both sums stay 0 and only the padding is reported.
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // width, height 是子view分配的宽高
        // sizeWidth, sizeHeight 是父view分配的宽高
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are recomputed from scratch on each layout, so no rows from an earlier pass remain.
        mAllViews.clear();
        mLineHeight.clear();

        // Uses the width actually assigned, which in EXACTLY mode can differ from the measured
        // content width.
        int flowWidth = getWidth();  // 得到FlowLayout的宽

        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<>();  // 此行中view的集合

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams childMarginParams = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // Same break rule as onMeasure, so the rows match the measured height. A first child
            // wider than the space breaks at once and leaves an empty row of height 0 in front of
            // it; measuring also counts that zero-height row.
            if (childWidth + lineWidth + childMarginParams.leftMargin + childMarginParams.rightMargin > flowWidth - getPaddingLeft() - getPaddingRight()) {
                // 另起一行
                mLineHeight.add(lineHeight);  // 记录此行中view的高
                mAllViews.add(lineViews);  // 记录此行中的所有view

                lineHeight = childHeight + childMarginParams.topMargin + childMarginParams.bottomMargin;  // 新的一行高为此子view的高
                // Reset to 0 because the child's width is added just below, in both the new-row
                // and the same-row case.
                lineWidth = 0;  // 换行后lineWidth要清零

                lineViews = new ArrayList<>();
            }
            // 加子view的宽和子view的margin
            lineWidth += childWidth + childMarginParams.leftMargin + childMarginParams.rightMargin;
            // 此行的高为其中的最大的
            lineHeight = Math.max(lineHeight, childHeight + childMarginParams.topMargin + childMarginParams.bottomMargin);  // 此行的高更新
            lineViews.add(childView);  // 添加此行中的所有view
        }
        // The loop only closes a row when a later child breaks it, so the last row is added here;
        // with no visible children this adds one empty row.
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = mAllViews.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams childMarginParams = (MarginLayoutParams) child.getLayoutParams();

                // Each child sits at the running x plus its left margin and at the row top plus
                // its top margin, so rows are top-aligned. The x then advances by the child's full
                // width with both margins, and each row starts again at the left padding.
                int lc = left + childMarginParams.leftMargin;
                int tc = top + childMarginParams.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += childMarginParams.leftMargin + child.getMeasuredWidth() + childMarginParams.rightMargin;
            }
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get margin-aware params read from their XML attributes.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap-content margin params, so the casts in measure
        // and layout hold.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes ViewGroup pass them through
        // generateLayoutParams(LayoutParams) when a child is added, which turns them into margin
        // params.
        return p instanceof MarginLayoutParams;
    }

}
