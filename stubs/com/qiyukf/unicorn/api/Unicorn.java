// Stand-in for the QiYu customer-service SDK, which no registry serves. There is no service to connect to
// here, so the service is never available and opening it only says so.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

public final class Unicorn {
    private Unicorn() {
    }

    /** There is no service to hand the user to, so this keeps nothing. */
    public static void setUserInfo(YSFUserInfo userInfo) {
    }

    public static boolean isServiceAvailable() {
        return false;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, "在线客服在此版本不可用", Toast.LENGTH_SHORT).show();
    }
}
