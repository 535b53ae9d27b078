/*
 * Shows a centered dialog, 80% of the screen width, for editing a name with a live character
 * counter. When the sure button is tapped it hands the entered text to ICallBack and then
 * dismisses. The static show() builds the dialog, whose initView wires the views and shows it;
 * show() then stores the static callback and fills in the current name. The callback is static, so
 * every instance reports to whichever callback was set last.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnetra.fx.R;

public class UserNameModityDialog extends Dialog {

    private Context mContext;

    PswText pswText;

    LinearLayout linear_one;

    private static ICallBack mCallback;
    private TextView mTv_sure;
    /**
     * The name field of this dialog. show() reaches it through the dialog it just built.
     */
    private EditText mEt_name;
    private TextView mTv_num;

    public UserNameModityDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public UserNameModityDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }

    protected UserNameModityDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_user_name_modify_dialog);
        mEt_name = (EditText) findViewById(R.id.et_name);
        mTv_sure = (TextView) findViewById(R.id.tv_sure);
        mTv_num = (TextView) findViewById(R.id.tv_num);

        mEt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // The counter shows the current length over a fixed 12, so "abc" shows 3/12.
                    // It does not limit input itself.
                    int length = s.length();
                    mTv_num.setText(length + "/12");
            }
        });

        mTv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Sends the text as typed, untrimmed and possibly empty. With no callback the
                    // dialog still closes.
                    mCallback.onSendName(mEt_name.getText().toString());
                }
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        // Requires an Activity context, or the cast throws ClassCastException.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        p.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(p);

        show();
    }

    public static void show(Context context, ICallBack pCallBack, String name) {
        UserNameModityDialog dialog = new UserNameModityDialog(context, R.style.dialog_share);// 创建dialog
        // The callback is read only on click, so setting it after construction and display is
        // still in time. setText then fires afterTextChanged, so the counter reflects the preset
        // name; a 4-character name shows 4/12.
        mCallback = pCallBack;
        if (dialog.mEt_name != null)
            dialog.mEt_name.setText(name);
    }

    /**
     * Replaces the shared callback, disables cancel-on-outside-touch, then shows again. The
     * constructor has already shown the dialog once.
     */
    public void showData(ICallBack pCallBack) {
        mCallback = pCallBack;
        setCanceledOnTouchOutside(false);//点击其他地方不消失
        show();
    }

    public interface ICallBack {
        void onSendName(String name);
    }
}
