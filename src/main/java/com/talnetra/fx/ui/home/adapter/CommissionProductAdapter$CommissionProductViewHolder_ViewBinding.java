/*
 * Connects the eleven child views of a product row to the holder that CommissionProductAdapter
 * binds data into. The constructor looks up each required view by id in the row view and casts it
 * to ImageView, TextView or LinearLayout. It stores all of them in public fields of the holder,
 * which the adapter then fills with price, stock and share data. unbind releases the holder and
 * nulls every field, and it may run only once, because a second call throws. A new view added to
 * the holder must be bound in the constructor and nulled in unbind, so that both stay in step with
 * the holder's fields.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class CommissionProductAdapter$CommissionProductViewHolder_ViewBinding implements
		Unbinder {
	private CommissionProductAdapter.CommissionProductViewHolder target;

	@UiThread
	public CommissionProductAdapter$CommissionProductViewHolder_ViewBinding(
			CommissionProductAdapter.CommissionProductViewHolder target,
			View source) {
		this.target = target;

		// The quoted field name only labels errors from the lookup, and the class argument sets
		// the type the found view is cast to.
		target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
		target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
		target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
		target.tv_share_nostock = Utils.findRequiredViewAsType(source, R.id.tv_share_nostock, "field 'tv_share_nostock'", TextView.class);
		target.promote_1 = Utils.findRequiredViewAsType(source, R.id.promote_1, "field 'promote_1'", TextView.class);
		target.promote_2 = Utils.findRequiredViewAsType(source, R.id.promote_2, "field 'promote_2'", TextView.class);
		target.ll_promote = Utils.findRequiredViewAsType(source, R.id.ll_promote, "field 'll_promote'", LinearLayout.class);
		target.price_old = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'price_old'", TextView.class);
		target.price_new = Utils.findRequiredViewAsType(source, R.id.price_new, "field 'price_new'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		CommissionProductAdapter.CommissionProductViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// The fields are nulled in the same order they were bound above.
			this.target = null;
			target.iv_goods_icon = null;
			target.img_nostock = null;
			target.tv_name = null;
			target.tv_desc = null;
			target.tv_share = null;
			target.tv_share_nostock = null;
			target.promote_1 = null;
			target.promote_2 = null;
			target.ll_promote = null;
			target.price_old = null;
			target.price_new = null;
		}
	}
}
