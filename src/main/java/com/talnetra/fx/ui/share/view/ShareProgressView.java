/*
 * A status row that shows a text label beside either a progress indicator or a success image.
 * setStyle switches between the two, and the label comes from XML or from setTitle.
 */
package com.talnetra.fx.ui.share.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ShareProgressViewLayoutBinding;

public class ShareProgressView extends ConstraintLayout {
    public static final int STYLE_LOADING = 1;
    public static final int STYLE_SUCCESS = 2;
    private ShareProgressViewLayoutBinding binding;
    /**
     * Holds the last value passed to setStyle, including values that match neither constant; it is
     * 0 until set.
     */
    private int style;

    public ShareProgressView(Context context) {
        super(context);
        init();
    }

    public ShareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must come first so that the binding exists when the title attribute is applied.
        init();
        setViewFromAttrs(attrs);
    }

    public ShareProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setViewFromAttrs(attrs);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.share_progress_view_layout, this, true);
    }

    private void setViewFromAttrs(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.View);
        // index 7 of R.styleable.View is the title text
        String text = attributes.getString(7);
        if (!TextUtils.isEmpty(text)) {
            setTitle(text);
        }
        // Recycles the pooled TypedArray after its single read.
        attributes.recycle();
    }

    public void setTitle(String title) {
        binding.text.setText(title);
    }

    public void setStyle(int style) {
        this.style = style;
        // STYLE_LOADING shows the progress view and hides the image, and STYLE_SUCCESS does the
        // reverse; any other value is still stored but leaves both visibilities unchanged.
        switch (style) {
            case STYLE_LOADING:
                binding.progress.setVisibility(VISIBLE);
                binding.image.setVisibility(GONE);
                break;
            case STYLE_SUCCESS:
                binding.progress.setVisibility(GONE);
                binding.image.setVisibility(VISIBLE);
                break;
        }
    }

    public int getStyle() {
        return style;
    }
}
