/*
 * Binds CartPackageBean coupons to rows and keeps the single picked coupon as its card number in
 * selectedCardNo, which every row compares against when it is drawn. select is the only method
 * that changes the pick and the only one that reports to the callback. The constructor's
 * preselection and each later tap therefore reach the caller the same way. Rows on the unusable
 * page get no click listener and are drawn with a disabled background.
 */
package com.talnetra.fx.ui.shopping.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ShoppingCouponItemLayoutBinding;
import com.talnetra.fx.dbase.BaseSingleHolderAdapter;
import com.talnetra.fx.dbase.BaseViewHolder;
import com.talnetra.fx.ui.order.dialog.CommentCompleteDialog;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon list of one page of the coupon picker. On the usable page one coupon at a time can be
 * picked (the recommended one to begin with) and a second tap drops it; every change goes to the
 * callback, with null and 0 when nothing is picked. The unusable page only shows its coupons.
 */
public class CouponAdapter extends BaseSingleHolderAdapter<CartPackageBean, CouponAdapter.ViewHolder> {

    /**
     * Decides both whether rows take taps and how they are drawn. It is final, so a page never
     * switches between usable and unusable.
     */
    private final boolean isCouldUse;
    private final CouponSelectedCallback callback;
    /**
     * Card number of the picked coupon, or null. It is compared with each row's cardNo ignoring
     * case.
     */
    private String selectedCardNo;

    public CouponAdapter(boolean isCouldUse, String recommendCardNo, List<CartPackageBean> list, CouponSelectedCallback callback) {
        // A null list becomes an empty one, so the preselection loop below needs no null check.
        super(list == null ? new ArrayList<CartPackageBean>() : list);
        this.isCouldUse = isCouldUse;
        this.callback = callback;
        // The recommended coupon is picked only on the usable page. The callback fires here,
        // inside the constructor, once per matching coupon, and the last match stays picked.
        if (isCouldUse && !TextUtils.isEmpty(recommendCardNo)) {
            for (CartPackageBean bean : this.list) {
                if (recommendCardNo.equalsIgnoreCase(bean.getCardNo())) {
                    select(bean);
                }
            }
        }
    }

    private void select(CartPackageBean bean) {
        selectedCardNo = bean == null ? null : bean.getCardNo();
        // With a null callback the pick is still stored and drawn, just not reported.
        if (callback != null) {
            callback.onCouponSelected(selectedCardNo, bean == null ? 0 : bean.getCardMoney());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ShoppingCouponItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ViewHolder extends BaseViewHolder<CartPackageBean, ShoppingCouponItemLayoutBinding> implements View.OnClickListener {

        ViewHolder(ShoppingCouponItemLayoutBinding binding) {
            super(binding);
            // Only usable rows listen for taps, so the unusable page can never change the pick.
            if (isCouldUse) {
                binding.layout.setOnClickListener(this);
            }
        }

        @Override
        public void setData(CartPackageBean bean) {
            binding.price.setText(String.format("%s%s", context.getString(R.string.rmb), AndroidUtil.numberFormatCoupon(bean.getCardMoney())));
            binding.tips.setText(context.getString(R.string.over_available, AndroidUtil.numberFormatCoupon(bean.getCardLimitMoney())));
            //0:全品类；1：品牌；其他：单品
            switch (bean.getRangeCode()) {
                case 0:
                    binding.name.setText(R.string.full_coupon);
                    binding.content.setText(R.string.available_for_all_audiences);
                    binding.priceLayout.setBackgroundResource(R.drawable.shopping_coupon_whole_audience_shape);
                    break;
                case 1:
                    binding.name.setText(R.string.brand_coupon);
                    // Brand and single-product texts come from CommentCompleteDialog helpers, fed
                    // with rangeValue, plus productNames for single products.
                    binding.content.setText(CommentCompleteDialog.getBrandContent(bean.getRangeValue()) + context.getString(R.string.goods_available));
                    binding.priceLayout.setBackgroundResource(R.drawable.shopping_coupon_brand_shape);
                    break;
                default:
                    binding.name.setText(R.string.single_coupon);
                    binding.content.setText(CommentCompleteDialog.getSingleContent(context, bean.getProductNames(), bean.getRangeValue()));
                    binding.priceLayout.setBackgroundResource(R.drawable.shopping_coupon_single_product_shape);
                    break;
            }
            // Must run after the switch so the disabled background replaces the range-specific
            // one.
            if (!isCouldUse) {
                binding.priceLayout.setBackgroundResource(R.drawable.shopping_bond_unable_shape);
            }
            // No expiry date or reason comes with these coupons.
            binding.expirationDate.setVisibility(View.GONE);
            binding.deliver.setVisibility(View.GONE);
            binding.reasonLayout.setVisibility(View.GONE);
            // The tick icon is set even when it is hidden. A coupon with a null cardNo is never
            // shown as picked.
            binding.status.setVisibility(isCouldUse ? View.VISIBLE : View.GONE);
            binding.status.setImageResource(bean.getCardNo() != null && bean.getCardNo().equalsIgnoreCase(selectedCardNo)
                    ? R.mipmap.select_checked : R.mipmap.select_unchecked);
        }

        @Override
        public void onClick(View v) {
            // Tapping the picked coupon passes null and clears the pick; tapping any other coupon
            // replaces it. The card numbers are compared ignoring case.
            select(bean.getCardNo() != null && bean.getCardNo().equalsIgnoreCase(selectedCardNo) ? null : bean);
            // Every row is rebound, because the previously picked row must lose its tick as well.
            notifyDataSetChanged();
        }
    }

    /**
     * cardNo is null and discountAmount 0 when no coupon is picked.
     */
    public interface CouponSelectedCallback {
        void onCouponSelected(String cardNo, double discountAmount);
    }
}
