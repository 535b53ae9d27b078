/*
 * Holds one page of show materials as parsed data: a total record count and the shows of the page.
 * Each show carries its text, author, content type and three nested lists: media items, linked
 * product ids and tag names. Media items reuse the MediaListBean of SourceMaterialResponse, so a
 * change to that class also changes how show media are read.
 */
package com.talnetra.fx.ui.home.enty;

import com.talnetra.fx.ui.home.enty.SourceMaterialResponse.SourceMaterialResultsBean.MediaListBean;

import java.util.List;

/**
 * One page of "show" materials (buyer shows) on the home page.
 */
public class ShowMaterialResponse {
    private int totalRecord;
    private List<ShowResultsBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<ShowResultsBean> getResults() {
        return results;
    }

    /**
     * One show. sourceContentType 3 is a video.
     */
    public static class ShowResultsBean {
        private int sourceId;
        private String sourceName;
        private String sourceDesc;
        private String sourceMark;
        private int sourceContentType;
        private String createUser;
        private String headImage;
        /**
         * Items are SourceMaterialResponse's MediaListBean, each holding one media URL.
         */
        private List<MediaListBean> mediaList;
        private List<ProductListBean> productList;
        private List<TagListBean> tagList;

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

        public List<MediaListBean> getMediaList() {
            return mediaList;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public List<TagListBean> getTagList() {
            return tagList;
        }

        /**
         * Only the product id is kept here, unlike the fuller product entry of a source material.
         */
        public static class ProductListBean {
            private String productId;

            public String getProductId() {
                return productId;
            }
        }

        /**
         * Tags are objects with a name here, whereas a source material's tags are plain strings.
         */
        public static class TagListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
