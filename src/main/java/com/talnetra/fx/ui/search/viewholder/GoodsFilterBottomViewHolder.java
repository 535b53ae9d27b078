/*
 * Holds the two buttons at the bottom of the goods filter list, which the binding class fills in
 * by resource id.
 */
package com.talnetra.fx.ui.search.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;

public class GoodsFilterBottomViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_filter_options_sure)
    public Button tv_filter_options_sure;
    @BindView(R.id.tv_filter_options_clearn)
    public Button tv_filter_options_clearn;


    public GoodsFilterBottomViewHolder(View itemView) {
        super(itemView);
        // Replacing the row's layout params makes it span the full list width, with its height
        // taken from its content.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }



}
