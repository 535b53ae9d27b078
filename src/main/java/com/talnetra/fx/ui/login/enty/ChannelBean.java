package com.talnetra.fx.ui.login.enty;

import java.io.Serializable;

/**
 * A channel (store) the user can shop in. Serializable so a chosen store can travel in an Intent.
 */
public class ChannelBean implements Serializable {
    private String channelCode;
    private String channelName;
    private String shopPicture;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getShopPicture() {
        return shopPicture;
    }
}
