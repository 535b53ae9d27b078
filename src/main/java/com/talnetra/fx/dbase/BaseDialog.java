/*
 * Base dialog that inflates a data-binding layout, then sizes and positions its window. Every
 * constructor calls init, which returns early when setupLayoutId is 0. Otherwise it sets the
 * content view from getView, runs initView, applies width, height, animation and gravity, and
 * decides whether an outside touch cancels. All of this happens during construction, so subclass
 * overrides of these hooks run before the subclass's own constructor body and field initialisers.
 * Toast and empty-check helpers implement ICommon.
 */
package com.talnetra.fx.dbase;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.ToastUtil;

import java.util.List;

public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog implements ICommon {
    protected B binding;

    public BaseDialog(@NonNull Context context) {
        // Uses the DialogStyle theme when no theme is given.
        super(context, R.style.DialogStyle);
        init();
    }


    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected View getView() {

        if (setupLayoutId() != 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    setupLayoutId(), null, false);
        }

        return binding.getRoot();
    }

    private void init() {
        // With no layout id the dialog gets no content, no window sizing and no outside-touch
        // setting.
        if (setupLayoutId() == 0) {
            return;
        }

        setContentView(getView());
        initView();
        initWindow();
        setCanceledOnTouchOutside(cancelable());
    }

    protected void initView() {

    }

    private void initWindow() {
        int width;
        int height;

        // 0 means wrap content and exactly 1 means match parent; any other value is that fraction
        // of the app screen width, truncated, so the default 0.8 on a 1080 px screen gives 864.
        if (setupWidthPercent() == 0) {
            width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (setupWidthPercent() == 1) {
            width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            width = Double.valueOf(ScreenUtils.getAppScreenWidth() * setupWidthPercent()).intValue();
        }

        // Height has no match-parent case: 0 wraps content, and any other value is a fraction of
        // the app screen height, so 1 gives the full height in pixels rather than MATCH_PARENT.
        if (setupHeightPercent() == 0) {
            height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            height = Double.valueOf(ScreenUtils.getAppScreenHeight() * setupHeightPercent()).intValue();
        }

        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
            WindowManager.LayoutParams params = window.getAttributes();
            //添加动画
            params.windowAnimations = setupAnimStyle();
            params.gravity = setupGravity();
        }
    }

    protected int setupAnimStyle() {
        return R.style.base_anim;
    }

    protected int setupGravity() {
        return Gravity.CENTER;
    }

    /**
     * Feeds setCanceledOnTouchOutside in init, so returning false keeps the dialog open when the
     * user touches outside it.
     */
    protected boolean cancelable() {
        return true;
    }

    /**
     * 布局ID
     *
     * @return id
     */
    protected abstract int setupLayoutId();

    /**
     * 宽度百分比
     *
     * @return 百分比
     */
    protected double setupWidthPercent() {
        return 0.8;
    }

    /**
     * 高度百分比
     *
     * @return 百分比
     */
    protected double setupHeightPercent() {
        return 0;
    }

    @Override
    public void showToast(int resId) {
        ToastUtil.show(resId);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public boolean isEmpty(String msg) {
        return StringUtils.isTrimEmpty(msg);
    }

    @Override
    public boolean isListEmpty(List<?> list) {
        return CollectionUtils.isEmpty(list);
    }
}
