/*
 * A compound view of an image and a text label, inflated from a data-binding layout; its title and
 * image come from XML attributes or from the two setters.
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
import com.talnetra.fx.databinding.ShareItemViewLayoutBinding;

public class ShareItemView extends ConstraintLayout {
    private ShareItemViewLayoutBinding binding;

    public ShareItemView(Context context) {
        super(context);
        init();
    }

    public ShareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must come first because setViewFromAttrs writes through the binding it creates.
        init();
        setViewFromAttrs(attrs);
    }

    public ShareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setViewFromAttrs(attrs);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.share_item_view_layout, this, true);
    }

    private void setViewFromAttrs(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.View);
        // indexes into R.styleable.View: 7 is the title text, 3 the image resource
        String text = attributes.getString(7);
        // A missing or empty title attribute keeps the layout's own text, and a zero resource id
        // likewise keeps its image.
        if (!TextUtils.isEmpty(text)) {
            setTitle(text);
        }
        int image = attributes.getResourceId(3, 0);
        if (image != 0) {
            setImageSrc(image);
        }
        // The TypedArray is a pooled object and must be recycled once it has been read.
        attributes.recycle();
    }


    public void setTitle(String title) {
        binding.text.setText(title);
    }

    public void setImageSrc(int srcId) {
        // Takes a drawable resource id; 0 is filtered out only on the attribute path, not here.
        binding.image.setImageResource(srcId);
    }
}
