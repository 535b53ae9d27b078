/*
 * Drives the order-confirmation screen. It fetches the default address, loads coupon lists into a
 * selection dialog, and applies chosen coupons or free-shipping cards. It also creates secondKill
 * and bargain orders and hands the returned order number to the inherited pay methods. Every
 * coupon or free-shipping change ends by re-requesting the cart-to-order data, which the view
 * receives through onCart2OrderRefreshed. The isBuyNow flag and shipping address id are passed
 * along each chain, so the refresh uses the same values.
 */
package com.talnetra.fx.ui.shopping.presenter;

import com.talnetra.fx.dbase.BasePresenter;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;
import com.talnetra.fx.ui.shopping.bean.OrderPayBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingResultBean;
import com.talnetra.fx.ui.shopping.dialog.CouponDialog;
import com.talnetra.fx.ui.shopping.dialog.FreeShippingCouponDialog;
import com.talnetra.fx.ui.shopping.iView.IConfirmOrderView;
import com.talnetra.fx.wxapi.presenter.PayPresenter;

import java.util.List;

public class ConfirmOrderPresenter extends PayPresenter<IConfirmOrderView> {

    /**
     * Status values passed to the package-list request to ask for usable and unusable coupons.
     */
    private final static int STATUS_USE_ABLE = 0;//优惠券可用状态
    private final static int STATUS_UN_USE_ABLE = 1;//优惠券不可用状态

    public ConfirmOrderPresenter(IConfirmOrderView view) {
        super(view);
    }

    public void getDefaultAddress() {
        HttpManager.getDefaultAddress(new ResultCallback<AddressBean>() {
            @Override
            protected void onResult(AddressBean addressBean) {
                view.onDefaultAddressReturn(addressBean);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getCouponPackageList(String recommendCardNo, int isBuyNow, int addressId) {
        // The two requests run in sequence: the unusable list is fetched only after the usable one
        // arrives, and the dialog opens only once both have returned.
        HttpManager.getPackageListByStatus(isBuyNow, STATUS_USE_ABLE, new ResultCallback<List<CartPackageBean>>() {
            @Override
            protected void onResult(List<CartPackageBean> canUseList) {
                HttpManager.getPackageListByStatus(isBuyNow, STATUS_UN_USE_ABLE, new ResultCallback<List<CartPackageBean>>() {
                    @Override
                    protected void onResult(List<CartPackageBean> notUseList) {
                        showCouponDialog(recommendCardNo, isBuyNow, addressId, canUseList, notUseList);
                    }
                });
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void showCouponDialog(String recommendCardNo, int isBuyNow, int addressId, List<CartPackageBean> canUseList, List<CartPackageBean> notUseList) {
        CouponDialog dialog = new CouponDialog(context, (cardNo, discountAmount) -> {
            // An empty card number is sent as null instead of a one-element array, so a blank
            // choice clears coupons while a real number is wrapped as a single entry.
            usePackages(isBuyNow, isEmpty(cardNo) ? null : new String[]{cardNo}, addressId);
        });
        dialog.setData(recommendCardNo, canUseList, notUseList);
        dialog.show();
    }

    public void secondKillCreateOrder(String activityNo, String goodsNo, String skuNo, int quantity) {
        HttpManager.secondKillCreateOrder(activityNo, goodsNo, skuNo, quantity, new ResultCallback<OrderPayBean>() {
            @Override
            protected void onResult(OrderPayBean orderPayBean) {
                // The created order's number goes straight on to payment.
                paySpikeOrder(orderPayBean.getOrderSn());
            }
        });
    }

    public void bargainCreateOrder(int goodsId, String skuNo, int quantity, String memberTicketNo, int shippingAddressId) {
        HttpManager.bargainCreateOrder(goodsId, skuNo, quantity, memberTicketNo, shippingAddressId, new ResultCallback<OrderPayBean>() {
            @Override
            protected void onResult(OrderPayBean orderPayBean) {
                payBargainOrder(orderPayBean.getOrderSn());
            }
        });
    }

    /**
     * Re-fetches the order data for the given buy-now flag and address and pushes it to the view;
     * this is the last step of every coupon and free-shipping chain.
     */
    public void refreshCartToOrderService(int isBuyNow, int shippingAddressId) {
        HttpManager.refreshCartToOrderService(isBuyNow, shippingAddressId, new ResultCallback<ShoppingResultBean>() {
            @Override
            protected void onResult(ShoppingResultBean confirmOrderBean) {
                view.onCart2OrderRefreshed(confirmOrderBean);
            }
        });
    }

    public void usePackages(int isBuyNow, String[] cardNos, int shippingAddressId) {
        HttpManager.usePackages(isBuyNow, cardNos, new ResultCallback<Object>() {
            @Override
            protected void onResult(Object o) {
                // The refresh runs only after the coupons are applied, so the returned totals
                // include them.
                refreshCartToOrderService(isBuyNow, shippingAddressId);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getFreeList(String recommendCardNo, int isBuyNow, int shippingAddressId) {
        HttpManager.getFreeList(isBuyNow, new ResultCallback<List<CartPackageBean>>() {
            @Override
            protected void onResult(List<CartPackageBean> cartPackageBeans) {
                // The dialog receives the fetched cards and the recommended number; a null choice
                // is sent on as an empty card number.
                new FreeShippingCouponDialog(context, recommendCardNo, cartPackageBeans, bean -> {
                    //选择卡劵
                    useFree(bean == null ? "" : bean.getCardNo(), isBuyNow, shippingAddressId);
                }).show();
            }
        });
    }

    /**
     * 使用包邮券
     */
    private void useFree(String cardNo, int isBuyNow, int shippingAddressId) {
        // A fixed code is passed with every free-shipping request; after success the order data is
        // refreshed with the same flag and address.
        HttpManager.useFree(isBuyNow, cardNo, "HQ01S116", new ResultCallback<String>() {
            @Override
            protected void onResult(String s) {
                refreshCartToOrderService(isBuyNow, shippingAddressId);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
