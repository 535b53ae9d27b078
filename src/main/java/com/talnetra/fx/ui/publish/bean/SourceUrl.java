package com.talnetra.fx.ui.publish.bean;

/**
 * One uploaded medium sent with a material, comment or return: its type and its uploaded URL.
 */
public class SourceUrl {
    private int mediaType;
    private String mediaUrl;

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
