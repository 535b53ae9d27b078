package com.talnetra.fx.ui.shopping.bean;

/**
 * 商品附带的赠品
 */
public class ShoppingGoodGiftBean extends GoodBean {
}
