/*
 * Connects HomeFragmentLazy's annotated view fields to the views in its inflated layout, and later
 * releases them. The constructor looks up each id in source and assigns it to the matching field,
 * checking the cast against the declared type. unbind nulls every field so the fragment holds no
 * views once its layout is gone. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class HomeFragmentLazy_ViewBinding implements Unbinder {
  private HomeFragmentLazy target;

  public HomeFragmentLazy_ViewBinding(HomeFragmentLazy target, View source) {
    this.target = target;

    // Each findRequiredView call throws if its id is absent from source, so a layout missing any
    // of these views fails at bind time rather than on first use.
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_disc = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tv_disc'", TextView.class);
    target.ll_disc = Utils.findRequiredView(source, R.id.ll_disc, "field 'll_disc'");
    target.ll_focus = Utils.findRequiredView(source, R.id.ll_focus, "field 'll_focus'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.clHead, "field 'clHead'", ViewGroup.class);
    target.cl_tip = Utils.findRequiredViewAsType(source, R.id.cl_tip, "field 'cl_tip'", ViewGroup.class);
    target.tv_default_search_word = Utils.findRequiredViewAsType(source, R.id.tv_default_search_word, "field 'tv_default_search_word'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentLazy target = this.target;
    // A second unbind throws, because target was already cleared here by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_focus = null;
    target.tv_disc = null;
    target.ll_disc = null;
    target.ll_focus = null;
    target.viewpager = null;
    target.clHead = null;
    target.cl_tip = null;
    target.tv_default_search_word = null;
    target.tvLocation = null;
  }
}
