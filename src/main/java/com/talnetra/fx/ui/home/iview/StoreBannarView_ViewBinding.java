/*
 * Connects a banner view's two fields to their views by id and clears them again. Construction
 * looks each view up in the source and fails if one is missing or of the wrong type. Unbind nulls
 * both fields and may be called only once, since a second call throws.
 */
package com.talnetra.fx.ui.home.iview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talnetra.fx.R;

public class StoreBannarView_ViewBinding implements Unbinder {
  private StoreBannarView target;

  /**
   * The view itself is the source searched for its children.
   */
  public StoreBannarView_ViewBinding(StoreBannarView target) {
    this(target, target);
  }

  public StoreBannarView_ViewBinding(StoreBannarView target, View source) {
    this.target = target;

    target.lvp_banner = Utils.findRequiredViewAsType(source, R.id.lvp_banner, "field 'lvp_banner'", ConvenientBanner.class);
    target.ll_banner_dots = Utils.findRequiredViewAsType(source, R.id.ll_banner_dots, "field 'll_banner_dots'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreBannarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvp_banner = null;
    target.ll_banner_dots = null;
  }
}
