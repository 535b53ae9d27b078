/*
 * Connects PaySuccessActivity's view fields to the views in its layout and later clears them. The
 * one-argument constructor looks the views up from the activity's window decor view. unbind drops
 * the activity reference and nulls each field, so it can succeed only once per binding.
 */
package com.talnetra.fx.ui.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Searches the whole window, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception if the id is missing or the view has another type;
        // the quoted field name is used in that error message.
        target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", ViewGroup.class);
        target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
        target.tv_order_success_hint = Utils.findRequiredViewAsType(source, R.id.tv_order_success_hint, "field 'tv_order_success_hint'", TextView.class);
        target.activity_pay_success_pay_money = Utils.findRequiredViewAsType(source, R.id.activity_pay_success_pay_money, "field 'activity_pay_success_pay_money'", TextView.class);
        target.activity_pay_success_pay_method = Utils.findRequiredViewAsType(source, R.id.activity_pay_success_pay_method, "field 'activity_pay_success_pay_method'", TextView.class);
        target.activity_pay_success_view_order_detail = Utils.findRequiredViewAsType(source, R.id.activity_pay_success_view_order_detail, "field 'activity_pay_success_view_order_detail'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind finds the reference already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released along with the layout.
        target.ll_title_layout = null;
        target.tv_activity_title = null;
        target.tv_order_success_hint = null;
        target.activity_pay_success_pay_money = null;
        target.activity_pay_success_pay_method = null;
        target.activity_pay_success_view_order_detail = null;
    }
}
