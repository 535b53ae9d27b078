package com.talnetra.fx.ui.shopping.dialog;

import android.app.Activity;
import android.content.Context;

import com.talnetra.fx.ui.shopping.bean.PromotionInfoBean;
import com.talnetra.fx.ui.shopping.popup.ChoosePromotionPopup;

import java.util.List;

/**
 * Promotion picker of a cart item: ChoosePromotionPopup with the given promotions, shown at the
 * bottom of the screen. context must be an Activity.
 */
public class ChoosePromotionDialog extends ChoosePromotionPopup {

    public ChoosePromotionDialog(Context context, List<PromotionInfoBean> data, OnItemSelectedCallback callback) {
        super((Activity) context, callback);
        setData(data);
    }

    public void show() {
        show(getActivity().getWindow().getDecorView());
    }
}
