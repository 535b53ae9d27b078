/*
 * Fills the inherited list with one row per coupon and keeps the ticked coupons in chosen, which
 * the rows, the hint and the button all read. The constructor seeds chosen from usedCoupons by
 * card number, then sets the adapter and shows the first hint. Each tap toggles one coupon,
 * redraws every row and recomputes the hint. The button hands chosen to the callback and closes
 * the dialog.
 */
package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ShoppingCouponItemLayoutBinding;
import com.talnetra.fx.ui.shopping.bean.CouponBean;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons of one cart item. Any number can be ticked, starting with those already used; the hint
 * shows the item's total and the discount of the ticked coupons, and the button passes the ticked
 * coupons on (an empty list clears them).
 */
public class ChooseDiscountCouponDialog extends BaseRecycleDialog {

    /**
     * quantity, price and salePrice are used only for the sums in the hint.
     */
    private final int quantity;
    private final double price;
    private final double salePrice;
    private final List<CouponBean> coupons;
    /**
     * Holds objects taken from coupons itself. contains and remove compare CouponBean by identity
     * because it defines no equals, so they can only find these objects.
     */
    private final List<CouponBean> chosen = new ArrayList<>();
    private final OnCouponsChosenCallback callback;

    public ChooseDiscountCouponDialog(Context context, int quantity, double price, double salePrice,
                                      List<CouponBean> usedCoupons, List<CouponBean> coupons, OnCouponsChosenCallback callback) {
        super(context);
        this.quantity = quantity;
        this.price = price;
        this.salePrice = salePrice;
        // A null list becomes an empty one, so the seeding loop and getItemCount need no null
        // check.
        this.coupons = coupons == null ? new ArrayList<CouponBean>() : coupons;
        this.callback = callback;
        if (usedCoupons != null) {
            for (CouponBean coupon : this.coupons) {
                for (CouponBean used : usedCoupons) {
                    // Coupons are matched by card number, ignoring case. The object from
                    // this.coupons is added, not the used one, which keeps the identity checks in
                    // the adapter working.
                    if (coupon.getCardNo() != null && coupon.getCardNo().equalsIgnoreCase(used.getCardNo())) {
                        chosen.add(coupon);
                    }
                }
            }
        }
        recyclerView.setAdapter(new CouponBeanAdapter());
        showTotal();
    }

    private void showTotal() {
        // Example: quantity 2, salePrice 100 and price 80 with ticked coupons of 10 and 5 give
        // 200, 160 and 15 before formatting. The discount is not taken off the second sum.
        double discount = 0;
        for (CouponBean coupon : chosen) {
            discount += coupon.getCardMoney();
        }
        setHint(String.format("共%d件，原价¥%s，合计¥%s，优惠¥%s", quantity, AndroidUtil.numberFormat(salePrice * quantity),
                AndroidUtil.numberFormat(price * quantity), AndroidUtil.numberFormat(discount)));
    }

    @Override
    protected void onButtonClicked() {
        if (callback != null) {
            // The live chosen list is passed, not a copy.
            callback.onCouponsChosen(chosen);
        }
        dismiss();
    }

    @Override
    protected int setupTitle() {
        return R.string.discountcoupon;
    }

    private class CouponBeanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Fields that never change are set once here. Only price, tips, tick and the click
            // listener are bound per row.
            ShoppingCouponItemLayoutBinding item = ShoppingCouponItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            item.content.setVisibility(View.GONE);
            item.expirationDate.setVisibility(View.GONE);
            item.deliver.setVisibility(View.GONE);
            item.reasonLayout.setVisibility(View.GONE);
            item.name.setText(R.string.discountcoupon);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CouponBean coupon = coupons.get(position);
            // Works because the row was inflated through the generated binding class, which
            // getBinding returns for that view.
            ShoppingCouponItemLayoutBinding item = DataBindingUtil.getBinding(holder.itemView);
            item.price.setText(String.format("%s%s", getContext().getString(R.string.rmb), AndroidUtil.numberFormatCoupon(coupon.getCardMoney())));
            item.tips.setText(getContext().getString(R.string.over_available, AndroidUtil.numberFormatCoupon(coupon.getCardLimitMoney())));
            item.status.setImageResource(chosen.contains(coupon) ? R.mipmap.select_checked : R.mipmap.select_unchecked);
            item.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the coupon was not ticked, so one call both
                    // unticks it and detects when it must be added.
                    if (!chosen.remove(coupon)) {
                        chosen.add(coupon);
                    }
                    // All rows are rebound and the hint redone, so the ticks and the sums stay in
                    // step with chosen.
                    notifyDataSetChanged();
                    showTotal();
                }
            });
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }
    }

    public interface OnCouponsChosenCallback {
        void onCouponsChosen(List<CouponBean> couponList);
    }
}
