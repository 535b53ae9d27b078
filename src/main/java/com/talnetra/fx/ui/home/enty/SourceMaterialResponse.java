/*
 * Holds one page of materials as parsed data: a total record count and the materials of the page.
 * Each material has its text, author, content type, view and cart figures, a list of tag strings,
 * media items and linked products. MediaListBean is also imported by ShowMaterialResponse, so both
 * kinds of material read their media the same way. Every class here is read only through getters.
 */
package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * One page of materials (sources) published by pushers or the brand.
 */
public class SourceMaterialResponse {
    private int totalRecord;
    private List<SourceMaterialResultsBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<SourceMaterialResultsBean> getResults() {
        return results;
    }

    /**
     * One material. sourceContentType 3 is a video; tagList is an ArrayList as Gson builds it.
     */
    public static class SourceMaterialResultsBean {
        private int sourceId;
        private String sourceName;
        private String sourceDesc;
        private String sourceMark;
        private int sourceContentType;
        private String createUser;
        private String headImage;
        /**
         * viewCount and shoppingCartCount are ints and read as 0 when never set, while
         * shoppingCartAmount stays a string as received.
         */
        private int viewCount;
        private int shoppingCartCount;
        private String shoppingCartAmount;
        /**
         * Plain strings here, unlike the name-carrying tag objects of the show response.
         */
        private List<String> tagList;
        private List<MediaListBean> mediaList;
        private List<ProductListBean> productList;

        public int getSourceId() {
            return sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }

        public String getSourceMark() {
            return sourceMark;
        }

        public int getSourceContentType() {
            return sourceContentType;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getViewCount() {
            return viewCount;
        }

        public int getShoppingCartCount() {
            return shoppingCartCount;
        }

        public String getShoppingCartAmount() {
            return shoppingCartAmount;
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

        /**
         * Shared with ShowMaterialResponse: each item holds just the URL of one media file.
         */
        public static class MediaListBean {
            private String mediaUrl;

            public String getMediaUrl() {
                return mediaUrl;
            }
        }

        /**
         * A product linked to the material. Prices, commission and stock come as text.
         */
        public static class ProductListBean {
            private String productId;
            private String productName;
            private String brandName;
            private String productUrl;
            /**
             * specPrice is this entry's price field, where a search row uses salesPrice instead.
             */
            private String specPrice;
            private String commission;
            private String stock;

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

            public String getSpecPrice() {
                return specPrice;
            }

            public String getCommission() {
                return commission;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}
