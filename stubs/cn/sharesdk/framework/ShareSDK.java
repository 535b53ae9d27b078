// Stand-in for ShareSDK, which no registry serves: hands out the platforms.
package cn.sharesdk.framework;

import android.app.Activity;

public final class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** No platform here opens a screen, so the activity is not needed. */
    public static void setActivity(Activity activity) {
    }
}
