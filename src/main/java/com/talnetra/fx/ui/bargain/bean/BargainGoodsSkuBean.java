package com.talnetra.fx.ui.bargain.bean;

import com.talnetra.fx.ui.details.enty.SkuInfoBean;

import java.util.List;

/**
 * The SKUs of a bargain product.
 */
public class BargainGoodsSkuBean {
    private List<SkuInfoBean> skuInfo;

    public List<SkuInfoBean> getSkuInfo() {
        return skuInfo;
    }
}
