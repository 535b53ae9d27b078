package com.talnetra.fx;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.talnetra.fx.service.InitializeService;

/**
 * The application. The push, statistics and share SDKs are set up off the main thread by
 * InitializeService.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
        InitializeService.start(this);
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }
}
