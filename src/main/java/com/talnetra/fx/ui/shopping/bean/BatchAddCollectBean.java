/*
 * Request body naming one product by its channel code and product system code; it has setters
 * only.
 */
package com.talnetra.fx.ui.shopping.bean;

/**
 * 要加入收藏的商品, 作为请求参数
 */
public class BatchAddCollectBean {
    private String channelCode;
    private String productSysCode;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setProductSysCode(String productSysCode) {
        this.productSysCode = productSysCode;
    }
}
