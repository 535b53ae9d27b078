/*
 * Binds the single-column goods row's views from the inflated item view into the holder's public
 * fields, and clears them again on unbind. The constructor first runs the parent binding so the
 * shared foot-tag views are filled. It then looks up each row view by id with a type check, so a
 * missing or mistyped view fails while the holder is being built. unbind works once: it clears
 * this class's fields, then hands over to the parent to clear its own.
 */
package com.talnetra.fx.ui.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.viewholder.BaseFootTagViewHolder_ViewBinding;

public class SearchGoodsAdpaterNew$SignleColumnGridItemViewHolder_ViewBinding extends BaseFootTagViewHolder_ViewBinding {
    /**
     * Kept only until unbind; null here means the bindings were already cleared.
     */
    private SearchGoodsAdpaterNew.SignleColumnGridItemViewHolder target;

    public SearchGoodsAdpaterNew$SignleColumnGridItemViewHolder_ViewBinding(SearchGoodsAdpaterNew.SignleColumnGridItemViewHolder target, View source) {
        // The parent binding fills the tag overlay views that the adapter's showTagByPosition
        // later sizes and shows.
        super(target, source);

        this.target = target;

        // Each lookup passes the field's name so the error message can say which required view was
        // missing or had the wrong class.
        target.rl_goods_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_layout, "field 'rl_goods_layout'", RelativeLayout.class);
        target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
        target.img_nostock = Utils.findRequiredViewAsType(source, R.id.img_nostock, "field 'img_nostock'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        target.tv_share_nostock = Utils.findRequiredViewAsType(source, R.id.tv_share_nostock, "field 'tv_share_nostock'", TextView.class);
        target.promote_1 = Utils.findRequiredViewAsType(source, R.id.promote_1, "field 'promote_1'", TextView.class);
        target.promote_2 = Utils.findRequiredViewAsType(source, R.id.promote_2, "field 'promote_2'", TextView.class);
        target.ll_promote = Utils.findRequiredViewAsType(source, R.id.ll_promote, "field 'll_promote'", LinearLayout.class);
        target.price_new = Utils.findRequiredViewAsType(source, R.id.price_new, "field 'price_new'", TextView.class);
        target.price_old = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'price_old'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchGoodsAdpaterNew.SignleColumnGridItemViewHolder target = this.target;
        // A second unbind throws, because the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_goods_layout = null;
        target.iv_goods_icon = null;
        target.img_nostock = null;
        target.tv_name = null;
        target.tv_desc = null;
        target.tv_share = null;
        target.tv_share_nostock = null;
        target.promote_1 = null;
        target.promote_2 = null;
        target.ll_promote = null;
        target.price_new = null;
        target.price_old = null;

        // Runs after this class has cleared its own fields, so views owned by the parent are
        // released last.
        super.unbind();
    }
}
