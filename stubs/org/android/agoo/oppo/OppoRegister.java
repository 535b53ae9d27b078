// Stand-in for Umeng's OPPO push channel, which no registry serves: the vendor channel is not in this build,
// so registering only logs.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "OPPO push channel is not in this build");
    }
}
