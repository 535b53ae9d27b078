/*
 * Shows a paged list of source materials for a search word passed in the intent, with a horizontal
 * brand tab row and a filter popup. Both the tabs and the popup rewrite the shared query builder
 * and reload from page one. Requests go through the presenter, which answers through
 * initSourceMaterialData, loadMoreSourceMaterialData and getBrandCode. Rows are built in the
 * shared SourceMaterialRebuilderFactory: it is cleared on each ok first page and appended to on
 * each later page. pageNo, pageCount and totalNum carry paging state across these callbacks, and
 * isPopShow lets the filter button and Back close the popup.
 */
package com.talnetra.fx.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.DiscoveryTabAdapter;
import com.talnetra.fx.ui.home.adapter.SourceMaterialAdapter;
import com.talnetra.fx.ui.home.data.SourceMaterialRebuilderFactory;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.home.presenter.SourceMaterialPresenter;
import com.talnetra.fx.ui.home.view.SourceMaterialView;
import com.talnetra.fx.ui.search.enty.QueryFilter;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.popwindow.CommissionPopupWindow;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

import java.util.List;

/**
 * Acts as its own pull-to-refresh and click listener, but only pull-up loading does any work:
 * onRefreshing is empty and pull-down is switched off in initData.
 */
public class SourceMaterialAcivity extends BaseActivity<SourceMaterialPresenter> implements SourceMaterialView, PullToRefreshLayout.OnRefreshListener,View.OnClickListener {

