/*
 * Sort and filter bar above a goods list, with tabs for default or newest, price, sales and
 * in-stock, plus a button that opens the filter panel. It holds the current sortField, sortType
 * and stock codes. Tapping a tab changes those codes, restyles the tabs and reports all three
 * through filterSearch. update() applies codes supplied from outside and only restyles. Taps on
 * the four sort and stock tabs are ignored while clicking is disabled, but the filter button still
 * responds.
 */
package com.talnetra.fx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnetra.fx.Constant;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ActivitySearchGoodsFloatMenuNewBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.search.listener.OnFloatMenuClick;

public class GoodsListFloatMenuView extends BaseView<ActivitySearchGoodsFloatMenuNewBinding> implements View.OnClickListener {
    private OnFloatMenuClick onFloatMenuClick;
    //排序字段 1-价格 2-销量 3-商品上架时间
    private Integer sortField = -2;
    //排序方式 1/-1，-2为默认
    private Integer sortType = -2;
    //有库存 -1/1
    private Integer stock = -1;
    //搜索商品类型
    private int chooseType = Constant.SearchListChooseType.ALL;
    /**
     * When false, the default, price, sales and stock tabs ignore taps; the filter opener still
     * responds.
     */
    private boolean isClickEnable = true;


    public GoodsListFloatMenuView(Context context) {
        super(context);
    }

