/*
 * Row holder exposing five ImageViews and one TextView as public fields, which
 * BaseFootTagViewHolder_ViewBinding assigns from the item view by id; code using the holder reads
 * the fields directly.
 */
package com.talnetra.fx.ui.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;

/**
 * 足型标签
 */
public class BaseFootTagViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_goods_foottag_rb)
    public ImageView iv_goods_foottag_rb;
    @BindView(R.id.iv_goods_foottag_rt)
    public ImageView iv_goods_foottag_rt;
    @BindView(R.id.iv_goods_foottag_lt)
    public ImageView iv_goods_foottag_lt;
    @BindView(R.id.iv_goods_foottag_lb)
    public ImageView iv_goods_foottag_lb;
    @BindView(R.id.iv_tag_fullscreen)
    public ImageView iv_tag_fullscreen;
    @BindView(R.id.tv_fullscreen)
    public TextView tv_fullscreen;


    /**
     * Adds nothing beyond passing itemView to BaseViewHolder.
     */
    public BaseFootTagViewHolder(View itemView) {
        super(itemView);
    }
}
