/*
 * Builds one flipper row: inflates view_bargain_flipper into this ConstraintLayout, loads the
 * HorseBean avatar URL as a circle-cropped image with Glide and sets the content text.
 */
package com.talnetra.fx.ui.bargain.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.bean.HorseBean;
import com.talnetra.fx.databinding.ViewBargainFlipperBinding;

public class BargainFlipperView extends ConstraintLayout {
    public BargainFlipperView(Context context, HorseBean bean) {
        super(context);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        ViewBargainFlipperBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_bargain_flipper, this, true);
        Glide.with(context).load(bean.getAvatarUrl()).circleCrop().into(mBinding.image);
        mBinding.content.setText(bean.getContent());
    }
}
