/*
 * Filter panel for a goods search. On start it reads the query from its arguments, asks the
 * presenter for filter data, and builds a list that GoodsFilterAdapter fills using top and bottom
 * view holders created here. getSearchFilter handles the response in stages. It sets up the
 * category grid, moves the price and promo sub-filters into their own grids, puts a 全部 (all)
 * option at the front of each remaining sub-filter, and passes those to the shared
 * GoodsFilterRebuilderFactory before refreshing the adapter. The clear button rebuilds the query
 * from context fields and reloads, and the confirm button posts the current query on EventBus.
 */
package com.talnetra.fx.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseEvent;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.event.FilterEvent;
import com.talnetra.fx.ui.search.adapter.GoodsFilterAdapter;
import com.talnetra.fx.ui.search.adapter.SearchFilterGoodsAdapter;
import com.talnetra.fx.ui.search.adapter.SearchFilterGoodsCateAdapter;
import com.talnetra.fx.ui.search.adapter.SearchFilterPriceAdapter;
import com.talnetra.fx.ui.search.data.GoodsFilterRebuilderFactory;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.search.enty.QueryFilter;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.ui.search.enty.Subs;
import com.talnetra.fx.ui.search.presenter.GoodsFilterPresenter;
import com.talnetra.fx.ui.search.view.GoodsFilterView;
import com.talnetra.fx.ui.search.viewholder.GoodsFilterBottomViewHolder;
import com.talnetra.fx.ui.search.viewholder.GoodsFilterTopViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsFilterFragment extends BaseFragment<GoodsFilterPresenter> implements GoodsFilterView, View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_filter_options_clearn)
    Button tv_filter_options_clearn;
    @BindView(R.id.tv_filter_options_sure)
    Button tv_filter_options_sure;
    private LinearLayoutManager linearLayoutManager;
    private GoodsFilterAdapter goodsFilterAdapter;

    private GoodsFilterTopViewHolder goodsFilterTopViewHolder;
    private GoodsFilterBottomViewHolder goodsFilterBottomViewHolder;

    private QueryBuilder query;
    private Map<String, String> params;

    /**
     * Price and promo are kept apart from the factory list because each has its own grid in the
     * top holder.
     */
    private SubFilter priceSubFilter;
    private SubFilter promoSubFilter;
    /**
     * Category entries shown in the grid, with a synthetic all entry first. They are kept across
     * reloads and rebuilt only after onClick empties them.
     */
    private List<Subs> newCategorySubs = new ArrayList<>();

    private boolean isFromeCate = false;

    /**
     * The query travels in the arguments as a Serializable, so it must survive a Bundle round
     * trip.
     */
    public static GoodsFilterFragment newInstance(QueryBuilder query, boolean isFromeCate) {

        GoodsFilterFragment fragment = new GoodsFilterFragment();

        Bundle args = new Bundle();
        args.putSerializable("query", query);
        args.putBoolean("isFromeCate",isFromeCate);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected GoodsFilterPresenter createPresenter() {
        return new GoodsFilterPresenter(this);
    }

    /**
     * Only events from PAGE_FILTER reload the filters, and they reuse the current query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterSelect(BaseEvent filterSelected) {
        if (filterSelected.frompage == EventPages.PAGE_FILTER) {
            mPresenter.getSearchFilter(query);
        }
    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy; events are delivered on the
        // main thread.
        EventBus.getDefault().register(this);
        query = (QueryBuilder) getArguments().getSerializable("query");
        // newInstance stores no "params" entry, so params is null for fragments built through it.
        // Each default-selection branch below then falls back to checking the all options.
        params = (Map<String, String>) getArguments().getSerializable("params");
        isFromeCate = getArguments().getBoolean("isFromeCate");
        mPresenter.getSearchFilter(query);

        // Despite the variable names, the first view inflates the top layout and backs the top
        // holder, and the second inflates the bottom layout.
        View itemFragmentFilterGoodsBottom = getActivity().getLayoutInflater().inflate(R.layout.item_fragment_filter_goods_top, null);
        View fragmentFilterGoodsTop2 = getActivity().getLayoutInflater().inflate(R.layout.item_fragment_filter_goods_bottom, null);
        goodsFilterTopViewHolder = new GoodsFilterTopViewHolder(itemFragmentFilterGoodsBottom);
        goodsFilterBottomViewHolder = new GoodsFilterBottomViewHolder(fragmentFilterGoodsTop2);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter is given the current query; onClick replaces the adapter whenever it
        // replaces the query.
        goodsFilterAdapter = new GoodsFilterAdapter(getActivity(), goodsFilterBottomViewHolder, goodsFilterTopViewHolder, query);
        recyclerview.setAdapter(goodsFilterAdapter);
        tv_filter_options_sure.setOnClickListener(this);
        tv_filter_options_clearn.setOnClickListener(this);

        // From a category page, the category header and grid are hidden for good, and
        // getSearchFilter skips building categories.
        if (isFromeCate){
            goodsFilterTopViewHolder.ll_cate.setVisibility(View.GONE);
            goodsFilterTopViewHolder.griview_category.setVisibility(View.GONE);
        }
    }

    /**
     * Price grid selection copies the two ends of the chosen code into the low and high fields.
     * Each code must contain a "-": for example, "100-200" sets low to 100 and high to 200, while
     * a code without a dash leaves str[1] out of range.
     */
    private void updatePrice() {
        if (priceSubFilter != null && priceSubFilter.getValues().size() > 0) {
            SearchFilterPriceAdapter.OnItemSelect onItemSelect = new SearchFilterPriceAdapter.OnItemSelect() {
                @Override
                public void select(int p) {
                    String[] str = priceSubFilter.getValues().get(p).getCode().split("-");
                    goodsFilterTopViewHolder.price_low.setText(str[0]);
                    goodsFilterTopViewHolder.price_high.setText(str[1]);
                }
            };
            SearchFilterPriceAdapter priceAdapter = new SearchFilterPriceAdapter(getActivity(), priceSubFilter, onItemSelect, query, true);
            goodsFilterTopViewHolder.griview_price.setAdapter(priceAdapter);
        }
    }

    /**
     * Shows the promo label and grid only when the promo filter has values; otherwise both are
     * hidden.
     */
    private void updatePromo() {
        if (promoSubFilter != null && promoSubFilter.getValues().size() > 0) {
            goodsFilterTopViewHolder.tv_filter_promo_label.setVisibility(View.VISIBLE);
            goodsFilterTopViewHolder.griview_promo.setVisibility(View.VISIBLE);
            SearchFilterGoodsAdapter searchFilterGoodsAdapter = new SearchFilterGoodsAdapter(getActivity(), promoSubFilter, null, query, true);
            goodsFilterTopViewHolder.griview_promo.setAdapter(searchFilterGoodsAdapter);
        } else {
            goodsFilterTopViewHolder.tv_filter_promo_label.setVisibility(View.GONE);
            goodsFilterTopViewHolder.griview_promo.setVisibility(View.GONE);
        }
    }

    /**
     * With categories present, the grid's adapter reports the selected path. The label shows that
     * path joined by ">", and the back button appears only while something is selected. The back
     * button asks the adapter to step back. With no categories, the whole section is hidden and
     * the label is emptied.
     */
    private void updateCate() {
        if (newCategorySubs != null && newCategorySubs.size() > 0) {
            goodsFilterTopViewHolder.ll_cate.setVisibility(View.VISIBLE);
            SearchFilterGoodsCateAdapter.OnSelectedCateFilter onSelectedCateFilter = new SearchFilterGoodsCateAdapter.OnSelectedCateFilter() {
                @Override
                public void select(ArrayList<Subs> selectList) {
                    if (selectList.size() > 0) {
                        goodsFilterTopViewHolder.tv_filter_category_back.setVisibility(View.VISIBLE);
                        goodsFilterTopViewHolder.tv_filter_category_selected.setText(getTextBySelected(selectList));
                    } else {
                        goodsFilterTopViewHolder.tv_filter_category_back.setVisibility(View.GONE);
                        goodsFilterTopViewHolder.tv_filter_category_selected.setText("");
                    }
                }
            };
            SearchFilterGoodsCateAdapter cateAdapter = new SearchFilterGoodsCateAdapter(getActivity(), newCategorySubs, onSelectedCateFilter, query);
            goodsFilterTopViewHolder.griview_category.setAdapter(cateAdapter);
            goodsFilterTopViewHolder.tv_filter_category_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cateAdapter.clickBack();
                }
            });
        } else {
            goodsFilterTopViewHolder.tv_filter_category_back.setVisibility(View.GONE);
            goodsFilterTopViewHolder.ll_cate.setVisibility(View.GONE);
            goodsFilterTopViewHolder.tv_filter_category_selected.setText("");
        }
    }

    /**
     * Unlike updateCate's empty branch, this leaves the ll_cate visibility as it is.
     */
    private void hideCate(){
        goodsFilterTopViewHolder.tv_filter_category_back.setVisibility(View.GONE);
        goodsFilterTopViewHolder.tv_filter_category_selected.setText("");
    }

    /**
     * For example, entries named Clothing and Tops give "Clothing>Tops"; a null or empty list
     * gives "".
     */
    private String getTextBySelected(ArrayList<Subs> selectList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                Subs subs = selectList.get(i);
                if (i == 0) {
                    stringBuilder.append(subs.getCateName());
                } else {
                    stringBuilder.append(">" + subs.getCateName());
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void getSearchFilter(BaseModel<QueryFilter> dataBaseModel) {
        // A failed response changes nothing, so the previous filters stay on screen.
        if (dataBaseModel.isOk()) {
            //----------------分类
            List<Subs> subs = new ArrayList<>();
            // At level 0 the category's children become the list. At level 1 the category itself
            // is the only entry. Any other level leaves the list empty, so no categories are
            // built.
            if (dataBaseModel.getResult().getCurrentCategory() != null){
                if (dataBaseModel.getResult().getCurrentCategory().getLevel() == 0) {//一级
                    if (dataBaseModel.getResult().getCurrentCategory().getSubs() != null) {
                        subs = dataBaseModel.getResult().getCurrentCategory().getSubs();
                    }
                } else if (dataBaseModel.getResult().getCurrentCategory().getLevel() == 1) {//二级
                    subs.add(dataBaseModel.getResult().getCurrentCategory());
                }
                if(isFromeCate){
                    hideCate();
                }else if (subs != null && subs.size() > 0 && newCategorySubs.size() <= 0) {
                    newCategorySubs.clear();
                    newCategorySubs.addAll(subs);

                    // A synthetic all-categories entry with cateId -1 and no children is placed
                    // first. It is checked when no cid preselects a child.
                    Subs subsBean = new Subs();
                    subsBean.setCateName("全部分类");
                    subsBean.setChecked(false);
                    subsBean.setCateId(-1);
                    subsBean.setSubs(new ArrayList<Subs>());
                    newCategorySubs.add(0, subsBean);

                    // When a cid is given, every first-level entry is collapsed and every child
                    // unchecked, except that a child whose cateId string equals cid is checked and
                    // its parent expanded. For example, cid "12" checks the child with cateId 12
                    // and expands its parent. If nothing matches, nothing is checked, including
                    // the all entry.
                    if (params != null && params.size() > 0) {
                        String cid = params.get("cid");
                        if (!TextUtils.isEmpty(cid)) {
                            for (int i = 0; i < newCategorySubs.size(); i++) {
                                Subs subsCate1 = newCategorySubs.get(i);
                                subsCate1.setExpanded(false);
                                List<Subs> subsCate2 = subsCate1.getSubs();
                                if (subsCate2 != null) {
                                    for (int ii = 0; ii < subsCate2.size(); ii++) {
                                        Subs subsCate3 = subsCate2.get(ii);
                                        subsCate3.setChecked(false);
                                        if (cid.equals(String.valueOf(subsCate3.getCateId()))) {
                                            subsCate1.setExpanded(true);
                                            subsCate3.setChecked(true);
                                        }
                                    }
                                }
                            }
                        } else {
                            subsBean.setChecked(true);
                        }
                    } else {
                        subsBean.setChecked(true);
                    }
                    updateCate();
                }
            }

            //--------------价格和精选类目过滤
            promoSubFilter = null;
            if (dataBaseModel.getResult().getSubFilters() != null && dataBaseModel.getResult().getSubFilters().size() > 0) {
                for (int i = 0; i < dataBaseModel.getResult().getSubFilters().size(); i++) {
                    if ("price".equals(dataBaseModel.getResult().getSubFilters().get(i).getCode())) {
                        // Price is removed from the list so the factory never sees it.
                        priceSubFilter = dataBaseModel.getResult().getSubFilters().remove(i);
                        updatePrice();
                        // the removed slot is refilled by the next element, check it again
                        i--;
                        continue;
                    }
                    if ("promo".equals(dataBaseModel.getResult().getSubFilters().get(i).getCode())) {
                        // Promo is likewise removed. An unchecked all value goes first only when
                        // promo has values. The i-- makes the loop check the element that moved
                        // into this slot.
                        promoSubFilter = dataBaseModel.getResult().getSubFilters().remove(i);
                        if (promoSubFilter != null && promoSubFilter.getValues() != null && promoSubFilter.getValues().size() > 0) {
                            SubFilterValue filterValue = new SubFilterValue();
                            filterValue.setName("全部");
                            filterValue.setChecked(false);
                            promoSubFilter.getValues().add(0, filterValue);
                        }
                        i--;
                    }
                }

                //---------------精选和促销
                updatePromo();

                // Each remaining sub-filter gets a new unchecked all value at index 0, added only
                // if it already has values. If params holds a code for this sub-filter, the
                // matching value is checked and its name becomes showName. Otherwise the all value
                // is checked. For example, params {brand: b7} checks the brand value coded b7, and
                // a sub-filter with no entry gets its all value checked. A param that matches no
                // value leaves everything unchecked.
                for (int i = dataBaseModel.getResult().getSubFilters().size() - 1; i >= 0; i--) {
                    SubFilter subFilter = dataBaseModel.getResult().getSubFilters().get(i);
                    if (subFilter != null) {
                        String defaultParams = null;
                        if (params != null) {
                            defaultParams = params.get(subFilter.getCode());
                        }

                        SubFilterValue filterValue = new SubFilterValue();
                        filterValue.setName("全部");
                        filterValue.setChecked(false);
                        if (!TextUtils.isEmpty(defaultParams)) {
                            // getValues() is dereferenced here and below, so every remaining
                            // sub-filter must carry a non-null values list. The all value is
                            // inserted only after this search, so index m runs over the original
                            // values.
                            for (int m = 0; m < subFilter.getValues().size(); m++) {
                                SubFilterValue subFilterValue = subFilter.getValues().get(m);
                                if (defaultParams.equals(subFilterValue.getCode())) {
                                    subFilter.setShowName(subFilterValue.getName());
                                    subFilterValue.setChecked(true);
                                    break;
                                }
                            }
                        }else {
                            filterValue.setChecked(true);
                        }


                        if (subFilter.getValues().size() > 0) {
                            subFilter.getValues().add(0, filterValue);
                        }
                    }
                }
                // The factory keeps only allow-listed codes and is shared by every screen, so this
                // call replaces rows for all readers before the adapter redraws.
                GoodsFilterRebuilderFactory.getInstance().fillTemplateData(dataBaseModel.getResult().getSubFilters()).build();
                goodsFilterAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_goods;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing keeps only the word, promotion id, theme code, theme tab and channel code,
            // plus cid on category pages. The new adapter drops grids bound to the old query.
            // Emptying newCategorySubs lets the next response rebuild the categories past the
            // once-only guard.
            case R.id.tv_filter_options_clearn:
                QueryBuilder clearnQueryBuilder = new QueryBuilder();
                clearnQueryBuilder.setWord(query.getWord());


                clearnQueryBuilder.setPromotionId(query.getPromotionId());
                clearnQueryBuilder.setThemeCode(query.getThemeCode());
                clearnQueryBuilder.setThemeTab(query.getThemeTab());
                clearnQueryBuilder.setChannelCode(query.getChannelCode());
                if (isFromeCate){
                    clearnQueryBuilder.setCid(query.getCid());
                }
                query = clearnQueryBuilder;
                goodsFilterAdapter = new GoodsFilterAdapter(getActivity(), goodsFilterBottomViewHolder, goodsFilterTopViewHolder, query);
                recyclerview.setAdapter(goodsFilterAdapter);
                newCategorySubs.clear();
                updateCate();
                mPresenter.getSearchFilter(query);
                break;
            case R.id.tv_filter_options_sure:
                // The confirm button posts the current query, tagged PAGE_FILTER_FRAGMENT, without
                // reloading the filters here.
                FilterEvent event = new FilterEvent(EventPages.PAGE_FILTER_FRAGMENT, null, query, 1);
                EventBus.getDefault().post(event);
                break;
        }
    }
}
