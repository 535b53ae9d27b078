/*
 * Runs one-time app setup on an IntentService worker thread. start() sends an intent carrying a
 * fixed action, and onHandleIntent checks that action ignoring case before calling initApp.
 * initApp sets up push messaging first, then statistics, then the sharing SDK, in that order. Push
 * setup registers the device, stores the returned device token, and adds extra vendor push
 * channels chosen by the ROM the device runs.
 */
package com.talnetra.fx.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.App;
import com.talnetra.fx.utils.SPUtil;
import com.mob.MobSDK;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * @describe 初始化app服务
 */
public class InitializeService extends IntentService {
    /**
     * The action is only built and matched inside this class, so an intent with any other action
     * reaches onHandleIntent and does nothing.
     */
    private static final String ACTION_INITIALIZE_APP = "initializeApp";

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INITIALIZE_APP);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // isTrimEmpty rejects null or blank actions first, since calling equalsIgnoreCase on a
            // null action would throw.
            if (!StringUtils.isTrimEmpty(action) && action.equalsIgnoreCase(ACTION_INITIALIZE_APP)) {
                initApp();
            }
        }
    }

    private void initApp() {
        initPush();
        initBaidu();
        //ShareSDK
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
    }

    private void initPush() {
        //init U-push
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Overrides that only call super keep the library's default behaviour.
        // dealWithCustomAction is empty, so tapping a custom-action notification does nothing.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                // The token is saved under the literal key pushToken, the same key name
                // BackDoorActivity reads back through SharedPreferencesHelper. The two strings
                // must stay equal for that screen to show it.
                SPUtil.putObject("pushToken", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // On a registration failure the details are only logged and nothing is written to
                // storage.
                LogUtils.d(s, s1);
            }
        });

        if (RomUtils.isVivo()) {
            VivoRegister.register(this);
        }

        if (RomUtils.isHuawei()) {
            // This registration gets getApplication(), while the other vendor registrations
            // receive the service itself as the Context.
            HuaWeiRegister.register(getApplication());
        }

        // This branch also requires the package com.xiaomi.xmsf to be installed. The other vendor
        // branches test the ROM alone, and their checks are independent ifs, not else-ifs.
        if (RomUtils.isXiaomi() && AppUtils.isAppInstalled("com.xiaomi.xmsf")) {
            //xiaomi
            MiPushRegistar.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        }

        if (RomUtils.isOppo()) {
            OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        }
    }

    private void initBaidu() {
        // 设置是否调试
        StatService.setDebugOn(App.isDebug());
        StatService.autoTrace(this, true, false);
    }
}
