/*
 * Wraps a PopupWindow that rises from the bottom of the screen at full width, with a height that
 * wraps its content, and shows a content view supplied by the caller. showPopup dims the host
 * window to half opacity. When the popup closes by any path, onDismiss restores full opacity and
 * then calls the optional IDismiss listener through sendDismissStatus. The Context must be an
 * Activity, because the window alpha is changed through a cast to Activity.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talnetra.fx.R;

public class BuyBottomPopupDialog implements PopupWindow.OnDismissListener {

    private Context mContext;

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    public PopupWindow mPopupWindow;
    private IDismiss mDismiss;

    public BuyBottomPopupDialog(Context context, View contentView, IDismiss dismiss) {
        mContext = context;
        mDismiss = dismiss;
        mPopupWindow = new PopupWindow(context);
        // An empty BitmapDrawable is set as the background, since PopupWindow relies on a
        // background for outside touches to dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // WRAP_CONTENT lets the content view decide the height, so the popup grows with what it
        // shows.
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        // Focusable lets the popup take the back key, which also dismisses it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.base_anim);
        mPopupWindow.setContentView(contentView);
        // With this object as the dismiss listener, the opacity is restored however the popup
        // closes.
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * 取消dialog
     */
    public void dismiss() {
        // The guard makes dismiss safe to call when the popup is not showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void showPopup(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // The host window is dimmed only after the popup has been placed at the bottom.
        setWindowBackground(0.5f);
    }

    @Override
    public void onDismiss() {
        // Opacity goes back to 1.0 before the listener runs, so the callback sees the window at
        // full brightness.
        setWindowBackground(1.0f);
        if(mDismiss != null){
            mDismiss.sendDismissStatus();
        }
    }

    private void setWindowBackground(float alpha) {
        // The cast throws ClassCastException if the Context is not an Activity.
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }
    /**
     * Listener told that the popup has closed; it may be null.
     */
    public interface IDismiss {
        void sendDismissStatus();
    }
}
