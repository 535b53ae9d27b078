/*
 * Shows one free gift attached to an ordered product as a single read-only line. It gives the
 * quantity as "X" plus the count, and puts the name into the good_gifts string resource, all set
 * in the constructor.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ViewConfirmOrderGoodGiftLayoutBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.shopping.bean.ShoppingGoodGiftBean;

public class ConfirmOrderGoodGiftView extends BaseView<ViewConfirmOrderGoodGiftLayoutBinding> {
    public ConfirmOrderGoodGiftView(Context context, ShoppingGoodGiftBean bean) {
        super(context);
        binding.count.setText(String.format("X%d", bean.getGoodsNum()));
        binding.name.setText(context.getString(R.string.good_gifts, bean.getGoodsName()));
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.view_confirm_order_good_gift_layout;
    }
}
