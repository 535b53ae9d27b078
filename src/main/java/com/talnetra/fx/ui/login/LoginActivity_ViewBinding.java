/*
 * Binds the nine views LoginActivity uses from its layout and releases them on unbind. The
 * one-argument constructor searches the window's decor view. Every lookup is required, so a
 * missing id throws with the field name in the message, and the AsType calls also check the view's
 * class. et_checkcode and et_mobie are bound as TextView, matching their field types in
 * LoginActivity.
 */
package com.talnetra.fx.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
    target.fl_finish = Utils.findRequiredView(source, R.id.fl_finish, "field 'fl_finish'");
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.tv_checkcode_time = Utils.findRequiredViewAsType(source, R.id.tv_checkcode_time, "field 'tv_checkcode_time'", TextView.class);
    target.tv_checkcode = Utils.findRequiredViewAsType(source, R.id.tv_checkcode, "field 'tv_checkcode'", TextView.class);
    target.et_checkcode = Utils.findRequiredViewAsType(source, R.id.et_checkcode, "field 'et_checkcode'", TextView.class);
    target.ll_permission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'll_permission'", LinearLayout.class);
    target.et_mobie = Utils.findRequiredViewAsType(source, R.id.et_mobie, "field 'et_mobie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind works once: it clears the target first, so a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.tv_head_title = null;
    target.fl_finish = null;
    target.btn_login = null;
    target.ll_register = null;
    target.tv_checkcode_time = null;
    target.tv_checkcode = null;
    target.et_checkcode = null;
    target.ll_permission = null;
    target.et_mobie = null;
  }
}
