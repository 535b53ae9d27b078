/*
 * Generated ButterKnife binder that looks up tv_next in the inflated layout and forwards its
 * clicks to AddMemberFragment.onClick. unbind detaches the listener and drops both references.
 */
package com.talnetra.fx.ui.team.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class AddMemberFragment_ViewBinding implements Unbinder {
  private AddMemberFragment target;

  private View tvNextView;

  public AddMemberFragment_ViewBinding(final AddMemberFragment target, View source) {
    this.target = target;

    View view;
    // Binding fails with an exception if the layout has no tv_next view. The message string names
    // the method that needs it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberFragment target = this.target;
    // Clearing target first makes unbind single-use, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
