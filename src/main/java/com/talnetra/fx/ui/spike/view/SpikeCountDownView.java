/*
 * Shows a countdown as separate hour, minute and second fields beside a label. XML attributes can
 * set the label's text and color, one background for the three digit fields, and the color of both
 * colons. setRemainTime starts an Android CountDownTimer whose ticks rewrite the fields and store
 * the remaining milliseconds for getMillisUntilFinished. When the timer ends, the registered
 * callback, if one is set, is told. The timer is cancelled when the view is detached, so no finish
 * callback arrives after that.
 */
package com.talnetra.fx.ui.spike.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ViewSpikeCountDownBinding;
import com.talnetra.fx.utils.StringUtils;

public class SpikeCountDownView extends ConstraintLayout {

    private ViewSpikeCountDownBinding binding;
    private CountDownTimer countDownTimer;
    private CountDownCallback callback;
    private long mMillisUntilFinished;

    public SpikeCountDownView(Context context) {
        super(context);
        init();
    }

    public SpikeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setViewFromAttrs(attrs);
    }

    public SpikeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setViewFromAttrs(attrs);
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_spike_count_down, this, true);
    }

    /**
     * Reads attributes by their position in the View styleable array. When an attribute is absent,
     * the label falls back to gray and the colons to black, while the text and backgrounds keep
     * their inflated values. The array is recycled at the end and must not be read after that.
     */
    private void setViewFromAttrs(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.View);
        binding.content.setTextColor(array.getColor(8, getResources().getColor(R.color.gary_FF999999)));
        if (StringUtils.isNotBlank(array.getString(7))) {
            binding.content.setText(array.getString(7));
        }
        if (array.getDrawable(2) != null) {
            // The same Drawable instance is set on all three digit fields.
            Drawable background = array.getDrawable(2);
            binding.hour.setBackground(background);
            binding.minute.setBackground(background);
            binding.second.setBackground(background);
        }
        binding.colon.setTextColor(array.getColor(6, getResources().getColor(R.color.black)));
        binding.colon1.setTextColor(array.getColor(6, getResources().getColor(R.color.black)));
        array.recycle();
    }

    public void setText(String content) {
        if (StringUtils.isNotBlank(content)) {
            binding.content.setText(content);
        }
    }


    public void setRemainTime(long remainTime) {
        // A time already past shows 00:00:00 and starts no timer, so no finish callback comes for
        // it (callers refetch on finish and would get the same ended round back). Ticks arrive
        // about once per second.
        if (remainTime <= 0) {
            mMillisUntilFinished = 0;
            binding.hour.setText("00");
            binding.minute.setText("00");
            binding.second.setText("00");
            return;
        }
        countDownTimer = new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mMillisUntilFinished = millisUntilFinished;
                // Example: 3,725,000 ms gives 3725 s, which is hour 1, minute 125 / 60 = 2 and
                // second 5, shown as 01:02:05. Values under 10 get a leading zero, and hours of
                // 100 or more print all their digits. Integer division drops the partial second,
                // so 1,999 ms shows 00:00:01.
                long second = millisUntilFinished / 1000;
                long hour = second / (60 * 60);
                long minute = second % (60 * 60) / 60;
                second = second % 60;
                binding.hour.setText(hour > 9 ? String.valueOf(hour) : ("0" + hour));
                binding.minute.setText(minute > 9 ? String.valueOf(minute) : ("0" + minute));
                binding.second.setText(second > 9 ? String.valueOf(second) : ("0" + second));
            }

            @Override
            public void onFinish() {
                // The callback is read when the timer finishes, so a listener set after
                // setRemainTime is still told.
                if (callback != null) {
                    callback.onCountDownFinish();
                }
            }
        }.start();
    }

    public void setOnCountDownListener(CountDownCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the value from the last tick. It is 0 if no timer has started or if the time had
     * already passed. After the finish it keeps the final tick's value and is not reset to 0.
     */
    public long getMillisUntilFinished() {
        return mMillisUntilFinished;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    public interface CountDownCallback {
        void onCountDownFinish();
    }
}
