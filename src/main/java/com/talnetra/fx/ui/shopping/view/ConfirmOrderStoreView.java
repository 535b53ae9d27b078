/*
 * Lays out one cart group on the order confirmation screen. The store name sits at the top,
 * followed by one ConfirmOrderShopView per StoreCartItemBean stacked in shopLayout.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ConfirmOrderStoreViewBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.shopping.bean.CartBean;
import com.talnetra.fx.ui.shopping.bean.StoreCartItemBean;
import com.talnetra.fx.ui.shopping.bean.StoreInfoBean;

import java.util.List;

public class ConfirmOrderStoreView extends BaseView<ConfirmOrderStoreViewBinding> {
    public ConfirmOrderStoreView(Context context, CartBean bean) {
        super(context);
        StoreInfoBean infoBean = bean.getStoreInfoBean();
        // Without store info, both the name and the delivery label are hidden, leaving only the
        // shop blocks.
        if (infoBean != null) {
            binding.name.setText(infoBean.getStoreName());
        } else {
            binding.name.setVisibility(View.GONE);
            binding.deliver.setVisibility(View.GONE);
        }
        initShops(bean.getStoreCartItems());
    }

    private void initShops(List<StoreCartItemBean> beans) {
        // Cleared so the shop list always matches the given beans; a null or empty list leaves the
        // layout empty.
        binding.shopLayout.removeAllViews();
        if (!isListEmpty(beans)) {
            for (StoreCartItemBean item : beans) {
                ConfirmOrderShopView shopView = new ConfirmOrderShopView(getContext(), item);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams
                        (ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // Each shop block, including the first, gets 20dp above it, so three shops add
                // 60dp of spacing.
                params.topMargin = SizeUtils.dp2px(20);
                binding.shopLayout.addView(shopView, params);
            }
        }
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.confirm_order_store_view;
    }
}
