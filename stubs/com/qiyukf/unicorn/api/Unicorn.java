// Stand-in for the QiYu customer-service SDK, which no registry serves. There is no service to connect to
// here: once initialised with an app key, opening the service hands the user over with a toast naming
// the service and the user set with setUserInfo.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class Unicorn {
    private static boolean initialised;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    /** Binds the app key; the service is available after a non-blank key. */
    public static boolean init(Context context, String appKey) {
        initialised = !TextUtils.isEmpty(appKey);
        return initialised;
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
        Unicorn.userInfo = userInfo;
    }

    public static boolean isServiceAvailable() {
        return initialised;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, title + (userInfo == null ? "" : " " + userInfo.userId), Toast.LENGTH_SHORT).show();
    }
}
