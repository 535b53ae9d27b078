/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime. Most
 * methods return an RxJava Observable that wraps the decoded response in BaseModel, whose type
 * argument sets the payload class the converter produces. Requests come in four shapes: form
 * fields through @FieldMap, multipart uploads through @Part and @PartMap, raw @Body RequestBody
 * posts, and two no-argument posts. A streaming download and a Call-returning query map are the
 * exceptions. Paths that start with "/" resolve from the host root, and the others resolve under
 * the base URL's path.
 */
package com.talnetra.fx.api;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.bean.HorseBean;
import com.talnetra.fx.bean.TextBean;
import com.talnetra.fx.ui.bargain.bean.BargainGoodsSkuBean;
import com.talnetra.fx.ui.details.enty.AddressListBean;
import com.talnetra.fx.ui.details.enty.CommentCountBean;
import com.talnetra.fx.ui.details.enty.CommentListResult;
import com.talnetra.fx.ui.details.enty.CreateOrderBean;
import com.talnetra.fx.ui.details.enty.DetailImageBean;
import com.talnetra.fx.ui.details.enty.FreightInfoBean;
import com.talnetra.fx.ui.details.enty.HistoryBean;
import com.talnetra.fx.ui.details.enty.ProductInfoBean;
import com.talnetra.fx.ui.details.enty.ValidateProductBean;
import com.talnetra.fx.ui.home.enty.CardLnBean;
import com.talnetra.fx.ui.home.enty.CareResponse;
import com.talnetra.fx.ui.home.enty.CareResponseBrand;
import com.talnetra.fx.ui.home.enty.CommissionBrand;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.HightCommissionProductResponse;
import com.talnetra.fx.ui.home.enty.Level1Classify;
import com.talnetra.fx.ui.home.enty.Level23Classify;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.enty.ResultThemeData;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.enty.ShowMaterialResponse;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.home.enty.TeachResult;
import com.talnetra.fx.ui.home.enty.TeachSourceDetailResult;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.ui.login.enty.LoginResponse;
import com.talnetra.fx.ui.login.enty.RegisterResponse;
import com.talnetra.fx.ui.login.enty.UpdateUserChannemCodeResponse;
import com.talnetra.fx.ui.me.enty.AccountListBean;
import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.me.enty.CardLnByNowDateBean;
import com.talnetra.fx.ui.me.enty.CashApplyCreateBean;
import com.talnetra.fx.ui.me.enty.CashOutPasswordBean;
import com.talnetra.fx.ui.me.enty.CheckSMSMsgBean;
import com.talnetra.fx.ui.me.enty.CityBean;
import com.talnetra.fx.ui.me.enty.ConfigByKeyBean;
import com.talnetra.fx.ui.me.enty.LevelDetailBean;
import com.talnetra.fx.ui.me.enty.MaterialSourceDetailBean;
import com.talnetra.fx.ui.me.enty.MineMaterialListByPageBean;
import com.talnetra.fx.ui.me.enty.PersonCouponBean;
import com.talnetra.fx.ui.me.enty.PusherNewLevelInfoBean;
import com.talnetra.fx.ui.me.enty.SendCashOutBean;
import com.talnetra.fx.ui.me.enty.SourceLikeBean;
import com.talnetra.fx.ui.me.enty.TeamCouponBean;
import com.talnetra.fx.ui.me.enty.UpdateBean;
import com.talnetra.fx.ui.me.enty.UpdateInviterCodeBean;
import com.talnetra.fx.ui.me.enty.UserAccoutBean;
import com.talnetra.fx.ui.me.enty.UserByInviteCodeBean;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.me.enty.WxInfoBean;
import com.talnetra.fx.ui.order.enty.OrderInfoDetailResult;
import com.talnetra.fx.ui.order.enty.OrderListResult;
import com.talnetra.fx.ui.order.enty.OrderShipResultNew;
import com.talnetra.fx.ui.order.enty.ReturnGoodsDetailResponse;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;
import com.talnetra.fx.ui.order.enty.ReturnOrderListBeanNew;
import com.talnetra.fx.ui.publish.bean.TagBean;
import com.talnetra.fx.ui.search.enty.ProductKeyWordBean;
import com.talnetra.fx.ui.search.enty.QueryFilter;
import com.talnetra.fx.ui.search.enty.SearchWordBean;
import com.talnetra.fx.ui.shopping.bean.OrderBean;
import com.talnetra.fx.ui.team.enty.ConsumerListBean;
import com.talnetra.fx.ui.team.enty.PusherDataBean;
import com.talnetra.fx.ui.team.enty.PusherListBean;
import com.talnetra.fx.ui.team.enty.SaleDataBean;
import com.talnetra.fx.ui.team.enty.TeamMemberBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit.create needs an RxJava 2 call adapter factory to handle the Observable return types,
 * and a converter that can build BaseModel and each bean. Without them, creating the service or
 * calling a method fails. An Observable from these methods sends nothing until it is subscribed,
 * and each new subscription sends the request again.
 */
