/*
 * Holds string constants for HTTP work: mostly request parameter names, plus two standard header
 * names, one media type value and two log tags. The class declares no methods, and every field is
 * a static final String. Java copies such constant values into each class that reads them, so a
 * changed value reaches a caller only once that caller is rebuilt too. Parameters are matched by
 * their literal text, not by the field name, so case, spelling and underscores in the strings must
 * stay exactly as written.
 */
package com.talnetra.fx.http;

/**
 * @describe http请求字段
 */
public class HttpParams {
    public static final String ANDROID = "app_android";
    public static final String SCENE = "scene";
    public static final String APP = "app";
    /**
     * PLATFROM and PLATFORM hold different strings, so they are two distinct keys on the wire and
     * cannot replace each other.
     */
    public static final String PLATFROM = "platfrom";
    public static final String GOODS_PRICE = "goodsPrice";
    /**
     * This is package-private, unlike the other fields, so only classes in com.talnetra.fx.http
     * can read it. ResponseCallback logs its caught exceptions under this tag.
     */
    static final String ERROR_TAG = "BANG_ERROR";
    /**
     * This is a public log tag paired with ERROR_TAG. Editing either string changes the tag that
     * log output is filtered by.
     */
    public static final String HTTP_TAG = "BANG_HTTP";
    /**
     * This holds the same string as PRODUCT_SYS_CODE further down, so code using either name sends
     * the same key. Editing only one of them would make the two differ.
     */
    public static final String PRODUCTSYS_CODE = "productSysCode";
    public static final String APP_TOKEN = "apptoken";
    /**
     * CONTENT_TYPE and ACCEPT are standard HTTP header names, spelled as the protocol defines
     * them. APPLICATION_JSON is a media type value, not a parameter key.
     */
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String ACCEPT = "Accept";
    public static final String APPLICATION_JSON = "application/json";
    public static final String REASON = "reason";
    public static final String PACKAGE_STATUS = "packageStatus";
    public static final String COLLECT_BILLS = "collectBills";
    public static final String STATUS = "status";
    public static final String PAY_FROM = "payFrom";
    public static final String INVALID_ITEM_IDS = "invalidItemIds";
    public static final String SELECT_LIST = "selectList";
    public static final String ORDER_VERSION = "orderVersion";
    public static final String COLLECT_PRODUCT_NAME = "collectProductName";
    public static final String EXPRESSCOMPANY = "expressCompany";
    /**
     * 分享类型
     */
    public static final String SHARE_TYPE = "shareType";
    /**
     * @describe 平台
     */
    public static final String PLATFORM = "platform";
    /**
     * @describe 纬度
     */
    public static final String LATITUDE = "latitude";
    /**
     * @describe 经度
     */
    public static final String LONGITUDE = "longitude";
    public static final String STORE_ID = "storeId";
    /**
     * @describe  规则版本
     */
    public static final String RULE_VERSION = "ruleVersion";
    public static final String SECOND_CODE = "secondCode";
    /**
     * @describe 用户id
     */
    public static final String USER_ID = "userId";
    /**
     * @describe 商品原id
     */
    public static final String PRODUCT_IDS = "productIds";
    public static final String CHANNEL_CODE = "channelCode";
    /**
     * @describe 商品id
     */
    public static final String GOODS_ID = "goodsId";
    /**
     * SALEATTR1KEY/VALUE and SALEATTR2KEY/VALUE cover two levels of sale attribute.
     * SALE_ATTR_1_VALUE_CODE and SALE_ATTR_2_VALUE_CODE further down are separate keys, not
     * aliases of these.
     */
    public static final String SALEATTR1KEY = "saleAttr1Key";
    /**
     * @describe 1级销售属性名称
     */
    public static final String SALEATTR1VALUE = "saleAttr1Value";
    /**
     * @describe 2级销售属性标识
     */
    public static final String SALEATTR2KEY = "saleAttr2Key";
    /**
     * @describe 2级销售属性名称
     */
    public static final String SALEATTR2VALUE = "saleAttr2Value";
    public static final String CONFIG_KEY = "configKey";
    /**
     * @describe  数量
     */
    public static final String COUNT = "count";
    /**
     * @describe 购物车ID
     */
    public static final String CART_ITEM_ID = "cartItemId";
    public static final String SALE_ATTR_1_VALUE_CODE = "saleAttr1ValueCode";
    public static final String SALE_ATTR_2_VALUE_CODE = "saleAttr2ValueCode";
    public static final String FREE_NO = "freeNo";
    /**
     * @describe 订单Id
     */
    public static final String OID = "oid";
    /**
     * @describe 订单Id
     */
    public static final String ORDER_SN = "orderSn";
    /**
     * @describe  参团商品列表
     */
    public static final String GROUP_ID_LIST = "groupIdList";
    public static final String BARGAIN_ID = "bargainId";
    /**
     * @describe 优惠券编号
     */
    public static final String COUPON_NO_LIST = "couponNoList";
    /**
     * @describe 物流单号
     */
    public static final String PACKAGE_NO_LIST = "packageNoList";
    /**
     * @describe 生成订单商品项
     */
    public static final String BATCH_PRODUCT_BEAN_LIST = "batchProductBeanList";

