/*
 * Sends the app's server requests: each public method packs its arguments into a key/value map or
 * bean, serializes it to a JSON request body, and hands it to the API interface from HttpConfig.
 * Requests go one of two ways. Callback-style methods enqueue a call with a ResponseCallback that
 * pairs the caller's HttpCallback with an integer request code. Observer-style methods subscribe
 * the caller's Observer to an Observable through bindObserver. The class keeps no state of its
 * own; the shared pieces are the channel code read from ApiRetrofit and the JSON media type from
 * HttpConfig, and every response reaches the caller asynchronously.
 */
package com.talnetra.fx.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.App;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.http.ResponseCallback.HttpCallback;
import com.talnetra.fx.ui.order.enty.CommentBean;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.shopping.bean.BatchAddCollectBean;
import com.talnetra.fx.ui.shopping.bean.DeleteGoodsBean;
import com.talnetra.fx.ui.shopping.bean.SelectPackageBean;
import com.talnetra.fx.utils.GsonUtil;
import com.talnetra.fx.utils.SharedPreferencesHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Holds only static helpers and request methods and has no fields, so calls may come from any
 * thread and never depend on each other's order.
 */
public class HttpManager {


    /**
     * Serializes any params object (a Map or a bean) with Gson and wraps the string in an OkHttp
     * body typed with HttpConfig.JSON. Map keys become JSON field names, so a map holding
     * channelCode and configKey "k" is sent as an object with those two fields, and arrays or
     * lists become JSON arrays.
     */
    private static RequestBody getRequestBody(Object params){
        String paramsJson = GsonUtils.toJson(params);
        RequestBody requestBody = RequestBody.create(paramsJson,HttpConfig.JSON);
        return requestBody;
    }

    /**
     * Builds a new ResponseCallback per request, carrying the given request code alongside the
     * caller's HttpCallback so the result is delivered with that code attached.
     */
    private static ResponseCallback getCallback(int requestCode, HttpCallback callback){
        return new ResponseCallback(requestCode,callback);
    }

    /**
     * Treats null, empty and whitespace-only strings as empty through StringUtils.isTrimEmpty, so
     * "  " returns false and " a " returns true.
     */
    private static boolean isNotEmpty(String value){
        if(StringUtils.isTrimEmpty(value)){
            return false;
        }
        return true;
    }

    /**
     * Returns a fresh mutable map per call, so methods can add keys without affecting each other.
     * A later put of "channelCode" by a caller overwrites the channel read here, and methods that
     * start from a plain HashMap send no channel unless they add one themselves.
     */
    private static Map<String,Object> getBaseMap(){
        Map<String,Object> params = new HashMap<>();
        //渠道
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        return params;
    }

