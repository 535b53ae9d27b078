/*
 * One page of the user's published materials. totalRecord counts entries across all pages, while
 * results holds only the current page. Each ResultsBean carries a post's id, name, mark text,
 * author and avatar, content type, review status and its SourceUrl media list.
 */
package com.talnetra.fx.ui.me.enty;

import com.talnetra.fx.ui.publish.bean.SourceUrl;

import java.util.List;

/**
 * 我发布的素材
 */
public class MineMaterialListByPageBean {
    /**
     * The total across every page, not the size of results.
     */
    private int totalRecord;
    private List<ResultsBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private int sourceId;
        private String sourceName;
        private String sourceMark;
        private String createUser;
        private String headImage;
        private int sourceContentType; // 3 为视频
        private int status; // 0 审核未通过, 1 已通过, 2 审核中 (SourceManageAdapter)
        /**
         * Media of the post in SourceUrl form; null when none were supplied.
         */
        private List<SourceUrl> sourceUrlList;

        public int getSourceId() {
            return sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceMark() {
            return sourceMark;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getSourceContentType() {
            return sourceContentType;
        }

        public int getStatus() {
            return status;
        }

        public List<SourceUrl> getSourceUrlList() {
            return sourceUrlList;
        }
    }
}
