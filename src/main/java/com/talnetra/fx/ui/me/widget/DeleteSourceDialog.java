package com.talnetra.fx.ui.me.widget;

import android.content.Context;

/**
 * Asks before one of the user's own materials is deleted.
 */
public class DeleteSourceDialog {

    public static void show(Context context, final ICallBack callBack) {
        ConfirmDialog.show(context, null, "确定删除该素材吗？", "确定", true, new Runnable() {
            @Override
            public void run() {
                callBack.onSure();
            }
        });
    }

    public interface ICallBack {
        void onSure();
    }
}
