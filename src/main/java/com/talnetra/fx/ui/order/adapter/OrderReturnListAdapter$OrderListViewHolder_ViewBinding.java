/*
 * Connects the list row's view holder to its inflated layout. The constructor looks up ten child
 * views by id and stores each in the matching holder field. unbind() later sets those fields back
 * to null and can run only once per binding.
 */
package com.talnetra.fx.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;

public class OrderReturnListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being filled until unbind() runs; a null value means the bindings were
     * already cleared.
     */
    private OrderReturnListAdapter.OrderListViewHolder target;

    public OrderReturnListAdapter$OrderListViewHolder_ViewBinding(OrderReturnListAdapter.OrderListViewHolder target,
                                                                  View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class, and the quoted field
        // name is used in the error if the id is absent from the layout.
        target.tv_order_item_time = Utils.findRequiredViewAsType(source, R.id.tv_order_item_time, "field 'tv_order_item_time'", TextView.class);
        target.tv_order_item_state = Utils.findRequiredViewAsType(source, R.id.tv_order_item_state, "field 'tv_order_item_state'", TextView.class);
        target.tv_order_item_total_price = Utils.findRequiredViewAsType(source, R.id.tv_order_item_total_price, "field 'tv_order_item_total_price'", TextView.class);
        target.btn_order_item_action = Utils.findRequiredViewAsType(source, R.id.btn_order_item_action, "field 'btn_order_item_action'", TextView.class);
        target.btn_order_item_detail = Utils.findRequiredViewAsType(source, R.id.btn_order_item_detail, "field 'btn_order_item_detail'", TextView.class);
        // The goods icon is the only field looked up as RoundedImageView; the other nine are
        // TextView, matching the holder's declared types.
        target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", RoundedImageView.class);
        target.tv_order_item_good_name = Utils.findRequiredViewAsType(source, R.id.tv_order_item_good_name, "field 'tv_order_item_good_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_order_item_good_price = Utils.findRequiredViewAsType(source, R.id.tv_order_item_good_price, "field 'tv_order_item_good_price'", TextView.class);
        target.tv_order_item_total_number = Utils.findRequiredViewAsType(source, R.id.tv_order_item_total_number, "field 'tv_order_item_total_number'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderReturnListAdapter.OrderListViewHolder target = this.target;
        // A second unbind() fails here rather than silently succeeding, so each binding is cleared
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the holder's references to the row's views.
        target.tv_order_item_time = null;
        target.tv_order_item_state = null;
        target.tv_order_item_total_price = null;
        target.btn_order_item_action = null;
        target.btn_order_item_detail = null;
        target.iv_goods_icon = null;
        target.tv_order_item_good_name = null;
        target.tv_desc = null;
        target.tv_order_item_good_price = null;
        target.tv_order_item_total_number = null;
    }
}
