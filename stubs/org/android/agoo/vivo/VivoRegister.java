// Stand-in for Umeng's vivo push channel, which no registry serves: the vendor channel is not in this build,
// so registering only logs.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
        Log.i("VivoRegister", "vivo push channel is not in this build");
    }
}
