/*
 * Binds the five views of a SourceItemAdapter product row into its ItemViewHolder and releases
 * them again. The constructor resolves each id against the row root, requiring each view to exist
 * and match its declared type. It also keeps the holder so that unbind can null those fields.
 * unbind is single-use: after the first call target is null, and a second call throws
 * IllegalStateException.
 */
package com.talnetra.fx.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class SourceItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SourceItemAdapter.ItemViewHolder target;

    public SourceItemAdapter$ItemViewHolder_ViewBinding(SourceItemAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.img_goods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'img_goods'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.tv_goods_share_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_share_price, "field 'tv_goods_share_price'", TextView.class);
        // rl_layout is package-private in the holder, and assigning it here works because this
        // class shares its package.
        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SourceItemAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any repeated call fail at the check
        // above.
        this.target = null;

        // Clearing these fields drops the holder's references to the row views.
        target.img_goods = null;
        target.tv_goods_name = null;
        target.tv_goods_price = null;
        target.tv_goods_share_price = null;
        target.rl_layout = null;
    }
}
