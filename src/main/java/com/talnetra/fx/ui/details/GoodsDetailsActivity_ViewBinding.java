/*
 * Binds the goods-details layout's views into fields of a GoodsDetailsActivity and sends clicks on
 * sixteen of them to its single onClicks method. The constructor looks up each view by id under a
 * root view and casts it where the activity holds a typed field. It also keeps its own reference
 * to every clickable view so unbind can later detach the listeners. unbind may run only once after
 * binding: it nulls each activity field, then removes each listener and drops the kept views.
 */
package com.talnetra.fx.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;
import com.talnetra.fx.view.marquee.MarqueeView;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind; unbind treats null here as proof that
   * binding was already released.
   */
  private GoodsDetailsActivity target;

  /**
   * These sixteen fields keep every view that receives a listener, whether or not the activity
   * also has a field for it, so unbind can reach them all; the views for tv_bargain_contact_us and
   * rl_shopping_cart are held only here.
   */
  private View linTab1View;

  private View linTab2View;

  private View linTab3View;

  private View linTab4View;

  private View linTabCommentView;

  private View ivBackTopView;

  private View rlContactUsView;

  private View tvShareView;

  private View tvShoppingBuyView;

  private View tvContactUsView;

  private View tvBuyView;

  private View tvShareNewView;

  private View tvBargainPriceView;

  private View tvBargainShareNewView;

  private View tvBargainContactUsView;

  private View rlShoppingCartView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found; the content view must already be set, or the required lookups throw.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. Butter Knife's findRequiredView throws IllegalStateException
   * with the quoted field or method description when an id is absent, and castView throws when the
   * view has another class, so one missing or mistyped view stops the whole binding.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view: the view is found untyped, cast into the
    // activity field, stored in its own field here, then given a listener.
    View view;
    // Views that get no listener use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.mRv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRv_detail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_tab1, "field 'mLin_tab1' and method 'onClicks'");
    target.mLin_tab1 = Utils.castView(view, R.id.lin_tab1, "field 'mLin_tab1'", LinearLayout.class);
    linTab1View = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it; the debouncing base drops a repeat click that arrives before it re-arms.
    // Every clickable view calls the same onClicks, so that method must tell the sources apart
    // from the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab2, "field 'mLin_tab2' and method 'onClicks'");
    target.mLin_tab2 = Utils.castView(view, R.id.lin_tab2, "field 'mLin_tab2'", LinearLayout.class);
    linTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab3, "field 'mLin_tab3' and method 'onClicks'");
    target.mLin_tab3 = Utils.castView(view, R.id.lin_tab3, "field 'mLin_tab3'", LinearLayout.class);
    linTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab4, "field 'mLin_tab4' and method 'onClicks'");
    target.mLin_tab4 = Utils.castView(view, R.id.lin_tab4, "field 'mLin_tab4'", LinearLayout.class);
    linTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab_comment, "field 'mLin_tab_comment' and method 'onClicks'");
    target.mLin_tab_comment = Utils.castView(view, R.id.lin_tab_comment, "field 'mLin_tab_comment'", LinearLayout.class);
    linTabCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // Only the lin_tab containers above get listeners; these tab labels and the line views after
    // them are plain fields.
    target.mTv_goods_tab = Utils.findRequiredViewAsType(source, R.id.tv_goods_tab, "field 'mTv_goods_tab'", TextView.class);
    target.mTv_detail_tab = Utils.findRequiredViewAsType(source, R.id.tv_detail_tab, "field 'mTv_detail_tab'", TextView.class);
    target.mTv_params_tab = Utils.findRequiredViewAsType(source, R.id.tv_params_tab, "field 'mTv_params_tab'", TextView.class);
    target.mTv_introduce_tab = Utils.findRequiredViewAsType(source, R.id.tv_introduce_tab, "field 'mTv_introduce_tab'", TextView.class);
    target.mTv_comment_tab = Utils.findRequiredViewAsType(source, R.id.tv_comment_tab, "field 'mTv_comment_tab'", TextView.class);
    // These fields take a plain View, so no cast step is needed.
    target.mView_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mView_line1'");
    target.mView_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mView_line2'");
    target.mView_line3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mView_line3'");
    target.mView_line4 = Utils.findRequiredView(source, R.id.view_line4, "field 'mView_line4'");
    target.mView_line_comment = Utils.findRequiredView(source, R.id.view_line_comment, "field 'mView_line_comment'");
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'mIv_back_top' and method 'onClicks'");
    target.mIv_back_top = Utils.castView(view, R.id.iv_back_top, "field 'mIv_back_top'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "field 'rl_contact_us' and method 'onClicks'");
    target.rl_contact_us = Utils.castView(view, R.id.rl_contact_us, "field 'rl_contact_us'", RelativeLayout.class);
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClicks'");
    // castView checks this view against LinearLayout, so the layout's tv_share element must be a
    // LinearLayout or a subclass of it.
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", LinearLayout.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.tv_push_flag = Utils.findRequiredViewAsType(source, R.id.tv_push_flag, "field 'tv_push_flag'", TextView.class);
    target.tv_push_price = Utils.findRequiredViewAsType(source, R.id.tv_push_price, "field 'tv_push_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopping_buy, "field 'tv_shopping_buy' and method 'onClicks'");
    target.tv_shopping_buy = Utils.castView(view, R.id.tv_shopping_buy, "field 'tv_shopping_buy'", TextView.class);
    tvShoppingBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // layout_shopping_cart is bound as a field only; the click listener for the cart goes on the
    // separately identified rl_shopping_cart near the end.
    target.layout_shopping_cart = Utils.findRequiredViewAsType(source, R.id.layout_shopping_cart, "field 'layout_shopping_cart'", RelativeLayout.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    // The marquee and the root ViewGroup are fields only, with no listener.
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tv_contact_us' and method 'onClicks'");
    target.tv_contact_us = Utils.castView(view, R.id.tv_contact_us, "field 'tv_contact_us'", TextView.class);
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClicks'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_new, "field 'tv_share_new' and method 'onClicks'");
    target.tv_share_new = Utils.castView(view, R.id.tv_share_new, "field 'tv_share_new'", TextView.class);
    tvShareNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // The seckill and bargain containers are bound without listeners; their buttons below are
    // wired separately.
    target.container_seckill = Utils.findRequiredViewAsType(source, R.id.container_seckill, "field 'container_seckill'", ConstraintLayout.class);
    target.container_bargain = Utils.findRequiredViewAsType(source, R.id.container_bargain, "field 'container_bargain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bargain_price, "field 'tv_bargain_price' and method 'onClicks'");
    target.tv_bargain_price = Utils.castView(view, R.id.tv_bargain_price, "field 'tv_bargain_price'", TextView.class);
    tvBargainPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bargain_share_new, "field 'tv_bargain_share_new' and method 'onClicks'");
    target.tv_bargain_share_new = Utils.castView(view, R.id.tv_bargain_share_new, "field 'tv_bargain_share_new'", TextView.class);
    tvBargainShareNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // The countdown view and the sold-out label are fields only.
    target.countDownView_gone = Utils.findRequiredViewAsType(source, R.id.countDownView_gone, "field 'countDownView_gone'", SpikeCountDownView.class);
    target.tv_sold_out = Utils.findRequiredViewAsType(source, R.id.tv_sold_out, "field 'tv_sold_out'", TextView.class);
    // Bound for the method alone: the description names only onClicks, no activity field is
    // assigned, and the view is kept only in tvBargainContactUsView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bargain_contact_us, "method 'onClicks'");
    tvBargainContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // The same method-only binding, with the view held in rlShoppingCartView.
    view = Utils.findRequiredView(source, R.id.rl_shopping_cart, "method 'onClicks'");
    rlShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before any other work, so a second call fails
    // the check below instead of nulling fields twice.
    GoodsDetailsActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views once it is
    // unbound.
    target.mRv_detail = null;
    target.mLin_tab1 = null;
    target.mLin_tab2 = null;
    target.mLin_tab3 = null;
    target.mLin_tab4 = null;
    target.mLin_tab_comment = null;
    target.mTv_goods_tab = null;
    target.mTv_detail_tab = null;
    target.mTv_params_tab = null;
    target.mTv_introduce_tab = null;
    target.mTv_comment_tab = null;
    target.mView_line1 = null;
    target.mView_line2 = null;
    target.mView_line3 = null;
    target.mView_line4 = null;
    target.mView_line_comment = null;
    target.mIv_back_top = null;
    target.rl_bottom = null;
    target.rl_contact_us = null;
    target.tv_share = null;
    target.tv_push_flag = null;
    target.tv_push_price = null;
    target.tv_shopping_buy = null;
    target.layout_shopping_cart = null;
    target.tv_goods_num = null;
    target.marquee = null;
    target.rootView = null;
    target.tv_contact_us = null;
    target.tv_buy = null;
    target.tv_share_new = null;
    target.container_seckill = null;
    target.container_bargain = null;
    target.tv_bargain_price = null;
    target.tv_bargain_share_new = null;
    target.countDownView_gone = null;
    target.tv_sold_out = null;

    // Removing each listener drops the view's reference to the activity captured by the anonymous
    // listener; each kept view field is then cleared.
    linTab1View.setOnClickListener(null);
    linTab1View = null;
    linTab2View.setOnClickListener(null);
    linTab2View = null;
    linTab3View.setOnClickListener(null);
    linTab3View = null;
    linTab4View.setOnClickListener(null);
    linTab4View = null;
    linTabCommentView.setOnClickListener(null);
    linTabCommentView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvShoppingBuyView.setOnClickListener(null);
    tvShoppingBuyView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvShareNewView.setOnClickListener(null);
    tvShareNewView = null;
    tvBargainPriceView.setOnClickListener(null);
    tvBargainPriceView = null;
    tvBargainShareNewView.setOnClickListener(null);
    tvBargainShareNewView = null;
    tvBargainContactUsView.setOnClickListener(null);
    tvBargainContactUsView = null;
    rlShoppingCartView.setOnClickListener(null);
    rlShoppingCartView = null;
  }
}
