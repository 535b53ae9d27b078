/*
 * Binds the withdraw screen's views into fields of a WithdrawActivity and sends taps on the
 * withdraw button and the withdraw-all text to its onClick. The constructor finds each view under
 * a root view and casts it to the field's type. unbind later clears every field and removes both
 * listeners, and it may run only once.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private WithdrawActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view7f090831;

  private View view7f09066c;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming this field if the layout has no such view, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'mTv_withdraw' and method 'onClick'");
    target.mTv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'mTv_withdraw'", TextView.class);
    view7f090831 = view;
    // Debouncing ignores a repeated tap that arrives before the previous one has been handled, so
    // one press cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_withdraw_num = Utils.findRequiredViewAsType(source, R.id.et_withdraw_num, "field 'et_withdraw_num'", EditText.class);
    target.tv_can_withdraw_num = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_num, "field 'tv_can_withdraw_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tv_all_withdraw' and method 'onClick'");
    target.tv_all_withdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tv_all_withdraw'", TextView.class);
    view7f09066c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.CircleImageView = Utils.findRequiredViewAsType(source, R.id.civ_header_pic, "field 'CircleImageView'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_withdrawable_money = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_money, "field 'tv_withdrawable_money'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_withdraw = null;
    target.et_withdraw_num = null;
    target.tv_can_withdraw_num = null;
    target.tv_all_withdraw = null;
    target.CircleImageView = null;
    target.tv_name = null;
    target.tv_withdrawable_money = null;

    // The listeners hold the activity, so they are removed to drop that reference along with the
    // views.
    view7f090831.setOnClickListener(null);
    view7f090831 = null;
    view7f09066c.setOnClickListener(null);
    view7f09066c = null;
  }
}
