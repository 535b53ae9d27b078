package com.talnetra.fx.ui.shopping.bean;

/**
 * 赠品列表中的一个赠品
 */
public class ShoppingGiftBean extends GiftBean {
}
