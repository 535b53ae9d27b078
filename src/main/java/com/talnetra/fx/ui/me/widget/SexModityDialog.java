/*
 * Shows a centered two-option dialog, 80% of the screen width, for choosing "男" or "女", and
 * reports the choice through ICallBack before dismissing. The static show() first stores the
 * preselection flag and callback in static fields, then builds the dialog. The constructor's
 * initView reads those statics, wires the radio group and shows the dialog, so the statics must be
 * set before construction. Every instance shares the statics, so the last caller's values win.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnetra.fx.R;

public class SexModityDialog extends Dialog {

    private Context mContext;

    private RadioGroup mRadiogroup;
    private RadioButton mRadioButton;
    private RadioButton mRadioButton2;

    PswText pswText;

    LinearLayout linear_one;

    /**
     * Shared by all instances and reassigned by show() and showData(). It is read only when a
     * radio button is picked, so a null callback just skips reporting while the dialog still
     * closes.
     */
    private static ICallBack mCallback;
    /**
     * True preselects the first button and false the second. It keeps the last value passed to
     * show() for any later instance.
     */
    private static boolean mIsChecked;
    private TextView mTv_sure;
    private EditText mEt_name;
    private TextView mTv_num;

    public SexModityDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SexModityDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }

    protected SexModityDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        new SexModityDialog(context);
    }

    private void initView() {
        setContentView(R.layout.layout_user_sex_dialog );

        mRadiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        mRadioButton = (RadioButton) findViewById(R.id.radioButton);
        mRadioButton2 = (RadioButton) findViewById(R.id.radioButton2);
        // Checked state is applied before the listener is attached, so the preselection neither
        // fires the callback nor dismisses the dialog. Picking the button that is already checked
        // leaves the group's checked id unchanged and fires nothing.
        mRadioButton.setChecked(mIsChecked);
        mRadioButton2.setChecked(!mIsChecked);
        mRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton:
                        if (mCallback!=null){
                            mCallback.onSendSex("男");
                        }
                        dismiss();
                        break;
                    case R.id.radioButton2:
                        if (mCallback!=null){
                            mCallback.onSendSex("女");
                        }
                        dismiss();
                        break;
                }
            }
        });

        Window dialogWindow  = getWindow();
        // The cast needs an Activity context, and any other Context throws ClassCastException. The
        // width is 80% of the default display, so a display 1080 px wide gives 864 px.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        p.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(p);

        show();
    }

    public static void show(Context context, ICallBack pCallBack, boolean isSex) {
        mIsChecked = isSex;
        mCallback = pCallBack;
        new SexModityDialog(context, R.style.dialog_share);// 创建dialog
    }
    /**
     * Replaces the shared callback and turns off cancel-on-outside-touch before showing again.
     * initView has already shown the dialog once.
     */
    public void showData(ICallBack pCallBack) {
        mCallback = pCallBack;
        setCanceledOnTouchOutside(false);//点击其他地方不消失
        show();
    }

    public interface ICallBack {
        void onSendSex(String sex);
    }
}
