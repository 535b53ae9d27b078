/*
 * Connects the goods-detail activity's layout views to the activity's fields and sends taps on
 * nine of those views to the activity's single onClick method. unbind reverses both steps. The
 * two-argument constructor looks up every view in a given source view. The one-argument
 * constructor uses the activity window's decor view as that source. Each view that gets a click
 * listener is also kept in a field of this object, so unbind can remove its listener after the
 * activity's own fields are nulled. unbind must come after construction and can succeed only once.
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
import com.talnetra.fx.ui.me.widget.CustomJzvd;

public class GoodsDetailVedioNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GoodsDetailVedioNewActivity target;

  /**
   * Each of these fields holds the exact view that received a listener. unbind clears the
   * activity's fields before it reaches these, so the listeners can still be removed. img_share
   * has no activity field, so its only reference is kept here.
   */
  private View clickMvView;
  private View clickImgShare;
  private View clickFlBack;
  private View clickLinShare;
  private View clickLlOpen;
  private View clickLlClose;
  private View clickRlFirstPic;
  private View clickImSecondGoods;
  private View clickImZan;

  /**
   * Looks up views across the whole window, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public GoodsDetailVedioNewActivity_ViewBinding(GoodsDetailVedioNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException that quotes its description string if the
   * id is absent under source. castView and findRequiredViewAsType throw if the view found has a
   * different type.
   */
  public GoodsDetailVedioNewActivity_ViewBinding(GoodsDetailVedioNewActivity target, View source) {
    this.target = target;

    View view;
    // One view reference serves three purposes: it is cast into the activity field, saved for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.view_mv, "field 'view_mv' and method 'onClick'");
    target.view_mv = Utils.castView(view, R.id.view_mv, "field 'view_mv'", CustomJzvd.class);
    clickMvView = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same onClick, so the activity has to tell them apart by the
        // id of the view it receives.
        target.onClick(p0);
      }
    });
    // rootView is bound as a field only and gets no listener, so it needs no click field for
    // unbind.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    // img_share is bound for its click only, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    clickImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'fl_back' and method 'onClick'");
    target.fl_back = Utils.castView(view, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    clickFlBack = view;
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
    clickLinShare = view;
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
    clickLlOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_is_corr = Utils.findRequiredViewAsType(source, R.id.tv_is_corr, "field 'tv_is_corr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'onClick'");
    // The cast target is FrameLayout, so the element with this id in the layout must be a
    // FrameLayout or a subclass, or castView throws.
    target.ll_close = Utils.castView(view, R.id.ll_close, "field 'll_close'", FrameLayout.class);
    clickLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sub_product_title_open = Utils.findRequiredViewAsType(source, R.id.tv_sub_product_title_open, "field 'tv_sub_product_title_open'", TextView.class);
    target.lin_goods_pic = Utils.findRequiredViewAsType(source, R.id.lin_goods_pic, "field 'lin_goods_pic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_first_pic, "field 'rl_first_pic' and method 'onClick'");
    target.rl_first_pic = Utils.castView(view, R.id.rl_first_pic, "field 'rl_first_pic'", RelativeLayout.class);
    clickRlFirstPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im_first_goods = Utils.findRequiredViewAsType(source, R.id.im_first_goods, "field 'im_first_goods'", ImageView.class);
    target.tv_first_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_first_goods_price, "field 'tv_first_goods_price'", TextView.class);
    // rl_second_pic gets a field but no listener, unlike rl_first_pic. In that row only
    // im_second_goods passes taps to onClick.
    target.rl_second_pic = Utils.findRequiredViewAsType(source, R.id.rl_second_pic, "field 'rl_second_pic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.im_second_goods, "field 'im_second_goods' and method 'onClick'");
    target.im_second_goods = Utils.castView(view, R.id.im_second_goods, "field 'im_second_goods'", ImageView.class);
    clickImSecondGoods = view;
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
    view = Utils.findRequiredView(source, R.id.im_zan, "field 'im_zan' and method 'onClick'");
    target.im_zan = Utils.castView(view, R.id.im_zan, "field 'im_zan'", ImageView.class);
    clickImZan = view;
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
    // Copies target into a local before nulling the field, so the statements that follow can still
    // clear the activity's fields through it.
    GoodsDetailVedioNewActivity target = this.target;
    // Because the field is nulled just below, a second unbind call fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to the views.
    target.view_mv = null;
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

    // Each anonymous listener captures the activity. Clearing the listener through its saved view
    // releases that reference before the saved view is dropped.
    clickMvView.setOnClickListener(null);
    clickMvView = null;
    clickImgShare.setOnClickListener(null);
    clickImgShare = null;
    clickFlBack.setOnClickListener(null);
    clickFlBack = null;
    clickLinShare.setOnClickListener(null);
    clickLinShare = null;
    clickLlOpen.setOnClickListener(null);
    clickLlOpen = null;
    clickLlClose.setOnClickListener(null);
    clickLlClose = null;
    clickRlFirstPic.setOnClickListener(null);
    clickRlFirstPic = null;
    clickImSecondGoods.setOnClickListener(null);
    clickImSecondGoods = null;
    clickImZan.setOnClickListener(null);
    clickImZan = null;
  }
}
