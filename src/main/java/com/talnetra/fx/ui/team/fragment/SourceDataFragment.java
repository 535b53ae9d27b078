/*
 * Shows a paged list of source material created by one user id, fetched through the presenter and
 * drawn by an adapter that reads its rows from the shared SourceDataRebuilderFactory singleton.
 * initData fills one reusable query and requests page one, becoming visible again in
 * onHiddenChanged restarts from page one, and pulling up calls onLoadMore, which advances pageNo.
 * The presenter answers through initSourceMaterialData, which replaces the singleton's data, or
 * loadMoreSourceMaterialData, which appends to it. Both answers recompute the page count that
 * decides whether load-more stays enabled. The host activity has to be a PushHandActivity, because
 * several methods cast getActivity() to it.
 */
package com.talnetra.fx.ui.team.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.me.adapter.SourceDataAdapter;
import com.talnetra.fx.ui.me.presenter.SourceDataPresenter;
import com.talnetra.fx.ui.me.view.ISourceDataView;
import com.talnetra.fx.ui.search.enty.QueryFilter;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.team.PushHandActivity;
import com.talnetra.fx.ui.team.enty.SourceDataRebuilderFactory;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class SourceDataFragment extends BaseFragment<SourceDataPresenter> implements ISourceDataView, OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.lin_no_data)
    LinearLayout lin_no_data;

    private LinearLayoutManager linearLayoutManager;

    private SourceDataAdapter sourceDataAdapter;

    public OnScorllTopListener onScorllTopListener;

    /**
     * Total record count from the last successful response, used only to derive pageCount.
     */
    private int totalNum;
    /**
     * One-based page last requested; onLoadMore raises it before the request, and a failed or
     * empty load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * Number of pages, rounded up from totalNum and pageSize.
     */
    private int pageCount = 1;
    /**
     * Records per page; it is sent in the query and also used to derive pageCount, so both always
     * agree.
     */
    private int pageSize = 5;
    private boolean isLoading = false;
    public String mType;
    /**
     * Id of the user whose material is listed, sent to the server as a decimal string.
     */
    public int mCreateId;
    /**
     * A single query object serves every request; after initData only its page number changes, so
     * reloads and load-more keep the same filters.
     */
    private SourceQueryBuilder sourceQueryBuilder = new SourceQueryBuilder();
    @BindView(R.id.pulltorefreshlayout)
    SmartRefreshLayout mPulltorefreshlayout;

    /**
     * Fields are assigned directly, and createId is also kept in the arguments. mCreateId must be
     * set before initData copies it into the query.
     */
    public static SourceDataFragment newInstance(OnScorllTopListener onScorllTopListener, int createId) {
        SourceDataFragment fragment = new SourceDataFragment();
        fragment.onScorllTopListener = onScorllTopListener;
        fragment.mCreateId = createId;
        Bundle args = new Bundle();
        args.putInt("createId", createId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_source_data;
    }

    @Override
    protected SourceDataPresenter createPresenter() {
        return new SourceDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * On becoming visible, reloads from page one. The answer goes through initSourceMaterialData,
     * which replaces the list rather than appending. This relies on initData having already filled
     * the query.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((PushHandActivity) getActivity()).showLoadingDialog();
            pageNo = 1;
            sourceQueryBuilder.setPageNo(pageNo);
            mPresenter.initSourceMaterialData(sourceQueryBuilder);
        }
    }

    @Override
    protected void initData() {
        recyclerView.addItemDecoration(new MarginDecoration(getActivity(), 0));
        recyclerView.setHasFixedSize(true);
        mPulltorefreshlayout.setOnLoadMoreListener(this);
        mPulltorefreshlayout.setEnableRefresh(false);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The query's paging and filter fields are set before the first request below is sent.
        sourceQueryBuilder.setPageNo(pageNo);
        sourceQueryBuilder.setPageSize(pageSize);
        // A createId in the arguments overrides the field, and the field's current value is only
        // the fallback when the key is absent.
        if (getArguments() != null) {
            mCreateId = getArguments().getInt("createId", mCreateId);
        }
        sourceQueryBuilder.setCreateUserId(mCreateId + "");
        sourceQueryBuilder.setCreateUserType("0|1|2|3|4");
        sourceQueryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());
        ((PushHandActivity) getActivity()).showLoadingDialog();
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
        sourceDataAdapter = new SourceDataAdapter(getActivity());
        recyclerView.setAdapter(sourceDataAdapter);
        recyclerView.setHasFixedSize(true);
        // Clears the shared factory's data when the screen is set up.
        SourceDataRebuilderFactory.getInstance().clear();
    }

    /**
     * The page number is raised before the request so the query asks for the next page;
     * loadMoreSourceMaterialData steps it back if that page fails or is empty.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.loadMoreSourceMaterialData(sourceQueryBuilder);
    }


    /**
     * Handles the answer to a first-page request. The loading dialog is dismissed on every path. A
     * null result or an empty list clears the shared data and shows the empty view. Non-empty
     * results replace the data and then set load-more from the page count; for example, 3 records
     * at page 1 give a pageCount of 1, so there is no more data.
     */
    @Override
    public void initSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponseBaseModel) {
        ((PushHandActivity) getActivity()).dismissDialog();
        if (sourceMaterialResponseBaseModel.isOk()) {

            if (sourceMaterialResponseBaseModel.getResult() == null) {
                lin_no_data.setVisibility(View.VISIBLE);
                SourceDataRebuilderFactory.getInstance().clear();
                sourceDataAdapter.notifyDataSetChanged();
                return;
            }

            List<SourceMaterialResponse.SourceMaterialResultsBean> sourceMaterialResultsBeans = sourceMaterialResponseBaseModel.getResult().getResults();

            if (sourceMaterialResultsBeans != null && sourceMaterialResultsBeans.size() > 0) {
                lin_no_data.setVisibility(View.GONE);

                // The factory is filled, then built, and only then is the adapter notified, so it
                // redraws from the rebuilt rows.
                SourceDataRebuilderFactory.getInstance().fillTemplateData(sourceMaterialResponseBaseModel.getResult());
                SourceDataRebuilderFactory.getInstance().build();
                sourceDataAdapter.notifyDataSetChanged();
            } else {
                lin_no_data.setVisibility(View.VISIBLE);
                SourceDataRebuilderFactory.getInstance().clear();
                sourceDataAdapter.notifyDataSetChanged();
            }
            // Ceiling division. For example, 12 records / 5 = 2 remainder 2, giving 3 pages, while
            // 10 records gives exactly 2. With 0 records pageCount is 0, so load-more is turned
            // off.
            totalNum = sourceMaterialResponseBaseModel.getResult().getTotalRecord();
            int yu = totalNum % pageSize;
            pageCount = totalNum / pageSize;
            if (yu != 0) {
                pageCount++;
            }
            // Load-more is turned off on the last page, or when there are no pages at all.
            if (pageNo >= pageCount) {
                mPulltorefreshlayout.setNoMoreData(true);
            } else {
                mPulltorefreshlayout.setNoMoreData(false);
            }
        } else {
            // A failed response only shows the empty view; the existing rows and the no-more-data
            // state are left unchanged.
            lin_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the answer to a load-more request. Non-empty results are appended to the shared
     * data. When this was the last page, the layout is told there is no more data. For example, 12
     * records give 3 pages, so loading page 3 stops further pulls.
     */
    @Override
    public void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponseBaseModel) {
        if (sourceMaterialResponseBaseModel.isOk()) {
            List<SourceMaterialResponse.SourceMaterialResultsBean> sourceMaterialResultsBeans = sourceMaterialResponseBaseModel.getResult().getResults();
            if (sourceMaterialResultsBeans != null && sourceMaterialResultsBeans.size() > 0) {
                totalNum = sourceMaterialResponseBaseModel.getResult().getTotalRecord();
                int yu = totalNum % pageSize;
                pageCount = totalNum / pageSize;
                if (yu != 0) {
                    pageCount++;
                }
                if (pageNo == pageCount) {
                    mPulltorefreshlayout.finishLoadMoreWithNoMoreData();
                }
                SourceDataRebuilderFactory.getInstance().addSourceMaterResults(sourceMaterialResponseBaseModel.getResult().getResults());
                SourceDataRebuilderFactory.getInstance().build();
                sourceDataAdapter.notifyDataSetChanged();
                // Ends the load-more animation after a 200 ms delay.
                mPulltorefreshlayout.finishLoadMore(200);
                return;
            }
        }
        // A failed or empty page undoes the increment from onLoadMore, so the next pull asks for
        // the same page again, and the load-more is reported as failed.
        pageNo--;
        mPulltorefreshlayout.finishLoadMore(false);
    }

    /**
     * The remaining view callbacks are left empty, so this fragment shows no errors or progress
     * through them.
     */
    @Override
    public void getBrandCode(BaseModel<QueryFilter> queryFilterBaseModel) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void hideProgress() {
    }


    /**
     * Callback type passed in through newInstance, with a single boolean argument.
     */
    public interface OnScorllTopListener {
        void onTop(boolean isTop);
    }


}
