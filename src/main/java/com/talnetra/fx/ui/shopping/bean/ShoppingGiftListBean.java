/*
 * giftList holds a single gift rather than a list, and nextGiftList holds the gifts it can be
 * swapped for.
 */
package com.talnetra.fx.ui.shopping.bean;

import java.util.List;

/**
 * 当前赠品及其他可换的赠品
 */
public class ShoppingGiftListBean {
    private ShoppingGiftBean giftList;
    private List<ShoppingGiftBean> nextGiftList;

    public ShoppingGiftBean getGiftList() {
        return giftList;
    }

    public List<ShoppingGiftBean> getNextGiftList() {
        return nextGiftList;
    }
}
