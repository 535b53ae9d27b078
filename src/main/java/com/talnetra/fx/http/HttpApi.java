/*
 * Declares the Retrofit endpoints the app posts to for cart, coupons, orders, payment, bargain and
 * second-kill activities, search, collect records and user data. Every method is an HTTP POST
 * returning a BaseModel wrapper, and all but getQrCode send a RequestBody. getQrCode instead sends
 * its fields as query parameters from a map. Observable methods run through RxJava once
 * subscribed, while Call methods run when the caller executes or enqueues them. Paths starting
 * with a slash resolve from the host root, whereas relative paths are appended to the base URL.
 */
package com.talnetra.fx.http;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;
import com.talnetra.fx.ui.shopping.bean.CouponBean;
import com.talnetra.fx.ui.shopping.bean.OrderPayBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingGiftListBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingResultBean;
import com.talnetra.fx.wxapi.bean.PayBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation of this interface at runtime. BaseModel's type argument is
 * the payload type the configured converter decodes into, and endpoints typed BaseModel<Object>
 * leave the payload's shape for the caller to handle.
 */
public interface HttpApi {

    /**
     * The path is relative, so it resolves under the base URL's path. Because it returns an
     * Observable, the Retrofit instance needs an RxJava call adapter, and no request is sent until
     * something subscribes.
     */
    @POST("display/addCollectRecord")
    Observable<BaseModel<Object>> addCollectRecord(@Body RequestBody requestBody);

    /**
     * The leading slash makes Retrofit drop any path in the base URL. With a base URL ending in a
     * segment such as x/, the request goes to /api/display/addOrUpdateSource on the host, not
     * x/api/... The returned Call does nothing until execute or enqueue is called, and each Call
     * instance can run only once.
     */
    @POST("/api/display/addOrUpdateSource")
    Call<BaseModel<Object>> addOrUpdateSource(@Body RequestBody requestBody);

    //加入购物车
    @POST("cart/addProduct")
    Observable<BaseModel<String>> addProduct(@Body RequestBody requestBody);

    //bargain下单
    @POST("bargainOrder/createOrder")
    Observable<BaseModel<OrderPayBean>> bargainCreateOrder(@Body RequestBody requestBody);

    /**
     * Unlike addCollectRecord, this declares its payload as String, so the converter must be able
     * to read the response data as a string.
     */
    @POST("display/batchAddCollectRecord")
    Observable<BaseModel<String>> batchAddCollectRecord(@Body RequestBody requestBody);

    //检查购物车商品状态
    @POST("cart/checkCartItemStatus")
    Observable<BaseModel<String>> checkCartItemStatus(@Body RequestBody requestBody);

    //checkCartMultItemStatus
    @POST("cart/checkCartMultItemStatus")
    Observable<BaseModel<Object>> checkCartMultiItemStatus(@Body RequestBody requestBody);

    //choosePromoInfo
    @POST("cart/choosePromoInfo")
    Observable<BaseModel<String>> choosePromoInfo(@Body RequestBody requestBody);

    //clearInvalidGoods
    @POST("cart/clearInvalidGoods")
    Observable<BaseModel<String>> clearInvalidGoods(@Body RequestBody requestBody);

    //凑单
    @POST("/api/cart/toCollectBills")
    Call<BaseModel<Object>> collectBills(@Body RequestBody requestBody);

    //提交评论
    @POST("/api/comment/v2/insertList")
    Call<BaseModel<Object>> commitComment(@Body RequestBody requestBody);

    //创建砍价活动
    @POST("bargain/createBargainActivity")
    Call<BaseModel<Object>> createBargainActivity(@Body RequestBody requestBody);

    //下单
    @POST("order/v2/createOrder")
    Observable<BaseModel<OrderPayBean>> createOrder(@Body RequestBody requestBody);

    //获取地址列表
    @POST("userAddress/freightTemplate/getAddressList")
    Call<BaseModel<Object>> getAddressList(@Body RequestBody requestBody);

