/*
 * Shows the source materials created by one user in a two-column staggered grid, 5 items per page.
 * A single SourceQueryBuilder holds the query: initViewData fills in page size, creator id,
 * user-type filter and channel once, and after that only the page number changes.
 * initSourceMaterialData handles the first page: it replaces the list, works out the page count
 * from the total record count, and turns the refresh and load-more gestures on or off.
 * loadMoreSourceMaterialData appends later pages and ends paging when the last page arrives.
 * pageNo is raised in onLoadMore and lowered again when that request fails.
 */
package com.talnetra.fx.ui.team.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.FragmentPushHandsSourceDataBinding;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.team.adapter.PushHandsSaleDataAdapter;
import com.talnetra.fx.ui.team.adapter.PushHandsSourceDataAdapter;
import com.talnetra.fx.ui.team.presenter.PushHandsSaleDataPresenter;
import com.talnetra.fx.ui.team.view.IPushHandsSaleDataView;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.view.StaggeredDividerItemDecoration;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
* @Purpose : 推手素材数据
*/
public class PushHandsSourceDataFragment extends BaseFragment<PushHandsSaleDataPresenter> implements IPushHandsSaleDataView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.pulltorefreshlayout)
    SmartRefreshLayout mPulltorefreshlayout;
    @BindView(R.id.container_no_data)
    ConstraintLayout container_no_data;
    private PushHandsSourceDataAdapter mPushHandsSourceDataAdapter;
    /**
     * Reused for every request, so filters set in initViewData carry over to each later page
     * request.
     */
    private SourceQueryBuilder sourceQueryBuilder = new SourceQueryBuilder();
    private List<SourceMaterialResponse.SourceMaterialResultsBean> mResultsBeans = new ArrayList<>();
    private int pageNo = 1;
    /**
     * Derived from the total record count by ceiling division in both result callbacks.
     */
    private int pageCount = 1;
    /**
     * Must match the page size set on the builder, because the page count is computed from this
     * value.
     */
    private int pageSize = 5;
    private int totalNum;
    private StaggeredGridLayoutManager manager;
    private PushHandsSaleDataAdapter mPushHandsSaleDataAdapter;
    private FragmentPushHandsSourceDataBinding binding;
    /**
     * Filled in by newInstance, then replaced by the value in the arguments when initViewData
     * runs.
     */
    public int mCreateId;

    @Override
    protected PushHandsSaleDataPresenter createPresenter() {
        return new PushHandsSaleDataPresenter(this);
    }

    @Override
    protected void getDataBindingLayoutIDd(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_hands_source_data, container, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_hands_source_data;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            ToastUtil.show("source");
            pageNo = 1;
            // The page number goes onto the builder before the call, because the request reads it
            // from there.
            sourceQueryBuilder.setPageNo(pageNo);
            mPresenter.initSourceMaterialData(sourceQueryBuilder);
        }
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Fills the builder before the first request, which would otherwise go out without
        // creator, page size or filters.
        initViewData();
        pageNo = 1;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
    }

    public static PushHandsSourceDataFragment newInstance(int userId) {
        PushHandsSourceDataFragment tabFragment = new PushHandsSourceDataFragment();
        tabFragment.mCreateId = userId;
        Bundle args = new Bundle();
        // Also stored in the arguments, which initViewData reads in preference to the field.
        args.putInt("createId", userId);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    private void initViewData() {
        mPulltorefreshlayout.setOnLoadMoreListener(this);
        mPulltorefreshlayout.setOnRefreshListener(this);
        mPulltorefreshlayout.setEnableRefresh(false);
        sourceQueryBuilder.setPageNo(pageNo);
        sourceQueryBuilder.setPageSize(pageSize);
        if (getArguments() != null) {
            // The field value serves as the default when the key is absent.
            mCreateId = getArguments().getInt("createId", mCreateId);
        }
        // String concatenation turns the number into text, for example 42 becomes "42".
        sourceQueryBuilder.setCreateUserId(mCreateId+"");
        sourceQueryBuilder.setCreateUserType("0|1|2|3|4");
        sourceQueryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());
        recycle_view.addItemDecoration(new MarginDecoration(getActivity(),0));
        recycle_view.setHasFixedSize(true);
        recycle_view.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(),0));
        recycle_view.setHasFixedSize(true);
        // Without an item animator, notifyDataSetChanged redraws the grid without the default
        // change animations.
        recycle_view.setItemAnimator(null);
        recycle_view.addItemDecoration(new MarginDecoration(getActivity(),0));
        recycle_view.setHasFixedSize(true);
        // Two columns, scrolling vertically.
        manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // The layout manager will not shift items between columns to close gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycle_view.setLayoutManager(manager);
        mPushHandsSourceDataAdapter = new PushHandsSourceDataAdapter(getActivity(),mResultsBeans);
        recycle_view.setAdapter(mPushHandsSourceDataAdapter);
    }

    @Override
    public void initSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponseBaseModel) {
        // Stops the refresh indicator before anything else; when isOk is false nothing else
        // changes.
        mPulltorefreshlayout.finishRefresh();
        if (sourceMaterialResponseBaseModel.isOk()){
            SourceMaterialResponse result = sourceMaterialResponseBaseModel.getResult();
            // The empty state depends on the total record count, not on the size of the page list.
            if (result != null && result.getTotalRecord() > 0){
                container_no_data.setVisibility(View.GONE);
                List<SourceMaterialResponse.SourceMaterialResultsBean> results = result.getResults();
                // If the total is positive but this page is empty, the old list stays on screen.
                if (results != null && results.size() > 0){
                    mResultsBeans.clear();
                    mResultsBeans.addAll(results);
                    mPushHandsSourceDataAdapter.notifyDataSetChanged();
                }
                totalNum = result.getTotalRecord();
                // Ceiling division: a total of 12 with page size 5 gives 12 / 5 = 2, remainder 2,
                // so 3 pages; a total of 10 gives exactly 2.
                pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : totalNum / pageSize + 1;
                // With a total of 4, pageCount is 1 and pageNo is 1, so load-more is already at
                // its end.
                mPulltorefreshlayout.setNoMoreData(pageNo == pageCount);
                // Refresh starts out disabled in initViewData and is only allowed once data
                // exists.
                mPulltorefreshlayout.setEnableRefresh(true);
                mPulltorefreshlayout.setEnableLoadMore(true);
            }else {
                // No records: both gestures are switched off, the grid is emptied and the no-data
                // view is shown.
                mPulltorefreshlayout.setEnableRefresh(false);
                mPulltorefreshlayout.setEnableLoadMore(false);
                mResultsBeans.clear();
                mPushHandsSourceDataAdapter.notifyDataSetChanged();
                container_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponseBaseModel) {
        if (sourceMaterialResponseBaseModel.isOk()){
            List<SourceMaterialResponse.SourceMaterialResultsBean> results = sourceMaterialResponseBaseModel.getResult().getResults();
            if (results != null && results.size()>0){
                mResultsBeans.addAll(results);
                mPushHandsSourceDataAdapter.notifyDataSetChanged();
                // The total is read again from each page, so the page count follows changes on the
                // server.
                totalNum = sourceMaterialResponseBaseModel.getResult().getTotalRecord();
                pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : totalNum / pageSize + 1;
                // For example, with a total of 12 and page size 5, the third page ends paging.
                if (pageNo == pageCount){
                    mPulltorefreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Reached for every ok reply, including an empty page, which leaves pageNo raised.
            mPulltorefreshlayout.finishLoadMore(200);
        } else {
            // Undoes the increment from onLoadMore so the same page is asked for again on retry.
            pageNo--;
            mPulltorefreshlayout.finishLoadMore(false);
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1 using the same builder, so the filters stay the same.
        pageNo = 1;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; loadMoreSourceMaterialData lowers it again on failure.
        pageNo = pageNo + 1;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.loadMoreSourceMaterialData(sourceQueryBuilder);
    }
}
