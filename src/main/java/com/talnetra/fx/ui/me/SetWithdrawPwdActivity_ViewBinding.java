/*
 * Binds SetWithdrawPwdActivity to its layout: both password widgets and the error label are found
 * by id and stored in the activity. The confirm button gets a debouncing listener that forwards
 * taps to the activity's onClick. That button is kept only in tvSureView, so unbind can remove its
 * listener after nulling the three fields.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.widget.ModifyPwsCode;

public class SetWithdrawPwdActivity_ViewBinding implements Unbinder {
    private SetWithdrawPwdActivity target;
    private View tvSureView;

    public SetWithdrawPwdActivity_ViewBinding(SetWithdrawPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetWithdrawPwdActivity_ViewBinding(final SetWithdrawPwdActivity target, View source) {
        this.target = target;

        View view;
        target.mCus_new_pwd = Utils.findRequiredViewAsType(source, R.id.cus_new_pwd, "field 'mCus_new_pwd'", ModifyPwsCode.class);
        target.mCus_again_pwd = Utils.findRequiredViewAsType(source, R.id.cus_again_pwd, "field 'mCus_again_pwd'", ModifyPwsCode.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // Found without a cast, since only its click is bound and the activity has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetWithdrawPwdActivity target = this.target;
        // A second call throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCus_new_pwd = null;
        target.mCus_again_pwd = null;
        target.tv_error = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
