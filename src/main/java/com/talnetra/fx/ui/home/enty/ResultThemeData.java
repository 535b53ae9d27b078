/*
 * Holds a theme page as parsed data: the theme's own header fields, its plates as a
 * ResultByThemeCode, its description tabs and a goods count. Only DescBean has setters, so its
 * sort and title can be changed after parsing while everything else is read through getters.
 */
package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * A theme page: the theme itself, its plates, its description tabs and how many goods it holds.
 */
public class ResultThemeData {
    private MallThemeListBean mallThemeList;
    private ResultByThemeCode plateInfo;
    private List<DescBean> mallThemeDescList;
    private int goodsNum;

    public MallThemeListBean getMallThemeList() {
        return mallThemeList;
    }

    public ResultByThemeCode getPlateInfo() {
        return plateInfo;
    }

    public List<DescBean> getMallThemeDescList() {
        return mallThemeDescList;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    /**
     * Header fields of the theme (code, title, share link and picture), kept as the strings
     * received.
     */
    public static class MallThemeListBean {
        private String tcode;
        private String ttitle;
        private String shareUrl;
        private String actImg;

        public String getTcode() {
            return tcode;
        }

        public String getTtitle() {
            return ttitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getActImg() {
            return actImg;
        }
    }

    /**
     * One description tab of the theme's goods list.
     */
    public static class DescBean {
        /**
         * Unlike the rest of this page, a tab can be built or renamed in code through its setters.
         */
        private int sort;
        private String themeTitle;

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getThemeTitle() {
            return themeTitle;
        }

        public void setThemeTitle(String themeTitle) {
            this.themeTitle = themeTitle;
        }
    }
}
