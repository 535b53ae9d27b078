/*
 * Connects GoodsActivity's search bar, hint text and back button fields to their layout views by
 * ID, and clears them in unbind. The one-argument constructor searches the activity's decor view.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class GoodsActivity_ViewBinding implements Unbinder {
  private GoodsActivity target;

  public GoodsActivity_ViewBinding(GoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
    this.target = target;

    // A missing view, or a view of another type, makes the lookup fail with the field's name in
    // the message.
    target.ll_fragment_goods_search = Utils.findRequiredViewAsType(source, R.id.ll_fragment_goods_search, "field 'll_fragment_goods_search'", RelativeLayout.class);
    target.tv_default_search_word = Utils.findRequiredViewAsType(source, R.id.tv_default_search_word, "field 'tv_default_search_word'", TextView.class);
    target.fl_finish = Utils.findRequiredViewAsType(source, R.id.fl_finish, "field 'fl_finish'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoodsActivity target = this.target;
    // unbind works only once per binding; a second call throws because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fragment_goods_search = null;
    target.tv_default_search_word = null;
    target.fl_finish = null;
  }
}
