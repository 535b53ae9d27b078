/*
 * Holds one page of teaching materials as parsed data: a total record count and, for each
 * material, its id, name, cover picture, content type and read count, all read through getters.
 */
package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * One page of teaching materials.
 */
public class TeachResult {
    private int totalRecord;
    private List<TeachResultsBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<TeachResultsBean> getResults() {
        return results;
    }

    /**
     * sourceContentType 3 is a video.
     */
    public static class TeachResultsBean {
        private int sourceId;
        private String sourceName;
        private String sourceCoverImage;
        private int sourceContentType;
        /**
         * readCount is an int, so a value that is never set reads as 0.
         */
        private int readCount;

        public int getSourceId() {
            return sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceCoverImage() {
            return sourceCoverImage;
        }

        public int getSourceContentType() {
            return sourceContentType;
        }

        public int getReadCount() {
            return readCount;
        }
    }
}
