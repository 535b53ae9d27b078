/*
 * Builds one flipper row: an avatar that Glide loads and crops to a circle, the content text, and
 * a relative "ago" label. A null entry leaves the inflated layout unfilled; FlipTimeView uses that
 * as its placeholder row when it has no entries.
 */
package com.talnetra.fx.ui.spike.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.bean.HorseBean;
import com.talnetra.fx.databinding.ViewSpikeFlipperItemBinding;

/**
 * 秒杀滚动组件
 */

public class SpikeFlipperItemView extends ConstraintLayout {

    public SpikeFlipperItemView(Context context, HorseBean horseBean) {
        super(context);
        ViewSpikeFlipperItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_spike_flipper_item, this, true);
        if (horseBean == null) {
            return;
        }
        Glide.with(context).load(horseBean.getAvatarUrl()).circleCrop().into(binding.image);
        binding.title.setText(horseBean.getContent());
        binding.time.setText(getTime(horseBean));
    }

    private String getTime(HorseBean horseBean) {
        // This is the span in whole seconds between the entry's current time and its parsed
        // last-update date. Each unit is truncated, not rounded. Examples: 150 s gives 150 % 3600
        // / 60 = 2 minutes, 4000 s gives 1 hour, and 90,000 s gives 25 hours, which becomes 1 day.
        long timeSpanSecond = TimeUtils.getTimeSpan(horseBean.getCurrentTime(), TimeUtils.string2Millis(horseBean.getLastUpdateDate()), 1000);
        if (timeSpanSecond < 60) {
            return timeSpanSecond + getContext().getString(R.string.second_ago);
        } else if (timeSpanSecond >= 60 && timeSpanSecond < 60 * 60) {
            long m = timeSpanSecond % (60 * 60) / 60;
            return m + getContext().getString(R.string.minute_ago);
        } else {
            long h = timeSpanSecond / (60 * 60);
            if (h < 24) {
                return h + getContext().getString(R.string.hour_ago);
            } else {
                long d = h / 24;
                return d + getContext().getString(R.string.day_ago);
            }
        }
    }
}
