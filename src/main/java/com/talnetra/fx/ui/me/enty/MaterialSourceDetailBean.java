/*
 * Detail of one material post: name, description, cover, author and avatar, creation time, tags
 * and three nested parts. mediaList items reuse SourceUrl, sourceLikeInfo reuses SourceLikeBean's
 * total and head-image list, and each ProductListBean describes a linked product with price,
 * commission and stock. Only getters are offered; lists and the like info are null when not
 * supplied.
 */
package com.talnetra.fx.ui.me.enty;

import com.talnetra.fx.ui.publish.bean.SourceUrl;

import java.util.List;

/**
 * 素材详情
 */
public class MaterialSourceDetailBean {
    private int sourceId;
    private String sourceName;
    private String sourceDesc;
    private String sourceCoverImage;
    private String createUser;
    private String headImage;
    /**
     * Kept as a String although it holds a number, so callers parse it to a long before turning it
     * into a date.
     */
    private String createDate; // 毫秒时间戳
    /**
     * The getter is named isIsLike because the field name itself starts with is.
     */
    private boolean isLike;
    private List<String> tagList;
    private List<MediaListBean> mediaList;
    private List<ProductListBean> productList;
    private SourceLikeInfoBean sourceLikeInfo;

    public int getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public String getSourceCoverImage() {
        return sourceCoverImage;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public List<MediaListBean> getMediaList() {
        return mediaList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public SourceLikeInfoBean getSourceLikeInfo() {
        return sourceLikeInfo;
    }

    /**
     * Adds nothing to SourceUrl; the nested name only gives mediaList its own element type.
     */
    public static class MediaListBean extends SourceUrl {
    }

    /**
     * Likewise adds nothing to SourceLikeBean.
     */
    public static class SourceLikeInfoBean extends SourceLikeBean {
    }

    public static class ProductListBean {
        private String productId;
        private String productName;
        private String brandName;
        private String productUrl;
        /**
         * Price and commission are doubles per product; stock is a plain count that reads 0 when
         * absent.
         */
        private double specPrice;
        private double commission;
        private int stock;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public double getSpecPrice() {
            return specPrice;
        }

        public double getCommission() {
            return commission;
        }

        public int getStock() {
            return stock;
        }
    }
}
