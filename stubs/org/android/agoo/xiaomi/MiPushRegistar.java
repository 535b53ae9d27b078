// Stand-in for Umeng's Xiaomi push channel, which no registry serves: the vendor channel is not in this
// build, so registering only logs.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "Xiaomi push channel is not in this build");
    }
}
