/*
 * Connects the banner row's image view to its view holder with ButterKnife. The constructor finds
 * the view with id img_view inside the inflated row and assigns it to the holder, and unbind
 * clears it again.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class CommissionProductAdapter$CommissionProductImgViewHolder_ViewBinding implements
		Unbinder {
	private CommissionProductAdapter.CommissionProductImgViewHolder target;

	@UiThread
	public CommissionProductAdapter$CommissionProductImgViewHolder_ViewBinding(
			CommissionProductAdapter.CommissionProductImgViewHolder target,
			View source) {
		this.target = target;

		target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		CommissionProductAdapter.CommissionProductImgViewHolder target = this.target;
		if (target == null) {
			// A second unbind finds the target already null, so clearing the bindings twice fails
			// here.
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// The target reference is dropped first, so any later unbind call takes the error
			// branch above.
			this.target = null;
			target.img_view = null;
		}
	}
}
