/*
 * Linear layout that wraps one horizontal inner layout with side padding and a background, and
 * slides that inner layout open or shut by animating its width. The show flag records the current
 * direction. open() flips it and animates the width between 0 and totalWidth pixels, while setShow
 * changes the flag alone. Clicks routed to this view forward the clicked view's tag string to the
 * registered OnFloatClick.
 */
package com.talnetra.fx.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.talnetra.fx.R;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;

public class FloatView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private LinearLayout mLinearLayout;
    private OnFloatClick onFloatClick;
    /**
     * Whether the inner layout is open; the toggle happens before animating, so during the
     * animation it already holds the target state.
     */
    private boolean show = false;
    /**
     * Open width in pixels, not dp.
     */
    private int totalWidth = 200;

    public FloatView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void setOnFloatClick(OnFloatClick onFloatClick) {
        this.onFloatClick = onFloatClick;
    }

    private void initView() {
        mLinearLayout = new LinearLayout(mContext);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        mLinearLayout.setOrientation(HORIZONTAL);
        int padding_13dp = AndroidUtil.dip2px(mContext, 13);
        mLinearLayout.setPadding(padding_13dp,0,padding_13dp,0);
        mLinearLayout.setBackground(getResources().getDrawable(R.drawable.bg_floatview));
        addView(mLinearLayout);
    }

    /**
     * Example: with show false, a call sets show true and animates the width from 0 to 200 over
     * 300 ms, and the next call animates from 200 back to 0. Calling setShow in between, with no
     * animation, makes the next call run the other way.
     */
    private void performAnim2() {
        ValueAnimator valueAnimator = null;
        show = !show;
        if(show) {
            valueAnimator = ValueAnimator.ofInt(0,totalWidth);
        }else {
            valueAnimator = ValueAnimator.ofInt(totalWidth, 0);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (int) animation.getAnimatedValue();
                // The inner layout has params because initView added it to this view; each frame
                // writes the new width and requests a layout to apply it.
                mLinearLayout.getLayoutParams().width = curValue;
                Log.d("当前高度","高度"+curValue);
                mLinearLayout.requestLayout();
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec,heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void open() {
        performAnim2();
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a String or null; blank tags and a missing listener are ignored.
        String str = (String) v.getTag();
        if(StringUtils.isNotBlank(str) && onFloatClick != null) {
            onFloatClick.onClickFloatView(str);
        }
    }

    public interface OnFloatClick {
        void onClickFloatView(String tag);
    }
}
