/*
 * Shows a one-column list of records for the type stored in the fragment's arguments, and pages
 * through them with pull-up loading only. getNewInstance puts the type into the arguments bundle,
 * and initData reads it back, sets up the list, registers the fragment as its own refresh listener
 * and asks TeachPresenter for the first page. The presenter answers through initTeachData, which
 * works out the page count from the total record count and installs the adapter. Each pull-up runs
 * onLoadding, which increments pageNo and requests that page. loadMoreTeachData then appends the
 * results, or rolls pageNo back when the response fails or reports no records.
 */
package com.talnetra.fx.ui.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.TeachFragmentAdapter;
import com.talnetra.fx.ui.home.enty.TeachResult;
import com.talnetra.fx.ui.home.presenter.TeachPresenter;
import com.talnetra.fx.ui.home.view.TeachView;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeachFragment extends BaseFragment<TeachPresenter> implements TeachView, PullToRefreshLayout.OnRefreshListener {

    /**
     * Package-private rather than private so that TeachFragment_ViewBinding can assign these views
     * directly.
     */
    @BindView(R.id.pl_goods_list_pullrefresh)
    PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.recyclerview)
    IPullableRecyclerView mIPullableRecyclerView;
    private GridLayoutManager manager;
    private TeachFragmentAdapter teachFragmentAdapter;
    /**
     * 1-based number of the last page requested; onLoadding raises it before each request and
     * loadMoreTeachData lowers it again on a failed or empty response.
     */
    private int pageNo = 1;
    /**
     * Ceiling of totalNum / pageSize, recomputed from every successful response.
     */
    private int pageCount = 1;
    private int pageSize = 10;
    private int totalNum;
    private String type;

    /**
     * The type travels in the arguments bundle, which Android keeps when it recreates the
     * fragment, rather than in a field set from outside.
     */
    public static TeachFragment getNewInstance(String type) {
        TeachFragment teachFragment = new TeachFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        teachFragment.setArguments(bundle);
        return teachFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected TeachPresenter createPresenter() {
        return new TeachPresenter(this);
    }


    @Override
    protected void initData() {
        // getArguments is null unless arguments were set, so the fragment must be built through
        // getNewInstance.
        type = getArguments().getString("type");
        // Only pull-up loading is enabled, which is why onRefreshing can stay empty.
        mIPullableRecyclerView.setCanPulldown(false);
        mIPullableRecyclerView.setCanPullup(true);
        mIPullableRecyclerView.addItemDecoration(new MarginDecoration(getActivity(), 0));
        mIPullableRecyclerView.setHasFixedSize(true);
        // A span count of 1, together with the lookup below that returns 1, gives every item the
        // full width, so the grid behaves as a single column.
        manager = new GridLayoutManager(getActivity(), 1);
        mIPullableRecyclerView.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mPullToRefreshLayout.setOnRefreshListener(this);
        // The first request carries no page number, and pageNo stays at 1 for it.
        mPresenter.initTeachData(type, pageSize);
    }

    @Override
    public void initTeachData(BaseModel<TeachResult> teachResultBaseModel) {
        if (teachResultBaseModel.isOk()) {
            // When the response is not OK or the total is 0, nothing happens: no adapter is set
            // and the load state is left untouched.
            if (teachResultBaseModel.getResult().getTotalRecord() > 0) {
                TeachResult teachResult = teachResultBaseModel.getResult();
                totalNum = teachResult.getTotalRecord();
                // Ceiling division: 30 records give 3 pages, while 25 records give 25 / 10 + 1 =
                // 3.
                if (totalNum % pageSize == 0) {
                    pageCount = totalNum / pageSize;
                } else {
                    pageCount = totalNum / pageSize + 1;
                }
                // The cast requires getResults to return an ArrayList; any other List type throws
                // ClassCastException here.
                ArrayList<TeachResult.TeachResultsBean> teachResultsBeans = (ArrayList<TeachResult.TeachResultsBean>) teachResult.getResults();
                teachFragmentAdapter = new TeachFragmentAdapter(getActivity(), teachResultsBeans);
                mIPullableRecyclerView.setAdapter(teachFragmentAdapter);
                // With 8 records pageCount is 1, which equals pageNo 1, so pull-up loading is
                // switched off at once.
                boolean isLoadOver = pageNo == pageCount ? true : false;
                mPullToRefreshLayout.loadOver(isLoadOver);
            }
        }
    }

    @Override
    public void loadMoreTeachData(BaseModel<TeachResult> teachResultBaseModel) {
        if (teachResultBaseModel.isOk()) {
            if (teachResultBaseModel.getResult().getTotalRecord() > 0) {
                TeachResult teachResult = teachResultBaseModel.getResult();
                totalNum = teachResult.getTotalRecord();
                if (totalNum % pageSize == 0) {
                    pageCount = totalNum / pageSize;
                } else {
                    pageCount = totalNum / pageSize + 1;
                }
                ArrayList<TeachResult.TeachResultsBean> teachResultsBeans = (ArrayList<TeachResult.TeachResultsBean>) teachResult.getResults();
                // Appends to the adapter that initTeachData created, or creates it if the first page was empty.
                if (teachFragmentAdapter == null) {
                    teachFragmentAdapter = new TeachFragmentAdapter(getActivity(), teachResultsBeans);
                    mIPullableRecyclerView.setAdapter(teachFragmentAdapter);
                } else {
                    teachFragmentAdapter.addMore(teachResultsBeans);
                }
                // With 25 records pageCount is 3, so the second load-more (pageNo 3) reports that
                // loading is over.
                boolean isLoadOver = pageNo == pageCount ? true : false;
                mPullToRefreshLayout.loadFinihsed(PullToRefreshLayout.SUCCEED, isLoadOver);
                return;
            }
        }
        // Undoes the increment made in onLoadding, so the next pull-up asks for the same page
        // again; the layout is still told SUCCEED with loading not over.
        pageNo -= 1;
        mPullToRefreshLayout.loadFinihsed(PullToRefreshLayout.SUCCEED, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onRefreshing(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadding(PullToRefreshLayout pullToRefreshLayout) {
        // The page number is raised before the request; loadMoreTeachData undoes this if the page
        // cannot be used.
        pageNo += 1;
        mPresenter.loadMoreTeachData(pageNo, type, pageSize);
    }

    @Override
    public void onProgress(int status) {

    }
}
