package com.talnetra.fx.view;

import android.app.Activity;
import android.content.DialogInterface;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.listener.DialogOnClickListener;
import com.talnetra.fx.view.dialog.CommonDialog;

/**
 * CommonDialog with a gray left button and a black right button. Both clicks go to the listener,
 * told apart by R.id.common_dialog_left_btn / common_dialog_right_btn; the back key calls its onBack.
 */
public class GrayAndBlackButtonDialog extends CommonDialog {

    public GrayAndBlackButtonDialog(Activity context, String title, String content, String leftBtnTxt,
                                    String rightBtnTxt, final DialogOnClickListener listener) {
        super(context, title, content, leftBtnTxt, -11, -11, rightBtnTxt, -11, R.color.black, listener);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onBack();
                }
            }
        });
    }
}
