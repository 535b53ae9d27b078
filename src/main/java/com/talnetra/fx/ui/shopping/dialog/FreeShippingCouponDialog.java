package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogBaseRecycleLayoutBinding;
import com.talnetra.fx.dbase.BaseBottomDialog;
import com.talnetra.fx.ui.shopping.adapter.CouponAdapter;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;

import java.util.List;

/**
 * Free-shipping card picker of the confirm-order page, listed like the red packets with the
 * recommended card picked first. The button passes the picked card, or null for none.
 */
public class FreeShippingCouponDialog extends BaseBottomDialog<DialogBaseRecycleLayoutBinding>
        implements CouponAdapter.CouponSelectedCallback {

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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setAdapter(new CouponAdapter(true, recommendCardNo, list, this));
        binding.button.setOnClickListener(this);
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
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.button) {
            if (callback != null) {
                callback.onCouponChosen(chosen);
            }
            dismiss();
        }
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_base_recycle_layout;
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
