/*
 * Binds and releases the six view fields of a BaseFootTagViewHolderGroup. The constructor looks up
 * each id in the source view and assigns the result to the target; unbind later clears them and
 * may run only once. ButterKnife.bind, called from BaseViewHolderGroup, creates this class for the
 * holder.
 */
package com.talnetra.fx.ui.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;

public class BaseFootTagViewHolderGroup_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private BaseFootTagViewHolderGroup target;

    public BaseFootTagViewHolderGroup_ViewBinding(BaseFootTagViewHolderGroup target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing
        // from source or the view is not an ImageView, so a layout lacking any of these ids cannot
        // be bound.
        target.iv_goods_foottag_rb = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_rb, "field 'iv_goods_foottag_rb'", ImageView.class);
        target.iv_goods_foottag_rt = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_rt, "field 'iv_goods_foottag_rt'", ImageView.class);
        target.iv_goods_foottag_lt = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_lt, "field 'iv_goods_foottag_lt'", ImageView.class);
        target.iv_goods_foottag_lb = Utils.findRequiredViewAsType(source, R.id.iv_goods_foottag_lb, "field 'iv_goods_foottag_lb'", ImageView.class);
        target.iv_tag_fullscreen = Utils.findRequiredViewAsType(source, R.id.iv_tag_fullscreen, "field 'iv_tag_fullscreen'", ImageView.class);
        target.tv_fullscreen = Utils.findRequiredViewAsType(source, R.id.tv_fullscreen, "field 'tv_fullscreen'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseFootTagViewHolderGroup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_goods_foottag_rb = null;
        target.iv_goods_foottag_rt = null;
        target.iv_goods_foottag_lt = null;
        target.iv_goods_foottag_lb = null;
        target.iv_tag_fullscreen = null;
        target.tv_fullscreen = null;
    }
}
