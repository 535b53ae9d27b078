/*
 * Binds the title and back button of LoginPermissionActivity and clears them on unbind. fl_finish
 * is looked up as a FrameLayout, so the layout must use that class or the lookup throws.
 */
package com.talnetra.fx.ui.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class LoginPermissionActivity_ViewBinding implements Unbinder {
  private LoginPermissionActivity target;

  @UiThread
  public LoginPermissionActivity_ViewBinding(LoginPermissionActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPermissionActivity_ViewBinding(LoginPermissionActivity target, View source) {
    this.target = target;

    target.fl_finish = Utils.findRequiredViewAsType(source, R.id.fl_finish, "field 'fl_finish'", FrameLayout.class);
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPermissionActivity target = this.target;
    // Clearing the target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_finish = null;
    target.tv_head_title = null;
  }
}
