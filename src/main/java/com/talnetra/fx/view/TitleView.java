package com.talnetra.fx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talnetra.fx.databinding.ViewTitleBinding;

/**
 * Title bar of BaseTitleActivity (view_title): back button, title and right text.
 */
public class TitleView extends FrameLayout {

    private final ViewTitleBinding binding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Clicks on the back and right views go to this listener, told apart by id.
     */
    public void setListener(View.OnClickListener listener) {
        binding.setListener(listener);
    }

    /**
     * Title with the back button shown.
     */
    public void setBackTitle(int resId) {
        binding.back.setVisibility(VISIBLE);
        binding.title.setText(resId);
    }

    /**
     * Title without the back button, for a page that is not left by going back.
     */
    public void setTitle(int resId) {
        binding.back.setVisibility(GONE);
        binding.title.setText(resId);
    }

    /**
     * 0 hides the right text.
     */
    public void setRightText(int resId) {
        binding.right.setVisibility(resId == 0 ? GONE : VISIBLE);
        if (resId != 0) {
            binding.right.setText(resId);
        }
    }

    /**
     * drawableRes 0 shows no icon beside the text; colorRes is a colour resource id.
     */
    public void setRightText(int resId, int drawableRes, int colorRes) {
        setRightText(resId);
        binding.right.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
        binding.right.setTextColor(getResources().getColor(colorRes));
    }
}
