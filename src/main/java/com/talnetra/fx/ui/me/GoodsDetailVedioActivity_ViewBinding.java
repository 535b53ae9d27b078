/*
 * Looks up views by resource ID under one root view, casts each to its expected widget type and
 * stores it in a field of the detail activity, then undoes all of this on unbind. Eight of the
 * views also get a click listener that forwards to the activity's single onClick method, and each
 * of those eight is kept in its own field here. The constructor must run after the activity's
 * layout exists. unbind may be called only once, after which the activity's view fields are null.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.details.MediaPlayer.MVPViewNoCtroll;
import com.talnetra.fx.view.marquee.MarqueeView;

/**
 * Implements the ButterKnife Unbinder contract: the constructor binds, and unbind releases what
 * the constructor set up.
 */
public class GoodsDetailVedioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private GoodsDetailVedioActivity target;

  /**
   * Each of these fields holds a clickable view so that unbind can detach its listener without
   * looking the view up again.
   */
  private View view2131297544;

  private View view2131296960;

  private View view2131297009;

  private View view2131297082;

  private View view2131297021;

  private View view2131297392;

  private View view2131297403;

  private View view2131296920;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * every required lookup fails.
   */
  public GoodsDetailVedioActivity_ViewBinding(GoodsDetailVedioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field if the ID is absent under
   * source, and each cast throws if the view has a different type, so binding either fully
   * succeeds or fails at the first mismatch.
   */
  public GoodsDetailVedioActivity_ViewBinding(final GoodsDetailVedioActivity target, View source) {
    this.target = target;

    View view;
    // view_mv is both stored and made clickable, so the lookup and cast are split to keep the raw
    // view for the listener field.
    view = Utils.findRequiredView(source, R.id.view_mv, "field 'view_mv' and method 'onClick'");
    target.view_mv = Utils.castView(view, R.id.view_mv, "field 'view_mv'", MVPViewNoCtroll.class);
    view2131297544 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier click is still being
    // handled, which stops double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target method, so onClick must tell its sources apart,
        // for example by p0.getId().
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call for views that need no
    // listener.
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'fl_back' and method 'onClick'");
    target.fl_back = Utils.castView(view, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_brand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'tv_product_brand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_share, "field 'lin_share' and method 'onClick'");
    target.lin_share = Utils.castView(view, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sub_product_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_product_title, "field 'tv_sub_product_title'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'll_open' and method 'onClick'");
    target.ll_open = Utils.castView(view, R.id.ll_open, "field 'll_open'", LinearLayout.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_is_corr = Utils.findRequiredViewAsType(source, R.id.tv_is_corr, "field 'tv_is_corr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'onClick'");
    // ll_close is bound as a FrameLayout, so the layout must declare that ID as a FrameLayout or
    // the cast throws.
    target.ll_close = Utils.castView(view, R.id.ll_close, "field 'll_close'", FrameLayout.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sub_product_title_open = Utils.findRequiredViewAsType(source, R.id.tv_sub_product_title_open, "field 'tv_sub_product_title_open'", TextView.class);
    target.lin_goods_pic = Utils.findRequiredViewAsType(source, R.id.lin_goods_pic, "field 'lin_goods_pic'", LinearLayout.class);
    // For the first goods picture the whole RelativeLayout takes clicks.
    view = Utils.findRequiredView(source, R.id.rl_first_pic, "field 'rl_first_pic' and method 'onClick'");
    target.rl_first_pic = Utils.castView(view, R.id.rl_first_pic, "field 'rl_first_pic'", RelativeLayout.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im_first_goods = Utils.findRequiredViewAsType(source, R.id.im_first_goods, "field 'im_first_goods'", ImageView.class);
    target.tv_first_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_first_goods_price, "field 'tv_first_goods_price'", TextView.class);
    // The second picture's container gets no listener; only its inner image, im_second_goods, is
    // clickable.
    target.rl_second_pic = Utils.findRequiredViewAsType(source, R.id.rl_second_pic, "field 'rl_second_pic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.im_second_goods, "field 'im_second_goods' and method 'onClick'");
    target.im_second_goods = Utils.castView(view, R.id.im_second_goods, "field 'im_second_goods'", ImageView.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_first_second_num = Utils.findRequiredViewAsType(source, R.id.tv_first_second_num, "field 'tv_first_second_num'", TextView.class);
    target.sv_layout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'sv_layout'", ScrollView.class);
    target.lin_goods_list = Utils.findRequiredViewAsType(source, R.id.lin_goods_list, "field 'lin_goods_list'", LinearLayout.class);
    target.lin_include = Utils.findRequiredViewAsType(source, R.id.lin_include, "field 'lin_include'", LinearLayout.class);
    target.rl_include = Utils.findRequiredViewAsType(source, R.id.rl_include, "field 'rl_include'", RelativeLayout.class);
    // im_zan is the last clickable view. Its neighbour tv_zan_num gets no listener, so only taps
    // on the image reach onClick.
    view = Utils.findRequiredView(source, R.id.im_zan, "field 'im_zan' and method 'onClick'");
    target.im_zan = Utils.castView(view, R.id.im_zan, "field 'im_zan'", ImageView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    target.lin_tag = Utils.findRequiredViewAsType(source, R.id.lin_tag, "field 'lin_tag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still works
    // after this.target is set to null.
    GoodsDetailVedioActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here rather than touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null, so such code must run
    // only before unbind.
    target.view_mv = null;
    target.marquee = null;
    target.rootView = null;
    target.fl_back = null;
    target.img_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_product_title = null;
    target.tv_product_brand = null;
    target.lin_share = null;
    target.tv_sub_product_title = null;
    target.tv_close = null;
    target.ll_open = null;
    target.tv_is_corr = null;
    target.ll_close = null;
    target.tv_sub_product_title_open = null;
    target.lin_goods_pic = null;
    target.rl_first_pic = null;
    target.im_first_goods = null;
    target.tv_first_goods_price = null;
    target.rl_second_pic = null;
    target.im_second_goods = null;
    target.tv_first_second_num = null;
    target.sv_layout = null;
    target.lin_goods_list = null;
    target.lin_include = null;
    target.rl_include = null;
    target.im_zan = null;
    target.tv_zan_num = null;
    target.lin_tag = null;

    // The anonymous listeners capture the final target parameter, so detaching them stops the
    // views from keeping the activity reachable through their listeners.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
  }
}
