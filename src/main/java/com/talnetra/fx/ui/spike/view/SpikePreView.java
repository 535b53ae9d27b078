/*
 * Inflates a flash-sale preview line whose text is the given title followed by the grab_on_time
 * string; a null title is formatted as the text "null".
 */
package com.talnetra.fx.ui.spike.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ViewSpikePreBinding;

/**
 * 秒杀预告
 */

public class SpikePreView extends ConstraintLayout {

    public SpikePreView(Context context, String title) {
        super(context);
        ViewSpikePreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_spike_pre, this, true);
        binding.content.setText(String.format("%s%s", title, getContext().getString(R.string.grab_on_time)));
    }
}
