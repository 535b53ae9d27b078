/*
 * Draws the sort and filter bar of a theme goods list and keeps it in step with the sort state
 * held by the ThemeDataRebuilderFactoryNew singleton. A tab tap first updates that shared state
 * and the arrows, then posts a ThemeEvent on the default EventBus with type 0 to 4. On creation,
 * updateSort redraws from the stored sort field and column mode, so a newly built bar shows the
 * sort already in force.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.data.ThemeDataRebuilderFactoryNew;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.event.ThemeEvent;

import org.greenrobot.eventbus.EventBus;

public class ThemeFilterView extends LinearLayout{
    private Context mContext;
    public ThemeFilterView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    @BindView(R.id.ll_default_filter_tab)
    public LinearLayout ll_default_filter_tab;
    @BindView(R.id.ll_price_filter_tab)
    public LinearLayout ll_price_filter_tab;
    @BindView(R.id.ll_fl_switch_column_tab)
    public LinearLayout ll_fl_switch_column_tab;
    @BindView(R.id.ll_open_filter_tab)
    public LinearLayout ll_open_filter_tab;
    @BindView(R.id.tv_price_filter_tab)
    public TextView tv_price_filter_tab;
    @BindView(R.id.tv_filter_default)
    public TextView tv_filter_default;
    @BindView(R.id.img_num_top)
    public ImageView img_num_top;
    @BindView(R.id.img_num_bottom)
    public ImageView img_num_bottom;
    @BindView(R.id.img_price_top)
    public ImageView img_price_top;
    @BindView(R.id.img_price_bottom)
    public ImageView img_price_bottom;
    @BindView(R.id.iv_switch_column)
    public ImageView iv_switch_column;
    @BindView(R.id.ll_sale_num_filter_tab)
    public LinearLayout ll_sale_num_filter_tab;
    @BindView(R.id.tv_sale_num_filter_tab)
    public TextView tv_sale_num_filter_tab;
    /**
     * The five tabs in order: default, price, sales, column switch, filter. All of them share one
     * click listener.
     */
    public View[] tabs;

    public ThemeFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }
  private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_goods_float_menu, null);
        addView(view);
        ButterKnife.bind(this);
        // Built after ButterKnife.bind; before it, the fields are still null.
        tabs = new View[]{ll_default_filter_tab, ll_price_filter_tab,ll_sale_num_filter_tab,ll_fl_switch_column_tab,ll_open_filter_tab};

        // One event object is reused for every tap; its type is changed before each post. A tap on
        // an unlisted id posts the last type set, which starts at 0.
        ThemeEvent themeEvent = new ThemeEvent(EventPages.PAGE_THEME_SORT, 0);
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_default_filter_tab:
                        // Default sort stores -2 as both sort type and field; updateSort treats
                        // any field other than 1 or 2 as default.
                        themeEvent.setType(0);
                        ThemeDataRebuilderFactoryNew.getInstance().setSortType(-2);
                        ThemeDataRebuilderFactoryNew.getInstance().setSortField(-2);
                        defaultSort();
                        break;
                    case R.id.ll_fl_switch_column_tab:
                        // Flips the singleton's single-column mode; listeners learn of it from
                        // type 3.
                        ThemeDataRebuilderFactoryNew.getInstance().updateSingle();
                        themeEvent.setType(3);
                        break;
                    case R.id.ll_open_filter_tab:
                        // The filter tab changes no state here; it only posts type 4.
                        themeEvent.setType(4);
                        break;
                    case R.id.ll_price_filter_tab:
                        priceSort();
                        themeEvent.setType(1);
                        break;
                    case R.id.ll_sale_num_filter_tab:
                        sellnumSort();
                        themeEvent.setType(2);
                        break;
                    default:
                        break;
                }
                // Posted after the state changes, so listeners that read the singleton see the new
                // sort.
                EventBus.getDefault().post(themeEvent);
            }
        };
        for (int i = 0; i < tabs.length; i++) {
            final View itView = tabs[i];
            new ThemeEvent(EventPages.PAGE_THEME_SORT, i);
            itView.setOnClickListener(onClickListener);
        }
        // Draws the bar from the stored state rather than from defaults.
        updateSort();
    }

    /**
     * 更新排序状态
     */
    private void updateSort() {
        // Sort field 1 is price and 2 is sales; any other value, including -2, draws the default
        // state.
        if (ThemeDataRebuilderFactoryNew.getInstance().getSortField() == 1) {
            updatePirce();
        } else if (ThemeDataRebuilderFactoryNew.getInstance().getSortField() == 2) {
            updateSell();
        } else {
            defaultSort();
        }

        // The column icon follows the stored mode.
        if (ThemeDataRebuilderFactoryNew.getInstance().isSingle()){
            iv_switch_column.setImageResource(R.mipmap.switch_one_column);
        }else{
            iv_switch_column.setImageResource(R.mipmap.switch_two_column);
        }
    }

    //默认排序设置
    private void  defaultSort(){
        // Resets all four arrows to unselected and highlights only the default label.
        img_price_top.setImageResource(R.mipmap.icon_sort_top);
        img_num_top.setImageResource(R.mipmap.icon_sort_top);
        img_price_bottom.setImageResource(R.mipmap.icon_sort_bottom);
        img_num_bottom.setImageResource(R.mipmap.icon_sort_bottom);
        tv_filter_default.setTextColor(mContext.getResources().getColor(R.color.e333333));
        tv_price_filter_tab.setTextColor(mContext.getResources().getColor(R.color.e666666));
        tv_sale_num_filter_tab.setTextColor(mContext.getResources().getColor(R.color.e666666));
    }

    //销量排序设置
    private void sellnumSort(){
        // Each tap flips the sales direction. A stored 0 becomes 1 with sort type -1; anything
        // else becomes 0 with sort type 1. Example: the first tap from 0 stores 1 and -1 and
        // selects the lower arrow, and the next tap stores 0 and 1 and selects the upper arrow.
        // Price keeps its own direction, so switching tabs keeps each one's last choice.
        if (ThemeDataRebuilderFactoryNew.getInstance().getCurrentNumSortType() == 0) {
            ThemeDataRebuilderFactoryNew.getInstance().setCurrentNumSortType(1);
            ThemeDataRebuilderFactoryNew.getInstance().setSortType(-1);
        } else {
            ThemeDataRebuilderFactoryNew.getInstance().setCurrentNumSortType(0);
            ThemeDataRebuilderFactoryNew.getInstance().setSortType(1);
        }
        ThemeDataRebuilderFactoryNew.getInstance().setSortField(2);
        updateSell();
    }

    //销量排序状态
    private void updateSell(){
        // Clears the price arrows and highlights the sales label.
        img_price_top.setImageResource(R.mipmap.icon_sort_top);
        img_price_bottom.setImageResource(R.mipmap.icon_sort_bottom);
        tv_filter_default.setTextColor(mContext.getResources().getColor(R.color.e666666));
        tv_price_filter_tab.setTextColor(mContext.getResources().getColor(R.color.e666666));
        tv_sale_num_filter_tab.setTextColor(mContext.getResources().getColor(R.color.e333333));
        // A direction of 1 selects the lower arrow; any other value selects the upper one.
        if (ThemeDataRebuilderFactoryNew.getInstance().getCurrentNumSortType() == 1) {
            img_num_top.setImageResource(R.mipmap.icon_sort_top);
            img_num_bottom.setImageResource(R.mipmap.icon_sort_bottom_selected);
        } else {
            img_num_top.setImageResource(R.mipmap.icon_sort_top_selected);
            img_num_bottom.setImageResource(R.mipmap.icon_sort_bottom);
        }
    }

    //价格排序
    private void priceSort(){
        // Same toggle as sellnumSort but on the price direction: 0 becomes 1 with sort type -1,
        // and anything else becomes 0 with sort type 1.
        if (ThemeDataRebuilderFactoryNew.getInstance().getCurrentPriceSortType() == 0) {
            ThemeDataRebuilderFactoryNew.getInstance().setCurrentPriceSortType(1);
            ThemeDataRebuilderFactoryNew.getInstance().setSortType(-1);
        } else {
            ThemeDataRebuilderFactoryNew.getInstance().setCurrentPriceSortType(0);
            ThemeDataRebuilderFactoryNew.getInstance().setSortType(1);
        }
        ThemeDataRebuilderFactoryNew.getInstance().setSortField(1);
        updatePirce();
    }

    //价格排序状态
    private void updatePirce(){
        // Clears the sales arrows and highlights the price label.
        img_num_top.setImageResource(R.mipmap.icon_sort_top);
        img_num_bottom.setImageResource(R.mipmap.icon_sort_bottom);
        tv_filter_default.setTextColor(mContext.getResources().getColor(R.color.e666666));
        tv_price_filter_tab.setTextColor(mContext.getResources().getColor(R.color.e333333));
        tv_sale_num_filter_tab.setTextColor(mContext.getResources().getColor(R.color.e666666));
        // A direction of 1 selects the lower price arrow; any other value selects the upper one.
        if (ThemeDataRebuilderFactoryNew.getInstance().getCurrentPriceSortType() == 1) {
            img_price_top.setImageResource(R.mipmap.icon_sort_top);
            img_price_bottom.setImageResource(R.mipmap.icon_sort_bottom_selected);
        } else {
            img_price_top.setImageResource(R.mipmap.icon_sort_top_selected);
            img_price_bottom.setImageResource(R.mipmap.icon_sort_bottom);
        }
    }

}
