package com.talnetra.fx.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoLinearlayoutManager extends LinearLayoutManager {

    public AutoLinearlayoutManager(Context context){
        super(context);
    }

    /**
     * Height is the sum of the measured child heights and width is the parent's spec size. With no
     * items it sets a height of zero and returns.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec)  {
        // 判断两个条件： 防止数组越界 防止itemcount为0。

        if (getItemCount() <= 0) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), 0);
            return;
        }

        // Takes the spec size whatever the mode, so AT_MOST and EXACTLY give the same width.
        int fixedWidth = View.MeasureSpec.getSize(widthSpec);

        // 依次测量子项并累加高度
        int height = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemCount() > 0){
                View view = recycler.getViewForPosition(i);// the view at position i.
                if (view != null) {
                    measureChild(view, widthSpec, heightSpec);
                    height += view.getMeasuredHeight();
                }
            }

        }
        setMeasuredDimension(fixedWidth, height);
    }


}
