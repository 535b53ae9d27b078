/*
 * Shows one gift product in the cart: image, brand and name, both sale attribute values, price, an
 * optional struck-through market price, and quantity. A tap opens the product detail screen for
 * the stored channel code and product code. A long press hands the cart item id, plus the
 * product's category, prices, image and name, to CartClickCallback.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ViewGiftBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.shopping.bean.GoodBean;
import com.talnetra.fx.ui.shopping.callback.CartClickCallback;
import com.talnetra.fx.utils.GlideUtil;
import com.talnetra.fx.utils.NumberUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GiftView extends BaseView<ViewGiftBinding> implements View.OnClickListener,
        View.OnLongClickListener {

    private final GoodBean bean;
    private final CartClickCallback callback;
    /**
     * Supplied by the caller rather than read from the bean, and used only as the id passed on in
     * onLongClick.
     */
    private final String cartItemId;
    private final String channelCode;

    @Override
    protected void initView() {
        super.initView();
        binding.setListener(this);
        // Both listeners are attached through the binding, so the layout decides which views
        // react.
        binding.setLongClickListener(this);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.view_gift;
    }

    public GiftView(Context context, String channelCode, String cartItemId, GoodBean bean, CartClickCallback callback) {
        super(context);
        this.bean = bean;
        this.callback = callback;
        this.cartItemId = cartItemId;
        this.channelCode = channelCode;
        GlideUtil.loadImage(binding.image, bean.getImageUrl(), GlideUtil.HolderType.SQUARE_IMAGE,
                RoundedCornersTransformation.CornerType.ALL, SizeUtils.dp2px(4));
        binding.title.setText(String.format("%s | %s", bean.getBrandName(), bean.getGoodsName()));
        binding.content.setText(String.format("%s：%s", bean.getSaleAttr1Value(), bean.getSaleAttr2Value()));
        SpanUtils spanUtils = SpanUtils.with(binding.price)
                .append(StringUtils.getString(R.string.order_detail_money, NumberUtil.formatMoney(bean.getPrice())))
                .setForegroundColor(ColorUtils.getColor(R.color.ff4554))
                .setFontSize(14, true);
        // The market price is appended only when it is strictly higher; at equal prices, such as
        // 99 and 99, only the current price shows.
        if (bean.getMarketPrice() > bean.getPrice()) {
            spanUtils.appendSpace(SizeUtils.dp2px(8))
                    .append(StringUtils.getString(R.string.order_detail_money,
                            NumberUtil.formatMoney(bean.getMarketPrice())))
                    .setForegroundColor(ColorUtils.getColor(R.color.acacac))
                    .setFontSize(12, true)
                    .setStrikethrough();
        }
        // Nothing reaches the text view until create() runs, so it must come after the optional
        // market price append.
        spanUtils.create();
        binding.count.setText(String.format("X%d", bean.getGoodsNum()));
    }

    @Override
    public void onClick(View v) {
        GoodsDetailsActivity.start(channelCode, bean.getProductSysCode());
    }

    @Override
    public boolean onLongClick(View v) {
        // With a null callback the long press is still consumed; it simply reports nothing.
        if (callback != null) {
            // The price sent here is getSalesPrice, a separate getter from the getPrice value
            // displayed above.
            callback.onLongClicked(channelCode, cartItemId, bean.getCategoryId(), bean.getSalesPrice(), bean.getMarketPrice(), bean.getImageUrl(), bean.getGoodsName());
        }
        // Returning true consumes the long press, so releasing the finger does not fire onClick.
        return true;
    }
}
