/*
 * Wraps a PopupWindow that rises from the bottom of the screen, fills the full width and 60% of
 * the screen height, and shows a content view supplied by the caller. showPopup dims the host
 * window to half opacity. Whichever way the popup closes, onDismiss restores full opacity and then
 * notifies the optional IDismiss callback. The Context must be an Activity, because dimming and
 * restoring both cast it to reach its Window.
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
import com.talnetra.fx.utils.AndroidUtil;

public class ActivityBottomPopupDialog implements PopupWindow.OnDismissListener {

    private Context mContext;

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    public PopupWindow mPopupWindow;
    private IDismiss mDismiss;

    public ActivityBottomPopupDialog(Context context, View contentView, IDismiss dismiss) {
        mContext = context;
        mDismiss = dismiss;
        mPopupWindow = new PopupWindow(context);
        // An empty BitmapDrawable is set as the background, since PopupWindow relies on a
        // background for outside touches to dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The height is 60% of the screen height, truncated to an int; for example, a height of
        // 2000 gives 1200.
        mPopupWindow.setHeight((int) (AndroidUtil.getScreenHeight(context) * 0.6));
        mPopupWindow.setTouchable(true);
        // Focusable lets the popup take key events such as back, which also dismisses it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.base_anim);
        mPopupWindow.setContentView(contentView);
        // Registering this object means onDismiss runs for dismiss(), outside touches and back
        // alike, so the dimming is always undone.
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * 取消dialog
     */
    public void dismiss() {
        // The guard makes dismiss a no-op when the popup was never shown or is already closed.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void showPopup(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dimming happens after showAtLocation, so the window fades only once the popup is on
        // screen.
        setWindowBackground(0.5f);
    }

    @Override
    public void onDismiss() {
        setWindowBackground(1.0f);
        if(mDismiss != null){
            mDismiss.sendActivityInfo();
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
     * Called after the window opacity is restored, and only when a non-null listener was passed
     * in.
     */
    public interface IDismiss {
        void sendActivityInfo();
    }
}
