/*
 * Custom layout that fetches marquee items through MarqueePresenter and plays them once in a
 * ViewFlipper, one inflated row per item, flipping every five seconds. start or update triggers a
 * fetch, the presenter calls back getHorseRaceList, and that builds the rows and starts flipping.
 * When the last item's text comes into view, flipping stops and the rows are removed. A shared
 * isStop flag, set by stop and cleared by each start path, is checked before fetching, on the
 * response and before building rows, so stopping discards any fetch still in flight.
 */
package com.talnetra.fx.view.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.bean.HorseBean;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Desc：跑马灯
 */

public class MarqueeView extends LinearLayout implements IMarqueeView {

    private Context mContext;

    //根视图
    private View rootView;
    private MarqueePresenter mPresenter;

    private ViewFlipper viewFlipper;
    /**
     * type and delay come from the marquee styleable attributes, both defaulting to 0. delay is in
     * milliseconds, and 0 means fetch without posting.
     */
    private int type = 0;
    private int delay = 0;
    /**
     * Created on the constructing thread, so posted fetches and view removals run on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    private boolean isStop = false;

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.marquee);
        type = attributes.getInt(R.styleable.marquee_type, 0);
        delay = attributes.getInt(R.styleable.marquee_delay, 0);
        mContext = context;
        mPresenter = new MarqueePresenter(this);
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_marquee, null);
        addView(rootView);
        viewFlipper = rootView.findViewById(R.id.marquee);
    }


    /**
     * Every start posts on the one handler the view was built with.
     */
    private void initData() {
        isStop = false;
        // With delay 1500 the fetch runs 1.5 s later, and only if stop was not called meanwhile.
        // With delay 0 or less it runs at once.
        if (delay > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isStop)
                        mPresenter.getHorseRaceList(type);
                }
            }, delay);
        } else {
            if (!isStop)
                mPresenter.getHorseRaceList(type);
        }
    }

    /**
     * 初始化开启
     */
    public void start() {
        initData();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Restarts immediately: stop clears the current rows, then the flag is reset so the new
     * response is accepted.
     */
    public void update() {
        stop();
        isStop = false;
        mPresenter.getHorseRaceList(type);
    }

    public void updateDelay() {
        stop();
        isStop = false;
        // Unlike initData, this always posts, even when delay is 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isStop)
                    mPresenter.getHorseRaceList(type);
            }
        }, delay);
    }

    public void stop() {
        isStop = true;
        viewFlipper.stopFlipping();
        // Rows are removed in a posted task, so they may still be attached right after stop
        // returns. The flipper is hidden meanwhile.
        remove();
        viewFlipper.setVisibility(GONE);
    }

    private void remove() {
        if (viewFlipper.getChildCount() > 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    viewFlipper.removeAllViews();
                }
            });
        }
    }

    private void initMqrqueeData(final ArrayList<HorseBean> list) {
        if (isStop)
            return;
        viewFlipper.setVisibility(VISIBLE);
        // Rows are added to whatever the flipper already holds. A null or empty list leaves the
        // flipper visible but empty, with nothing flipping.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_marqueeview, null);
                ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewFlipper.addView(view);
                view.setLayoutParams(lp);
                HorseBean item = list.get(i);
                TextView tvDetail = view.findViewById(R.id.tvDetail);
                ImageView imgHead = view.findViewById(R.id.imgHead);
                tvDetail.setText(item.getContent());
                Glide.with(mContext).asBitmap().load(item.getAvatarUrl()).into(imgHead);
            }
            viewFlipper.setFlipInterval(5000);// 设置循环播放间隔时间
            viewFlipper.startFlipping();
            viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    View currentView = viewFlipper.getCurrentView();
                    if (currentView == null)
                        return;
                    TextView tvDetail = currentView.findViewById(R.id.tvDetail);
                    // Detects the end of one pass by text, not position. Once the shown row's text
                    // equals the last item's content, flipping stops and rows are removed, so an
                    // earlier row with identical text also ends the pass.
                    if (list.get(list.size() - 1).getContent().equals(tvDetail.getText().toString())) {
                        viewFlipper.stopFlipping();
                        remove();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getHorseRaceList(BaseModel<ArrayList<HorseBean>> model) {
        // Responses arriving after stop are dropped. A non-OK response shows its message as a
        // toast only when it is not blank.
        if (isStop)
            return;
        if (model.isOk()) {
            initMqrqueeData(model.getResult());
        } else {
            if (StringUtils.isNotBlank(model.getMessage()))
                ToastUtil.show(model.getMessage());
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }
}
