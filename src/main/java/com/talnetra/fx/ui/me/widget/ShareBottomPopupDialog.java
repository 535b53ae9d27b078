package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.view.View;

/**
 * Bottom sheet of share actions, as tall as its content.
 */
public class ShareBottomPopupDialog extends SelectBottomPopupDialog {

    public ShareBottomPopupDialog(Context context, View contentView) {
        super(context, contentView, null);
    }
}