public interface ApiServer {

    @FormUrlEncoded
    @POST("/restrictions/")
    Observable<BaseModel<Object>> getRestrictions(@FieldMap HashMap<String, String> params);

    /**
     * There is no leading slash, so the path is appended to the base URL's path. The fields are
     * form-encoded into the POST body, not into the query string.
     */
    @FormUrlEncoded
    @POST("index?")
    Observable<BaseModel<TextBean>> getText(@FieldMap HashMap<String, String> params);

    /**
     * Sends the given fields as a form-encoded POST to /api/public/banners from the host root, and
     * leaves the payload untyped as Object.
     */
    @FormUrlEncoded
    @POST("/api/public/banners")
    Observable<BaseModel<Object>> getCeShi(@FieldMap HashMap<String, String> params);

    /**
     * Same form-encoded pattern as the calls above; the path is also rooted at the host.
     */
    @FormUrlEncoded
    @POST("/api/table_list/")
    Observable<BaseModel<Object>> getTableList(@FieldMap HashMap<String, String> params);

    @Multipart
    @POST("/wxapp/public/upload")
    Observable<BaseModel<Object>> getUpload(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Sends a single unnamed multipart part with no other fields, so the part's own name is all
     * the server sees.
     */
    @Multipart
    @POST("api/Company/register")
    Observable<BaseModel<Object>> upLoadImg(@Part MultipartBody.Part file);

    /**
     * Each element of the list is written as its own part, in list order, so several files can go
     * under one or more names.
     */
    @Multipart
    @POST("api/user_info/update_headimg")
    Observable<BaseModel<Object>> upHeadImg(@Part List<MultipartBody.Part> files);

    /**
     * Combines named text parts from the map with a list of file parts in one multipart request.
     */
    @Multipart
    @POST("api/Express/add")
    Observable<BaseModel<Object>> expressAdd(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);

    /**
     * The payload is decoded as a String-to-String map, so any non-string values in the response
     * data must be convertible by the configured converter or decoding fails.
     */
    @FormUrlEncoded
    @POST("api/Activity/get_activities?")
    Observable<BaseModel<HashMap<String, String>>> getMain3(@FieldMap HashMap<String, String> params);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * The RequestBody is sent unchanged, with whatever media type the caller gave it, and
     * Retrofit's converter is not used for it.
     */
    @POST("display/getFirstLevCates")
    Observable<BaseModel<ArrayList<Level1Classify>>> get1LevelClassify(@Body RequestBody body);

    /**
     * 获取2、3级分类接口
     */
    @POST("display/getCateRelChild")
    Observable<BaseModel<Level23Classify>> get2and3LevelClassify(@Body RequestBody body);

    /**
     * 获取精品接口
     */
    @POST("product/getHighCommissionProductByPage")
    Observable<BaseModel<HightCommissionProductResponse>> getHighCommissionProductByPage(@Body RequestBody body);

    /**
     * 获取精品接口
     */
    @POST("product/getHighCommissionProductTopByPage")
    Observable<BaseModel<HightCommissionProductResponse>> getHighCommissionProductTopByPage(@Body RequestBody body);

    /**
     * 获取推客常买品牌接口
     */
    @POST("user/getPusherSaleList")
    Observable<BaseModel<CareResponse>> getPusherSaleList(@Body RequestBody body);

    /**
     * 获取品牌常买品牌接口
     */
    @POST("user/getBrandPusherSaleList")
    Observable<BaseModel<CareResponseBrand>> getBrandPusherSaleList(@Body RequestBody body);

    /**
     * 获取配置关键字段接口
     */
    @POST("display/getConfigByKey")
    Observable<BaseModel<ConfigKeyResponse>> getConfigByKey(@Body RequestBody body);

    /**
     * This is the same endpoint as getConfigByKey above, but the response is decoded into
     * ConfigByKeyBean. Which result shape a caller gets depends only on which of the two methods
     * it calls.
     */
    @POST("display/getConfigByKey")
    Observable<BaseModel<ConfigByKeyBean>> getImageConfigByKey(@Body RequestBody body);

    /**
     * 获取高佣品牌
     */
    @POST("product/getHighCommissionBrandList")
    Observable<BaseModel<List<CommissionBrand>>> getHighCommissionBrandList(@Body RequestBody body);

    /**
     * Posts the caller's body to display/getResultByThemeCode and decodes the data as
     * ResultThemeData.
     */
    @POST("display/getResultByThemeCode")
    Observable<BaseModel<ResultThemeData>> getThemeData(@Body RequestBody body);

    /**
     * This endpoint and getSearchFilterSource both decode into QueryFilter, so one filter model
     * serves both searches.
     */
    @POST("search/getSearchFilter")
    Observable<BaseModel<QueryFilter>> getSearchFilter(@Body RequestBody body);

    /**
     * The "?" is part of the relative path string, and the body still travels as the POST payload.
     */
    @POST("search/getSearchFilterSource?")
    Observable<BaseModel<QueryFilter>> getSearchFilterSource(@Body RequestBody body);

    /**
     * The response is decoded as SourceMaterialResponse, a page of material items.
     */
    @POST("display/getMallSourceMaterialListByPage")
    Observable<BaseModel<SourceMaterialResponse>> getSourceMaterialList(@Body RequestBody body);

    /**
     * Returns search results as SearchGoodsInfoResponse for whatever query and paging the caller
     * puts in the body.
     */
    @POST("search/getProductList")
    Observable<BaseModel<SearchGoodsInfoResponse>> getSearchProductList(@Body RequestBody body);

    /**
     * ProductInfoBean is also the result type of the bargain and second-kill detail calls further
     * down, so changes to that bean affect all of them.
     */
    @POST("product/getProductInfo")
    Observable<BaseModel<ProductInfoBean>> getProductInfo(@Body RequestBody body);

    /**
     * The payload is a list of CommentCountBean, one per count the server returns.
     */
    @POST("comment/getCountByGoodSn")
    Observable<BaseModel<ArrayList<CommentCountBean>>> getCountByGoodSn(@Body RequestBody body);

    /**
     * Comments come back paged inside CommentListResult.
     */
    @POST("comment/selectByPage")
    Observable<BaseModel<CommentListResult>> getCommentList(@Body RequestBody body);

    /**
     * Posts to product/getFreightInfoByProvince and decodes the data as FreightInfoBean.
     */
    @POST("product/getFreightInfoByProvince")
    Observable<BaseModel<FreightInfoBean>> getFreightInfoByProvince(@Body RequestBody body);

    /**
     * Posts to product/getProductDescription and decodes the data as DetailImageBean.
     */
    @POST("product/getProductDescription")
    Observable<BaseModel<DetailImageBean>> getProductDescription(@Body RequestBody body);

    /**
     * The payload is declared as a String, so a non-string data field would not decode into it.
     */
    @POST("cart/addProduct")
    Observable<BaseModel<String>> addProduct(@Body RequestBody body);

    /**
     * Returns the data as HistoryBean.
     */
    @POST("search/getVisitHistory")
    Observable<BaseModel<HistoryBean>> getVisitHistory(@Body RequestBody body);

    /**
     * Raw BaseModel has no type argument, so the payload's class is left to the converter and
     * callers can rely only on the envelope fields.
     */
    @POST("user/sendCheckCodeByApp")
    Observable<BaseModel> sendCheckCodeByApp(@Body RequestBody body);

    /**
     * LoginResponse is the decoded payload of a successful login.
     */
    @POST("app/loginByApp")
    Observable<BaseModel<LoginResponse>> loginByApp(@Body RequestBody body);

    /**
     * Despite the method name, the payload is typed as Object, so callers must convert whatever
     * structure the converter produced.
     */
    @POST("wx/getQrcode")
    Observable<BaseModel<Object>> getQrcodeByteArray(@Body RequestBody body);


    /**
     * The order list, detail and ship-detail calls all use the order/v2 paths under the base URL.
     */
    @POST("order/v2/getOrderList")
    Observable<BaseModel<OrderListResult>> getOrderList(@Body RequestBody body);

    @POST("order/v2/getOrderDetail")
    Observable<BaseModel<OrderInfoDetailResult>> getOrderDetail(@Body RequestBody body);

    @POST("order/v2/getOrderShipDetail")
    Observable<BaseModel<OrderShipResultNew>> getOrderShipDetail(@Body RequestBody body);

    /**
     * confirmOrder, cancelOrder and deleteOrder return raw BaseModel, so only the envelope's
     * status is meaningful to callers.
     */
    @POST("order/v2/confirmOrder")
    Observable<BaseModel> confirmOrder(@Body RequestBody body);

    /**
     * The payload is boxed as Integer, so it can be null when the data field is absent.
     */
    @POST("cart/getCartGoodsNum")
    Observable<BaseModel<Integer>> getCartGoodsNum(@Body RequestBody body);

    /**
     * Posts to cart/toCollectBills and decodes the data as OrderBean.
     */
    @POST("cart/toCollectBills")
    Observable<BaseModel<OrderBean>> collectBills(@Body RequestBody body);

    /**
     * accountList returns a list; userAccountGet and cashApplyCreate return a single bean each.
     */
    @POST("oms/accountList")
    Observable<BaseModel<ArrayList<AccountListBean>>> accountList(@Body RequestBody body);

    @POST("oms/userAccountGet")
    Observable<BaseModel<UserAccoutBean>> userAccountGet(@Body RequestBody body);

    @POST("oms/cashApplyCreateApp")
    Observable<BaseModel<CashApplyCreateBean>> cashApplyCreate(@Body RequestBody body);

    /**
     * The bargain SKU call decodes into BargainGoodsSkuBean, while the bargain and second-kill
     * detail calls decode into ProductInfoBean.
     */
    @POST("bargain/getBargainGoodsSkuInfo")
    Observable<BaseModel<BargainGoodsSkuBean>> getBargainGoodsSkuInfo(@Body RequestBody body);

    @POST("bargain/getBargainProductInfo")
    Observable<BaseModel<ProductInfoBean>> getBargainProductInfo(@Body RequestBody body);

    /**
     * Both second-kill calls reuse ProductInfoBean, including the SKU lookup.
     */
    @POST("second/getSecondGoodsDetainInfo")
    Observable<BaseModel<ProductInfoBean>> getSecondGoodsDetainInfo(@Body RequestBody body);

    @POST("second/getSecondGoodsSkuInfo")
    Observable<BaseModel<ProductInfoBean>> getSecondGoodsSkuInfo(@Body RequestBody body);

    /**
     * 获取跑马灯
     */
    @POST("display/getHorseRaceList")
    Observable<BaseModel<ArrayList<HorseBean>>> getHorseRaceList(@Body RequestBody body);

    /**
     * 搜索联想词
     */
    @POST("search/getProductKeyWord")
    Observable<BaseModel<ProductKeyWordBean>> getProductKeyWord(@Body RequestBody body);

    /**
     * Unlike getProductKeyWord, which returns one ProductKeyWordBean, this returns a list of
     * SearchWordBean.
     */
    @POST("search/getSourceKeyWord")
    Observable<BaseModel<List<SearchWordBean>>> getSourceKeyWord(@Body RequestBody body);

    /**
     * 活动图人升级接口
     */
    @POST("user/userUpdatePusher")
    Observable<BaseModel> userUpdatePusher();

    /**
     * 热门标签信息
     */
    @POST("/api/display/selectTagListByProductIds")
    Observable<BaseModel<ArrayList<TagBean>>> selectTagListByProductIds(@Body RequestBody body);

    /**
     * 添加图片接口
     */
    @POST("/api/display/addOrUpdateSource")
    Observable<BaseModel> addOrUpdateSource(@Body RequestBody body);


    /**
     * 我的素材默认+查询（天+标题+状态+数量）
     */
    @POST("display/getMineMaterialListByPage")
    Observable<BaseModel<MineMaterialListByPageBean>> getMineMaterialListByPage(@Body RequestBody body);


    /**
     * 素材删除
     */
    @POST("display/delSource")
    Observable<BaseModel<Object>> delSource(@Body RequestBody body);

    /**
     * 推客升级
     */
    @POST("userpusherlevel/pusherNewLevelInfo")
    Observable<BaseModel<PusherNewLevelInfoBean>> pusherNewLevelInfo(@Body RequestBody body);

    /**
     * 修改用户升级提现状态  （推客升级）
     */
    @POST("userpusherlevel/updatePusherLevelUpgradeStatus")
    Observable<BaseModel<Object>> updatePusherLevelUpgradeStatus(@Body RequestBody body);

    /**
     * 查询推客升级信息  （推客升级）
     */
    @POST("userpusherlevel/pusherLevelInfo")
    Observable<BaseModel<LevelDetailBean>> pusherLevelInfo(@Body RequestBody body);

    /**
     * The teaching list, mall material detail and teaching detail calls each decode into their own
     * result types.
     */
    @POST("display/getTeachingSourceListByPage")
    Observable<BaseModel<TeachResult>> getTeachingSourceListByPage(@Body RequestBody body);

    @POST("display/getMallMaterialSourceDetail")
    Observable<BaseModel<MaterialSourceDetailBean>> getMallMaterialSourceDetail(@Body RequestBody body);

    @POST("display/getTeachingSourceDetail")
    Observable<BaseModel<TeachSourceDetailResult>> getTeachSourceDetail(@Body RequestBody body);

    /**
     * getChannelList and getPushChannelList both produce ArrayList<ChannelBean> from different
     * paths.
     */
    @POST("channel/getList")
    Observable<BaseModel<ArrayList<ChannelBean>>> getChannelList(@Body RequestBody body);

    /**
     * Posts to user/updateInviterCode and decodes the data as UpdateInviterCodeBean.
     */
    @POST("user/updateInviterCode")
    Observable<BaseModel<UpdateInviterCodeBean>> updateInviterCode(@Body RequestBody body);

    @POST("user/updateUserWechatAndGender")
    Observable<BaseModel<Object>> updateUserWechatAndGender(@Body RequestBody body);

    /**
     * UserInfoBean is decoded from the person-center endpoint.
     */
    @POST("user/getPersonCenterInfoByApp")
    Observable<BaseModel<UserInfoBean>> getPersonCenterInfoByApp(@Body RequestBody body);

    /**
     * The inviter code to look up is carried in the request body, not in the URL.
     */
    @POST("user/queryUserInfoByInviterCode")
    Observable<BaseModel<UserByInviteCodeBean>> queryUserInfoByInviterCode(@Body RequestBody body);

    @POST("channel/getPushChannelList")
    Observable<BaseModel<ArrayList<ChannelBean>>> getPushChannelList(@Body RequestBody body);

    @POST("user/updateUserChannelCode")
    Observable<BaseModel<UpdateUserChannemCodeResponse>> updateUserChannelCode(@Body RequestBody body);

    /**
     * The response data is decoded into UpdateBean.
     */
    @POST("user/updateUserInfoByApp")
    Observable<BaseModel<UpdateBean>> updateUserInfoByApp(@Body RequestBody body);

    @POST("user/bindWxAccount")
    Observable<BaseModel<Object>> bindWxAccount(@Body RequestBody body);

    /**
     * sendCashOutMsg, checkSMSMsg and setUserCashOutPassword each decode into their own bean.
     */
    @POST("user/sendCashOutMsg")
    Observable<BaseModel<SendCashOutBean>> sendCashOutMsg(@Body RequestBody body);

    @POST("user/checkSMSMsg")
    Observable<BaseModel<CheckSMSMsgBean>> checkSMSMsg(@Body RequestBody body);

    @POST("user/setUserCashOutPassword")
    Observable<BaseModel<CashOutPasswordBean>> setUserCashOutPassword(@Body RequestBody body);


    /**
     * Returns a SourceLikeBean for the material named in the body.
     */
    @POST("display/mallMaterialSourceLike")
    Observable<BaseModel<SourceLikeBean>> mallMaterialSourceLike(@Body RequestBody body);

    @POST("report/mallSource")
    Observable<BaseModel<Object>> mallSource(@Body RequestBody body);

    /**
     * Feedback and cooperation posts have untyped Object payloads; callers check only success.
     */
    @POST("user/insertFeedback")
    Observable<BaseModel<Object>> saveFeedback(@Body RequestBody body);

    @POST("user/insertCooperation")
    Observable<BaseModel<Object>> saveCooperation(@Body RequestBody body);

    /**
     * getList, queryCardLnGroupPage and cardLnGroupSalesList post to the card paths, and each
     * decodes into its own paged bean.
     */
    @POST("card/getList")
    Observable<BaseModel<PersonCouponBean>> getList(@Body RequestBody body);

    @POST("card/queryCardLnGroupPage")
    Observable<BaseModel<TeamCouponBean>> queryCardLnGroupPage(@Body RequestBody body);

    @POST("card/cardLnGroupSalesList")
    Observable<BaseModel<TeamMemberBean>> cardLnGroupSalesList(@Body RequestBody body);

    /**
     * The payload is a List<CardLnByNowDateBean>, not a single bean.
     */
    @POST("card/queryCardLnByNowDate")
    Observable<BaseModel<List<CardLnByNowDateBean>>> queryCardLnByNowDate(@Body RequestBody body);


    /**
     * The data is a plain ArrayList<SaleDataBean>, not a wrapper with paging fields.
     */
    @POST("product/v2/pusherSalesDataListPage")
    Observable<BaseModel<ArrayList<SaleDataBean>>> pusherSalesDataListPage(@Body RequestBody body);

    /**
     * The userPusherData endpoints split into a summary, a pusher list and a consumer list.
     */
    @POST("userPusherData/selectPusherData")
    Observable<BaseModel<PusherDataBean>> selectPusherData(@Body RequestBody body);

    @POST("userPusherData/selectPusherList")
    Observable<BaseModel<PusherListBean>> selectPusherList(@Body RequestBody body);

    @POST("userPusherData/selectConsumerList")
    Observable<BaseModel<ConsumerListBean>> selectConsumerList(@Body RequestBody body);

    /**
     * It has no parameters, so Retrofit sends a POST with an empty body, and any user context must
     * come from headers added elsewhere.
     */
    @POST("user/checkUserCashOutPassword")
    Observable<BaseModel<Object>> checkUserCashOutPassword();

    /**
     * This address list comes from a different path and bean than getAddrssList below, and the two
     * are not interchangeable.
     */
    @POST("userAddress/freightTemplate/getAddressList")
    Observable<BaseModel<AddressListBean>> getAddressList(@Body RequestBody body);

    /**
     * Decodes a List<AddressBean> from the userAddress/v2 path.
     */
    @POST("userAddress/v2/getList")
    Observable<BaseModel<List<AddressBean>>> getAddrssList(@Body RequestBody body);

    @POST("order/v2/cancelOrder")
    Observable<BaseModel> cancelOrder(@Body RequestBody body);

    @POST("order/v2/delete")
    Observable<BaseModel> deleteOrder(@Body RequestBody body);

    /**
     * Address delete and addOrEdit return untyped Object data.
     */
    @POST("userAddress/v2/delete")
    Observable<BaseModel<Object>> addrssdelete(@Body RequestBody body);

    @POST("userAddress/v2/addOrEdit")
    Observable<BaseModel<Object>> addOrEdit(@Body RequestBody body);

    /**
     * Zone lists come back as CityBean elements.
     */
    @POST("userAddress/v2/getZoneList")
    Observable<BaseModel<List<CityBean>>> getZoneList(@Body RequestBody body);

    /**
     * Decodes a ShowMaterialResponse from display/getShowMaterialListByPage.
     */
    @POST("display/getShowMaterialListByPage")
    Observable<BaseModel<ShowMaterialResponse>> getShowMaterialListByPage(@Body RequestBody body);

    /**
     * Posts with an empty body, like checkUserCashOutPassword.
     */
    @POST("app/loginOutByApp")
    Observable<BaseModel<Object>> loginOutByApp();

    /**
     * Returns RegisterResponse as the payload.
     */
    @POST("app/registerByApp")
    Observable<BaseModel<RegisterResponse>> registerByApp(@Body RequestBody body);

    /**
     * The path is getResultBySiteMark even though the method name says theme code; the data
     * decodes as ResultByThemeCode.
     */
    @POST("display/getResultBySiteMark")
    Observable<BaseModel<ResultByThemeCode>> resultByThemeCode1(@Body RequestBody body);

    /**
     * This returns a Call, so the caller must run execute() or enqueue() itself. The map becomes
     * URL query parameters, and the response decodes directly into WxInfoBean with no BaseModel
     * envelope. The relative path resolves against the base URL of whichever Retrofit instance
     * created this service.
     */
    @GET("sns/oauth2/access_token")
    Call<WxInfoBean> getInfo(@QueryMap Map<String, String> parems);

    /**
     * Posts to card/getCardLnByProductId and leaves the payload untyped as Object.
     */
    @POST("card/getCardLnByProductId")
    Observable<BaseModel<Object>> getCardLnByProductId(@Body RequestBody body);

    /**
     * Return orders come back paged in ReturnOrderListBeanNew.
     */
    @POST("order/v2/queryReturnOrderList")
    Observable<BaseModel<ReturnOrderListBeanNew>> queryReturnOrderList(@Body RequestBody body);

    /*查询退货退款详情*/
    @POST("order/v2/queryReturnDetail")
    Observable<BaseModel<ReturnGoodsDetailResponse>> queryReturnDetail(@Body RequestBody body);

    /**
     * saveOrderReturnShip, returnMoney and returnGoods return raw BaseModel envelopes.
     */
    @POST("order/v2/saveOrderReturnShip")
    Observable<BaseModel> saveOrderReturnShip(@Body RequestBody body);

    @POST("order/v2/returnMoney")
    Observable<BaseModel> returnMoney(@Body RequestBody body);

    @POST("order/v2/returnGoods")
    Observable<BaseModel> returnGoods(@Body RequestBody body);

    /**
     * The return reasons arrive as a list of ReturnGoodsReason.
     */
    @POST("order/v2/getReturnReasonInfo")
    Observable<BaseModel<ArrayList<ReturnGoodsReason>>> getReturnReasonInfo(@Body RequestBody body);

    /**
     * 秒杀生成订单
     */
    @POST("secondKill/createOrder")
    Observable<BaseModel<CreateOrderBean>> createOrder(@Body RequestBody body);

    /**
     * The secondKill validateProduct and createOrder calls share the secondKill prefix under the
     * base URL.
     */
    @POST("secondKill/validateProduct")
    Observable<BaseModel<ValidateProductBean>> validateProduct(@Body RequestBody body);

    /**
     * The card numbers to look up travel in the body, and one CardLnBean comes back per result.
     */
    @POST("card/batchQueryCardLnByCardLn")
    Observable<BaseModel<ArrayList<CardLnBean>>> batchQueryCardLnByCardLn(@Body RequestBody body);

    /**
     * Posts to order/v2/cancelRefund and returns only the raw BaseModel envelope.
     */
    @POST("order/v2/cancelRefund")
    Observable<BaseModel> cancelRefund(@Body RequestBody body);

    /**
     * sendPackage and sendPackageTheme take the same kind of body but post to different card
     * paths.
     */
    @POST("card/sendPackage")
    Observable<BaseModel> sendPackage(@Body RequestBody body);
    /**
     * Returns a raw BaseModel, so callers can read only the envelope.
     */
    @POST("card/banggo/sendCard")
    Observable<BaseModel> sendPackageTheme(@Body RequestBody body);


}
