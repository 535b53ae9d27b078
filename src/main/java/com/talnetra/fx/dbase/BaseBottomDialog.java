/*
 * Bottom-sheet style dialog that places a subclass layout inside a shared dialog_base_bottom frame
 * with a title, a close control and an optional hint. getView, called during BaseDialog's init,
 * inflates the frame and attaches the subclass layout to its contentLayout. initView then sets
 * this dialog as the frame's click listener and fills in the title. The defaults are bottom
 * gravity, full width and 80 percent of the screen height.
 */
package com.talnetra.fx.dbase;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogBaseBottomBinding;

public abstract class BaseBottomDialog<B extends ViewDataBinding> extends BaseDialog<B> implements View.OnClickListener {
    private DialogBaseBottomBinding bottomBinding;

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
    }

    public BaseBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseBottomDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected View getView() {
        // Runs from BaseDialog's constructor, so bottomBinding is set before initView reads it.
        bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_base_bottom, null, false);
        if (setupLayoutId() != 0) {
            // attachToRoot is true, so the subclass layout becomes a child of contentLayout while
            // binding still refers to the subclass layout.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    setupLayoutId(), bottomBinding.contentLayout, true);
        }

        return bottomBinding.getRoot();
    }


    @Override
    protected void initView() {
        super.initView();
        // Frame clicks reach onClick below, which cancels the dialog for the close id.
        bottomBinding.setListener(this);
        bottomBinding.title.setText(setupTitle());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            cancel();
        }
    }

    protected void setHint(String hint) {
        bottomBinding.hint.setText(hint);
        // Each call makes the hint visible, and nothing here hides it again.
        bottomBinding.hint.setVisibility(View.VISIBLE);
    }

    protected void setHint(int resId) {
        setHint(StringUtils.getString(resId));
    }

    @Override
    protected int setupGravity() {
        return Gravity.BOTTOM;
    }

    protected abstract int setupTitle();


    @Override
    protected double setupWidthPercent() {
        // 1.0 maps to MATCH_PARENT in BaseDialog's window sizing.
        return 1.0;
    }

    @Override
    protected double setupHeightPercent() {
        // On an app screen 2000 px tall this gives 1600 px.
        return 0.8;
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Each item gets 16 dp above and 8 dp on both sides, with no bottom offset.
            outRect.top = SizeUtils.dp2px(16);
            outRect.right = outRect.left = SizeUtils.dp2px(8);
        }
    }
}
