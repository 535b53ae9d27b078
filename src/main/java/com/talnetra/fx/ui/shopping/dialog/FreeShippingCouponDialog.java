package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.shopping.adapter.CouponAdapter;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;

import java.util.List;

/**
 * Free-shipping card picker of the confirm-order page, listed like the red packets with the
 * recommended card picked first. The button passes the picked card, or null for none.
 */
public class FreeShippingCouponDialog extends BaseRecycleDialog implements CouponAdapter.CouponSelectedCallback {

    private final List<CartPackageBean> list;
    private final OnCouponChosenCallback callback;
    private CartPackageBean chosen;

    public FreeShippingCouponDialog(Context context, String recommendCardNo, List<CartPackageBean> list, OnCouponChosenCallback callback) {
        super(context);
        this.list = list;
        this.callback = callback;
        if (isListEmpty(list)) {
            setHint(R.string.no_free_shipping_coupons);
        }
        recyclerView.setAdapter(new CouponAdapter(true, recommendCardNo, list, this));
    }

    @Override
    public void onCouponSelected(String cardNo, double discountAmount) {
        chosen = null;
        if (cardNo != null) {
            for (CartPackageBean bean : list) {
                if (cardNo.equalsIgnoreCase(bean.getCardNo())) {
                    chosen = bean;
                }
            }
        }
    }

    @Override
    protected void onButtonClicked() {
        if (callback != null) {
            callback.onCouponChosen(chosen);
        }
        dismiss();
    }

    @Override
    protected int setupTitle() {
        return R.string.choose_free_shipping_coupon;
    }

    public interface OnCouponChosenCallback {
        /**
         * bean is null when no card is picked.
         */
        void onCouponChosen(CartPackageBean bean);
    }
}
