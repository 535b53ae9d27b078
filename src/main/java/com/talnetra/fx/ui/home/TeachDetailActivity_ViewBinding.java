/*
 * Binds TeachDetailActivity's three view fields by id and clears them again. The one-argument
 * constructor searches the activity's decor view. The findRequired lookups throw when a view is
 * missing or has the wrong type. unbind drops its target first, so calling it a second time throws
 * IllegalStateException.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class TeachDetailActivity_ViewBinding implements Unbinder {
  private TeachDetailActivity target;

  public TeachDetailActivity_ViewBinding(TeachDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachDetailActivity_ViewBinding(TeachDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.fl_finish = Utils.findRequiredView(source, R.id.fl_finish, "field 'fl_finish'");
    target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fl_finish = null;
    target.tv_head_title = null;
  }
}
