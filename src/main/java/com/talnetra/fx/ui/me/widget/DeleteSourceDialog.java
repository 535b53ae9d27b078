package com.talnetra.fx.ui.me.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks before one of the user's own materials is deleted.
 */
public class DeleteSourceDialog {

    public static void show(Context context, final ICallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage("确定删除该素材吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onSure();
                    }
                })
                .show();
    }

    public interface ICallBack {
        void onSure();
    }
}
