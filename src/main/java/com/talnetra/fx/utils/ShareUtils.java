/*
 * Shares a saved image straight into WeChat by sending an ACTION_SEND intent to a fixed WeChat
 * activity. The two public methods differ only in that target: the chat picker or the Moments
 * composer.
 */
package com.talnetra.fx.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talnetra.fx.ui.me.image.utils.UriUtils;

/**
 * 通过系统分享把本地图片直接发到微信（不经过微信 SDK）。图片需已保存到相册。
 */
public class ShareUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 发给微信好友
     */
    public static void shareWechatFriend(Context context, String imagePath) {
        shareImage(context, imagePath, "com.tencent.mm.ui.tools.ShareImgUI");
    }

    /**
     * 发到微信朋友圈
     */
    public static void shareWechatMoment(Context context, String imagePath) {
        shareImage(context, imagePath, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    private static void shareImage(Context context, String imagePath, String activityName) {
        // The stream is a content Uri, and the receiving app can read it through
        // FLAG_GRANT_READ_URI_PERMISSION; NEW_TASK allows starting from a non-activity context.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setComponent(new ComponentName(WECHAT_PACKAGE, activityName))
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, UriUtils.getImageContentUri(context, imagePath))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException when that WeChat activity is not installed or not
        // reachable, and nothing here catches it.
        context.startActivity(intent);
    }
}
