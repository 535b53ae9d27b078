/*
 * A sort toggle header: each tap cycles through normal, up and down, swapping the arrow icons and
 * the title color. It then reports the new state, with this view's id, to a FilterCallback. Every
 * constructor inflates the layout into this view, but only the constructors that take attributes
 * can override the title text.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ViewFilterLayoutBinding;
import com.talnetra.fx.ui.shopping.callback.FilterCallback;

/**
 * 筛选View
 */
public class FilterView extends ConstraintLayout implements View.OnClickListener {

    private ViewFilterLayoutBinding binding;

    private static final int NORMAL = 0;
    private static final int UP = 1;
    private static final int DOWN = -1;

    /**
     * Holds NORMAL 0, UP 1 or DOWN -1, and starts at 0.
     */
    private int status;

    private FilterCallback callback;

    public FilterView(Context context) {
        super(context);
        init();
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setViewFromAttrs(attrs);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setViewFromAttrs(attrs);
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_filter_layout, this, true);
        // The root receives the clicks, so a tap anywhere on the inflated layout advances the
        // state.
        binding.getRoot().setOnClickListener(this);
    }

    private void setViewFromAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.View);
        String title = ta.getString(7);
        // A missing or empty attribute keeps the title defined in the layout.
        if (!TextUtils.isEmpty(title)) binding.title.setText(title);
        // The TypedArray must be recycled once read so the system can reuse it.
        ta.recycle();
    }

    public int getStatus() {
        return status;
    }

    public void setNormal() {
        // Resets the state and the visuals without notifying the callback, unlike a tap.
        status = 0;
        binding.top.setImageResource(R.mipmap.icon_sort_top);
        binding.bottom.setImageResource(R.mipmap.icon_sort_bottom);
        binding.title.setTextColor(getResources().getColor(R.color.gary_FF666666));
    }

    public void setOnFilterChangedListener(FilterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ++status;
        // Incrementing, then wrapping 2 back to -1, gives the cycle 0 → 1 → -1 → 0.
        if (status > 1) status = -1;
        switch (status) {
            case NORMAL:
                setNormal();
                break;
            case UP:
                binding.top.setImageResource(R.mipmap.icon_sort_top_selected);
                binding.bottom.setImageResource(R.mipmap.icon_sort_bottom);
                binding.title.
                        setTextColor(getResources().getColor(R.color.gray_333333));
                break;
            case DOWN:
                binding.top.setImageResource(R.mipmap.icon_sort_top);
                binding.bottom.setImageResource(R.mipmap.icon_sort_bottom_selected);
                binding.title
                        .setTextColor(getResources().getColor(R.color.gray_333333));
                break;
            default:
                break;
        }
        if (callback != null) {
            // Passing getId() lets one callback serve several FilterView instances and tell them
            // apart.
            callback.onFilterChanged(getId(), status);
        }
    }

}
