/*
 * Fills the view fields of a CareAdapter customer row from its inflated item view, and nulls them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing or
 * the view has another type. So the item_fragment_care_customer layout must contain all twelve
 * ids. No listeners are attached here; the adapter sets the row's click handling itself.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class CareAdapter$CareViewCustomerHolder_ViewBinding implements Unbinder {
  private CareAdapter.CareViewCustomerHolder target;

  /**
   * source is the row's root view, and the lookups search only inside it. The holder's fields
   * therefore refer to this row's own views and not to those of other rows.
   */
  public CareAdapter$CareViewCustomerHolder_ViewBinding(CareAdapter.CareViewCustomerHolder target,
      View source) {
    this.target = target;

    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", RoundedImageView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tag_0 = Utils.findRequiredViewAsType(source, R.id.tv_tag_0, "field 'tv_tag_0'", TextView.class);
    target.tv_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tv_tag_1'", TextView.class);
    target.tv_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tv_tag_2'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // line1 and line2 are bound as plain View with no type check, because the adapter only changes
    // their visibility.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    CareAdapter.CareViewCustomerHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_title = null;
    target.ll_detail = null;
    target.tv_name = null;
    target.tv_tag_0 = null;
    target.tv_tag_1 = null;
    target.tv_tag_2 = null;
    target.tv_order_count = null;
    target.tv_buy = null;
    target.tv_time = null;
    target.tv_price = null;
    target.line1 = null;
    target.line2 = null;
  }
}
