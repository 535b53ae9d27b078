/*
 * Wraps a PopupWindow that shows a given view along the bottom at full width and dims the host
 * Activity while it is open. showPopup opens it and sets the window alpha to 0.5. When it closes,
 * onDismiss restores the alpha to 1.0 and then notifies the IDismiss listener.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talnetra.fx.R;

public class SelectBottomPopupDialog implements PopupWindow.OnDismissListener {

    private Context mContext;
    public PopupWindow mPopupWindow;
    private IDismiss mDismiss;

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    /**
     * The context must be an Activity because dimming casts it. view becomes the popup content.
     */
    public SelectBottomPopupDialog(Context mContext, View view, IDismiss mDismiss) {
        this.mContext = mContext;
        this.mDismiss = mDismiss;

        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.base_anim);
        mPopupWindow.setContentView(view);
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * Does nothing when the popup is not showing, so repeated calls don't run onDismiss again.
     */
    public void dismiss(){
        if(mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }
    public void showPopup(View view) {
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setWindowBackground(0.5f);
    }


    /**
     * Registered as the popup's dismiss listener, so this runs after each close, including one
     * made through dismiss() above.
     */
    @Override
    public void onDismiss() {
        setWindowBackground(1.0f);
        if(mDismiss != null){
            mDismiss.sendActivityInfo();
        }

    }

    //设置添加屏幕的背景透明度(Activity全屏透明)
    private void setWindowBackground(float bgAlpha) {
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = bgAlpha;
        window.setAttributes(params);
    }

    public interface IDismiss {
        void sendActivityInfo();
    }

}
