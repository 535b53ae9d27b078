/*
 * Floating button that the user drags around the screen. On release it slides to the nearer left
 * or right screen edge. A release less than 10 pixels from where the touch began, on both axes,
 * opens the customer service chat instead of counting as a drag. ACTION_DOWN records the view's
 * start position and its offset from the finger, and the later move and up events depend on both.
 */
package com.talnetra.fx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.utils.AndroidUtil;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class CustomerServiceView extends AppCompatTextView implements View.OnTouchListener, View.OnClickListener {

    private float firstY;
    private float firstX;
    private float lastX;
    private float lastY;

    public CustomerServiceView(Context context) {
        super(context);
        init();
    }

    public CustomerServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setOnTouchListener(this);
        this.setOnClickListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                firstX = getX();
                firstY = getY();
                // Offset between the view's origin and the finger, added back on each move so the
                // view keeps the spot where it was grabbed instead of jumping its corner under the
                // finger.
                lastX = getX() - rawX;
                lastY = getY() - rawY;
                break;

            case MotionEvent.ACTION_MOVE:
                animate().x(rawX + lastX).y(rawY + lastY).setDuration(0).start();
                break;
            case MotionEvent.ACTION_UP:
                // The edge is chosen from the left x that the finger position implies, not from
                // the view's centre.
                move2Edge(rawX + lastX);
                float distanceX = Math.abs(getX() - firstX);
                float distanceY = Math.abs(getY() - firstY);

                // Small movement counts as a tap; larger drags only reposition the view.
                if (distanceX < 10 && distanceY < 10) {
                    goCustomerService();
                }
                break;
        }
        // The event is also handed to the view's own onTouchEvent, so pressed state and click
        // handling still run; onClick itself does nothing.
        return super.onTouchEvent(event);
    }

    private void move2Edge(float current) {
        int width = ScreenUtils.getAppScreenWidth();
        int half = width / 2;
        // A left x at or past half the screen width sends the view flush to the right edge,
        // otherwise to x 0. For example, on a 1080 px wide screen with a 100 px wide view, x 600
        // goes to 980 and x 400 goes to 0.
        animate().x(current >= Integer.valueOf(half).floatValue()? width-this.getMeasuredWidth():0)
                .setDuration(500)
                .start();
    }

    @Override
    public void onClick(View v) {

    }

    public void goCustomerService() {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = UserCenter.getUserId();
        userInfo.data = AndroidUtil.userInfoData(UserCenter.getUserInfo()).toString();
        // User id and data are handed to Unicorn before the consult screen is opened.
        Unicorn.setUserInfo(userInfo);
        AndroidUtil.consultService(getContext(), getContext().getString(R.string.web_banggo), getContext().getString(R.string.kf_online), null);
    }
}
