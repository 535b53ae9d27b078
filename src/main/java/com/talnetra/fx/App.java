package com.talnetra.fx;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.qiyukf.unicorn.api.Unicorn;
import com.talnetra.fx.service.InitializeService;

/**
 * The application. Customer service (Unicorn) is set up here, on the main thread; the push,
 * statistics and share SDKs off it by InitializeService.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
        Unicorn.init(this, "YOUR_QIYU_APP_KEY");
        InitializeService.start(this);
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }
}
