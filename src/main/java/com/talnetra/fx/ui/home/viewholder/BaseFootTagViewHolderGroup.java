/*
 * Same six public view fields as BaseFootTagViewHolder, but built on BaseViewHolderGroup, whose
 * constructor calls ButterKnife.bind; that call finds BaseFootTagViewHolderGroup_ViewBinding by
 * this class's name and fills the fields.
 */
package com.talnetra.fx.ui.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnetra.fx.R;

/**
 * 足型标签
 */
public class BaseFootTagViewHolderGroup extends BaseViewHolderGroup {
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
     * When this constructor returns, the super constructor has already bound every field, or
     * thrown if an id was missing.
     */
    public BaseFootTagViewHolderGroup(View itemView) {
        super(itemView);
    }
}