    //getBargainActivity sale
    @POST("bargain/getBargainActivity")
    Call<BaseModel<Object>> getBargainActivity(@Body RequestBody requestBody);

    //getBargainGoodsSkuInfo sale
    @POST("bargain/getBargainGoodsSkuInfo")
    Call<BaseModel<Object>> getBargainGoodsSkuInfo(@Body RequestBody requestBody);

    //getBargainInfos sale
    @POST("bargain/getBargainInfos")
    Call<BaseModel<Object>> getBargainInfos(@Body RequestBody requestBody);

    //getBargainJoinActivityList sale
    @POST("bargain/getBargainJoinActivityList")
    Call<BaseModel<Object>> getBargainJoinActivityList(@Body RequestBody requestBody);

    //getBargainProductList sale
    @POST("bargain/getBargainProductList")
    Call<BaseModel<Object>> getBargainProductList(@Body RequestBody requestBody);

    //获取配置
    @POST("display/getConfigByKey")
    Call<BaseModel<Object>> getConfigByKey(@Body RequestBody requestBody);

    //获取优惠券列表
    @POST("cart/getCouponList")
    Observable<BaseModel<List<CouponBean>>> getCouponList(@Body RequestBody requestBody);

    //获取默认地址
    @POST("cart/v2/getDefaultAddress")
    Observable<BaseModel<AddressBean>> getDefaultAddress(@Body RequestBody requestBody);

    //0元购
    @POST("cart/getFreeList")
    Observable<BaseModel<List<CartPackageBean>>> getFreeList(@Body RequestBody requestBody);

    /**
     * The payload is typed as ShoppingGiftListBean, so a response that cannot be converted to that
     * type arrives through the Observable's error path rather than as data.
     */
    @POST("cart/getGiftGoodsListInfo")
    Observable<BaseModel<ShoppingGiftListBean>> getGiftGoodsListInfo(@Body RequestBody requestBody);

    //获取跑马灯列表
    @POST("display/getHorseRaceList")
    Call<BaseModel<Object>> getHorseRaceList(@Body RequestBody requestBody);

    //获取订单优惠券
    @POST("/api/order/v2/getOrderCoupon")
    Call<BaseModel<Object>> getOrderCoupon(@Body RequestBody requestBody);

    //获取订单详情
    @POST("order/v2/getOrderDetail")
    Call<BaseModel<Object>> getOrderDetail(@Body RequestBody requestBody);

    //获取套装列表
    @POST("/api/cart/getPackageList")
    Call<BaseModel<Object>> getPackageList(@Body RequestBody requestBody);

    //获取套装列表
    @POST("cart/getPackageListByStatus")
    Observable<BaseModel<List<CartPackageBean>>> getPackageListByStatus(@Body RequestBody requestBody);

    //获取海报
    @POST("/api/wx/getBgQrcodeByteArray")
    Call<BaseModel<Object>> getQrCode(@QueryMap Map<String, Object> requestBody);

    //退货原因列表
    @POST("order/getReturnReasonInfo")
    Call<BaseModel<List<ReturnGoodsReason>>> getReturnReasonInfo(@Body RequestBody requestBody);

    //获取搜索产品列表
    @POST("search/getProductList")
    Observable<BaseModel<SearchGoodsInfoResponse>> getSearchProductList(@Body RequestBody requestBody);

    //second
    @POST("second/getSecondGoodsList")
    Call<BaseModel<Object>> getSecondGoodsList(@Body RequestBody requestBody);

    //second
    @POST("second/getSecondList")
    Call<BaseModel<Object>> getSecondList(@Body RequestBody requestBody);

    //secondKill/getUserAddress
    @POST("secondKill/getUserAddress")
    Call<BaseModel<Object>> getUserAddress(@Body RequestBody requestBody);

    //获取用户信息
    @POST("user/getPersonCenterInfoByApp")
    Observable<BaseModel<UserInfoBean>> getUserInfoByApp(@Body RequestBody requestBody);

