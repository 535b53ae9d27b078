/*
 * Holds one teaching material as parsed data: its text, author, content type, creation and update
 * dates and a list of media URLs, all read through getters.
 */
package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * One teaching material with its media. sourceContentType 1 is text, 2 images, 3 a video.
 */
public class TeachSourceDetailResult {
    private int sourceId;
    private String sourceName;
    private String sourceDesc;
    private int sourceContentType;
    private String createUser;
    private String headImage;
    /**
     * Both dates stay strings as received; nothing here parses them.
     */
    private String createDate;
    private String lastUpdateDate;
    private List<SourceUrlListBean> sourceUrlList;

    public int getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceDesc() {
        return sourceDesc;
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

    public String getCreateDate() {
        return createDate;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public List<SourceUrlListBean> getSourceUrlList() {
        return sourceUrlList;
    }

    /**
     * Same shape as SourceMaterialResponse's MediaListBean but a separate class, so one cannot be
     * used in place of the other.
     */
    public static class SourceUrlListBean {
        private String mediaUrl;

        public String getMediaUrl() {
            return mediaUrl;
        }
    }
}
