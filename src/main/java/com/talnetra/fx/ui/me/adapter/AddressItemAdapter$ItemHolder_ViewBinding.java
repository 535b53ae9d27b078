/*
 * Binds the seven views of one address row into an AddressItemAdapter.ItemHolder, failing at bind
 * time if the row layout lacks any of them, and clears those fields on unbind, which may be called
 * only once.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class AddressItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AddressItemAdapter.ItemHolder target;

  public AddressItemAdapter$ItemHolder_ViewBinding(AddressItemAdapter.ItemHolder target,
      View source) {
    // Stored so that unbind can find the holder; null after unbind marks the binding as spent.
    this.target = target;

    // Each lookup searches under the row view given as source and casts the result to the field
    // type, throwing with the field name if the id is absent or the type differs.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address_phone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tv_address_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rl_default_layout = Utils.findRequiredViewAsType(source, R.id.rl_default_layout, "field 'rl_default_layout'", RelativeLayout.class);
    target.lin_edit = Utils.findRequiredViewAsType(source, R.id.lin_edit, "field 'lin_edit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressItemAdapter.ItemHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_address_phone = null;
    target.tv_address = null;
    target.tv_default = null;
    target.checkbox = null;
    target.rl_default_layout = null;
    target.lin_edit = null;
  }
}
