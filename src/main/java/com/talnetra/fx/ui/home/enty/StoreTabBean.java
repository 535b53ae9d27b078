package com.talnetra.fx.ui.home.enty;

/**
 * One tab of the store page title bar (config key storeTab): name or image, and the link it
 * opens.
 */
public class StoreTabBean {
    private String name;
    private String image;
    private String url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
