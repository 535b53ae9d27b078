package com.talnetra.fx.ui.me.widget;

import android.content.Context;

import com.talnetra.fx.base.dialog.CommonDialog;

/**
 * The app's common dialog as the small confirm dialogs of this package use it. A cancelable box
 * also gets a "取消" button; an uncancelable one can only be left through the positive button.
 */
final class ConfirmDialog {

    private ConfirmDialog() {
    }

    static void show(Context context, String title, String message, String positive, boolean cancelable, final Runnable onPositive) {
        CommonDialog.Builder.with(context)
                .setTitle(title)
                .setContent(message)
                .setCancelable(cancelable)
                .setNegativeText(cancelable ? "取消" : null)
                .setPositiveText(positive)
                .setPositiveClickListener(v -> onPositive.run())
                .show();
    }
}