    /**
     * Subscribes only when both arguments are non-null; with either one null nothing is subscribed
     * and the observer receives nothing. The upstream work runs on the RxJava io scheduler and
     * observer callbacks arrive on the Android main thread, so observers may touch views directly.
     * The Disposable goes to the observer through onSubscribe and is not kept here.
     */
    private static <T> void bindObserver(Observable<T> observable, Observer<T> observer){
        if(observable!=null && observer!=null){
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**获取配置
     * @param configKey
     * @param callback
     */
    public static void getConfigByKey(String configKey, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // The key is added on top of the base map, so the body carries both channelCode and
        // configKey.
        params.put("configKey",configKey);
        HttpConfig.getApi().getConfigByKey(getRequestBody(params)).enqueue(getCallback(HttpId.GET_CONFIG_KEY_ID,callback));
    }

    /**
     * 搜索商品
     * @param builder
     */
    public static void getSearchProductList(QueryBuilder builder, Observer observer){
        // The query builder is turned into a map by GsonUtil and sent as-is; no channelCode is
        // added here, so the body only has what the builder's fields produce.
        Map map = GsonUtil.object2Map(builder);
        bindObserver(HttpConfig.getApi().getSearchProductList(getRequestBody(map)),observer);
    }

    public static void addOrUpdateSource(Map<String,Object> params,HttpCallback callback){
        Map<String,Object> args = getBaseMap();
        // putAll runs after the base map is built, so a caller-supplied channelCode replaces the
        // default one.
        args.putAll(params);
        HttpConfig.getApi().addOrUpdateSource(getRequestBody(args)).enqueue(getCallback(HttpId.ADD_OR_UPDATE_SOURCE_ID,callback));
    }

    public static void selectTagListByProductIds(String[] productIds,HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // A String array is written as a JSON array; a null array leaves the value null in the
        // map.
        params.put("productIds",productIds);
        HttpConfig.getApi().selectTagListByProductIds(getRequestBody(params)).enqueue(getCallback(HttpId.SELECT_TAG_LIST_BY_PRODUCT_ID,callback));
    }

    public static void shareProductCallBack(List<String> productCodes, int shareType, HttpCallback callback){
        // A null or empty list returns without sending anything and without calling the callback,
        // so callers cannot rely on a callback after an empty share.
        if(productCodes==null || productCodes.isEmpty()){
            return;
        }
        Map<String,Object> params = getBaseMap();
        // Callers pass anonymous ArrayList subclasses, which Gson writes as null: copy to a plain list.
        params.put("productCodes",new ArrayList<>(productCodes));
        params.put("shareType",shareType);
        HttpConfig.getApi().shareProductCallBack(getRequestBody(params)).enqueue(getCallback(HttpId.SHARE_PRODUCT_CALLBACK_ID,callback));
    }

    public static void getQrCode(String page,int width,String scene,HttpCallback callback){
        // Unlike the other methods, the map itself, not a JSON body built by getRequestBody, is
        // passed to getQrCode, so its encoding is whatever that API method declares. is_hyaline is
        // always false, and channelCode is added by hand because getBaseMap is not used.
        HashMap<String, Object> params = new HashMap<>();
        (params).put("page", page);
        (params).put("width", width);
        (params).put("scene", scene);
        (params).put("is_hyaline", false);
        (params).put("channelCode", ApiRetrofit.getInstance().getChannel());
        HttpConfig.getApi().getQrCode(params).enqueue(getCallback(HttpId.GET_QR_CODE_ID,callback));
    }

    public static void relaySource(int sourceId,HttpCallback callback){
        HashMap<String,Object> params = new HashMap<>();
        // Only sourceId is sent; this body has no channelCode.
        params.put("sourceId",sourceId);
        HttpConfig.getApi().relaySource(getRequestBody(params)).enqueue(getCallback(HttpId.RELAY_SOURCE_ID,callback));
    }

    /**
     * 购物车
     * @param observer
     */
    public static void refreshCart(Observer observer){
        // The body holds nothing but the base channelCode.
        Map params = getBaseMap();
        bindObserver(HttpConfig.getApi().refreshCart(getRequestBody(params)),observer);
    }



    /**
     * 修改数量
     * @param channelCode
     * @param cartItemId
     * @param count
     * @param observer
     */
    public static void modifyProductCount(String channelCode, String cartItemId,
                                          int count, Observer observer){
        Map<String,Object> params = getBaseMap();
        params.put("count",count);
        params.put("cartItemId",cartItemId);
        // The channelCode argument overwrites the base value, so a null argument sends a null
        // channel instead of the default.
        params.put("channelCode",channelCode);
        bindObserver(HttpConfig.getApi().modifyProductCount(getRequestBody(params)),observer);
    }

    public static void updateCartItemStatus(String channelCode, int checkStatus,
                                            Observer observer){
        // Starts from an empty map, so channelCode is present only when the argument is non-blank;
        // for null or "  " the body carries just checkStatus.
        Map params = new HashMap<>();
        params.put("checkStatus",checkStatus);
        if(!StringUtils.isTrimEmpty(channelCode)){
            params.put("channelCode",channelCode);
        }
        bindObserver(HttpConfig.getApi().updateCartItemStatus(getRequestBody(params)),observer);
    }

    public static void removeProduct(String channelCode,String cartItemId,Observer observer){
        // No base map: the body has exactly cartItemId and the given channelCode.
        Map params = new HashMap();
        params.put("cartItemId",cartItemId);
        params.put("channelCode",channelCode);
        bindObserver(HttpConfig.getApi().removeProduct(getRequestBody(params)),observer);
    }

    public static void checkCartItemStatus(String channelCode, String cartItemId, int checkStatus,
                                           Observer observer){
        Map<String,Object> params = getBaseMap();
        params.put("cartItemId",cartItemId);
        params.put("checkStatus",checkStatus);
        // As in modifyProductCount, the argument replaces the default channel from getBaseMap.
        params.put("channelCode",channelCode);
        bindObserver(HttpConfig.getApi().checkCartItemStatus(getRequestBody(params)),observer);
    }

    public static void removeBatchProduct(List<DeleteGoodsBean> deleteGoods, Observer observer){
        Map<String,Object> params = getBaseMap();
        // The DeleteGoodsBean list is serialized with Gson, so each element becomes a JSON object
        // named by that bean's fields.
        params.put("batchProductBeanList",deleteGoods);
        bindObserver(HttpConfig.getApi().removeBatchProduct(getRequestBody(params)),observer);
    }

    public static void refreshCartToOrderService(int isBuyNow,int addressId,Observer observer){
        Map<String,Object> params = getBaseMap();
        params.put("isBuyNow",isBuyNow);
        // An addressId of 0 means no address and leaves the key out. For example,
        // refreshCartToOrderService(1, 0, obs) sends only channelCode and isBuyNow, while (1, 42,
        // obs) also sends addressId 42.
        if(addressId!=0){
            params.put("addressId",addressId);
        }
        bindObserver(HttpConfig.getApi().refreshCartToOrderService(getRequestBody(params)),observer);
    }

    public static void getDefaultAddress(Observer observer){
        Map<String,Object> params = getBaseMap();
        // The default address is requested with a body holding only the base channelCode.
        bindObserver(HttpConfig.getApi().getDefaultAddress(getRequestBody(params)),observer);
    }

    /**
     * 获取优惠券
     * @param callback
     */
    public static void getPackageList(String channel, String addressId, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // The channel argument replaces the default channel from getBaseMap.
        params.put("channelCode",channel);
        params.put("isBuyNow",addressId);
        HttpConfig.getApi().getPackageList(getRequestBody(params)).enqueue(getCallback(HttpId.GET_PACKAGE_LIST_ID,callback));
    }

    /**
     * 根据状态获取优惠券列表
     * @param status
     * @param packageStatus
     * @param observer
     */
    public static void getPackageListByStatus(int status,int packageStatus, Observer observer){
        Map<String,Object> params = getBaseMap();
        // The status argument is sent under the key isBuyNow, next to packageStatus.
        params.put("isBuyNow",status);
        params.put("packageStatus",packageStatus);
        bindObserver(HttpConfig.getApi().getPackageListByStatus(getRequestBody(params)),observer);
    }

    public static void usePackages(int isBuyNow, String[] packageNoList, Observer observer){
        Map<String,Object> params = getBaseMap();
        params.put("isBuyNow",isBuyNow);
        // The coupon numbers go out as a JSON array under packageNoList.
        params.put("packageNoList",packageNoList);
        bindObserver(HttpConfig.getApi().usePackages(getRequestBody(params)),observer);
    }

    public static void getFreeList(int isBuyNow, Observer observer){
        Map<String,Object> params = getBaseMap();
        params.put("isBuyNow",isBuyNow);
        bindObserver(HttpConfig.getApi().getFreeList(getRequestBody(params)),observer);
    }

    public static void useFree(int isBuyNow, String packageNo, String channelCode, Observer observer){
        // No base map: packageNo is sent under the key freeNo, with channelCode taken only from
        // the argument.
        Map<String,Object> params = new HashMap<>();
        params.put("freeNo",packageNo);
        params.put("isBuyNow",isBuyNow);
        params.put("channelCode",channelCode);
        bindObserver(HttpConfig.getApi().useFree(getRequestBody(params)),observer);
    }

    public static void commitComment(CommentBean bean,HttpCallback callback){
        // The CommentBean is serialized directly with no base map, so the body holds only the
        // bean's own fields.
        HttpConfig.getApi().commitComment(getRequestBody(bean)).enqueue(getCallback(HttpId.COMMIT_COMMENT_ID,callback));
    }

    public static void getOrderCoupon(String orderSn,HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // Only orderSn is added to the base channel before the coupon request is enqueued.
        params.put("orderSn",orderSn);
        HttpConfig.getApi().getOrderCoupon(getRequestBody(params)).enqueue(getCallback(HttpId.GET_ORDER_COUPON_ID,callback));
    }

    /**
     * 生成订单
     * @param addressId
     * @param isBuyNow
     * @param invoceType
     * @param invoiceNo
     * @param invPayee
     * @param observer
     */
    public static void createOrder(int addressId, int isBuyNow, String invoceType, String invoiceNo, String invPayee,
                                    Observer observer){
        Map<String,Object> params = getBaseMap();
        // The platform value is fixed, so every order from this method is tagged as coming from
        // the Android app.
        params.put("platform","app_android");
        params.put("isBuyNow",isBuyNow);
        params.put("addressId",addressId);
        // Invoice fields are added only when invoceType is non-blank; invoiceNo and invPayee are
        // then each added only when non-blank. For example, ("", "123", "X") sends no invoice
        // fields at all, while ("1", "", "X") sends invoceType and invPayee but not invoiceNo.
        if(isNotEmpty(invoceType)){
            params.put("invoceType",invoceType);
            if(isNotEmpty(invoiceNo)){
                params.put("invoiceNo",invoiceNo);
            }
            if(isNotEmpty(invPayee)){
                params.put("invPayee",invPayee);
            }
        }

        bindObserver(HttpConfig.getApi().createOrder(getRequestBody(params)),observer);
    }

    public static void checkCartMultiItemStatus(String channelCode, List<SelectPackageBean> beans,
                                                Observer observer){
        // No base map: the body holds the SelectPackageBean list under selectList plus the given
        // channelCode.
        Map<String,Object> params = new HashMap<>();
        params.put("selectList",beans);
        params.put("channelCode",channelCode);
        bindObserver(HttpConfig.getApi().checkCartMultiItemStatus(getRequestBody(params)),observer);
    }


    public static void modifyProductAttr(String channelCode, String cartItemId, String productSysCode,
                                         String saleAttr1ValueCode, String saleAttr2ValueCode,
                                         Observer observer){
        Map<String,Object> params = getBaseMap();
        // productType and extensionId are fixed at 1 and 0 for attribute changes, whatever the
        // cart item is.
        params.put("productType",1);
        params.put("extensionId",0);
        params.put("cartItemId",cartItemId);
        params.put("channelCode",channelCode);
        params.put("productSysCode",productSysCode);
        params.put("saleAttr1ValueCode",saleAttr1ValueCode);
        params.put("saleAttr2ValueCode",saleAttr2ValueCode);
        bindObserver(HttpConfig.getApi().modifyProductAttr(getRequestBody(params)),observer);
    }

    public static void getCouponList(String channelCode, String cartItemId, Observer observer){
        Map<String,Object> params = new HashMap<>();
        // Coupon lookups build their own map, so channelCode comes only from the argument.
        params.put("cartItemId",cartItemId);
        params.put("channelCode",channelCode);
        bindObserver(HttpConfig.getApi().getCouponList(getRequestBody(params)),observer);
    }

    public static void useCoupon(String channelCode,String cartItemId,List<String> couponNoList,
                                 Observer observer){
        Map<String,Object> params = new HashMap<>();
        params.put("cartItemId",cartItemId);
        params.put("channelCode",channelCode);
        // The coupon numbers are written as a JSON array under couponNoList.
        params.put("couponNoList",couponNoList);
        bindObserver(HttpConfig.getApi().useCoupon(getRequestBody(params)),observer);
    }

    public static void clearInvalidGoods(List<String> cartItems,Observer observer){
        Map<String,Object> params = new HashMap<>();
        // Only the invalid item ids are sent, under invalidItemIds, with no channel.
        params.put("invalidItemIds",cartItems);
        bindObserver(HttpConfig.getApi().clearInvalidGoods(getRequestBody(params)),observer);
    }

    public static void getGiftGoodsListInfo(String promoId,Observer observer){
        Map<String,Object> params = new HashMap<>();
        // The body carries only promoId.
        params.put("promoId",promoId);
        bindObserver(HttpConfig.getApi().getGiftGoodsListInfo(getRequestBody(params)),observer);
    }

    public static void modifyGiftProduct(String channelCode,String cartItemId,String extensionId,
                                         String productSysCode,Observer observer){
        Map<String,Object> params = new HashMap<>();
        // Gift changes always send count 1 and productType 3, and the product code goes under the
        // key goods. extensionId here is a String, so it is written as a JSON string, whereas
        // addProduct writes it as a number.
        params.put("count",1);
        params.put("goods",productSysCode);
        params.put("productType",3);
        params.put("cartItemId",cartItemId);
        params.put("channelCode",channelCode);
        params.put("extensionId",extensionId);
        bindObserver(HttpConfig.getApi().modifyGiftProduct(getRequestBody(params)),observer);
    }


    public static void addCollectRecord(double price,double markPrice,String productImg,String collectType,
                                        String productName,String productSysCode,Observer observer){
        Map<String,Object> args = getBaseMap();
        // Prices are doubles and are written as JSON numbers, and productSysCode is sent under
        // collectProductId.
        args.put("collectProductSaleprice",price);
        args.put("collectProductMarketprice",markPrice);
        args.put("collectProductImg",productImg);
        args.put("collectType",collectType);
        args.put("collectProductName",productName);
        args.put("collectProductId",productSysCode);
        bindObserver(HttpConfig.getApi().addCollectRecord(getRequestBody(args)),observer);
    }

    public static void batchAddCollectRecord(List<BatchAddCollectBean> productSysCodes,Observer observer){
        Map<String,Object> params = new HashMap<>();
        // No base map: the BatchAddCollectBean list is sent alone under productSysCodes.
        params.put("productSysCodes",productSysCodes);
        bindObserver(HttpConfig.getApi().batchAddCollectRecord(getRequestBody(params)),observer);
    }

    public static void choosePromoInfo(String channel, String cartItemId, int ruleVersion,
                                       int giftId, Observer observer){
        Map<String,Object> params = new HashMap<>();
        params.put("cartItemId",cartItemId);
        params.put("ruleVersion",ruleVersion);
        params.put("channelCode",channel);
        // giftId is sent under the key collectBills.
        params.put("collectBills",giftId);
        bindObserver(HttpConfig.getApi().choosePromoInfo(getRequestBody(params)),observer);
    }

    public static void collectBills(String jsonParams, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // The string is stored as a plain value under promoId; it is not parsed, so it reaches the
        // server as a quoted JSON string.
        params.put("promoId",jsonParams);
        HttpConfig.getApi().collectBills(getRequestBody(params)).enqueue(getCallback(HttpId.COLLECT_BILLS_ID,callback));
    }

    public static void addProduct(int isBuyNow, int productType, int extensionId, int count,String productSysCode
            , String channelCode, Observer observer){
        // No base map: channelCode comes only from the argument, and the product code goes under
        // goods, as in modifyGiftProduct.
        Map<String,Object> params = new HashMap<>();
        params.put("count",count);
        params.put("goods",productSysCode);
        params.put("channelCode",channelCode);
        params.put("isBuyNow",isBuyNow);
        params.put("productType",productType);
        params.put("extensionId",extensionId);
        bindObserver(HttpConfig.getApi().addProduct(getRequestBody(params)),observer);
    }


    /**
     * 订单管理
     */
    public static void payOrder(String paymentChannel,String orderSn, Observer observer){
        Map<String,Object> params = getBaseMap();
        // payFrom is fixed to "app", and businessType is added only when paymentChannel is
        // non-blank, so a null or blank channel sends just orderSn and payFrom with the base
        // channel.
        params.put("payFrom","app");
        params.put("orderSn",orderSn);
        if(isNotEmpty(paymentChannel)){
            params.put("businessType",paymentChannel);
        }
        bindObserver(HttpConfig.getApi().payOrder(getRequestBody(params)),observer);
    }

    /**
     * 获取用户信息
     * @param observer
     */
    public static void getUserInfo(Observer observer){
        Map<String,Object> params = getBaseMap();
        // The body has only the base channelCode and goes to the API's getUserInfoByApp call.
        bindObserver(HttpConfig.getApi().getUserInfoByApp(getRequestBody(params)),observer);
    }

    /**获取订单详情
     * @param orderSn
     * @param callback
     */
    public static void getOrderDetail(String orderSn,HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        params.put("orderSn",orderSn);
        // isHistory is always the string "0", and this request uses the literal request code 3002
        // instead of an HttpId constant.
        params.put("isHistory","0");
        HttpConfig.getApi().getOrderDetail(getRequestBody(params)).enqueue(getCallback(3002,callback));
    }

    public static void getSecondList(HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // The body holds only the base channelCode.
        HttpConfig.getApi().getSecondList(getRequestBody(params)).enqueue(getCallback(HttpId.GET_SECOND_LIST_ID,callback));
    }

    public static void getSecondGoodsList(String secondCode, int pageNo, int pageSize, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        params.put("sCode",secondCode);
        // Paging numbers are sent as strings, so pageNo 2 and pageSize 20 become "2" and "20" in
        // the JSON.
        params.put("pageNo",String.valueOf(pageNo));
        params.put("pageSize",String.valueOf(pageSize));
        HttpConfig.getApi().getSecondGoodsList(getRequestBody(params)).enqueue(getCallback(HttpId.GET_SECOND_GOODS_LIST_ID,callback));
    }

    public static void getHorseRaceList(int type,String mark,HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        params.put("type",type);
        // TextUtils.isEmpty checks only null and zero length, unlike isNotEmpty, so a
        // whitespace-only mark such as " " is still sent.
        if(!TextUtils.isEmpty(mark)) {
            params.put("mark", mark);
        }
        HttpConfig.getApi().getHorseRaceList(getRequestBody(params)).enqueue(getCallback(HttpId.GET_HORSE_RACE_LIST_ID,callback));
    }

    /**
     * 砍价接口
     */
    public static void getBargainInfos(HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // Only the base channelCode is sent.
        HttpConfig.getApi().getBargainInfos(getRequestBody(params)).enqueue(getCallback(HttpId.GET_BARGAIN_INFO_ID,callback));
    }

    public static void getBargainProductList(int bargainId,int status, int pageNo, int pageSize, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        params.put("bargainId",bargainId);
        // status is sent as a string, and the same status value, not an HttpId constant, is the
        // request code given to ResponseCallback, so the code seen in the callback equals the
        // status that was requested.
        params.put("status",String.valueOf(status));
        params.put("pageNo",String.valueOf(pageNo));
        params.put("pageSize",String.valueOf(pageSize));
        HttpConfig.getApi().getBargainProductList(getRequestBody(params)).enqueue(getCallback(status,callback));
    }

    public static void createBargainActivity(int bargainId,String productSysCode,int bargainProductId, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        params.put("bargainId",bargainId);
        params.put("productSysCode",productSysCode);
        // bargainId and bargainProductId are ints here and go out as JSON numbers, while
        // productSysCode stays a string.
        params.put("bargainProductId",bargainProductId);
        HttpConfig.getApi().createBargainActivity(getRequestBody(params)).enqueue(getCallback(HttpId.CREATE_BARGAIN_ACTIVITY_ID,callback));
    }

    public static void getBargainActivity(int bargainParticipateActivityId, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // The int id is stringified and sent under bargainActivityId, so 15 becomes "15".
        params.put("bargainActivityId",String.valueOf(bargainParticipateActivityId));
        HttpConfig.getApi().getBargainActivity(getRequestBody(params)).enqueue(getCallback(HttpId.GET_BARGAIN_ACTIVITY,callback));
    }

    public static void joinActivity(int bargainParticipateActivityId, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // Same body shape as getBargainActivity: base channel plus the stringified id under
        // bargainActivityId.
        params.put("bargainActivityId",String.valueOf(bargainParticipateActivityId));
        HttpConfig.getApi().joinActivity(getRequestBody(params)).enqueue(getCallback(HttpId.JOIN_BARGAIN_ACTIVITY,callback));
    }

    /**查询砍价参与用户
     * @param bargainParticipateActivityId
     * @param pageNo
     * @param pageSize
     * @param callback
     */
    public static void getBargainJoinActivityList(int bargainParticipateActivityId, int pageNo, int pageSize, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // The activity id and both paging values are all sent as strings.
        params.put("bargainActivityId",String.valueOf(bargainParticipateActivityId));
        params.put("pageNo",String.valueOf(pageNo));
        params.put("pageSize",String.valueOf(pageSize));
        HttpConfig.getApi().getBargainJoinActivityList(getRequestBody(params)).enqueue(getCallback(HttpId.GET_JOIN_BARGAIN_LIST,callback));
    }

    public static void validateProduct(String secondCode, String goodsId, String skuNumer, int count
            , int productType, int extensionId, String saleAttr1Key, String saleAttr1Value,
                                       String saleAttr1ValueCode, String saleAttr2Key, String saleAttr2Value,
                                       String saleAttr2ValueCode, HttpCallback callback){
        // Every argument is put as given with no blank checks, so null sale attributes become null
        // values in the map.
        Map<String,Object> params = getBaseMap();
        params.put("secondCode",secondCode);
        params.put("goodsId",goodsId);
        params.put("skuNumer",skuNumer);
        params.put("count",count);
        params.put("productType",productType);
        params.put("extensionId",extensionId);
        params.put("saleAttr1Key",saleAttr1Key);
        params.put("saleAttr1Value",saleAttr1Value);
        params.put("saleAttr1ValueCode",saleAttr1ValueCode);
        params.put("saleAttr2Key",saleAttr2Key);
        params.put("saleAttr2Value",saleAttr2Value);
        params.put("saleAttr2ValueCode",saleAttr2ValueCode);
        HttpConfig.getApi().validateProduct(getRequestBody(params)).enqueue(getCallback(HttpId.VALIDATE_PRODUCT_ID,callback));
    }

    public static void validateProductBargain(String bargainId, String bargainProductId, String goodsId, String skuNumer,
                                              int count, int productType, int extensionId, String saleAttr1Key, String saleAttr1Value,
                                              String saleAttr1ValueCode, String saleAttr2Key, String saleAttr2Value,
                                              String saleAttr2ValueCode, HttpCallback callback){
        // Mirrors validateProduct, but with bargainId and bargainProductId where validateProduct
        // has secondCode; the ids are strings here.
        Map<String,Object> params = getBaseMap();
        params.put("bargainId",bargainId);
        params.put("bargainProductId",bargainProductId);
        params.put("goodsId",goodsId);
        params.put("skuNumer",skuNumer);
        params.put("count",count);
        params.put("productType",productType);
        params.put("extensionId",extensionId);
        params.put("saleAttr1Key",saleAttr1Key);
        params.put("saleAttr1Value",saleAttr1Value);
        params.put("saleAttr1ValueCode",saleAttr1ValueCode);
        params.put("saleAttr2Key",saleAttr2Key);
        params.put("saleAttr2Value",saleAttr2Value);
        params.put("saleAttr2ValueCode",saleAttr2ValueCode);
        HttpConfig.getApi().validateProductBargain(getRequestBody(params)).enqueue(getCallback(HttpId.VALIDATE_BARGAIN_PRODUCT_ID,callback));
    }

    /**
     * 创建订单
     * @param secondCode
     * @param goodsId
     * @param skuSn
     * @param addressId
     */
    public static void secondKillCreateOrder(String secondCode,String goodsId,String skuSn,int addressId,Observer observer){
        Map<String,Object> params = getBaseMap();
        params.put("skuSn",skuSn);
        // orderVersion is always 1, and addressId is stringified, so 42 is sent as "42", unlike
        // createOrder, which sends it as a number.
        params.put("orderVersion",1);
        params.put("goodsId",goodsId);
        params.put("platfrom","app_android");
        params.put("secondCode",secondCode);
        params.put("addressId",String.valueOf(addressId));
        bindObserver(HttpConfig.getApi().secondKillCreateOrder(getRequestBody(params)),observer);
    }

    public static void secondKillPayOrder(String secondKillOrderId,HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // The order id goes under orderSn with payFrom "app", and the request code is the same
        // PAY_ORDER_ID constant as a normal payment.
        params.put("orderSn",secondKillOrderId);
        params.put("payFrom","app");
        HttpConfig.getApi().secondKillPayOrder(getRequestBody(params)).enqueue(getCallback(HttpId.PAY_ORDER_ID,callback));
    }

    public static void getUserAddress(String addressId,HttpCallback callback){
        Map params = getBaseMap();
        // userId is read from the SharedPreferences cache with "" as the fallback, so a user id
        // that was never stored is sent as an empty string.
        params.put("userId", SharedPreferencesHelper.getCacheObject(App.getContext(),
                "userId", "", String.class));
        params.put("addressId",addressId);
        HttpConfig.getApi().getUserAddress(getRequestBody(params)).enqueue(getCallback(HttpId.GET_USER_ADDRESS_ID,callback));
    }
    public static void getAddressList(String addressId, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // The addressId argument is sent under the key templateId.
        params.put("templateId",addressId);
        HttpConfig.getApi().getAddressList(getRequestBody(params)).enqueue(getCallback(HttpId.GET_ADDRESS_LIST,callback));
    }

    public static void refreshCartToOrderWithFreight(String isBuyNow, int addressId, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // isBuyNow is a String here, so it is written as a JSON string rather than the number sent
        // by refreshCartToOrderService; addressId 0 is left out in the same way.
        params.put("isBuyNow",isBuyNow);
        if(addressId!=0){
            params.put("addressId",addressId);
        }
        HttpConfig.getApi().refreshCartToOrderWithFreight(getRequestBody(params)).enqueue(getCallback(HttpId.REFRESH_CART_2_ORDER_WITH_FREIGHT_ID,callback));
    }

    public static void bargainCreateOrder(int bargainId, String goodsId, int bargainProductId,
                                          String skuSn, int addressId, Observer observer){
        Map<String,Object> params = getBaseMap();
        params.put("skuSn",skuSn);
        params.put("goodsId",goodsId);
        params.put("platfrom","app_android");
        params.put("bargainId",bargainId);
        params.put("bargainProductId",bargainProductId);
        // As in secondKillCreateOrder, the address id is sent as a string, while bargainId and
        // bargainProductId stay numbers.
        params.put("addressId",String.valueOf(addressId));
        bindObserver(HttpConfig.getApi().bargainCreateOrder(getRequestBody(params)),observer);
    }

    public static void getBargainGoodsSkuInfo(String bargainProductId,String productSysCode, HttpCallback callback){
        Map<String,Object> params = getBaseMap();
        // channelCode already holds this value from getBaseMap; this put overwrites it with a
        // second read of the same channel.
        params.put("channelCode", ApiRetrofit.getInstance().getChannel());
        params.put("bargainProductId",bargainProductId);
        params.put("productSysCode",productSysCode);
        HttpConfig.getApi().getBargainGoodsSkuInfo(getRequestBody(params)).enqueue(getCallback(HttpId.GET_BARGAIN_GOODS_SKUINFO,callback));
    }
}
