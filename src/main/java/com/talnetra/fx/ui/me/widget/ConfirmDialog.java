package com.talnetra.fx.ui.me.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message box shared by the small confirm dialogs of this package. A cancelable box also gets a
 * "取消" button; an uncancelable one can only be left through the positive button.
 */
final class ConfirmDialog {

    private ConfirmDialog() {
    }

    static void show(Context context, String title, String message, String positive, boolean cancelable, final Runnable onPositive) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(cancelable ? "取消" : null, null)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPositive.run();
                    }
                })
                .show();
    }
}
