/*
 * Popup for narrowing a source query by category and content type, backed by a filter-source
 * request. The constructor inflates the views and sends the first request. Every category or type
 * selection sends it again with the shared SourceQueryBuilder, and each response may rebuild the
 * category grid and the type grid. Cancel swaps in a reduced builder and marks the next response
 * to replace the categories, confirm hands the builder to the listener, and every dismissal
 * reports onDismiss. Only the most recent request can deliver, because each new one disposes the
 * previous subscription.
 */
package com.talnetra.fx.view.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.CommissionPopValueAdapter;
import com.talnetra.fx.ui.search.adapter.SearchFilterSourceAdapter;
import com.talnetra.fx.ui.search.adapter.SearchFilterSourceCateAdapter;
import com.talnetra.fx.ui.search.enty.QueryFilter;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.ui.search.enty.Subs;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.view.NoScrollGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class CommissionPopupWindow extends PopupWindow implements View.OnClickListener {


    private TextView tv_filter_category_label;
    private TextView tv_filter_category_selected;
    private TextView tv_filter_category_back;
    private View view_click;
    private Button btn_cancle;
    private Button btn_confirm;
    private NoScrollGridView griview_type;
    private NoScrollGridView griview_category;
    private RelativeLayout ll_cate;

    private TextView tv_type;

    private List<String> listShare = new ArrayList<>();
    private List<String> listType = new ArrayList<>();
    private CommissionPopValueAdapter commissionPopValueAdapterShare;
    private CommissionPopValueAdapter commissionPopValueAdapterType;

    private Context context;

    /**
     * Backing list for the category grid. When filled, its head is a synthetic entry with cate id
     * -1, unchecked and with no subs, ahead of the server categories.
     */
    private List<Subs> newCategorySubs = new ArrayList<>();
    /**
     * Content-type filter shown in the type grid, replaced by each response that has a contentType
     * sub-filter.
     */
    private SubFilter subFilterType = new SubFilter();
    /**
     * Replaced in the constructor by the caller's builder. The same instance is passed to both
     * grid adapters and sent with each request.
     */
    private SourceQueryBuilder sourceQueryBuilder = new SourceQueryBuilder();
    /**
     * Set by cancel so the next response replaces or empties the categories. It is cleared once a
     * response with a current category is handled.
     */
    private boolean isClear = false;
    private OnPopupWindowSelect onPopupWindowSelect;
    /**
     * Subscription of the latest filter request, disposed before the next one starts.
     */
    private Disposable filterDisposable;

    /**
     * onSelect receives the builder on confirm. onDismiss fires on every dismissal, including
     * right after onSelect.
     */
    public interface OnPopupWindowSelect {
        void onSelect(SourceQueryBuilder sourceQueryBuilder);
        void onDismiss();
    }

    public CommissionPopupWindow(Context context, SourceQueryBuilder sourceQueryBuilder, OnPopupWindowSelect onPopupWindowSelect) {
        // The content view is set in initView, which also sends the first filter request with the
        // given builder.
        super();
        this.context = context;
        this.sourceQueryBuilder = sourceQueryBuilder;
        this.onPopupWindowSelect = onPopupWindowSelect;
        initView();
    }


    private void initView() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_commission, null);
        setContentView(popView);//设置显示的View
        commissionPopValueAdapterShare = new CommissionPopValueAdapter(context, listShare);
        commissionPopValueAdapterType = new CommissionPopValueAdapter(context, listType);
        tv_type = popView.findViewById(R.id.tv_share);
        tv_filter_category_label = popView.findViewById(R.id.tv_filter_category_label);
        tv_filter_category_selected = popView.findViewById(R.id.tv_filter_category_selected);
        ll_cate = popView.findViewById(R.id.ll_cate);
        tv_filter_category_back = popView.findViewById(R.id.tv_filter_category_back);
        griview_type = popView.findViewById(R.id.griview_type);
        view_click = popView.findViewById(R.id.view_click);
        btn_cancle = popView.findViewById(R.id.btn_cancle);
        btn_confirm = popView.findViewById(R.id.btn_confirm);
        griview_type = popView.findViewById(R.id.griview_type);
        griview_category = popView.findViewById(R.id.griview_category);
        btn_confirm.setOnClickListener(this);
        view_click.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        initData(sourceQueryBuilder);

    }

    private void updateCate() {
        // With no categories, the back link and the category block are hidden and the path text is
        // cleared.
        if (newCategorySubs == null || newCategorySubs.size() <= 0) {
            tv_filter_category_back.setVisibility(View.GONE);
            ll_cate.setVisibility(View.GONE);
            tv_filter_category_selected.setText("");
            return;
        }
        SearchFilterSourceCateAdapter.OnSelectedCateFilter onSelectedCateFilter = new SearchFilterSourceCateAdapter.OnSelectedCateFilter() {

            @Override
            public void select(ArrayList<Subs> listSelected) {
                if (listSelected.size() > 0) {
                    tv_filter_category_back.setVisibility(View.VISIBLE);
                    tv_filter_category_selected.setText(getTextBySelected(listSelected));
                } else {
                    tv_filter_category_back.setVisibility(View.GONE);
                    tv_filter_category_selected.setText("");
                }
                initData(sourceQueryBuilder);
            }
        };

        // A new adapter is built on each call, replacing the grid's previous one.
        SearchFilterSourceCateAdapter searchFilterSourceAdapter = new SearchFilterSourceCateAdapter(context, newCategorySubs, onSelectedCateFilter, sourceQueryBuilder);
        griview_category.setAdapter(searchFilterSourceAdapter);
        // The back link delegates stepping up the category path to the adapter.
        tv_filter_category_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFilterSourceAdapter.clickBack();
            }
        });
    }

    /**
     * Joins category names with '>', e.g. A, B, C gives "A>B>C". Null or empty input gives an
     * empty string.
     */
    private String getTextBySelected(ArrayList<Subs> listSelected) {
        String categoryString = "";
        if (listSelected != null && listSelected.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < listSelected.size(); i++) {
                Subs subs = listSelected.get(i);
                if (i == 0) {
                    stringBuilder.append(subs.getCateName());
                } else {
                    stringBuilder.append(">").append(subs.getCateName());
                }
            }

            categoryString = stringBuilder.toString();
        }
        return categoryString;
    }

    public void updateQuery(SourceQueryBuilder sourceQueryBuilder) {
        // Compares by reference. Passing the instance already held does nothing, even if its
        // fields were changed, while a different instance is adopted and re-requested.
        if (this.sourceQueryBuilder != sourceQueryBuilder) {
            this.sourceQueryBuilder = sourceQueryBuilder;
            initData(sourceQueryBuilder);
        }
    }

    /**
     * 更新列表
     */
    private void updateType() {
        // An empty type filter leaves the grid's current adapter in place.
        if (subFilterType == null || subFilterType.getValues().size() <= 0) {
            return;
        }
        SearchFilterSourceAdapter.OnItemSelect onItemSelect = new SearchFilterSourceAdapter.OnItemSelect() {
            @Override
            public void select(int selectPos) {
                // Any type selection re-requests the filters with the shared builder.
                initData(sourceQueryBuilder);
            }
        };
        SearchFilterSourceAdapter searchFilterSourceAdapter = new SearchFilterSourceAdapter(context, subFilterType, onItemSelect, sourceQueryBuilder, true);
        griview_type.setAdapter(searchFilterSourceAdapter);
    }

    /**
     * The request runs on the io scheduler and the result is handled on the main thread. A non-OK
     * response or a failed request changes nothing.
     */
    private void initData(SourceQueryBuilder sourceQueryBuilder) {
        // The builder is turned into a map and serialized by Gson, so the request body carries its
        // fields as JSON.
        HashMap map = (HashMap) AndroidUtil.bean2Map(sourceQueryBuilder);
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // Disposing the previous subscription stops its result from reaching the consumer, so a
        // slower older response cannot overwrite a newer one.
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        filterDisposable = ApiRetrofit.getInstance().getApiService().getSearchFilterSource(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseModel<QueryFilter>, BaseModel<QueryFilter>>() {
                    @Override
                    public BaseModel<QueryFilter> apply(BaseModel<QueryFilter> queryFilterBaseModel) throws Exception {
                        return queryFilterBaseModel;
                    }
                })
                .subscribe(new Consumer<BaseModel<QueryFilter>>() {
                    @Override
                    public void accept(BaseModel<QueryFilter> queryFilterBaseModel) throws Exception {
                        if (queryFilterBaseModel.isOk()) {
                            // Level 0 offers its sub-categories, and level 1 offers the current
                            // category alone. Any other level, or a level 0 category without subs,
                            // offers nothing.
                            List<Subs> newCate = new ArrayList<>();
                            // A response without a current category skips the category update and
                            // keeps isClear as it was.
                            if (queryFilterBaseModel.getResult().getCurrentCategory() != null) {
                                if (queryFilterBaseModel.getResult().getCurrentCategory().getLevel() == 0) {
                                    if (queryFilterBaseModel.getResult().getCurrentCategory().getSubs() != null) {
                                        newCate = queryFilterBaseModel.getResult().getCurrentCategory().getSubs();
                                    }
                                } else if (queryFilterBaseModel.getResult().getCurrentCategory().getLevel() == 1) {
                                    newCate.add(queryFilterBaseModel.getResult().getCurrentCategory());
                                }
                                // After cancel, the result replaces the list, and an empty result
                                // clears it. isClear is reset either way. Otherwise the list is
                                // filled only while it is still empty, so later selections do not
                                // rebuild the category grid.
                                if (isClear) {
                                    if (newCate != null && newCate.size() > 0) {
                                        newCategorySubs.clear();
                                        newCategorySubs.addAll(newCate);
                                        Subs subs = new Subs();
                                        subs.setCateName("全部分类");
                                        subs.setChecked(false);
                                        subs.setCateId(-1);
                                        subs.setSubs(new ArrayList<Subs>());
                                        newCategorySubs.add(0, subs);
                                        updateCate();
                                    } else {
                                        newCategorySubs.clear();
                                        updateCate();
                                    }
                                    isClear = false;
                                } else {
                                    // E.g. after a first response fills five categories plus the
                                    // head entry, later responses skip this branch because the
                                    // list size is 6.
                                    if (newCate != null && newCate.size() > 0 && newCategorySubs.size() <= 0) {
                                        newCategorySubs.clear();
                                        newCategorySubs.addAll(newCate);
                                        Subs subs = new Subs();
                                        subs.setCateName("全部分类");
                                        subs.setChecked(false);
                                        subs.setCateId(-1);
                                        subs.setSubs(new ArrayList<Subs>());
                                        newCategorySubs.add(0, subs);
                                        updateCate();
                                    }
                                }
                            }


                            // Only the sub-filter whose code is contentType is used. An unchecked
                            // catch-all value is inserted at index 0 of its values, in the
                            // response itself, before it becomes the type filter.
                            if (queryFilterBaseModel.getResult().getSubFilters() != null && queryFilterBaseModel.getResult().getSubFilters().size() > 0) {
                                for (int i = 0; i < queryFilterBaseModel.getResult().getSubFilters().size(); i++) {
                                    SubFilter subFilter = queryFilterBaseModel.getResult().getSubFilters().get(i);
                                    if (subFilter.getCode().equals("contentType")) {
                                        SubFilterValue original = new SubFilterValue();
                                        original.setName("全部");
                                        original.setChecked(false);
                                        subFilter.getValues().add(0, original);
                                        subFilterType = subFilter;
                                        // If several sub-filters had that code, the last one
                                        // processed would stay as the type filter.
                                        updateType();
                                    }
                                }
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves the filters unchanged.
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_click:
                // A tap on this area closes the popup without passing the builder to onSelect.
                CommissionPopupWindow.this.dismiss();
                break;
            case R.id.btn_cancle:
                // The reset keeps only word, brand, channel code and creator user type. Every
                // other field starts as a new SourceQueryBuilder sets it.
                SourceQueryBuilder sourceQueryBuilderTemp = new SourceQueryBuilder();
                sourceQueryBuilderTemp.setWord(sourceQueryBuilder.getWord());
                sourceQueryBuilderTemp.setBrand(sourceQueryBuilder.getBrand());
                sourceQueryBuilderTemp.setChannelCode(sourceQueryBuilder.getChannelCode());
                sourceQueryBuilderTemp.setCreateUserType(sourceQueryBuilder.getCreateUserType());
                this.sourceQueryBuilder = sourceQueryBuilderTemp;
                // Must be set before the request, so its response replaces the categories instead
                // of being skipped because the list is already filled.
                isClear = true;
                initData(sourceQueryBuilderTemp);
                break;
            case R.id.btn_confirm:
                if (onPopupWindowSelect!=null){
                    // Sends the current builder, which is the reduced one if cancel was tapped
                    // before confirm.
                    onPopupWindowSelect.onSelect(sourceQueryBuilder);
                }
                CommissionPopupWindow.this.dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // Runs before the window closes, on every dismissal path, including confirm and the
        // background tap.
        if (onPopupWindowSelect!=null){
            onPopupWindowSelect.onDismiss();
        }
        super.dismiss();
    }
}
