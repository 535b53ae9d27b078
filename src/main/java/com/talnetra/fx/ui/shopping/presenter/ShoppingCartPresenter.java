/*
 * Presenter for the shopping cart screen that turns user actions into HttpManager requests and
 * feeds the results back to the IShoppingCartView. Almost every mutating request ends its success
 * callback by calling refreshCart, so the view learns about an edit by receiving a freshly loaded
 * ShoppingResultBean rather than a local patch. Some actions chain requests: moving items to
 * favorites first records them and then removes them from the cart, and that removal's own success
 * triggers the reload. The dialog methods build coupon, gift, promotion, size/color, function and
 * delete dialogs with the inherited context, and route the user's choice back into the request
 * methods here. goOrder is the one path that sends a promotion choice without reloading the cart,
 * and it switches to the product search list instead.
 */
package com.talnetra.fx.ui.shopping.presenter;

import android.view.Gravity;
import android.view.View;

import com.talnetra.fx.R;
import com.talnetra.fx.base.dialog.CommonDialog;
import com.talnetra.fx.dbase.BasePresenter;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.ui.details.widget.GoodsSizeSelectUtil;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.shopping.bean.BatchAddCollectBean;
import com.talnetra.fx.ui.shopping.bean.CouponBean;
import com.talnetra.fx.ui.shopping.bean.DeleteGoodsBean;
import com.talnetra.fx.ui.shopping.bean.GoodsParamBean;
import com.talnetra.fx.ui.shopping.bean.PromotionInfoBean;
import com.talnetra.fx.ui.shopping.bean.SelectPackageBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingGiftBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingGiftListBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingResultBean;
import com.talnetra.fx.ui.shopping.dialog.ChooseDiscountCouponDialog;
import com.talnetra.fx.ui.shopping.dialog.ChooseGiftDialog;
import com.talnetra.fx.ui.shopping.dialog.ChoosePromotionDialog;
import com.talnetra.fx.ui.shopping.dialog.FunctionDialog;
import com.talnetra.fx.ui.shopping.iView.IShoppingCartView;
import com.talnetra.fx.utils.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Declares no fields of its own; each request method creates a one-off ResultCallback whose
 * onResult either hands data to the view or starts the next request in a chain.
 */
public class ShoppingCartPresenter extends BasePresenter<IShoppingCartView> {

    public ShoppingCartPresenter(IShoppingCartView view) {
        super(view);
    }

    /**
     * Reloads the whole cart and passes the response to onRefreshCartReturn; the mutating methods
     * in this class report success to the view only through this reload.
     */
    public void refreshCart() {
        HttpManager.refreshCart(new ResultCallback<ShoppingResultBean>() {
            @Override
            protected void onResult(ShoppingResultBean response) {
                view.onRefreshCartReturn(response);
            }
        });
    }

    /**
     * Requests page 1 with a page size of 10 for a fixed channel code and hands the result to
     * onSearchReturn; no paging state is kept, so every call asks for the same first page again.
     */
    public void getSearchProductList() {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.setPageNo(1);
        queryBuilder.setPageSize(10);
        queryBuilder.setChannelCode("HQ01S116");
        HttpManager.getSearchProductList(queryBuilder, new ResultCallback<SearchGoodsInfoResponse>() {
            @Override
            protected void onResult(SearchGoodsInfoResponse response) {
                view.onSearchReturn(response);
            }
        });
    }

