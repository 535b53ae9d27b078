package com.talnetra.fx.ui.home.enty;

/**
 * Banner or image configured under a config key (e.g. findKey, commissionBanner): image, title
 * and the link it opens.
 */
public class ConfigKeyFindKey {
    private String image;
    private String title;
    private String url;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
