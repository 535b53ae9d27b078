/*
 * Wires the views of one PopupWindowItemAdapter row into its ItemViewHolder fields and clears them
 * again. The constructor looks up each view by id in the row's root view and stores it in the
 * holder. unbind then nulls the stored target and every field, so it may run only once; a second
 * call throws IllegalStateException.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class PopupWindowItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private PopupWindowItemAdapter.ItemViewHolder target;

    /**
     * Each lookup is required: an id missing from the layout, or a view of another type, throws
     * with the quoted field name in the message. So popup_item must contain all six ids, and
     * view_line is taken as a plain View.
     */
    public PopupWindowItemAdapter$ItemViewHolder_ViewBinding(PopupWindowItemAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
        target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.img_goods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'img_goods'", ImageView.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    }

    @Override
    public void unbind() {
        PopupWindowItemAdapter.ItemViewHolder target = this.target;
        // Nulling target before clearing the fields makes a repeated unbind fail fast here,
        // instead of clearing a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the holder no longer keeps the row's views reachable.
        target.tv_product_name = null;
        target.tv_category_name = null;
        target.tv_order_code = null;
        target.tv_price = null;
        target.img_goods = null;
        target.view_line = null;
    }
}
