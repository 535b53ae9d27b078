/*
 * Looks up all twelve views of the top filter holder by resource id and stores them into its
 * fields. It keeps the holder so that unbind can later null exactly those fields. Construction
 * fails at once if the layout does not supply any of these views with the expected type.
 */
package com.talnetra.fx.ui.search.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.NoScrollGridView;

public class GoodsFilterTopViewHolder_ViewBinding implements Unbinder {
  private GoodsFilterTopViewHolder target;

  public GoodsFilterTopViewHolder_ViewBinding(GoodsFilterTopViewHolder target, View source) {
    // The holder is kept so that unbind clears the same object whose fields were filled here.
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view has
    // another class. The error names the field from the third argument.
    target.ll_filter_brands_category_layout = Utils.findRequiredViewAsType(source, R.id.ll_filter_brands_category_layout, "field 'll_filter_brands_category_layout'", LinearLayout.class);
    target.tv_filter_price_label = Utils.findRequiredViewAsType(source, R.id.tv_filter_price_label, "field 'tv_filter_price_label'", TextView.class);
    target.price_low = Utils.findRequiredViewAsType(source, R.id.price_low, "field 'price_low'", EditText.class);
    target.price_high = Utils.findRequiredViewAsType(source, R.id.price_high, "field 'price_high'", EditText.class);
    target.tv_filter_category_label = Utils.findRequiredViewAsType(source, R.id.tv_filter_category_label, "field 'tv_filter_category_label'", TextView.class);
    // The three grids are checked against NoScrollGridView, so a view of any other class under
    // these ids fails the type check.
    target.griview_price = Utils.findRequiredViewAsType(source, R.id.griview_price, "field 'griview_price'", NoScrollGridView.class);
    target.griview_promo = Utils.findRequiredViewAsType(source, R.id.griview_promo, "field 'griview_promo'", NoScrollGridView.class);
    target.tv_filter_promo_label = Utils.findRequiredViewAsType(source, R.id.tv_filter_promo_label, "field 'tv_filter_promo_label'", TextView.class);
    target.griview_category = Utils.findRequiredViewAsType(source, R.id.griview_category, "field 'griview_category'", NoScrollGridView.class);
    target.tv_filter_category_selected = Utils.findRequiredViewAsType(source, R.id.tv_filter_category_selected, "field 'tv_filter_category_selected'", TextView.class);
    target.tv_filter_category_back = Utils.findRequiredViewAsType(source, R.id.tv_filter_category_back, "field 'tv_filter_category_back'", TextView.class);
    target.ll_cate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'll_cate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsFilterTopViewHolder target = this.target;
    // Guards against unbinding twice; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes any later unbind call take the guard
    // above.
    this.target = null;

    // After this, the holder no longer references its views, and code reading these fields gets
    // null.
    target.ll_filter_brands_category_layout = null;
    target.tv_filter_price_label = null;
    target.price_low = null;
    target.price_high = null;
    target.tv_filter_category_label = null;
    target.griview_price = null;
    target.griview_promo = null;
    target.tv_filter_promo_label = null;
    target.griview_category = null;
    target.tv_filter_category_selected = null;
    target.tv_filter_category_back = null;
    target.ll_cate = null;
  }
}