    @BindView(R.id.fl_finish)
    FrameLayout fl_finish;
    @BindView(R.id.edit_search_view)
    TextView edit_search_view;
    @BindView(R.id.edit_layout)
    RelativeLayout edit_layout;
    @BindView(R.id.fl_search_imagebutton)
    FrameLayout fl_search_imagebutton;

    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.img_filter)
    ImageView img_filter;
    @BindView(R.id.tabrecyclerview)
    RecyclerView tabrecyclerview;
    @BindView(R.id.recyclerview)
    IPullableRecyclerView recyclerView;
    @BindView(R.id.pulltorefreshlayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.title_default)
    FrameLayout title_default;
    @BindView(R.id.title_from_good_detail)
    FrameLayout title_from_good_detail;

    @BindView(R.id.ll_noresource)
    LinearLayout ll_noresource;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    //筛选模块
    private boolean isPopShow = false;
    /**
     * Stays null until the filter button first opens the popup.
     */
    private CommissionPopupWindow commissionPopupWindow;

    /**
     * Replaced by the brand sub-filter found in getBrandCode; its values feed the brand tab row.
     */
    private SubFilter subFilterBrand = new SubFilter();

    /**
     * One query state shared by the first-page load, load-more, the brand tabs and the popup; the
     * popup's onSelect may swap in a different instance.
     */
    private SourceQueryBuilder sourceQueryBuilder = new SourceQueryBuilder();
    private String word = "";
    /**
     * Page last requested: reset to 1 by update, raised before each load-more and lowered again if
     * that load fails.
     */
    private int pageNo = 1;
    /**
     * Ceiling of totalNum / pageSize, for example 12 records at 5 per page gives 3; pageNo ==
     * pageCount means the last page has been loaded.
     */
    private int pageCount = 1;
    /**
     * Sent as the page size on the first request and on every reload from update.
     */
    private int pageSize = 5;
    private int totalNum;
    /**
     * Read from the intent; chooses which of the two title bars is shown.
     */
    private boolean mFromGoodsDetail;

    private LinearLayoutManager linearLayoutManager;

    private SourceMaterialAdapter sourceMaterialAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sourcematerial;
    }

    @Override
    protected SourceMaterialPresenter createPresenter() {
        return new SourceMaterialPresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        // Without extras, word stays empty and the default title bar is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            word = bundle.getString("word", "");
            mFromGoodsDetail = bundle.getBoolean("fromGoodsDetail");
        }
        title_from_good_detail.setVisibility(mFromGoodsDetail ? View.VISIBLE : View.GONE);
        title_default.setVisibility(mFromGoodsDetail ? View.GONE : View.VISIBLE);
        if (mFromGoodsDetail) {
            initBackBtnAndTitle("相关素材");
        }
        edit_search_view.setText(word);
        // The search icon button shows only when a non-blank word came in.
        if (StringUtils.isNotBlank(word)) {
            fl_search_imagebutton.setVisibility(View.VISIBLE);
        } else {
            fl_search_imagebutton.setVisibility(View.GONE);
        }
        sourceQueryBuilder.setWord(word);

        // This listener is replaced further down, where the activity itself becomes fl_finish's
        // click listener; both paths go back.
        fl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        tabrecyclerview.setLayoutManager(linearLayoutManager);

        mPullToRefreshLayout.setOnRefreshListener(this);
        // With only pull-up enabled, the layout calls onLoadding to fetch the next page.
        recyclerView.setCanPulldown(false);
        recyclerView.setCanPullup(true);
        recyclerView.addItemDecoration(new MarginDecoration(this,0));
        recyclerView.setHasFixedSize(true);
        this.linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(this.linearLayoutManager);

        // The builder gets channel, page 1, page size and creator type before the brand request
        // and the first-page request both use it.
        sourceQueryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());
        sourceQueryBuilder.setPageNo(1);
        sourceQueryBuilder.setPageSize(pageSize);
        sourceQueryBuilder.setCreateUserType("0|1|2|3|4");
        // Brand filters and the first page are requested with the same builder; the answers arrive
        // in getBrandCode and initSourceMaterialData.
        mPresenter.getBrandCode(sourceQueryBuilder);
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
        edit_search_view.setOnClickListener(this);
        edit_layout.setOnClickListener(this);
        fl_finish.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        fl_search_imagebutton.setOnClickListener(this);
        ll_filter.setOnClickListener(this);

    }

    @Override
    public void onRefreshing(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadding(PullToRefreshLayout pullToRefreshLayout) {
        // pageNo is raised before the request so the builder asks for the next page;
        // loadMoreSourceMaterialData lowers it again on failure.
        pageNo++;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.loadMoreSourceMaterialData(sourceQueryBuilder);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showErrorView() {
        // Any error view is shown as the empty state.
        showNoResult();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onProgress(int progress) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 显示筛选PopWindow
     */
    private void showPopWindow() {
        // Created on first show, then reused and handed the current builder on each show.
        if (commissionPopupWindow == null) {
            commissionPopupWindow = new CommissionPopupWindow(this, sourceQueryBuilder, onPopupWindowSelect);
        }
        commissionPopupWindow.updateQuery(sourceQueryBuilder);
        commissionPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        commissionPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        commissionPopupWindow.setFocusable(true);
        commissionPopupWindow.setOutsideTouchable(true);
        commissionPopupWindow.showAsDropDown(title_default);
    }

    private CommissionPopupWindow.OnPopupWindowSelect onPopupWindowSelect = new CommissionPopupWindow.OnPopupWindowSelect() {
        @Override
        public void onSelect(SourceQueryBuilder sourceQueryBuilder) {
            // The selected builder replaces the activity's own, so later tab clicks and load-more
            // pages carry the popup's filters.
            SourceMaterialAcivity.this.sourceQueryBuilder = sourceQueryBuilder;
            update(sourceQueryBuilder);
        }

        @Override
        public void onDismiss() {
            // Clears the flag when the popup reports it has closed, so the next filter press opens
            // it rather than trying to hide it.
            isPopShow = false;
        }
    };

    /**
     * 隐藏筛选PopWindow
     */
    private void hidePopWindow() {
        if (commissionPopupWindow.isShowing()) {
            commissionPopupWindow.dismiss();
        }
    }

    private void update(SourceQueryBuilder data) {
        // Any filter change restarts paging at page 1 with the same page size; the answer goes to
        // initSourceMaterialData, which replaces the list.
        pageNo = 1;
        data.setPageNo(pageNo);
        data.setPageSize(pageSize);
        mPresenter.initSourceMaterialData(data);
    }

    private void showNoResult() {
        // No code in this class shows the list, tabs or filter button again, so once shown the
        // empty state stays for the life of the activity.
        ll_noresource.setVisibility(View.VISIBLE);
        ll_search.setVisibility(View.VISIBLE);
        ll_filter.setVisibility(View.GONE);
        mPullToRefreshLayout.setVisibility(View.GONE);
        tabrecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void initSourceMaterialData(BaseModel<SourceMaterialResponse> baseModel) {
        // The shared factory is cleared only for an ok response, so a failed one leaves the shown
        // list and its data in step.
        if (baseModel.isOk()) {
            SourceMaterialRebuilderFactory.getInstance().clear();
            SourceMaterialResponse resButData = baseModel.getResult();
            // A missing result or zero total records counts as no result, while a non-ok response
            // leaves the screen unchanged.
            if (resButData != null && resButData.getTotalRecord() > 0) {
                // 填充后台返回数据
                SourceMaterialResponse data = resButData;
                List<SourceMaterialResponse.SourceMaterialResultsBean> sourceMaterialResultsBeanList = data.getResults();
                if (sourceMaterialResultsBeanList != null && sourceMaterialResultsBeanList.size() > 0) {
                    // The factory is filled only when the result list has items; with a positive
                    // total but an empty list it stays cleared, yet the adapter and page count are
                    // still set.
                    SourceMaterialRebuilderFactory.getInstance().fillTemplateData(baseModel.getResult());
                    SourceMaterialRebuilderFactory.getInstance().build();
                }
                // A fresh adapter is set for every first page; load-more later notifies this same
                // instance after rebuilding the factory.
                sourceMaterialAdapter = new SourceMaterialAdapter(this);
                recyclerView.setAdapter(sourceMaterialAdapter);
                totalNum = baseModel.getResult().getTotalRecord();
                // Ceiling division: for 12 records at 5 per page, 12 / 5 = 2 with remainder 2, so
                // pageCount becomes 3.
                int moudle = totalNum % pageSize;
                pageCount = totalNum / pageSize;
                if (moudle != 0) {
                    pageCount++;
                }
                // Tells the layout whether the first page is already the last, for example 5
                // records give pageCount 1 with pageNo 1.
                mPullToRefreshLayout.loadOver(pageNo == pageCount);
            } else {
                showNoResult();
            }
        }
    }

    @Override
    public void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> baseModel) {
        if (baseModel.isOk()) {
            List<SourceMaterialResponse.SourceMaterialResultsBean> sourceMaterialResultsBeanList = baseModel.getResult().getResults();
            if (sourceMaterialResultsBeanList != null && sourceMaterialResultsBeanList.size() > 0) {
                // Totals and page count are refreshed only when the page brought items.
                totalNum = baseModel.getResult().getTotalRecord();
                int moudle = totalNum % pageSize;
                pageCount = totalNum / pageSize;
                if (moudle != 0) {
                    pageCount++;
                }
                SourceMaterialRebuilderFactory.getInstance().addSourceMaterResults(baseModel.getResult().getResults());
                SourceMaterialRebuilderFactory.getInstance().build();
                sourceMaterialAdapter.notifyDataSetChanged();
            }
            // An ok but empty page still finishes as success, judged against the page count from
            // the last non-empty answer.
            mPullToRefreshLayout.loadFinihsed(PullToRefreshLayout.SUCCEED, pageNo == pageCount);
        } else {
            // A failed page is asked for again by the next pull-up.
            pageNo--;
            mPullToRefreshLayout.loadFinihsed(PullToRefreshLayout.FAIL, false);
        }
    }

    @Override
    public void getBrandCode(BaseModel<QueryFilter> baseModel) {
        // Only a sub-filter whose code is "brand" is kept; if several match, the last one wins.
        if (baseModel.getResult().getSubFilters() != null && baseModel.getResult().getSubFilters().size() > 0) {
            for (int i = 0; i < baseModel.getResult().getSubFilters().size(); i++) {
                SubFilter subFilter = baseModel.getResult().getSubFilters().get(i);
                if (subFilter.getCode().equals("brand")) {
                    SubFilterValue all = new SubFilterValue();
                    all.setName("全部");
                    all.setChecked(false);
                    // Prepends a value named 全部, with only its name and unchecked state set, so it
                    // becomes tab 0.
                    subFilter.getValues().add(0, all);
                    subFilterBrand = subFilter;
                }
            }
            // Runs whenever any sub-filters came back, even if none was a brand one; in that case
            // the field still holds the empty SubFilter it started with.
            initBrand();
        }
    }
    /**
     * Assigned in initBrand before any tab click can happen; the click listener reads it to mark
     * the clicked tab.
     */
    private DiscoveryTabAdapter finalStoreTabAdapter = null;
    private void initBrand() {
        if (subFilterBrand != null) {
            if (subFilterBrand.getValues().size() > 0) {
                DiscoveryTabAdapter.OnStoreTabItemClick onStoreTabItemClick= new DiscoveryTabAdapter.OnStoreTabItemClick() {
                    @Override
                    public void click(int position, SubFilterValue subFilterValue) {
                        finalStoreTabAdapter.setCurrentSelected(position);
                        // A tab click narrows the current query to the brand, keeping the word,
                        // creator types and popup filters.
                        sourceQueryBuilder.setBrand(subFilterValue.getCode());
                        update(sourceQueryBuilder);
                    }
                };
                finalStoreTabAdapter = new DiscoveryTabAdapter(this, subFilterBrand.getValues(), onStoreTabItemClick);
                tabrecyclerview.setAdapter(finalStoreTabAdapter);
                // The tabs show only with the list, so the empty state keeps them hidden.
                tabrecyclerview.setVisibility(mPullToRefreshLayout.getVisibility());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_finish:
                onBackPressed();
                break;
            // Tapping the shown search word or its box goes back rather than editing here.
            case R.id.edit_layout:
            case R.id.edit_search_view:
                onBackPressed();
                break;
            // Finishes with result code 10 for the caller, whereas ll_search below finishes
            // without setting a result.
            case R.id.fl_search_imagebutton:
                setResult(10);
                finish();
                break;
            case R.id.ll_search:
                finish();
                break;
            case R.id.ll_filter:
                // The flag flips before acting, so presses alternate between showing and hiding
                // the popup.
                isPopShow = !isPopShow;
                if (isPopShow) {
                    showPopWindow();
                } else {
                    hidePopWindow();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the popup is open, Back only closes it and stays on this screen.
        if (isPopShow) {
            hidePopWindow();
            return;
        }
        super.onBackPressed();
    }

}
