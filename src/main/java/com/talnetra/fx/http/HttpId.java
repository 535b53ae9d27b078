/*
 * Holds int constants that tag requests, with ERROR_ID set apart as a negative value. The values
 * fall into blocks: 1000s for config, search, source, share and poster calls, and 2000s for cart,
 * order and payment. 3000s cover comments and order coupons, 4000s cover second, address and
 * bargain-order calls, 4100s cover bargain activities, and 5000s cover bargain creation and info.
 * BARGAIN_CREATE_ORDER_ID is 40010, a five-digit value. Every value is distinct, and new ids must
 * stay distinct or a switch over them will not compile.
 */
package com.talnetra.fx.http;

/**
 * Holds only static constants, so no instance is ever needed.
 */
public class HttpId {
    //错误
    public static final int ERROR_ID = -100;
    //获取Config
    public static final int GET_CONFIG_KEY_ID = 1000;
    //获取搜索产品列表
    public static final int GET_SEARCH_PRODUCT_LIST_ID = 1001;
    //添加或更新来源
    public static final int ADD_OR_UPDATE_SOURCE_ID = 1002;
    //selectTagListByProductIds
    public static final int SELECT_TAG_LIST_BY_PRODUCT_ID = 1003;
    //shareProductCallBack
    public static final int SHARE_PRODUCT_CALLBACK_ID = 1004;
    //获取海报
    public static final int GET_QR_CODE_ID = 1005;
    //relaySource
    public static final int RELAY_SOURCE_ID = 1006;
    //刷新购物车
    public static final int REFRESH_CART_ID = 2001;
    //修改产品数量
    public static final int MODIFY_PRODUCT_COUNT_ID = 2002;
    //检查状态
    public static final int CHECK_STATUS_ID = 2003;
    //删除产品
    public static final int REMOVE_PRODUCT_ID = 2004;
    //检查购物车商品状态
    public static final int CHECK_CART_ITEM_STATUS_ID = 2005;
    //删除批量产品
    public static final int REMOVE_BATCH_PRODUCT_ID = 2006;
    //刷新购物车并且提交到订单页面
    public static final int REFRESH_CART_TO_ORDER_ID = 2007;
    //获取默认地址
    public static final int GET_DEFAULT_ADDRESS_ID = 2008;
    //获取套装列表
    public static final int GET_PACKAGE_LIST_ID = 2009;
    //使用套装
    public static final int USE_PACKAGES_ID = 2010;
    //创建订单
    public static final int CREATE_ORDER_ID = 2011;
    //检查购物车多个商品状态
    public static final int CHECK_CART_MULTI_ITEM_STATUS_ID = 2012;
    //商品属性更新
    public static final int MODIFY_PRODUCT_ATTR_ID = 2013;
    //活动选项
    public static final int CHOOSE_PROMOTION_ID = 2014;
    //凑单
    public static final int COLLECT_BILLS_ID = 2015;
    //支付
    public static final int PAY_ORDER_ID = 2016;
    //加入购物车
    public static final int ADD_PRODUCT_ID = 2017;
    //获取second列表
    public static final int GET_SECOND_LIST_ID = 4000;
    //获取second产品列表
    public static final int GET_SECOND_GOODS_LIST_ID = 4001;
    //获取跑马灯列表
    public static final int GET_HORSE_RACE_LIST_ID = 4002;
    /**
     * Separate from VALIDATE_BARGAIN_PRODUCT_ID, so the two validate requests can be told apart by
     * id.
     */
    public static final int VALIDATE_PRODUCT_ID = 4003;
    // 秒杀下单
    public static final int SECOND_KILL_CREATE_ORDER_ID = 4004;
    //获取地址列表
    public static final int GET_ADDRESS_LIST = 4005;
    //获取产品属性选项
    public static final int GET_BARGAIN_GOODS_SKUINFO = 4006;
    //获取用户地址
    public static final int GET_USER_ADDRESS_ID = 4007;
    //刷新购物车调用运费
    public static final int REFRESH_CART_2_ORDER_WITH_FREIGHT_ID = 4008;
    //checkBargain
    public static final int VALIDATE_BARGAIN_PRODUCT_ID = 4009;
    //bargain Order
    public static final int BARGAIN_CREATE_ORDER_ID = 40010;
    //活动列表 get
    public static final int GET_BARGAIN_ACTIVITY = 4101;
    //参加讨价还价活动
    public static final int JOIN_BARGAIN_ACTIVITY = 4102;
    //参加活动的记录
    public static final int GET_JOIN_BARGAIN_LIST = 4103;
    //创建活动
    public static final int CREATE_BARGAIN_ACTIVITY_ID = 5001;
    //获取砍价信息
    public static final int GET_BARGAIN_INFO_ID = 5000;
    /**
     * Opens the 3000 block even though it is declared after the 5000s; declaration order has no
     * effect on the values.
     */
    public static final int COMMIT_COMMENT_ID = 3000;
    //订单优惠券
    public static final int GET_ORDER_COUPON_ID = 3001;
    // 订单优惠券详情
    public static final int GET_ORDER_COUPON_DETAIL = 3002;
}
