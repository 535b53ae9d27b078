package com.talnetra.fx.ui.me.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks whether the shared pictures should be saved to the album.
 */
public class LoadImgDialog {

    public static void show(Context context, final ICallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage("是否保存图片到相册？")
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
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
