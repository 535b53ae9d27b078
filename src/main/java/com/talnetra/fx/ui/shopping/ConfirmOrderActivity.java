/*
 * Android screen where the buyer confirms an order before paying, on one of two paths chosen by
 * whether a ValidateProductBean arrived in the intent. On the special path (flash sale or
 * bargain), the address and a one-product list come from that bean and the totals are worked out
 * locally. On the cart path, the presenter loads the default address and then the cart-to-order
 * result, which fills the store list, the totals and the coupon rows. The address picker answers
 * on request code 1 and the tax-number scanner on code 3. After an order is created, payment
 * success closes the screen, and failure or cancel opens the order list.
 */
package com.talnetra.fx.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ActivityConfirmOrderBinding;
import com.talnetra.fx.ui.details.enty.OrderProductInfoBean;
import com.talnetra.fx.ui.details.enty.ValidateProductBean;
import com.talnetra.fx.ui.me.AddressManageActivity;
import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.order.OrderListActivity;
import com.talnetra.fx.ui.shopping.bean.CartBean;
import com.talnetra.fx.ui.shopping.bean.CartItemBean;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;
import com.talnetra.fx.ui.shopping.bean.GoodBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingResultBean;
import com.talnetra.fx.ui.shopping.bean.StoreCartItemBean;
import com.talnetra.fx.ui.shopping.dialog.InvoiceDialog;
import com.talnetra.fx.ui.shopping.iView.IConfirmOrderView;
import com.talnetra.fx.ui.shopping.presenter.ConfirmOrderPresenter;
import com.talnetra.fx.ui.shopping.view.ConfirmOrderStoreView;
import com.talnetra.fx.utils.NumberUtil;
import com.talnetra.fx.view.TitleView;
import com.talnetra.fx.wxapi.PayCallbackActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ConfirmOrderActivity extends PayCallbackActivity<ActivityConfirmOrderBinding, ConfirmOrderPresenter> implements IConfirmOrderView, InvoiceDialog.InvoiceCallback {
    /**
     * Set once an address has been applied; the cart path needs this and isOrderReturn both true
     * before it will create an order.
     */
    private boolean isAddressReturn;
    private boolean isOrderReturn;
    /**
     * Invoice fields stay null until InvoiceDialog reports them through onInvoiceFilled; they are
     * passed to createOrder as they stand.
     */
    private String invoiceType, invoiceNo, invoiceHead, secondCode;
    /**
     * 1 when started through startSpike or startBargain, otherwise the intent default of 0.
     */
    private int isBuyNow;
    /**
     * 0 means no address has been applied yet; the freight label logic reads it that way.
     */
    private int addressId;
    /**
     * Card number of the first package flagged as used in the latest cart result, or "" when none
     * is; sent when loading the coupon package list.
     */
    private String cartNo;
    private String redEnvelopeNo;
    /**
     * Turned on in getStoreBeans when a cart map key matches a fixed store code, ignoring case;
     * nothing shown here sets it back to false.
     */
    private boolean canUseFreeShippingCoupon;
    /**
     * Payable total from the latest cart result, shown as-is rather than recomputed; the special
     * path uses its own local total instead.
     */
    private double totalMoney;
    private boolean isSpike;
    private ValidateProductBean validateProductBean;
    /**
     * Kept so a scanned tax number (request code 3) can be written back into the dialog that
     * started the scan.
     */
    private InvoiceDialog invoiceDialog;

    /**
     * The secondCode extra is what later makes dealWithIntent treat the order as a flash sale.
     */
    public static void startSpike(String secondCode, ValidateProductBean validateProductBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("isBuyNow", 1);
        bundle.putString("secondCode", secondCode);
        bundle.putSerializable("serializable", validateProductBean);
        ActivityUtils.startActivity(bundle, ConfirmOrderActivity.class);
    }

    /**
     * Sends no secondCode, so getStringExtra returns null, isSpike becomes false and the button
     * takes the bargain branch.
     */
    public static void startBargain(ValidateProductBean validateProductBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("isBuyNow", 1);
        bundle.putSerializable("serializable", validateProductBean);
        ActivityUtils.startActivity(bundle, ConfirmOrderActivity.class);
    }

    @Override
    protected ConfirmOrderPresenter setupPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    @Override
    protected int setupCustomerServiceVisibility() {
        return View.VISIBLE;
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView(TitleView titleView) {
        binding.setListener(this);
        titleView.setBackTitle(R.string.confirm_order);
    }

    @Override
    protected void dealWithIntent(Intent intent) {
        super.dealWithIntent(intent);
        // With no "isBuyNow" extra this defaults to 0, the normal cart checkout.
        isBuyNow = intent.getIntExtra("isBuyNow", 0);
        validateProductBean = (ValidateProductBean) intent.getSerializableExtra("serializable");
        // A product bean selects the special path: the address comes from the bean,
        // initContent(null) builds a synthetic one-product list, and the totals are computed
        // locally with no presenter round trip.
        if (validateProductBean != null) {
            secondCode = intent.getStringExtra("secondCode");
            isSpike = !TextUtils.isEmpty(secondCode);
            initAddress(validateProductBean.getUserAddressVo());
            initContent(null);
            initSpecialOrderDetail();
        } else {
            presenter.getDefaultAddress();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isOrderCreated comes from the pay base class; coming back here after an order exists
        // without a success callback is handled as fail or cancel, which opens the order list and
        // finishes.
        if (isOrderCreated) {
            onPayFailOrCancel();
        }
    }

    @Override
    protected boolean needForward() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                // The button is disabled by initAddress while there is no address, so the
                // special-path calls here normally carry a real addressId.
                if (validateProductBean != null) {
                    OrderProductInfoBean productInfoBean = validateProductBean.getProductInfo();
                    if (isSpike) {
                        presenter.secondKillCreateOrder(secondCode, productInfoBean.getProductSysCode(), productInfoBean.getSkuSn(), addressId);
                    } else {
                        presenter.bargainCreateOrder(productInfoBean.getBargainId(), productInfoBean.getProductSysCode(),
                                productInfoBean.getBargainProductId(), productInfoBean.getSkuSn(), addressId);
                    }
                } else if (isAddressReturn && isOrderReturn) {
                    presenter.createOrder(addressId, isBuyNow, invoiceType, invoiceNo, invoiceHead);
                } else {
                    showToast(R.string.click_quick);
                }
                break;
            case R.id.messageLayout:
                Bundle bundle = new Bundle();
                // The current addressId is sent so the picker can mark it; isSelect asks it to
                // return a choice instead of just managing addresses.
                bundle.putInt("id", addressId);
                bundle.putBoolean("isSelect", true);
                // Request code 1: the selected address comes back under the "serializable" extra.
                ActivityUtils.startActivityForResult(bundle, this, AddressManageActivity.class, 1);
                break;
            case R.id.chooseShip:
                // redEnvelopeNo is the free-shipping card already in use, or empty when none is.
                presenter.getFreeList(redEnvelopeNo, isBuyNow, addressId);
                break;
            case R.id.invoiceLayout:
                // A fresh dialog is built on each tap, and the field is replaced so scan results
                // reach the dialog now on screen.
                invoiceDialog = new InvoiceDialog(this, this);
                invoiceDialog.show();
                break;
            case R.id.useRedEnvelope:
                presenter.getCouponPackageList(cartNo, isBuyNow, addressId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so the current address and invoice stay as they
        // were.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("serializable");
                    // A picked address goes through the same handler as the default address, so
                    // totals and freight are refreshed the same way.
                    onDefaultAddressReturn(addressBean);
                    break;
                case 3:
                    // The scanned tax number goes back into the open invoice dialog.
                    invoiceDialog.setIdentificationNumber(data.getStringExtra("result_string"));
                    break;
            }
        }
    }

    @Override
    public void onDefaultAddressReturn(AddressBean addressBean) {
        // Applying the address first matters because the refresh below sends the addressId it
        // sets.
        initAddress(addressBean);
        // The special path has no cart, so only its own detail is redrawn.
        if (validateProductBean != null) {
            initSpecialOrderDetail();
            return;
        }
        presenter.refreshCartToOrderService(isBuyNow, addressId);
    }

    private void initAddress(AddressBean addressBean) {
        // With a null address, addressId and isAddressReturn keep their earlier values; only the
        // button, hint and visible groups change.
        binding.button.setEnabled(addressBean != null);
        if (addressBean == null) {
            showHint(R.string.set_address);
            binding.addressGroup.setVisibility(View.GONE);
            binding.noAddress.setVisibility(View.VISIBLE);
        } else {
            hideHint();
            isAddressReturn = true;
            addressId = addressBean.getAddressId();
            binding.noAddress.setVisibility(View.GONE);
            binding.addressGroup.setVisibility(View.VISIBLE);
            binding.name.setText(getString(R.string.receiver, addressBean.getConsignee()));
            binding.phone.setText(addressBean.getMobile());
            // Parts are joined with single spaces; for example province "A", city "B", district
            // "C" and street "D" give "A B C D".
            String address = addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getDistrictName() + " " + addressBean.getAddress();
            binding.address.setText(getString(R.string.shipping_address, address));
        }
    }

    @Override
    public void onCart2OrderRefreshed(ShoppingResultBean shoppingResultBean) {
        // Marked as returned even when the result is null or its cart map is empty, in which case
        // the fields and views below keep their previous content.
        isOrderReturn = true;
        if (shoppingResultBean != null && MapUtils.isNotEmpty(shoppingResultBean.getCartMap())) {
            totalMoney = shoppingResultBean.getTotalPayAmount();
            redEnvelopeNo = shoppingResultBean.getUsedFreeCardNo();
            getCartNo(shoppingResultBean);
            initContent(shoppingResultBean);
            initOrderDetail(shoppingResultBean);
        }
    }

    /**
     * Walks the stores in map iteration order and stops at the first used package, so with several
     * used packages only the first one found is kept.
     */
    private void getCartNo(ShoppingResultBean shoppingResultBean) {
        // Reset first so a refresh with no used package clears the earlier number.
        cartNo = "";
        for (Map.Entry<String, CartBean> entry : shoppingResultBean.getCartMap().entrySet()) {
            CartBean cartBean = entry.getValue();
            List<CartPackageBean> cartPackageBeans = cartBean.getCardPackageList();
            if (isListEmpty(cartPackageBeans)) {
                continue;
            }
            for (CartPackageBean cartPackageBean : cartPackageBeans) {
                if (cartPackageBean.isUseValue()) {
                    cartNo = cartPackageBean.getCardNo();
                    return;
                }
            }
        }
    }

    private void initContent(ShoppingResultBean shoppingResultBean) {
        // Cleared on every call so repeated refreshes replace the store cards instead of adding to
        // them.
        binding.contentLayout.removeAllViews();
        List<CartBean> cartBeans = getStoreBeans(shoppingResultBean);
        if (!isListEmpty(cartBeans)) {
            for (CartBean cartBean : cartBeans) {
                ConfirmOrderStoreView view = new ConfirmOrderStoreView(this, cartBean);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each store card sits 20dp below the one above it.
                layoutParams.topMargin = SizeUtils.dp2px(20);
                binding.contentLayout.addView(view, layoutParams);
            }
        }
    }

    /**
     * Returns one CartBean per cart-map entry when a result is given; with a null result and a
     * product bean, it wraps that product as a single store; with neither, it returns an empty
     * list.
     */
    private List<CartBean> getStoreBeans(ShoppingResultBean shoppingResultBean) {
        List<CartBean> storeBeans = new ArrayList<>();
        if (shoppingResultBean != null) {
            Map<String, CartBean> cartMap = shoppingResultBean.getCartMap();
            if (MapUtils.isNotEmpty(cartMap)) {
                for (Map.Entry<String, CartBean> entry : cartMap.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase("HQ01S116")) {
                        canUseFreeShippingCoupon = true;
                    }
                    storeBeans.add(entry.getValue());
                }
            }
        } else if (validateProductBean != null) {
            CartBean cartBean = new CartBean();
            StoreCartItemBean storeCartItemBean = new StoreCartItemBean();
            GoodBean goodBean = new GoodBean();
            OrderProductInfoBean productInfoBean = validateProductBean.getProductInfo();
            goodBean.setImageUrl(productInfoBean.getImageUrl());
            goodBean.setBrandName(productInfoBean.getBrandName());
            goodBean.setGoodsName(productInfoBean.getGoodsName());
            goodBean.setSaleAttr1Value(productInfoBean.getSaleAttr1Value());
            goodBean.setSaleAttr2Value(productInfoBean.getSaleAttr2Value());
            // Falls back to the flash-sale price when the current price is 0; for example nowPrice
            // 0 and secondKillPrice 59.9 show 59.9.
            goodBean.setPrice(productInfoBean.getNowPrice() != 0 ? productInfoBean.getNowPrice() : productInfoBean.getSecondKillPrice());
            goodBean.setGoodsNum(productInfoBean.getNum());
            CartItemBean cartItemBean = new CartItemBean();
            cartItemBean.setGoodsList(Collections.singletonList(goodBean));
            storeCartItemBean.setCartItems(Collections.singletonList(cartItemBean));
            // The synthetic store has no real store name, so a fixed "product list" title is shown
            // instead.
            storeCartItemBean.setStoreName(getString(R.string.product_list));
            cartBean.setStoreCartItems(Collections.singletonList(storeCartItemBean));
            storeBeans.add(cartBean);
        }
        return storeBeans;
    }

    private void initOrderDetail(ShoppingResultBean shoppingResultBean) {
        binding.commodityPriceMoney.setText(getString(R.string.order_detail_money, NumberUtil.formatMoney(shoppingResultBean.getTotalPrice())));
        double shippingFee = shoppingResultBean.getTotalShippingFee();
        // Shows the shipping label when there is no address, the fee is positive, or a
        // free-shipping card is in use; for example addressId 12, fee 0 and no card show
        // freight_or_not.
        binding.freight.setText((addressId == 0 || shippingFee > 0) || !isEmpty(redEnvelopeNo) ? R.string.order_detail_ship : R.string.freight_or_not);
        binding.freightMoney.setText(getString(R.string.add_rmb, NumberUtil.formatMoney(shippingFee)));
        double packageMoney = shoppingResultBean.getTotalPackageMoney();
        // A positive discount shows as a red deduction amount; otherwise the row is a grey prompt
        // to pick a red packet.
        if (packageMoney > 0) {
            binding.useRedEnvelope.setTextColor(ColorUtils.getColor(R.color.ff4554));
            binding.useRedEnvelope.setText(getString(R.string.cut_rmb, NumberUtil.formatMoney(packageMoney)));
        } else {
            binding.useRedEnvelope.setText(getString(R.string.use_red_packet));
            binding.useRedEnvelope.setTextColor(ColorUtils.getColor(R.color.e666666));
        }

        // Three states: not eligible (disabled); eligible with no card (enabled only when a fee
        // may apply, otherwise disabled as already free); card in use (enabled, red "used" text,
        // so it can be changed).
        if (canUseFreeShippingCoupon) {
            if (isEmpty(redEnvelopeNo)) {
                if (addressId == 0 || shoppingResultBean.getTotalShippingFee() > 0) {
                    binding.chooseShip.setEnabled(true);
                    binding.chooseShip.setText(R.string.choose_free_shipping_coupon);
                } else {
                    binding.chooseShip.setEnabled(false);
                    binding.chooseShip.setText(R.string.already_free_shippin);
                }
                binding.chooseShip.setTextColor(ColorUtils.getColor(R.color.e666666));
            } else {
                binding.chooseShip.setEnabled(true);
                binding.chooseShip.setText(R.string.used);
                binding.chooseShip.setTextColor(ColorUtils.getColor(R.color.ff4554));
            }
        } else {
            binding.chooseShip.setEnabled(false);
            binding.chooseShip.setText(R.string.no_free_shipping_coupons);
            binding.chooseShip.setTextColor(ColorUtils.getColor(R.color.e666666));
        }
        // The total shown is the server's payable amount, so it is not recomputed here from price,
        // freight and discount.
        binding.totalMoney.setText(getString(R.string.order_detail_money, NumberUtil.formatMoney(totalMoney)));
        SpanUtils.with(binding.price)
                .append(getString(R.string.total_payment))
                .setFontSize(14, true)
                .setForegroundColor(ColorUtils.getColor(R.color.e333333))
                .append(getString(R.string.rmb))
                .setFontSize(14, true)
                .setForegroundColor(ColorUtils.getColor(R.color.ff4554))
                .append(NumberUtil.formatMoney(totalMoney))
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.ff4554))
                .create();
    }

    private void initSpecialOrderDetail() {
        // No default choice row exists on the special path.
        binding.defaultChoose.setVisibility(View.GONE);
        OrderProductInfoBean productInfoBean = validateProductBean.getProductInfo();
        // This local total hides the field, so the cart total in the field is never changed here.
        double totalMoney = productInfoBean.getSecondKillPrice();
        if (productInfoBean.getNowPrice() != 0) {
            totalMoney = productInfoBean.getNowPrice();
        }
        binding.commodityPriceMoney.setText(String.format("%s%s", getString(R.string.rmb), NumberUtil.formatMoney(totalMoney)));

        double shippingFee = 0;
        AddressBean userAddressVo = validateProductBean.getUserAddressVo();
        // The fee comes from the address carried in validateProductBean, even after another
        // address was picked, and it is skipped when the product is marked post-free (1).
        if (userAddressVo != null && productInfoBean.getIsPostFree() != 1) {
            shippingFee = userAddressVo.getShippingFee();
        }
        binding.freight.setText((addressId == 0 || shippingFee > 0) ? R.string.order_detail_ship : R.string.freight_or_not);
        binding.freightMoney.setText(getString(R.string.add_rmb, NumberUtil.formatMoney(shippingFee)));
        // For example a price of 100 with a fee of 8 on a non-post-free product shows a payable
        // total of 108.
        totalMoney += shippingFee;
        binding.totalMoney.setText(getString(R.string.order_detail_money, NumberUtil.formatMoney(totalMoney)));
        SpanUtils.with(binding.price)
                .append(getString(R.string.total_payment))
                .setFontSize(14, true)
                .setForegroundColor(ColorUtils.getColor(R.color.e333333))
                .append(getString(R.string.rmb))
                .setFontSize(14, true)
                .setForegroundColor(ColorUtils.getColor(R.color.ff4554))
                .append(NumberUtil.formatMoney(totalMoney))
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.ff4554))
                .create();
    }

    /**
     * Takes any string resource despite the parameter name; only set_address is passed here.
     */
    private void showHint(int address) {
        binding.hint.setText(address);
        binding.hint.setVisibility(View.VISIBLE);
    }

    private void hideHint() {
        binding.hint.setVisibility(View.GONE);
    }

    @Override
    public void onScanClicked() {
        // Sets up the scanner display before CaptureActivity is launched.
        ZXingLibrary.initDisplayOpinion(this);
        if (PermissionUtils.isGranted("CAMERA")) {
            // The result returns to onActivityResult with request code 3, where it goes into
            // invoiceDialog.
            ActivityUtils.startActivityForResult(this, CaptureActivity.class, 3);
        } else {
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    ActivityUtils.startActivityForResult(ConfirmOrderActivity.this, CaptureActivity.class, 3);
                }

                @Override
                public void onDenied() {
                }
            }).request();
        }
    }

    @Override
    public void onInvoiceFilled(String invoiceType, String invoiceNo, String titleFromInvoiceNo) {
        this.invoiceType = invoiceType;
        this.invoiceNo = invoiceNo;
        this.invoiceHead = titleFromInvoiceNo;
        // An empty invoice type shows the "empty" text; otherwise the title is formatted into the
        // invoice row.
        binding.chooseInvoice.setText(isEmpty(invoiceType) ? getString(R.string.empty) : getString(R.string.commodity_details, titleFromInvoiceNo));
    }

    @Override
    protected void onPaySuccess() {
        // Success only closes this screen; the order list is opened only on failure or cancel.
        finish();
    }

    @Override
    public void onPayFailOrCancel() {
        // The base handler runs first, and then the user is sent to the order list so the unpaid
        // order can be found there.
        super.onPayFailOrCancel();
        ActivityUtils.startActivity(OrderListActivity.class);
        finish();
    }
}
