package com.talnetra.fx.ui.me.widget;

import android.content.Context;

/**
 * Congratulates the pusher on reaching a new level; confirming reports that the upgrade was seen.
 */
public class LevelUpdataDialog {

    public static void show(Context context, String levelName, final ICallBack callBack) {
        ConfirmDialog.show(context, "恭喜升级", "您已升级为" + levelName, "我知道了", false, new Runnable() {
            @Override
            public void run() {
                callBack.onNext();
            }
        });
    }

    public interface ICallBack {
        void onNext();
    }
}
