package com.talnetra.fx.ui.me.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Congratulates the pusher on reaching a new level; confirming reports that the upgrade was seen.
 */
public class LevelUpdataDialog {

    public static void show(Context context, String levelName, final ICallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle("恭喜升级")
                .setMessage("您已升级为" + levelName)
                .setCancelable(false)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onNext();
                    }
                })
                .show();
    }

    public interface ICallBack {
        void onNext();
    }
}
