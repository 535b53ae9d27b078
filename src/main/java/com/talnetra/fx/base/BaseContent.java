package com.talnetra.fx.base;

import com.talnetra.fx.ui.me.enty.SupUserBean;
import com.talnetra.fx.utils.ImageUrlUtil;

/**
 * App-wide constants and the inviter (supervisor) shown on the me and settings screens.
 */
public class BaseContent {
    /**
     * Prefix of uploaded media: UploadUrl + folder + object name is the URL sent to the backend.
     */
    public static final String UploadUrl = ImageUrlUtil.YUN_SERVER_URL + "/";
    public static final String WECHAT_APPID = "WECHAT_APP_ID_PLACEHOLDER";
    public static final String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Mobile store site (no trailing slash) and the redirect page that share links go through.
     */
    public static final String BANGGO_BASE_URL = "https://m.shop.example";
    public static final String BANGGO_INVITE_URL = "https://m.shop.example/union/redirect";
    /**
     * SharedPreferences file for the first-run flags and the cached user info.
     */
    public static final String DATA_USERINFO = "banggouser";

    public static SupUserBean supUserBean = new SupUserBean();

    public static class ShareUrl {
        /**
         * Followed by the encoded "androidapp|userId", then "&url=" and the encoded target page.
         */
        public static final String SHARE_URL_HOME = BANGGO_INVITE_URL + "?src=funwear&ext=";
        /**
         * Target pages: "theme/<id>.shtml", "goods/<code>.shtml", "seckill?code=…".
         */
        public static final String SHARE_URL_SKIP = BANGGO_BASE_URL + "/";
        public static final String SHARE_IMAGE_URL_HOME = ImageUrlUtil.YUN_SERVER_URL + "/share/home.png";
        public static final String SHARE_IMAGE_URL_THEME = ImageUrlUtil.YUN_SERVER_URL + "/share/theme.png";
    }
}
