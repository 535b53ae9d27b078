/*
 * Connects the nested tab RecyclerView, with id tabrecyclerview, to the tab row's view holder. The
 * constructor finds the view in the given row and stores it in the holder, and unbind clears it. A
 * second call to unbind throws IllegalStateException.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class CommissionProductAdapter$CommissionTabViewHolder_ViewBinding implements
		Unbinder {
	private CommissionProductAdapter.CommissionTabViewHolder target;

	@UiThread
	public CommissionProductAdapter$CommissionTabViewHolder_ViewBinding(
			CommissionProductAdapter.CommissionTabViewHolder target, View source
	) {
		this.target = target;

		target.tabrecyclerview = Utils.findRequiredViewAsType(source, R.id.tabrecyclerview, "field 'tabrecyclerview'", RecyclerView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		CommissionProductAdapter.CommissionTabViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.tabrecyclerview = null;
		}
	}
}
