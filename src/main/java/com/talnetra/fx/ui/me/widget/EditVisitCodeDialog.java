package com.talnetra.fx.ui.me.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;

/**
 * Input for the inviter's code. A blank code only shows a toast and keeps the dialog open.
 */
public class EditVisitCodeDialog {

    public static void show(Context context, final ICallBack callBack) {
        final EditText editText = new EditText(context);
        editText.setHint("请输入邀请码");
        editText.setSingleLine(true);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("填写邀请码")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        // Set after show(), so the click does not close the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editText.getText().toString().trim();
                if (StringUtils.isNotBlank(code)) {
                    callBack.onNext(code);
                    dialog.dismiss();
                } else {
                    ToastUtil.show("请输入邀请码");
                }
            }
        });
    }

    public interface ICallBack {
        void onNext(String visitCode);
    }
}
