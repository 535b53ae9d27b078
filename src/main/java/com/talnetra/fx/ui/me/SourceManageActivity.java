/*
 * Shows material records in a two-column staggered grid, ten per page, with pull-to-refresh,
 * load-more and deleting an item. The activity builds one SourceQueryBuilder and hands it to
 * SourceManagePresenter. The presenter answers in initMineMaterialListByPageBean for the first
 * load or a refresh, and in loadMoreMineMaterialListByPageBean for later pages. Both callbacks
 * recompute pageCount from the total record count, and pageNo is compared with it to tell the
 * refresh layout when paging ends. The adapter shares mResultsBeans, and every change to that list
 * is followed by notifyDataSetChanged.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.adapter.SourceManageAdapter;
import com.talnetra.fx.ui.me.enty.MineMaterialListByPageBean;
import com.talnetra.fx.ui.me.presenter.SourceManagePresenter;
import com.talnetra.fx.ui.me.view.ISourceManageView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.view.StaggeredDividerItemDecoration;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材管理页面
 */
public class SourceManageActivity extends BaseActivity<SourceManagePresenter> implements ISourceManageView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.pulltorefreshlayout_show)
    RefreshLayout mPullToRefreshLayout;

    @BindView(R.id.recyclerview_show)
    RecyclerView recyclerview_show;

    @BindView(R.id.lin_no_data)
    LinearLayout lin_no_data;

    /**
     * The same list instance is passed to the adapter in initData and is only changed in place
     * (clear, addAll, remove).
     */
    List<MineMaterialListByPageBean.ResultsBean> mResultsBeans = new ArrayList<>();

    private StaggeredGridLayoutManager manager;

    private SourceManageAdapter mSourceManageAdapter;

    /**
     * Reused for every request: channel and page size are set once in initData, and only pageNo
     * changes afterwards.
     */
    private SourceQueryBuilder sourceQueryBuilder = new SourceQueryBuilder();
    /**
     * The 1-based page last requested; onLoadMore raises it before the request and a failed load
     * rolls it back.
     */
    private int pageNo = 1;
    /**
     * Total page count, derived from totalRecord by ceiling division in both list callbacks.
     */
    private int pageCount = 1;
    private int pageSize = 10;
    private int totalNum;

    private String word = "";

    /**
     * Adapter index of the item whose delete was requested, kept until sendDeleteResult removes
     * that index.
     */
    private int mPosition;

    @Override
    protected SourceManagePresenter createPresenter() {
        return new SourceManagePresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("素材管理");

        recyclerview_show.setLayoutManager(manager);
        recyclerview_show.addItemDecoration(new StaggeredDividerItemDecoration(this, 0));

        recyclerview_show.setHasFixedSize(true);
        // With no item animator, the full-list notifyDataSetChanged calls redraw without
        // animation.
        recyclerview_show.setItemAnimator(null);


        recyclerview_show.addItemDecoration(new MarginDecoration(this, 0));
        recyclerview_show.setHasFixedSize(true);
        // GAP_HANDLING_NONE stops the manager from moving items between columns to close gaps, so
        // span assignments are reset explicitly when the data is replaced.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerview_show.setLayoutManager(manager);

        mSourceManageAdapter = new SourceManageAdapter(this, mResultsBeans);
        mSourceManageAdapter.setOnDeleteSelect(new SourceManageAdapter.OnDeleteSelect() {
            @Override
            public void onItemClick(int position) {
                // The position is stored first because the delete result callback only gets the
                // server response, not which item it was for.
                mPosition = position;
                mPresenter.delSource(mResultsBeans.get(position).getSourceId());
            }
        });
        recyclerview_show.setAdapter(mSourceManageAdapter);
        recyclerview_show.setHasFixedSize(true);

        // Page 1 and the fixed page size are set before the first request.
        sourceQueryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());
        sourceQueryBuilder.setPageNo(1);
        sourceQueryBuilder.setPageSize(pageSize);

        mPullToRefreshLayout.setOnLoadMoreListener(this);
        mPullToRefreshLayout.setOnRefreshListener(this);

        // The initial load takes the same path as a pull refresh, so its result arrives in
        // initMineMaterialListByPageBean.
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
    }

    @Override
    public void initMineMaterialListByPageBean(BaseModel<MineMaterialListByPageBean> baseModel) {
        // The refresh indicator is stopped first so it also ends when the response is not ok; in
        // that case the list and empty view are left as they were.
        mPullToRefreshLayout.finishRefresh();
        if (baseModel.isOk()) {
            MineMaterialListByPageBean mineMaterialListByPageBean = baseModel.getResult();
            // A null result or a total of zero clears the list and shows the empty view instead.
            if (mineMaterialListByPageBean != null && mineMaterialListByPageBean.getTotalRecord() > 0) {
                lin_no_data.setVisibility(View.GONE);
                List<MineMaterialListByPageBean.ResultsBean> resultsBeans = mineMaterialListByPageBean.getResults();
                // If the total is positive but this page has no results, the previous items stay
                // and only the page count is updated.
                if (resultsBeans != null && resultsBeans.size() > 0) {
                    // Column assignments are reset before the data is swapped so the staggered
                    // layout places the new items afresh.
                    manager.invalidateSpanAssignments();
                    mResultsBeans.clear();
                    mResultsBeans.addAll(resultsBeans);
                    mSourceManageAdapter.notifyDataSetChanged();
                }
                int totalRecord = baseModel.getResult().getTotalRecord();
                totalNum = totalRecord;
                // Ceiling division: 23 records with pageSize 10 gives 23 / 10 = 2 plus one for the
                // remainder 3, so pageCount is 3; 20 records gives exactly 2.
                int totalPage = totalRecord % pageSize;
                int i = totalRecord / pageSize;
                if (totalPage != 0)
                    ++i;
                pageCount = i;
                // After a refresh pageNo is 1, so load-more is turned off only when every record
                // fits on one page.
                mPullToRefreshLayout.setNoMoreData(pageNo == pageCount);
            } else {
                mResultsBeans.clear();
                mSourceManageAdapter.notifyDataSetChanged();
                lin_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadMoreMineMaterialListByPageBean(BaseModel<MineMaterialListByPageBean> baseModel) {
        if (baseModel.isOk()) {
            List<MineMaterialListByPageBean.ResultsBean> resultsBeans = baseModel.getResult().getResults();
            if (resultsBeans != null && resultsBeans.size() > 0) {
                // New items are appended, not swapped in, and stay in page order because each
                // load-more asks for the pageNo that onLoadMore has just raised.
                mResultsBeans.addAll(resultsBeans);
                mSourceManageAdapter.notifyDataSetChanged();
                int totalRecord = baseModel.getResult().getTotalRecord();
                totalNum = totalRecord;
                int totalPage = totalRecord % pageSize;
                int i = totalRecord / pageSize;
                if (totalPage != 0)
                    ++i;
                pageCount = i;

                // On the last page the footer switches to its no-more-data state; an empty page
                // skips this check and leaves paging open.
                if (pageNo == pageCount)
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Ends the loading footer after a 200 ms delay, whether or not the page had results.
            mPullToRefreshLayout.finishLoadMore(200);
        } else {
            // The rollback makes the next pull request the same page again instead of skipping it.
            pageNo--;
            mPullToRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void sendDeleteResult(BaseModel<Object> baseModel) {
        if (baseModel.isOk()) {
            // Only the local list changes on success, so totalNum and pageCount keep their old
            // values until the next refresh; on failure the item stays listed.
            mResultsBeans.remove(mPosition);
            mSourceManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request; loadMoreMineMaterialListByPageBean undoes this if the
        // response is not ok.
        pageNo++;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.loadMoreSourceMaterialData(sourceQueryBuilder);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts from page 1 and reuses the initial-load callback, which replaces the
        // whole list.
        pageNo = 1;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_source_manage;
    }

}
