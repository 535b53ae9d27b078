/*
 * A ConstraintLayout that shows a title and a content text and, on a long press, copies the
 * content to the system clipboard and shows a "copied" toast. Each constructor inflates the layout
 * through init. The two constructors that take attributes also read an optional title from them.
 * setContent fills the text that a later long press copies.
 */
package com.talnetra.fx.ui.back.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ViewCopyContentBinding;
import com.talnetra.fx.utils.ToastUtil;

public class CopyContentView extends ConstraintLayout implements View.OnLongClickListener {

    private ViewCopyContentBinding binding;

    public CopyContentView(@NonNull Context context) {
        super(context);
        init();
    }

    public CopyContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        setViewFromAttrs(attrs);
    }

    public CopyContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setViewFromAttrs(attrs);
    }

    private void init() {
        // Passing this as parent with attachToRoot true adds the inflated layout as this view's
        // child, so binding.title and binding.content live inside this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_copy_content, this, true);
        setOnLongClickListener(this);
    }


    private void setViewFromAttrs(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.View);
        // index of the title attribute in the View styleable
        String title = array.getString(7);
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
        // The TypedArray is pooled by the framework, so it is recycled once the title has been
        // read.
        array.recycle();
    }

    private void copy() {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        if (clipboardManager != null) {
            // The title text becomes the clip label and the content text is the copied data.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(binding.title.getText(), binding.content.getText()));
            ToastUtil.show(R.string.copied);
        }
    }

    public void setContent(String content) {
        binding.content.setText(content);
    }

    @Override
    public boolean onLongClick(View v) {
        copy();
        LogUtils.d(binding.content.getText());
        // Returning false leaves the long click unconsumed, so the view's default long-click
        // handling still runs after the copy.
        return false;
    }
}