    /**
     * @describe 收货地址ID
     */
    public static final String ADDRESS_ID = "addressId";
    public static final String MARK = "mark";
    /**
     * @describe 爆款钜惠商品params
     */
    public static final String BARGAIN_PRODUCT_ID = "bargainProductId";
    /**
     * @describe  发票编号
     */
    public static final String INVOICE_NO = "invoiceNo";
    /**
     * @describe  退发票编号
     */
    public static final String RETURNINVOICENO = "returnInvoiceNo";
    public static final String IS_BUY_NOW = "isBuyNow";
    public static final String PRODUCT_SYS_CODES = "productSysCodes";
    public static final String PRODUCT_TYPE = "productType";
    public static final String BUSINESS_TYPE = "businessType";
    public static final String WIDTH = "width";
    public static final String COLLECT_PRODUCT_IMG = "collectProductImg";
    public static final String COLLECT_PRODUCT_MARKET_PRICE = "collectProductMarketprice";
    public static final String COLLECT_PRODUCT_SALE_PRICE = "collectProductSaleprice";
    public static final String TYPE = "type";
    /**
     * This holds the same string as BARGAIN_PRODUCT_ID above, so both names send the key
     * bargainProductId.
     */
    public static final String BARGAINPRODUCT_ID = "bargainProductId";
    public static final String PROMO_ID = "promoId";
    public static final String COLLECT_PRODUCT_ID = "collectProductId";
    public static final String PRODUCT_CODES = "productCodes";
    public static final String COLLECT_TYPE = "collectType";
    public static final String RETURNSN = "returnSn";
    public static final String IMAGEURL = "imageUrl";
    public static final String DESC = "desc";
    /**
     * @describe 页码
     */
    public static final String PAGE = "page";
    public static final String SOURCE_PRODUCT = "sourceProduct";
    public static final String SOURCE_ID = "sourceId";
    public static final String INVOICE_PAYEE = "invPayee";
    public static final String SOURCE_CONTENT_TYPE = "sourceContentType";
    public static final String SKU_SN = "skuSn";
    public static final String PROMOTION_ID = "promotionId";
    public static final String SKUNUMER = "skuNumer";
    public static final String EXTENSION_ID = "extensionId";
    public static final String SOURCE_COVER_IMAGE = "sourceCoverImage";
    /**
     * Besides ANDROID's value, this is the only string here written in snake_case. Because keys
     * are matched literally, the underscore must stay.
     */
    public static final String IS_HYA_LINE = "is_hyaline";

    public static final String SOURCE_NAME = "sourceName";
    public static final String SOURCE_DESC = "sourceDesc";
    public static final String GOODS = "goods";
    /**
     * This is a duplicate value of PRODUCTSYS_CODE, so both fields resolve to the same key.
     */
    public static final String PRODUCT_SYS_CODE = "productSysCode";
    public static final String PLANTQTY = "planQty";
    public static final String SOURCE_URL_LIST = "sourceUrlList";
    public static final String CHECK_STATUS = "checkStatus";
    public static final String ISHISTORY = "isHistory";
    /**
     * PAGE_SIZE and PAGE_NO are separate keys from PAGE above. Each string is distinct, so using
     * PAGE where PAGE_NO is read sends a different parameter.
     */
    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE_NO = "pageNo";
    public static final String TEMPLATEID = "templateId";
    public static final String INVOICE_TYPE = "invoceType";
    /**
     * 推送TOKEN
     */
    public static final String PUSH_TOKEN = "pushToken";
    /**
     * S_CODE and SECOND_CODE hold different strings, sCode and secondCode, so they are separate
     * keys.
     */
    public static final String S_CODE = "sCode";
    public static final String BARGAIN_ACTIVITY_ID = "bargainActivityId";
}