    public GoodsListFloatMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsListFloatMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        binding.setListener(this);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.activity_search_goods_float_menu_new;
    }

    public void setListener(OnFloatMenuClick onFloatMenuClick) {
        this.onFloatMenuClick = onFloatMenuClick;
    }

    /**
     * Takes state from the caller and restyles the bar without calling the listener, so no further
     * search is triggered. sortType and sortField must not be null, because the comparisons unbox
     * them.
     */
    public void update(Integer sortType, Integer sortField, int stock) {
        this.sortType = sortType;
        this.sortField = sortField;
        this.stock = stock;
        updateSort();
    }

    /**
     * Field codes are 1 price, 2 sales and 3 newest. Any other value falls back to the default
     * sort, which also resets both codes to -2. Newest forces sortType to -1, whatever was passed
     * in.
     */
    private void updateSort() {
        if (sortField == 1) {
            updatePrice();
        } else if (sortField == 2) {
            updateSell();
        } else if (sortField == 3) {
            publishtimeSort();
        } else {
            defaultSort();
        }
        // Stock styling is applied after the sort styling; stock values other than 1 and -1 leave
        // its colour unchanged.
        hasStock();
    }

    private void updatePrice() {
        resetFilterBtnState();
        showFilterPriceIcon(false);
        // 1 shows the upward arrow; any other type, -2 included, shows the downward one.
        if (sortType == 1) {
            binding.imgPriceSingle.setImageResource(R.mipmap.icon_sort_top_selected);
        } else {
            binding.imgPriceSingle.setImageResource(R.mipmap.icon_sort_bottom_selected);
        }
    }

    private void updateSell() {
        resetFilterBtnState();
        binding.tvSaleNumFilterTab.setTextColor(getResources().getColor(R.color.ff6a6a));
    }

    private void hasStock() {
        if (1 == stock) {
            binding.tvhasStockFilterTab.setTextColor(getResources().getColor(R.color.ff6a6a));
        } else if (-1 == stock) {
            binding.tvhasStockFilterTab.setTextColor(getResources().getColor(R.color.e333333));
        }
    }

    public void setClickEnable(boolean clickEnable) {
        isClickEnable = clickEnable;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFilterDefault:
                if (isClickEnable) goChoose();
                break;
            case R.id.llPriceFilterTab:
                if (isClickEnable) priceSort();
                break;
            case R.id.tvSaleNumFilterTab:
                if (isClickEnable) sellnumSort();
                break;
            case R.id.tvhasStockFilterTab:
                if (isClickEnable) haveStock();
                break;
            case R.id.flOpenFilter:
                goFilter();
                break;

        }
    }

    private void sellnumSort() {
        resetFilterBtnState();
        binding.tvSaleNumFilterTab.setTextColor(getResources().getColor(R.color.ff6a6a));
        // Sales sort is always sent as descending.
        sortType = -1;
        sortField = 2;
        goSearch();
    }

    private void haveStock() {
        // Toggles between 1 and -1; any other value leaves stock as it is but still triggers a
        // search.
        if (1 == stock) {
            stock = -1;
            binding.tvhasStockFilterTab.setTextColor(getResources().getColor(R.color.e333333));
        } else if (-1 == stock) {
            stock = 1;
            binding.tvhasStockFilterTab.setTextColor(getResources().getColor(R.color.ff6a6a));
        }
        goSearch();
    }

    private void priceSort() {
        resetFilterBtnState();
        showFilterPriceIcon(false);
        // Direction only carries over when price is already the active field; from any other field
        // the first tap starts ascending. Example: sortField 2 gives type -1, so the tap sets
        // sortType 1, and a second tap sees 1 and sets -1.
        int type = -1;
        if (sortField == 1) {
            type = sortType;
        }
        // 在 1 与 -1 之间切换价格排序方式
        if (type == 1) {
            binding.imgPriceSingle.setImageResource(R.mipmap.icon_sort_bottom_selected);
            sortType = -1;
            sortField = 1;
        } else {
            binding.imgPriceSingle.setImageResource(R.mipmap.icon_sort_top_selected);
            sortType = 1;
            sortField = 1;
        }
        goSearch();
    }

    /**
     * 重置价格/销量tab按钮状态
     */
    private void resetFilterBtnState() {
        binding.tvFilterDefault.setTextColor(getResources().getColor(R.color.e666666));
        binding.tvSaleNumFilterTab.setTextColor(getResources().getColor(R.color.e666666));

        // Shows the two-arrow price group and hides the single arrow; the price callers switch
        // back to the single arrow right after this.
        showFilterPriceIcon(true);
        binding.tvPriceFilterTab.setTextColor(getResources().getColor(R.color.e666666));
    }


    private void showFilterPriceIcon(boolean isAll) {
        if (isAll) {
            binding.imgPriceSingle.setVisibility(INVISIBLE);
            binding.groupPrice.setVisibility(VISIBLE);
        } else {
            binding.imgPriceSingle.setVisibility(VISIBLE);
            binding.groupPrice.setVisibility(GONE);
        }
    }

    /**
     * ALL selects the default sort, with both codes at -2; any other type selects newest first,
     * with field 3 and type -1. A search follows in both cases.
     */
    public void setChooseType(int type) {
        this.chooseType = type;

        if (type == Constant.SearchListChooseType.ALL) {
            defaultSort();
        } else {
            publishtimeSort();
        }

        goSearch();
    }

    /**
     * 默认排序
     */
    private void defaultSort() {
        resetFilterBtnState();
        binding.tvFilterDefault.setTextColor(getResources().getColor(R.color.ff6a6a));
        binding.tvFilterDefault.setText(getContext().getString(R.string.search_type_all));
        // Both codes become -2, the value that marks no explicit sort.
        sortType = sortField = -2;
    }

    private void publishtimeSort() {
        resetFilterBtnState();
        binding.tvFilterDefault.setTextColor(getResources().getColor(R.color.ff6a6a));
        binding.tvFilterDefault.setText(getContext().getString(R.string.search_type_new));
        sortField = 3;
        sortType = -1;
    }

    /**
     * 选择商品类型
     */
    private void goChoose() {
        // Opening the type chooser is left to the listener; no state changes here.
        if (onFloatMenuClick != null)
            onFloatMenuClick.chooseTypeClick();
    }

    /**
     * 排序筛选
     */
    private void goSearch() {
        if (onFloatMenuClick != null) {
            // Every sort and stock tap ends here and reports the full current state, not just the
            // value that changed.
            onFloatMenuClick.filterSearch(sortType, sortField, stock);
        }
    }

    private void goFilter() {
        if (onFloatMenuClick != null) {
            onFloatMenuClick.openFilter();
        }
    }
}
