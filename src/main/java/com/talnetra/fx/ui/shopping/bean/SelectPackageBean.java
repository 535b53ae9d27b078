package com.talnetra.fx.ui.shopping.bean;

/**
 * 批量选中购物车商品的请求参数
 */
public class SelectPackageBean {
}
