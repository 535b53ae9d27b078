/*
 * Wires each annotated view field of RegisterActivity to its view by id, and clears them again on
 * unbind. The one-argument constructor looks views up from the activity's window decor view; the
 * two-argument one searches a given root. Lookups fail, citing the quoted field name, when a
 * required view is missing or of the wrong type.
 */
package com.talnetra.fx.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null afterwards marks the binding as spent.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
    // fl_finish is declared as a plain View, so only the untyped lookup is needed.
    target.fl_finish = Utils.findRequiredView(source, R.id.fl_finish, "field 'fl_finish'");
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.tv_checkcode_time = Utils.findRequiredViewAsType(source, R.id.tv_checkcode_time, "field 'tv_checkcode_time'", TextView.class);
    target.tv_checkcode = Utils.findRequiredViewAsType(source, R.id.tv_checkcode, "field 'tv_checkcode'", TextView.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
    target.rl_channel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rl_channel'", RelativeLayout.class);
    target.tv_channel_tip = Utils.findRequiredViewAsType(source, R.id.tv_channel_tip, "field 'tv_channel_tip'", TextView.class);
    target.et_checkcode = Utils.findRequiredViewAsType(source, R.id.et_checkcode, "field 'et_checkcode'", EditText.class);
    target.et_mobie = Utils.findRequiredViewAsType(source, R.id.et_mobie, "field 'et_mobie'", EditText.class);
    target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", EditText.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they are not used after
    // unbinding.
    target.tv_head_title = null;
    target.fl_finish = null;
    target.ll_login = null;
    target.tv_checkcode_time = null;
    target.tv_checkcode = null;
    target.btn_register = null;
    target.rl_channel = null;
    target.tv_channel_tip = null;
    target.et_checkcode = null;
    target.et_mobie = null;
    target.et_invite = null;
    target.ll_more = null;
    target.tv_channel = null;
  }
}