    //参加活动sale
    @POST("bargain/joinActivity")
    Call<BaseModel<Object>> joinActivity(@Body RequestBody requestBody);

    //修改赠品
    @POST("cart/modifyGiftProduct")
    Observable<BaseModel<String>> modifyGiftProduct(@Body RequestBody requestBody);

    //修改产品
    @POST("cart/modifyProductAttr")
    Observable<BaseModel<Object>> modifyProductAttr(@Body RequestBody requestBody);

    //修改产品数量
    @POST("cart/modifyProductCount")
    Observable<BaseModel<String>> modifyProductCount(@Body RequestBody requestBody);

    //支付
    @POST("pay/v2/payOrder")
    Observable<BaseModel<PayBean>> payOrder(@Body RequestBody requestBody);

    //刷新购物车
    @POST("cart/refreashCart")
    Observable<BaseModel<ShoppingResultBean>> refreshCart(@Body RequestBody requestBody);

    /**
     * Shares the ShoppingResultBean payload with refreshCart but posts to a v2 path.
     * refreshCartToOrderWithFreight uses a third path and returns an untyped Call, so these three
     * are not interchangeable.
     */
    @POST("cart/v2/refreashCartToOrderService")
    Observable<BaseModel<ShoppingResultBean>> refreshCartToOrderService(@Body RequestBody requestBody);

    //cart/freightTemplate/refreashCartToOrderService
    @POST("cart/freightTemplate/refreashCartToOrderService")
    Call<BaseModel<Object>> refreshCartToOrderWithFreight(@Body RequestBody requestBody);

    /**
     * Like addOrUpdateSource, this has an absolute path, so it resolves from the host root
     * whatever path the base URL holds.
     */
    @POST("/api/user/relaySource")
    Call<BaseModel<Object>> relaySource(@Body RequestBody requestBody);


    //removeBatchProduct
    @POST("cart/removeBatchProduct")
    Observable<BaseModel<String>> removeBatchProduct(@Body RequestBody requestBody);

    //removeProduct
    @POST("cart/removeProduct")
    Observable<BaseModel<String>> removeProduct(@Body RequestBody requestBody);

    //createOrder
    @POST("secondKill/createOrder")
    Observable<BaseModel<OrderPayBean>> secondKillCreateOrder(@Body RequestBody requestBody);

    //payOrder
    @POST("pay/secondKill/payOrder")
    Call<BaseModel<Object>> secondKillPayOrder(@Body RequestBody requestBody);

    //根据产品获取标签
    @POST("/api/display/selectTagListByProductIds")
    Call<BaseModel<Object>> selectTagListByProductIds(@Body RequestBody requestBody);

    /**
     * Being Call-based, its result arrives through a Callback when enqueued, or directly from
     * execute. Android does not allow execute on the main thread.
     */
    @POST("/api/user/shareProductCallBack")
    Call<BaseModel<Object>> shareProductCallBack(@Body RequestBody requestBody);

    //更新购物车商品状态
    @POST("cart/updateCartItemStatus")
    Observable<BaseModel<String>> updateCartItemStatus(@Body RequestBody requestBody);

    //优惠券使用
    @POST("cart/useCoupon")
    Observable<BaseModel<String>> useCoupon(@Body RequestBody requestBody);

    //免费
    @POST("cart/useFree")
    Observable<BaseModel<String>> useFree(@Body RequestBody requestBody);

    //购物车使用套装
    @POST("cart/usePackages")
    Observable<BaseModel<ShoppingResultBean>> usePackages(@Body RequestBody requestBody);

    //validateProduct
    @POST("secondKill/validateProduct")
    Call<BaseModel<Object>> validateProduct(@Body RequestBody requestBody);

    //bargainOrder/validateProduct
    @POST("bargainOrder/validateProduct")
    Call<BaseModel<Object>> validateProductBargain(@Body RequestBody requestBody);
}
