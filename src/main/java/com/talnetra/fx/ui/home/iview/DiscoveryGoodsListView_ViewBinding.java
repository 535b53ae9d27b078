/*
 * Binds the list and the no-resource panel of DiscoveryGoodsListView by resource id, and sets both
 * fields back to null on unbind.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class DiscoveryGoodsListView_ViewBinding implements Unbinder {
  private DiscoveryGoodsListView target;

  @UiThread
  public DiscoveryGoodsListView_ViewBinding(DiscoveryGoodsListView target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public DiscoveryGoodsListView_ViewBinding(DiscoveryGoodsListView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the message names the field.
    target.list_goods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'list_goods'", RecyclerView.class);
    target.ll_noresource = Utils.findRequiredViewAsType(source, R.id.ll_noresource, "field 'll_noresource'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryGoodsListView target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_goods = null;
    target.ll_noresource = null;
  }
}
