/*
 * Wraps PopupWindow so that a subclass only has to build its content in initView, usually through
 * setDataBindingView. The constructor stores the activity, sets focus, touch and a transparent
 * background, and then calls initView. Each show method places the popup on the anchor's window
 * and sets the alpha of the activity window. onDismiss is registered as the popup's own dismiss
 * listener and puts the alpha back to 1.0.
 */
package com.talnetra.fx.ui.share.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private Activity activity;

    /**
     * initView runs inside this constructor, before a subclass's constructor body and field
     * assignments, so an override can build views but must not read subclass fields; SharePopup's
     * shareConfig is still null at that point.
     */
    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
        initView();
    }

    private void init() {
        setFocusable(true);
        setOutsideTouchable(false);
        setOnDismissListener(this);
        // ColorDrawable(0) is a fully transparent background, so only the content view is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup: 0.5 dims everything behind
     * the popup and 1.0 restores it.
     */
    private void setWindowBackground(float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getString(int id){
        return getActivity().getString(id);
    }

    public abstract void initView();

    @Override
    public void onDismiss() {
        setWindowBackground(1.0f);
    }

    public void show(View target) {
        final int[] pos = new int[2];
        target.getLocationOnScreen(pos);
        // BOTTOM gravity with zero offsets puts the popup at the bottom edge of the screen
        // wherever the anchor sits; the anchor only supplies the window to attach to.
        showAtLocation(target, Gravity.BOTTOM, 0, 0);
        setWindowBackground(0.5f);
    }

    public void show(View target, int gravity, float alpha) {
        final int[] pos = new int[2];
        target.getLocationOnScreen(pos);
        showAtLocation(target, gravity, 0, 0);
        setWindowBackground(alpha);
    }

    public void showCenter(View target) {
        final int[] pos = new int[2];
        target.getLocationOnScreen(pos);
        showAtLocation(target, Gravity.CENTER, 0, 0);
        setWindowBackground(0.5f);
    }

    /**
     * 设置DataBinding view内容
     */
    protected <T extends ViewDataBinding> T setDataBindingView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A null parent with attachToRoot false returns an unattached view that setContentView
        // then takes over; callers keep the returned binding to reach its child views.
        T itemLayoutBinding = DataBindingUtil.inflate(inflater, layoutResID, null, false);
        setContentView(itemLayoutBinding.getRoot());
        return itemLayoutBinding;
    }

}
