/*
 * Fills the eight bound fields of DiscoveryTopView with views found by id, including a CardView
 * from the androidx cardview library. On unbind it sets them back to null.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class DiscoveryTopView_ViewBinding implements Unbinder {
  private DiscoveryTopView target;

  @UiThread
  public DiscoveryTopView_ViewBinding(DiscoveryTopView target) {
    // The single-argument form searches the target view's own subtree.
    this(target, target);
  }

  @UiThread
  public DiscoveryTopView_ViewBinding(DiscoveryTopView target, View source) {
    this.target = target;

    // The lookups are required and typed. The first missing id or type mismatch throws, and the
    // fields after it stay unassigned.
    target.card_bannar = Utils.findRequiredViewAsType(source, R.id.card_bannar, "field 'card_bannar'", CardView.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.img_bannar = Utils.findRequiredViewAsType(source, R.id.img_bannar, "field 'img_bannar'", ImageView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_sourcematerial = Utils.findRequiredViewAsType(source, R.id.tv_sourcematerial, "field 'tv_sourcematerial'", TextView.class);
    target.tv_commissionproduct = Utils.findRequiredViewAsType(source, R.id.tv_commissionproduct, "field 'tv_commissionproduct'", TextView.class);
    target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
    target.ll_image_view = Utils.findRequiredViewAsType(source, R.id.ll_image_view, "field 'll_image_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryTopView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference to the view as well as the view's field references.
    this.target = null;

    target.card_bannar = null;
    target.ll_card = null;
    target.img_bannar = null;
    target.tv_share = null;
    target.tv_sourcematerial = null;
    target.tv_commissionproduct = null;
    target.img_view = null;
    target.ll_image_view = null;
  }
}
