/*
 * Binds the one title text view of a TitleViewHodler to its layout id in the constructor; unbind
 * clears both the holder's field and this binding's reference to the holder.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsCategoryLevel2Adapter$TitleViewHodler_ViewBinding implements Unbinder {
  private GoodsCategoryLevel2Adapter.TitleViewHodler target;

  public GoodsCategoryLevel2Adapter$TitleViewHodler_ViewBinding(
      GoodsCategoryLevel2Adapter.TitleViewHodler target, View source) {
    this.target = target;

    target.tv_category_level2_title = Utils.findRequiredViewAsType(source, R.id.tv_category_level2_title, "field 'tv_category_level2_title'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCategoryLevel2Adapter.TitleViewHodler target = this.target;
    // Throws on a repeat call, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_level2_title = null;
  }
}
