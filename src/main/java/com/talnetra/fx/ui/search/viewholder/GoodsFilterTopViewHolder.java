/*
 * Holds the views at the top of the goods filter list: typed price bounds, grids of price,
 * promotion and category options, and the labels around them. The binding class fills these
 * fields; the constructor fixes the row's size.
 */
package com.talnetra.fx.ui.search.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.view.NoScrollGridView;

public class GoodsFilterTopViewHolder extends BaseViewHolder {

    @BindView(R.id.ll_filter_brands_category_layout)
    public LinearLayout ll_filter_brands_category_layout;
    @BindView(R.id.tv_filter_price_label)
    public TextView tv_filter_price_label;
    /**
     * Lower and upper bounds of a price range the user types in.
     */
    @BindView(R.id.price_low)
    public EditText price_low;
    @BindView(R.id.price_high)
    public EditText price_high;
    @BindView(R.id.tv_filter_category_label)
    public TextView tv_filter_category_label;
    @BindView(R.id.griview_price)
    public NoScrollGridView griview_price;
    @BindView(R.id.griview_promo)
    public NoScrollGridView griview_promo;
    @BindView(R.id.tv_filter_promo_label)
    public TextView tv_filter_promo_label;
    /**
     * Category option grid, shown together with the currently selected category text and a back
     * control for category navigation.
     */
    @BindView(R.id.griview_category)
    public NoScrollGridView griview_category;
    @BindView(R.id.tv_filter_category_selected)
    public TextView tv_filter_category_selected;
    @BindView(R.id.tv_filter_category_back)
    public TextView tv_filter_category_back;
    @BindView(R.id.ll_cate)
    public RelativeLayout ll_cate;

    public GoodsFilterTopViewHolder(View itemView) {
        super(itemView);
        // Replacing the layout params makes the top section as wide as the list and as tall as its
        // content.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
