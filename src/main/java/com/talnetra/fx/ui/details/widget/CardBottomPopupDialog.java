package com.talnetra.fx.ui.details.widget;

import android.content.Context;
import android.view.View;

import com.talnetra.fx.ui.me.widget.ActivityBottomPopupDialog;

/**
 * Bottom sheet listing the coupons to take on the goods detail page; dismissal is reported
 * through IDismiss.
 */
public class CardBottomPopupDialog extends ActivityBottomPopupDialog {

    public CardBottomPopupDialog(Context context, View contentView, IDismiss dismiss) {
        super(context, contentView, dismiss);
    }

    public interface IDismiss extends ActivityBottomPopupDialog.IDismiss {
    }
}
