/*
 * Displays one ordered product on the order confirmation screen, with its image, brand and name,
 * both sale attribute values, price and quantity, and below it a stacked list of its gifts. The
 * constructor fills everything from a GoodBean and keeps only the product code. onClick later uses
 * that code to open the product detail screen.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ShoppingOrderItemLayoutBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.shopping.bean.GoodBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingGoodGiftBean;
import com.talnetra.fx.utils.GlideUtil;
import com.talnetra.fx.utils.NumberUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ConfirmOrderItemView extends BaseView<ShoppingOrderItemLayoutBinding> implements View.OnClickListener {

    /**
     * Kept so the click handler needs no reference to the bean.
     */
    private final String productSysCode;

    @Override
    protected int setupLayoutId() {
        return R.layout.shopping_order_item_layout;
    }

    public ConfirmOrderItemView(Context context, GoodBean bean, boolean showDeliver) {
        super(context);
        binding.setListener(this);
        productSysCode = bean.getProductSysCode();
        GlideUtil.loadImage(binding.image, bean.getImageUrl(), GlideUtil.HolderType.SQUARE_IMAGE,
                RoundedCornersTransformation.CornerType.ALL, SizeUtils.dp2px(4));
        binding.title.setText(String.format("%s | %s", bean.getBrandName(), bean.getGoodsName()));
        binding.content.setText(String.format("%s：%s", bean.getSaleAttr1Value(), bean.getSaleAttr2Value()));
        binding.price.setText(String.format("¥%s", NumberUtil.formatMoney(bean.getPrice())));
        binding.count.setText(String.format("X%d", bean.getGoodsNum()));
        // The status view appears only for freight type 3; every other type hides it.
        binding.status.setVisibility(bean.getFreightType() == 3 ? View.VISIBLE : View.GONE);
        // The caller decides whether the delivery line shows; ConfirmOrderShopView turns it off
        // for the final product when it lists all of them.
        binding.deliver.setVisibility(showDeliver ? View.VISIBLE : View.GONE);
        initGifts(bean.getMainGiftGoods());
    }

    private void initGifts(List<ShoppingGoodGiftBean> gifts) {
        if (isListEmpty(gifts)) {
            binding.giftLayout.setVisibility(View.GONE);
        } else {
            // Cleared first so that calling this again does not stack duplicate gift rows.
            binding.giftLayout.removeAllViews();
            binding.giftLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < gifts.size(); i++) {
                ShoppingGoodGiftBean bean = gifts.get(i);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams
                        (ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // Every gift but the last gets a 6dp gap below it, so three gifts get bottom
                // margins of 6dp, 6dp and 0.
                params.bottomMargin = i == gifts.size() - 1 ? 0 : SizeUtils.dp2px(6);
                ConfirmOrderGoodGiftView view = new ConfirmOrderGoodGiftView(getContext(), bean);
                binding.giftLayout.addView(view, params);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // An empty product code makes the click do nothing rather than open a detail page with no
        // product.
        if (!isEmpty(productSysCode)) {
            Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
            intent.putExtra("productSysCode", productSysCode);
            ActivityUtils.startActivity(intent);
        }
    }
}
