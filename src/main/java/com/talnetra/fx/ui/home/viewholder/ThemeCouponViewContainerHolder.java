/*
 * Fills the binding's layout with one inflated coupon card per CardLnBean. Each card's label,
 * price, threshold, validity dates and claim button are styled from the bean's card type, range
 * code and receive status. setData rebuilds the container on every call. A tap on a card reaches
 * the OnCouponClickListener given at construction, but only while that coupon is unclaimed. A
 * private helper joins comma-separated brand codes into one display string.
 */
package com.talnetra.fx.ui.home.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ThemeCouponItemBinding;
import com.talnetra.fx.databinding.ThemeCouponItemContainerBinding;
import com.talnetra.fx.ui.home.enty.CardLnBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.utils.NumberUtil;
import com.talnetra.fx.utils.sort.BrandConvertUtil;

import java.util.ArrayList;

public class ThemeCouponViewContainerHolder extends BaseViewHolderGroup {

    /**
     * Container binding whose layout child receives the inflated cards; kept so setData can clear
     * and refill it.
     */
    private ThemeCouponItemContainerBinding binding;
    /**
     * Callback for taps on claimable coupons; it may be null, which the click handler checks
     * before calling it.
     */
    private OnCouponClickListener listener;

    public ThemeCouponViewContainerHolder(ThemeCouponItemContainerBinding binding, OnCouponClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Previous cards are removed first so repeated binds do not stack duplicates; an empty list
     * leaves the container empty, and a null list throws at list.size().
     */
    public void setData(ArrayList<CardLnBean> list) {
        binding.layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // attachToRoot is true, so inflating already adds the card to binding.layout, and
            // cards appear in list order.
            ThemeCouponItemBinding themeCouponBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(binding.getRoot().getContext()),
                    R.layout.theme_coupon_item,
                    binding.layout, true);
            final CardLnBean cardLnBean = list.get(i);
            // Card width is a third of the screen minus 21 dp; for example a 1080 px screen at
            // density 3 gives 360 - 63 = 297 px.
            int width = ScreenUtils.getScreenWidth() / 3 - SizeUtils.dp2px(21);
            int height = ScreenUtils.getScreenWidth() / 4;
            SizeUtils.dp2px(21);
            themeCouponBinding.containerBg.getLayoutParams().width = width;
            // 50: free shipping coupon, 30: discount coupon
            if (50 == cardLnBean.getCardType()) {
                themeCouponBinding.tvBrandsFlag.setText(R.string.free_shipping_coupon);
                themeCouponBinding.tvPrice.setText(R.string.free_shipping_coupon);
                themeCouponBinding.tvBrandsFlag.setBackgroundResource(R.drawable.bg_shape_red_packet_yellow);
                themeCouponBinding.containerBg.setBackgroundResource(R.color.ffa549);
            } else if (30 == cardLnBean.getCardType()) {
                themeCouponBinding.tvBrandsFlag.setText(R.string.discountcoupon);
                themeCouponBinding.tvBrandsFlag.setBackgroundResource(R.drawable.bg_shape_shipping_coupon_yellow);
                themeCouponBinding.containerBg.setBackgroundResource(R.color.f18a52);
                themeCouponBinding.tvPrice.setText(StringUtils.getString(R.string.shippingcoupon, NumberUtil.formatCoupon(cardLnBean.getCardMoney())));
                // The price is rebuilt as spans, with the formatted amount at size 30 and the
                // shipping coupon suffix at 20, replacing the plain text set just before.
                SpanUtils.with(themeCouponBinding.tvPrice)
                        .append(NumberUtil.formatCoupon(cardLnBean.getCardMoney()))
                        .setFontSize(30, true)
                        .append(StringUtils.getString(R.string.shippingcoupon))
                        .setFontSize(20)
                        .create();
            } else {
                // Any other card type shows its money as a plain amount, and the range code picks
                // label and colours: "0" and "1" each have a style, and every other value, null
                // included, takes the third.
                themeCouponBinding.tvPrice.setText(StringUtils.getString(R.string.order_detail_money, NumberUtil.numberFormat(cardLnBean.getCardMoney())));
                if ("0".equals(cardLnBean.getRangeCode())) {
                    themeCouponBinding.tvBrandsFlag.setText(R.string.coupon_all);
                    themeCouponBinding.tvBrandsFlag.setBackgroundResource(R.drawable.bg_shape_red_packet_red);
                    themeCouponBinding.containerBg.setBackgroundResource(R.color.f8584f);
                } else if ("1".equals(cardLnBean.getRangeCode())) {
                    themeCouponBinding.tvBrandsFlag.setText(R.string.coupon_brand);
                    themeCouponBinding.tvBrandsFlag.setBackgroundResource(R.drawable.bg_shape_red_packet_yellow);
                    themeCouponBinding.containerBg.setBackgroundResource(R.color.ffa549);
                } else {
                    themeCouponBinding.tvBrandsFlag.setText(R.string.coupon_single);
                    themeCouponBinding.tvBrandsFlag.setBackgroundResource(R.drawable.bg_shape_red_packet_blue);
                    themeCouponBinding.containerBg.setBackgroundResource(R.color.e87adfe);
                }
            }

            // A limit of exactly 0 shows the no-limit text; any other value is formatted as the
            // required amount.
            if (cardLnBean.getCardLimitMoney() == 0) {
                themeCouponBinding.tvTakeLimit.setText(R.string.coupon_no_limit);
            } else {
                themeCouponBinding.tvTakeLimit.setText(StringUtils.getString(R.string.order_detail_money, NumberUtil.numberFormat(cardLnBean.getCardLimitMoney())));
            }
            themeCouponBinding.tvBrandsName.setText(cardLnBean.getUseRangeText());
            themeCouponBinding.tvUsed.setBackgroundResource(R.drawable.bg_shape_red_packet_red);
            // Validity is the effective and expiry timestamps, each formatted as yyyy-MM-dd and
            // joined by a hyphen.
            themeCouponBinding.tvTime.setText(DateUtils.getDateByTamp(cardLnBean.getEffectDateTimes(), "yyyy-MM-dd") + "-" + DateUtils.getDateByTamp(cardLnBean.getExpireTimes(), "yyyy-MM-dd"));
            // Only status 0 counts as claimable; any other value is treated as claimed. The value
            // is captured here so the click listener below sees the same result.
            boolean enable = cardLnBean.getReceviceStatus() == 0;
            //1-已领取 0-未领取
            if (enable) {
                themeCouponBinding.tvUsed.setText(StringUtils.getString(R.string.text_recieve));
                themeCouponBinding.tvUsed.setBackgroundResource(R.drawable.shopping_bond_whole_audience_shape);
                themeCouponBinding.status.setVisibility(View.GONE);
            } else {
                themeCouponBinding.tvUsed.setText(StringUtils.getString(R.string.text_recieved));
                themeCouponBinding.tvUsed.setBackgroundResource(R.drawable.shopping_bond_unable_shape);
                themeCouponBinding.status.setVisibility(View.VISIBLE);
                // A claimed coupon greys out both the label and the card, overriding the colours
                // chosen by type above, so this block must stay after the type styling.
                themeCouponBinding.tvBrandsFlag.setBackgroundResource(R.drawable.shopping_bond_unable_shape);
                themeCouponBinding.containerBg.setBackgroundResource(R.color.e999999);
            }
            themeCouponBinding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Claimed cards still receive clicks but do nothing; claimable ones report
                    // their card number and card type.
                    if (enable && listener != null) {
                        listener.couponClick(cardLnBean.getCardLn(), cardLnBean.getCardType());
                    }

                }
            });
        }
    }

    /**
     * Splits on commas, converts each piece with BrandConvertUtil and joins the results with "、",
     * so "a,b" yields convert(a)、convert(b) with no trailing separator.
     */
    private String getBrandContent(String str) {
        String[] strings = str.split(",");
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < strings.length; i++) {
            stringBuilder.append(BrandConvertUtil.convertBrandStr(strings[i]));
            if (i != strings.length - 1) {
                stringBuilder.append("、");
            }
        }
        return stringBuilder.toString();
    }

    public interface OnCouponClickListener {

        /**
         * Receives the card number and card type of the tapped unclaimed coupon.
         */
        void couponClick(String cardLn, int type);

    }
}
