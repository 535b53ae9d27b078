/*
 * Builds the block for one shop in the order confirmation: its name, the products from all of its
 * cart items, and a freight line. Products from every CartItemBean are flattened into goodBeans
 * and shown as ConfirmOrderItemView rows. With more than three products only the first three
 * appear until the show button is tapped, and then showAllGoods rebuilds the full list. Tapping
 * the title opens a price description dialog.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.dialog.CommonDialog;
import com.talnetra.fx.databinding.ConfirmOrderItemLayoutBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.shopping.bean.CartItemBean;
import com.talnetra.fx.ui.shopping.bean.GoodBean;
import com.talnetra.fx.ui.shopping.bean.StoreCartItemBean;
import com.talnetra.fx.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderShopView extends BaseView<ConfirmOrderItemLayoutBinding> implements View.OnClickListener {
    /**
     * Flattened product list, built once in the constructor and read by both initGoods and
     * showAllGoods.
     */
    private List<GoodBean> goodBeans;

    public ConfirmOrderShopView(Context context, StoreCartItemBean bean) {
        super(context);
        binding.title.setText(bean.getStoreName());
        goodBeans = getGoodsList(bean.getCartItems());
        initGoods();
        initFreight(bean.getFreightType(), bean.getTotalFreightFee());
    }

    private List<GoodBean> getGoodsList(List<CartItemBean> beans) {
        List<GoodBean> goodBeans = new ArrayList<>();
        // A null or empty cart item list yields an empty product list, not null.
        if (!isListEmpty(beans)) {
            for (CartItemBean item : beans) {
                goodBeans.addAll(item.getGoodsList());
            }
        }
        return goodBeans;
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.confirm_order_item_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Makes this view the click handler for the binding; onClick tells the show button and the
        // title apart by view id.
        binding.setListener(this);
    }

    private void initGoods() {
        // With 5 products, rows 0 to 2 are added, each with its delivery line, and the show button
        // appears. With 3 or fewer, everything is shown at once.
        if (CollectionUtils.size(goodBeans) > 3) {
            binding.show.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                GoodBean bean = goodBeans.get(i);
                ConfirmOrderItemView view = new ConfirmOrderItemView(getContext(), bean, true);
                binding.contentLayout.addView(view);
            }
        } else {
            showAllGoods();
        }
    }

    private void showAllGoods() {
        binding.show.setVisibility(View.GONE);
        // Clearing drops the three preview rows before the full list is added, so they do not
        // appear twice.
        binding.contentLayout.removeAllViews();
        if (!isListEmpty(goodBeans)) {
            for (int i = 0; i < goodBeans.size(); i++) {
                GoodBean bean = goodBeans.get(i);
                // Every row except the last keeps its delivery line, so with 5 products only the
                // fifth hides it.
                ConfirmOrderItemView view = new ConfirmOrderItemView(getContext(), bean, i != goodBeans.size() - 1);
                binding.contentLayout.addView(view);
            }
        }
    }

    /**
     * Freight types 1 to 3 set both texts, and any other value hides the freight label and the
     * tips entirely. Type 2 formats the total fee through NumberUtil into the add_rmb string.
     */
    private void initFreight(int freightType, double totalFreight) {
        switch (freightType) {
            case 1:
                binding.freight.setText(R.string.freight_or_not);
                binding.tips.setText("");
                break;
            case 2:
                binding.freight.setText(R.string.order_detail_ship);
                binding.tips.setText(getContext().getString(R.string.add_rmb, NumberUtil.formatMoney(totalFreight)));
                break;
            case 3:
                binding.freight.setText(R.string.order_detail_ship);
                binding.tips.setText(R.string.products_not_delivered);
                break;
            default:
                binding.freight.setVisibility(View.GONE);
                binding.tips.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show:
                showAllGoods();
                break;
            case R.id.title:
                CommonDialog.Builder.with(getContext())
                        .setTitle(R.string.price_description)
                        .setContent(R.string.price_description_content)
                        .setPositiveText(R.string.i_know)
                        .show();
                break;
            default:
                break;
        }
    }
}
