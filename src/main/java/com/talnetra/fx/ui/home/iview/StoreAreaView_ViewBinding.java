/*
 * Looks up the store-area view's two recycler views and its title by id in a source view and
 * stores them in the view's fields. A missing or mistyped view makes the lookup fail with a
 * message naming the field. Unbind clears the three fields and the target, so a second call
 * throws.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class StoreAreaView_ViewBinding implements Unbinder {
  private StoreAreaView target;

  public StoreAreaView_ViewBinding(StoreAreaView target) {
    // The view itself is the source searched for its children.
    this(target, target);
  }

  public StoreAreaView_ViewBinding(StoreAreaView target, View source) {
    this.target = target;

    target.tabrecyclerview = Utils.findRequiredViewAsType(source, R.id.tabrecyclerview, "field 'tabrecyclerview'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreAreaView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabrecyclerview = null;
    target.recyclerview = null;
    target.title = null;
  }
}
