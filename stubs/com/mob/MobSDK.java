// Stand-in for the MobSDK core of ShareSDK, which no registry serves. Nothing here talks to Mob's servers,
// so init and the privacy consent are only logged.
package com.mob;

import android.content.Context;
import android.util.Log;

public final class MobSDK {
    private static final String TAG = "MobSDK";

    private MobSDK() {
    }

    public static void init(Context context, String appKey, String appSecret) {
        Log.i(TAG, "init: sharing is a stand-in in this build");
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        Log.i(TAG, "policy grant: " + granted);
    }
}
