/*
 * Builds a flash-sale strip: a flipper with one item view per horse entry, plus a countdown to the
 * given end time. The constructor fills the flipper before starting the countdown because
 * addFlipperItem also sets currentTime, and the countdown subtracts that from the parsed end time.
 * With entries, currentTime becomes the largest entry time. With no entries, one empty item is
 * shown, flipping stays off and the device clock is used instead. Flipping stops again when the
 * view leaves the window.
 */
package com.talnetra.fx.ui.spike.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.bean.HorseBean;
import com.talnetra.fx.databinding.ViewFlipTimeBinding;

import java.util.List;

/**
 * 秒杀时间翻滚组件
 */

public class FlipTimeView extends ConstraintLayout {

    /**
     * Reference "now" for the countdown; it stays 0 until addFlipperItem sets it. Example: entries
     * with times 1000 and 3000 give 3000.
     */
    private long currentTime;
    private ViewFlipTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_flip_time, this, true);

    public FlipTimeView(Context context, String endTime, List<HorseBean> horseList ) {
        super(context);
        addFlipperItem(horseList);
        binding.countDownView.setRemainTime(TimeUtils.string2Millis(endTime) - currentTime);
    }

    private SpikeFlipperItemView getItemView(HorseBean horseBean) {
        return new SpikeFlipperItemView(getContext(), horseBean);
    }

    /**
     * Full width and wrapping height, with 10 above and below; these margins are raw pixels, not
     * dp.
     */
    private LayoutParams getParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = 10;
        params.bottomMargin = 10;
        return params;
    }

    private void addFlipperItem(List<HorseBean> horseList) {
        if (horseList == null || horseList.isEmpty()) {
            binding.flipper.addView(getItemView(null), getParams());
            binding.flipper.setAutoStart(false);
            binding.flipper.stopFlipping();
            currentTime = TimeUtils.getNowMills();
        } else {
            for (HorseBean horse : horseList) {
                binding.flipper.addView(getItemView(horse), getParams());
                if (horse.getCurrentTime() > currentTime) {
                    currentTime = horse.getCurrentTime();
                }
            }
            binding.flipper.setAutoStart(true);
            binding.flipper.startFlipping();
        }
    }

    public void setOnCountDownListener(SpikeCountDownView.CountDownCallback callback) {
        binding.countDownView.setOnCountDownListener(callback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.flipper.stopFlipping();
    }
}
