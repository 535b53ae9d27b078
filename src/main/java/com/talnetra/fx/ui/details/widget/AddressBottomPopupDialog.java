package com.talnetra.fx.ui.details.widget;

import android.content.Context;
import android.view.View;

import com.talnetra.fx.ui.me.widget.ActivityBottomPopupDialog;

/**
 * Bottom sheet listing the delivery addresses on the goods detail page.
 */
public class AddressBottomPopupDialog extends ActivityBottomPopupDialog {

    public AddressBottomPopupDialog(Context context, View contentView) {
        super(context, contentView, null);
    }
}
