/*
 * Binds the parameter and specification parts of a GoodsDetailAdapter.ParamsItemViewHolder. The
 * constructor finds containers, a TableLayout, two label text views and a divider under source and
 * assigns them to the holder. unbind nulls all six fields once and throws on any later call.
 */
package com.talnetra.fx.ui.details.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsDetailAdapter$ParamsItemViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailAdapter.ParamsItemViewHolder target;

  public GoodsDetailAdapter$ParamsItemViewHolder_ViewBinding(
      GoodsDetailAdapter.ParamsItemViewHolder target, View source) {
    this.target = target;

    target.lin_params = Utils.findRequiredViewAsType(source, R.id.lin_params, "field 'lin_params'", LinearLayout.class);
    // The cast requires the view at R.id.tab_layout to be a TableLayout. Any other type makes
    // binding throw.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TableLayout.class);
    target.lin_specs = Utils.findRequiredViewAsType(source, R.id.lin_specs, "field 'lin_specs'", LinearLayout.class);
    target.tv_params_flag = Utils.findRequiredViewAsType(source, R.id.tv_params_flag, "field 'tv_params_flag'", TextView.class);
    target.tv_specs_flag = Utils.findRequiredViewAsType(source, R.id.tv_specs_flag, "field 'tv_specs_flag'", TextView.class);
    // findRequiredView skips the cast, so line_specs can be any View type. Only its presence under
    // source is required.
    target.line_specs = Utils.findRequiredView(source, R.id.line_specs, "field 'line_specs'");
  }

  @Override
  public void unbind() {
    GoodsDetailAdapter.ParamsItemViewHolder target = this.target;
    // Using the binder a second time fails here, because the first unbind left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_params = null;
    target.tab_layout = null;
    target.lin_specs = null;
    target.tv_params_flag = null;
    target.tv_specs_flag = null;
    target.line_specs = null;
  }
}
