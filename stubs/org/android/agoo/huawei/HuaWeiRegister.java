// Stand-in for Umeng's Huawei push channel, which no registry serves: the vendor channel is not in this
// build, so registering only logs.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
        Log.i("HuaWeiRegister", "Huawei push channel is not in this build");
    }
}
