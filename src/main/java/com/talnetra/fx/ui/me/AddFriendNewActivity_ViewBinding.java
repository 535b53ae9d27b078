/*
 * Connects AddFriendNewActivity to its layout the ButterKnife way. It looks up each bound view by
 * id, assigns it to the activity field, and routes clicks on tv_copy, tv_sure and tv_share_link to
 * the activity's onClick. It keeps those three views so unbind can detach their listeners and null
 * every field.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.ListViewPager;

public class AddFriendNewActivity_ViewBinding implements Unbinder {
  private AddFriendNewActivity target;

  private View view7f0906bd;

  private View view7f0907f4;

  private View view7f0907d4;

  public AddFriendNewActivity_ViewBinding(AddFriendNewActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendNewActivity_ViewBinding(final AddFriendNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain every bound id.
    target.mLvp_layout = Utils.findRequiredViewAsType(source, R.id.lvp_layout, "field 'mLvp_layout'", ListViewPager.class);
    target.lin_layout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'lin_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    // Kept only so unbind can remove this listener later.
    view7f0906bd = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_copy_visit_code = Utils.findRequiredViewAsType(source, R.id.tv_copy_visit_code, "field 'tv_copy_visit_code'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'lin_top'", LinearLayout.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f0907f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_link, "method 'onClick'");
    view7f0907d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFriendNewActivity target = this.target;
    // A second unbind call throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvp_layout = null;
    target.lin_layout = null;
    target.tv_copy = null;
    target.tv_copy_visit_code = null;
    target.layout = null;
    target.lin_top = null;
    target.lin_bottom = null;

    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
    view7f0907f4.setOnClickListener(null);
    view7f0907f4 = null;
    view7f0907d4.setOnClickListener(null);
    view7f0907d4 = null;
  }
}
