/*
 * Displays a gift product as a row with its image, name, sale attributes and quantity; tapping the
 * row opens the product detail screen.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ViewGoodGiftLayoutBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.shopping.bean.ShoppingGoodGiftBean;
import com.talnetra.fx.utils.GlideUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodGiftView extends BaseView<ViewGoodGiftLayoutBinding> implements View.OnClickListener {

    /**
     * Only the product code outlives the constructor, and it is all onClick needs.
     */
    private final String productSysCode;

    @Override
    protected void initView() {
        super.initView();
        binding.setListener(this);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.view_good_gift_layout;
    }

    public GoodGiftView(Context context, boolean showGift, ShoppingGoodGiftBean bean) {
        super(context);
        productSysCode = bean.getProductSysCode();
        // The caller chooses whether the gifts view is visible, so it can appear on some rows and
        // not others.
        binding.gifts.setVisibility(showGift ? View.VISIBLE : View.GONE);
        GlideUtil.loadImage(binding.image, bean.getImageUrl(), GlideUtil.HolderType.SQUARE_IMAGE,
                RoundedCornersTransformation.CornerType.ALL, SizeUtils.dp2px(4));
        binding.title.setText(bean.getGoodsName());
        binding.content.setText(String.format("%s：%s", bean.getSaleAttr1Value(), bean.getSaleAttr2Value()));
        binding.count.setText(String.format("X%d", bean.getGoodsNum()));
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("productSysCode", productSysCode);
        // The code travels in a Bundle under the key "productSysCode", the same key
        // ConfirmOrderItemView puts in its Intent. Unlike there, an empty code still starts the
        // activity.
        ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
    }
}