    /**
     * 购物车加单品
     *
     * @param addType    addType
     * @param cmd        1
     * @param isAddCart  0
     * @param qty        quantity
     * @param jsonData   goodsJson
     * @param channelCode channelCode
     */
    public void addProduct(int addType, int cmd, int isAddCart, int qty, String jsonData, String channelCode) {
        // On success the cart is reloaded from the server rather than updated locally, so the
        // view's quantities and prices come from the new ShoppingResultBean.
        HttpManager.addProduct(addType, cmd, isAddCart, qty, jsonData, channelCode,
                new ResultCallback<String>() {
                    @Override
                    protected void onResult(String response) {
                        refreshCart();
                    }

                    // Overriding onComplete with an empty body replaces whatever the base callback
                    // does on completion; the other mutation callbacks below repeat this override.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 删除单品
     *
     * @param channelCode channelCode
     * @param cartItemId cartItemId
     */
    public void removeProduct(String channelCode, String cartItemId) {
        // Also the last step of the single-item delete dialog and of addCollectRecord, so both of
        // those flows end with a cart reload.
        HttpManager.removeProduct(channelCode, cartItemId, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 批量删除
     *
     * @param batchProductBeanList itemList
     */
    public void removeBatchProduct(List<DeleteGoodsBean> batchProductBeanList) {
        // Shared by the delete dialog's batch branch and by batchAddCollectRecord; a successful
        // removal reloads the cart.
        HttpManager.removeBatchProduct(batchProductBeanList, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 购物车修改item状态
     *
     * @param cartItemId cartItemId
     * @param qty        quantity
     */
    public void updateCartItemStatus(String cartItemId, int qty) {
        HttpManager.updateCartItemStatus(cartItemId, qty, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 购物车修改数量
     *
     * @param channelCode channelCode
     * @param cartItemId cartItemId
     * @param qty        quantity
     */
    public void modifyProductCount(String channelCode, String cartItemId, int qty) {
        HttpManager.modifyProductCount(channelCode, cartItemId, qty, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 购物车选中item
     *
     * @param channelCode     channelCode
     * @param cartItemId    cartItemId
     * @param selectedStatus selectedStatus
     */
    public void checkCartItemStatus(String channelCode, String cartItemId, int selectedStatus) {
        HttpManager.checkCartItemStatus(channelCode, cartItemId, selectedStatus, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Sends the selection status of several packages in one request instead of one
     * checkCartItemStatus call per item, then reloads the cart once.
     */
    public void checkCartMultiItemStatus(String channelCode, List<SelectPackageBean> dataList) {
        HttpManager.checkCartMultiItemStatus(channelCode, dataList, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 购物车搭配套餐选择
     *
     * @param channelCode   channelCode
     * @param cartItemId    cartItemId
     * @param promoInfoType    promoInfoType
     * @param quantity 0
     */
    public void choosePromoInfo(String channelCode, String cartItemId, int promoInfoType, int quantity, boolean isOrder) {
        // When the inherited isEmpty check reports the cart item id empty, the method returns
        // before any request is sent, so no refresh happens either.
        if (isEmpty(cartItemId)) return;
        HttpManager.choosePromoInfo(channelCode, cartItemId, promoInfoType, quantity,
                new ResultCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // With isOrder true, the base onSubscribe handling is skipped and no
                        // reload follows, because goOrder moves straight on to the product list
                        // instead of staying on the cart.
                        if (!isOrder) {
                            super.onSubscribe(d);
                        }
                    }

                    @Override
                    protected void onResult(String response) {
                        if (!isOrder) {
                            refreshCart();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the promotion choice with isOrder true, then starts the search list for the same
     * channel, bindPromoId and promotion type; the activity start does not wait for the request's
     * callback.
     */
    public void goOrder(String channelCode, String cartItemId, int promoInfoType, int quantity, String bindPromoId) {
        choosePromoInfo(channelCode, cartItemId, promoInfoType, quantity, true);
        SearchGoodsListActivityNew.startFromCart(channelCode, bindPromoId, promoInfoType);
    }

    /**
     * 购物车更换商品颜色尺码
     *
     * @param channelCode channelCode
     * @param cartItemId cartItemId
     * @param productSysCode productSysCode
     * @param colorSpecs colorSpecs
     * @param sizeSpecs sizeSpecs
     */
    public void modifyProductAttr(String channelCode, String cartItemId, String productSysCode, String colorSpecs, String sizeSpecs) {
        HttpManager.modifyProductAttr(channelCode, cartItemId, productSysCode, colorSpecs, sizeSpecs, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 购物车获取可用优惠卷
     *
     * @param channelCode channelCode
     * @param cartItemId cartItemId
     */
    public void getCouponList(final String channelCode, final String cartItemId,
                              final int quantity, final double price,
                              final double salePrice, final List<CouponBean> usedCoupons) {
        // The coupon dialog opens only after the available coupons arrive, and it receives the
        // item's quantity, prices and already used coupons so it can show them alongside the
        // fetched list.
        HttpManager.getCouponList(channelCode, cartItemId, new ResultCallback<List<CouponBean>>() {
            @Override
            protected void onResult(List<CouponBean> response) {
                new ChooseDiscountCouponDialog(context, quantity, price, salePrice, usedCoupons, response,
                        couponList -> {
                            // The chosen coupons are reduced to their card numbers; when
                            // isListEmpty reports the selection empty, useCoupon still runs with
                            // an empty list. For example, two chosen coupons yield a two-entry
                            // code list.
                            List<String> couponCodeList = new ArrayList<>();
                            if (!isListEmpty(couponList)) {
                                for (CouponBean couponBean : couponList) {
                                    couponCodeList.add(couponBean.getCardNo());
                                }
                            }
                            useCoupon(channelCode, cartItemId, couponCodeList);
                        }).show();
            }
        });
    }

    /**
     * 购物车使用优惠卷
     *
     * @param channelCode channelCode
     * @param cartItemId cartItemId
     * @param couponCodeList couponCodeList
     */
    private void useCoupon(String channelCode, String cartItemId, List<String> couponCodeList) {
        // Private because it is reached only from the coupon dialog's callback in getCouponList; a
        // successful result reloads the cart.
        HttpManager.useCoupon(channelCode, cartItemId, couponCodeList, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 购物车清除失效商品
     *
     * @param jsonData failProductList
     */
    public void clearInvalidGoods(List<String> jsonData) {
        // Sends the ids of the invalid items in one request and reloads the cart on success.
        HttpManager.clearInvalidGoods(jsonData, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                refreshCart();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 购物车加套餐赠品,获取赠品数据
     *
     * @param channelCode   channelCode
     * @param cartItemId    cartItemId
     * @param bindPromoId bindPromoInfoId
     */
    public void getGiftGoodsListInfo(final String channelCode,
                                     final String cartItemId,
                                     final String bindPromoId) {
        // Only bindPromoId is sent to fetch the gifts; channelCode and cartItemId are kept for the
        // follow-up calls made from the dialog.
        HttpManager.getGiftGoodsListInfo(bindPromoId, new ResultCallback<ShoppingGiftListBean>() {
            @Override
            protected void onResult(ShoppingGiftListBean response) {
                // Builds the gift options with the current gift first, when present, followed by
                // the next gifts. For example, one current gift plus two next gifts gives a
                // three-entry list; a null response gives an empty list, and the dialog still
                // opens.
                List<ShoppingGiftBean> giftList = new ArrayList<>();
                if (response != null) {
                    if (response.getGiftList() != null) {
                        giftList.add(response.getGiftList());
                    }
                    if (!isListEmpty(response.getNextGiftList())) {
                        giftList.addAll(response.getNextGiftList());
                    }
                }
                new ChooseGiftDialog(context, giftList, new ChooseGiftDialog.ChooseGiftCallback() {
                    @Override
                    public void onGiftChosen(String productSysCode) {
                        // Picking a gift sends its productSysCode for this cart item and
                        // promotion, then reloads the cart through modifyGiftProduct.
                        modifyGiftProduct(channelCode, cartItemId, bindPromoId, productSysCode);
                    }

                    @Override
                    public void onOrderClicked() {
                        // Passes promotion type 3 and quantity 1 into goOrder, which forwards both
                        // to choosePromoInfo and to the search list start.
                        goOrder(channelCode, cartItemId, 3, 1, bindPromoId);
                    }
                }).show();
            }
        });
    }

    /**
     * 购物车加赠品
     *
     * @param channelCode   channelCode
     * @param cartItemId    cartItemId
     * @param bindPromoId bindPromoInfoId
     * @param productSysCode     productSysCode
     */
    public void modifyGiftProduct(String channelCode, String cartItemId, String bindPromoId,
                                  String productSysCode) {
        HttpManager.modifyGiftProduct(channelCode, cartItemId, bindPromoId, productSysCode,
                new ResultCallback<String>() {
                    @Override
                    protected void onResult(String response) {
                        refreshCart();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 购物车移动收藏单品
     *
     * @param cartItemId cartItemId
     * @param listPrice  listPrice
     * @param salePrice  salePrice
     * @param productSysCode  productSysCode
     * @param colorSpecs colorSpecs
     * @param sizeSpecs  sizeSpecs
     */
    public void addCollectRecord(String channelCode, String cartItemId, double listPrice,
                                 double salePrice, String productSysCode, String colorSpecs,
                                 String sizeSpecs) {
        // The favorite record is sent with the fixed value "0" and without the cart ids; only its
        // success callback removes the item from the cart, and removeProduct's own success then
        // reloads it.
        HttpManager.addCollectRecord(listPrice, salePrice, productSysCode, "0", colorSpecs,
                sizeSpecs, new ResultCallback<String>() {
                    @Override
                    protected void onResult(String response) {
                        removeProduct(channelCode, cartItemId);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 购物车批量添加到收藏
     *
     * @param collectBeans        collectBeans
     * @param batchProductBeanList itemList
     */
    public void batchAddCollectRecord(List<BatchAddCollectBean> collectBeans, List<DeleteGoodsBean> batchProductBeanList) {
        // Runs the same two-step chain for many items: batch-collect first, then batch-remove in
        // the success callback, which in turn reloads the cart.
        HttpManager.batchAddCollectRecord(collectBeans, new ResultCallback<String>() {
            @Override
            protected void onResult(String response) {
                removeBatchProduct(batchProductBeanList);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void showChoosePromotionDialog(final String channelCode, final String cartItemId,
                                          List<PromotionInfoBean> promotionInfoList) {
        // Each promotion picked in the dialog is applied with quantity 0 and isOrder false, so the
        // cart reloads after the server accepts it.
        new ChoosePromotionDialog(context, promotionInfoList,
                promoInfoType -> choosePromoInfo(channelCode, cartItemId, promoInfoType, 0, false)).show();
    }

    public void showChooseSizeColorDialog(final String channelCode, final String productSysCode,
                                          final String cartItemId, final boolean isChange) {
        new GoodsSizeSelectUtil(context,
                new GoodsSizeSelectUtil.ISendStyleAndSpecs() {
                    @Override
                    public void onSendStyleAndSpecs(String styleAndSpecs, int number) {
                        // The selector returns color and size joined by a comma; for example,
                        // "C01,M" gives split[0] = "C01" as the color and split[1] = "M" as the
                        // size.
                        String[] split = styleAndSpecs.split(",");
                        // With isChange true, the existing cart item's attributes are replaced.
                        // Otherwise a new product is added as a one-element JSON list with addType
                        // 0, cmd 1, isAddCart 0 and the chosen number as the quantity.
                        if (isChange) {
                            modifyProductAttr(channelCode, cartItemId, productSysCode, split[0], split[1]);
                        } else {
                            GoodsParamBean goodsParamBean = new GoodsParamBean();
                            goodsParamBean.setProductSysCode(productSysCode);
                            goodsParamBean.setSaleAttr1ValueCode(split[0]);
                            goodsParamBean.setSaleAttr2ValueCode(split[1]);
                            addProduct(0, 1, 0, number, GsonUtil.object2Json(Collections.singletonList(goodsParamBean)), channelCode);
                        }
                    }

                    @Override
                    public void onBuyOrReadDetail(String styleAndSpecs, int number) {

                    }
                }, productSysCode, !isChange, isChange);
    }

    public void showFunctionDialog(final String channelCode, final String cartItemId,
                                   final String colorSpecs, final double listPrice,
                                   final double salePrice, final String productSysCode,
                                   final String sizeSpecs) {
        FunctionDialog dialog = new FunctionDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the delete and move-to-favorites buttons are handled; any other view id
                // does nothing.
                switch (view.getId()) {
                    case R.id.deleteItem: {
                        // Passes a null batch list so that showDeleteDialog takes its single-item
                        // branch for this cartItemId.
                        showDeleteDialog(channelCode, cartItemId, null);
                        break;
                    }
                    case R.id.moveFavorite: {
                        addCollectRecord(channelCode, cartItemId, listPrice, salePrice,
                                productSysCode, sizeSpecs, colorSpecs);
                        break;
                    }
                }
            }
        });
        dialog.show();
    }

    public void showDeleteDialog(final String channelCode, final String cartItemId,
                                 final List<DeleteGoodsBean> batchProductBeans) {
        // A confirmation dialog is shown first, so nothing is removed until the positive button is
        // pressed; cancel or close sends no request.
        CommonDialog.Builder.with(context)
                .showClose(true)
                .setTitle(R.string.is_delete_sure)
                .setContent(R.string.is_delete_collect_goods)
                .setContentGravity(Gravity.CENTER)
                .setNegativeText(android.R.string.cancel)
                .setPositiveText(R.string.confirm)
                .setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When isListEmpty reports the batch list empty, the single cart item is
                        // removed; otherwise the batch is removed and cartItemId is not used.
                        if (isListEmpty(batchProductBeans)) {
                            removeProduct(channelCode, cartItemId);
                        } else {
                            removeBatchProduct(batchProductBeans);
                        }
                    }
                }).show();
    }
}
