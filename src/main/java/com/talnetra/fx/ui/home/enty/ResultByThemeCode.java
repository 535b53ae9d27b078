package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * The plates (templates) of a store or theme page, in display order.
 */
public class ResultByThemeCode {
    private List<MallPlateContentBeanListBean> mallPlateContentBeanList;

    public List<MallPlateContentBeanListBean> getMallPlateContentBeanList() {
        return mallPlateContentBeanList;
    }

    /**
     * One plate: its kind (mallPlate) and its content entries.
     */
    public static class MallPlateContentBeanListBean {
        private MallPlateBean mallPlate;
        private List<MallPlateContentListBean> mallPlateContentList;

        public MallPlateBean getMallPlate() {
            return mallPlate;
        }

        public List<MallPlateContentListBean> getMallPlateContentList() {
            return mallPlateContentList;
        }

        /**
         * plateType selects the plate's view; plateName tells apart plates of the same type.
         */
        public static class MallPlateBean {
            private int plateType;
            private String plateName;
            private String plateTitle;

            public int getPlateType() {
                return plateType;
            }

            public String getPlateName() {
                return plateName;
            }

            public String getPlateTitle() {
                return plateTitle;
            }
        }

        /**
         * One entry of a plate. recomGoods holds the recommended products' codes; urlWebsite is
         * the link the entry opens (or the video it plays).
         */
        public static class MallPlateContentListBean {
            private String contentName;
            private String imageUrl;
            private String urlWebsite;
            private String recomGoods;

            public String getContentName() {
                return contentName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUrlWebsite() {
                return urlWebsite;
            }

            public String getRecomGoods() {
                return recomGoods;
            }
        }
    }
}
