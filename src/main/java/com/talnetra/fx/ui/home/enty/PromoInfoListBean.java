package com.talnetra.fx.ui.home.enty;

import java.io.Serializable;

/**
 * One promotion tag of a product. type is the promotion kind as text ("5", "6", ...), which
 * picks the tag colour.
 */
public class PromoInfoListBean implements Serializable {
    private int promotionId;
    private String promotionName;
    private String promotionType;
    private String type;

    public PromoInfoListBean(int promotionId, String promotionName, String promotionType, String type) {
        this.promotionId = promotionId;
        this.promotionName = promotionName;
        this.promotionType = promotionType;
        this.type = type;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getType() {
        return type;
    }
}
