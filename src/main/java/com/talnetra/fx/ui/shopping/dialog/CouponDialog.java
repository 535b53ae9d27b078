package com.talnetra.fx.ui.shopping.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.talnetra.fx.ui.shopping.adapter.CouponAdapter;
import com.talnetra.fx.ui.shopping.popup.CouponPopup;

/**
 * Red-packet picker of the confirm-order page: CouponPopup shown at the bottom of the screen,
 * closing once its button has passed the pick on. context must be an Activity.
 */
public class CouponDialog extends CouponPopup {

    public CouponDialog(Context context, CouponAdapter.CouponSelectedCallback callback) {
        super((Activity) context, callback);
    }

    public void show() {
        show(getActivity().getWindow().getDecorView());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        dismiss();
    }
}
