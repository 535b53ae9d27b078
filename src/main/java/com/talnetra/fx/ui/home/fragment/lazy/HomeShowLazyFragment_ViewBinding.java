/*
 * Connects HomeShowLazyFragment's annotated view fields to its layout and sends clicks on the
 * publish button to the fragment's onClick. The constructor looks up each id in source, throwing
 * if one is absent, and keeps the button in view7f0900ad. unbind nulls the fields and detaches the
 * button's listener, and throws if it is called a second time.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeShowLazyFragment_ViewBinding implements Unbinder {
  private HomeShowLazyFragment target;

  private View view7f0900ad;

  public HomeShowLazyFragment_ViewBinding(final HomeShowLazyFragment target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlayout_show, "field 'mPullToRefreshLayout'", SmartRefreshLayout.class);
    target.ll_noresource = Utils.findRequiredViewAsType(source, R.id.ll_noresource, "field 'll_noresource'", LinearLayout.class);
    target.recyclerview_show = Utils.findRequiredViewAsType(source, R.id.recyclerview_show, "field 'recyclerview_show'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    view7f0900ad = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap opens PublishActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeShowLazyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mPullToRefreshLayout = null;
    target.ll_noresource = null;
    target.recyclerview_show = null;

    // Removing the listener stops the button from calling into the fragment after unbinding.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
