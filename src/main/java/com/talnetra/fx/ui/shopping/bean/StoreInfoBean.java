/*
 * Read-only store id and name, held in CartBean.storeInfoBean.
 */
package com.talnetra.fx.ui.shopping.bean;

/**
 * 店铺信息
 */
public class StoreInfoBean {
    private String storeId;
    private String storeName;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }
}
