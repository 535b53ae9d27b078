/*
 * Binds the fragment's recycler view and two buttons from a root view through ButterKnife's
 * findRequiredViewAsType, which throws if an id is missing or has another view type. unbind nulls
 * the three fields and drops the fragment reference.
 */
package com.talnetra.fx.ui.search.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsFilterFragment_ViewBinding implements Unbinder {
  private GoodsFilterFragment target;

  public GoodsFilterFragment_ViewBinding(GoodsFilterFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_filter_options_clearn = Utils.findRequiredViewAsType(source, R.id.tv_filter_options_clearn, "field 'tv_filter_options_clearn'", Button.class);
    target.tv_filter_options_sure = Utils.findRequiredViewAsType(source, R.id.tv_filter_options_sure, "field 'tv_filter_options_sure'", Button.class);
  }

  @Override
  public void unbind() {
    GoodsFilterFragment target = this.target;
    // Because target is cleared below, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_filter_options_clearn = null;
    target.tv_filter_options_sure = null;
  }
}
