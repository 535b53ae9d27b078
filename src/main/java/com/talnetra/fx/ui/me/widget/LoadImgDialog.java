package com.talnetra.fx.ui.me.widget;

import android.content.Context;

/**
 * Asks whether the shared pictures should be saved to the album.
 */
public class LoadImgDialog {

    public static void show(Context context, final ICallBack callBack) {
        ConfirmDialog.show(context, null, "是否保存图片到相册？", "保存", true, new Runnable() {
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
