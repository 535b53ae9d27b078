/*
 * Runs one AMap location fix with address lookup and delivers the result to the caller's listener.
 * It first reports the privacy state the SDK checks before it will locate.
 */
package com.talnetra.fx.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talnetra.fx.base.BaseContent;

/**
 * 高德单次定位
 */
public class LocationUtil {

    /**
     * 定位一次（带地址），结果回调给 listener 后释放。高德 SDK 要求先告知隐私政策：以首次启动的
     * 隐私弹窗是否已弹出（BaseContent.DATA_USERINFO 中 permission 为 1）为准，未弹出时 SDK 不定位。
     */
    public static void getLocation(Context context, AMapLocationListener listener) {
        // Uses the application context so the client does not hold on to the caller's activity.
        Context app = context.getApplicationContext();
        boolean shown = app.getSharedPreferences(BaseContent.DATA_USERINFO, Context.MODE_PRIVATE)
                .getInt("permission", 0) == 1;
        // The same flag is passed both as "policy contains the notice" and as "policy was shown".
        AMapLocationClient.updatePrivacyShow(app, shown, shown);
        // Agreement also uses that flag, and these calls must run before the client is built.
        AMapLocationClient.updatePrivacyAgree(app, shown);
        try {
            AMapLocationClient client = new AMapLocationClient(app);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            // Forwards the result first and then destroys the client, so each call creates and
            // frees its own client.
            client.setLocationListener(location -> {
                listener.onLocationChanged(location);
                client.onDestroy();
            });
            client.startLocation();
        } catch (Exception e) {
            // The client constructor declares Exception; here it is logged only in debug builds,
            // and the listener is not called.
            XLog.e("LocationUtil", "定位失败：" + e.getMessage());
        }
    }
}
