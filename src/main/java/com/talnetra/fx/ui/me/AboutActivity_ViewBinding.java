/*
 * Connects AboutActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id, failing if one is missing or of the wrong type. It assigns
 * the activity's fields and installs click listeners that forward to onClick. The two clickable
 * views are kept in fields so unbind can detach their listeners. unbind clears the activity fields
 * and may run only once.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept only so unbind can remove the user-guide row's listener.
   */
  private View view2131297142;

  private View view2131297072;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.im, "field 'image'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_user_guide, "field 'lin_user_guide' and method 'onClick'");
    target.lin_user_guide = Utils.castView(view, R.id.lin_user_guide, "field 'lin_user_guide'", LinearLayout.class);
    view2131297142 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a rapid double tap
    // opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_advice, "field 'lin_advice' and method 'onClick'");
    target.lin_advice = Utils.castView(view, R.id.lin_advice, "field 'lin_advice'", LinearLayout.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.image = null;
    target.lin_user_guide = null;
    target.lin_advice = null;

    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
  }
}
