/*
 * Shows a paged list of team coupons inside a pull-to-refresh layout. On start it binds the views
 * and sets up the list over a shared backing list. It shows the empty-state view and asks the
 * presenter for the first page. Replies arrive through sendTeamCouponBean, which replaces the
 * list, and loadMoreCouponBean, which appends to it. Both rebuild pageCount from the server's
 * total record count, and pageCount with pageNo decides the no-more-data state. The refresh and
 * load-more listener methods only change pageNo.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.adapter.TeamCouponItemAdapter;
import com.talnetra.fx.ui.me.enty.TeamCouponBean;
import com.talnetra.fx.ui.me.presenter.TeamCouponPresenter;
import com.talnetra.fx.ui.me.view.ITeamCouponView;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeamCouponActivity extends BaseActivity<TeamCouponPresenter> implements ITeamCouponView, OnLoadMoreListener, OnRefreshListener{
    @BindView(R.id.recyclerview_conpon)
    IPullableRecyclerView mIPullableRecyclerView;
    @BindView(R.id.pulltorefreshlayout)
    RefreshLayout mPulltorefreshlayout;
    private LinearLayoutManager manager;
    private TeamCouponItemAdapter mCouponItemAdapter;
    /**
     * The adapter gets this list by reference, so it is cleared and refilled in place and never
     * reassigned; the adapter's notify calls then see the changes.
     */
    private List<TeamCouponBean.ResultsBean> mDataList = new ArrayList<>();

    /**
     * 1-based page number: onRefresh resets it to 1 and onLoadMore raises it, and both response
     * handlers compare it with pageCount.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalNum;

    /**
     * Recomputed from totalNum and pageSize on every successful response.
     */
    private int pageCount = 1;

    @BindView(R.id.tv_nodata)
    LinearLayout tv_nodata;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_coupon;
    }

    @Override
    protected TeamCouponPresenter createPresenter() {
        return new TeamCouponPresenter(this);
    }

    @Override
    protected void initData() {
        // Must run first, because every @BindView field used below is null until ButterKnife.bind
        // fills it.
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("发券中心");


        mCouponItemAdapter = new TeamCouponItemAdapter(this, mDataList);
        // Both pull directions are switched off on the list view itself.
        mIPullableRecyclerView.setCanPulldown(false);
        mIPullableRecyclerView.setCanPullup(false);
        mIPullableRecyclerView.addItemDecoration(new MarginDecoration(this, 0)); // 如果不需要添加Decoration，这行可以删除，不影响正常运行
        mIPullableRecyclerView.setHasFixedSize(true); // if the the changes in contents of the adapter don't change the layout of the recyclerView
        manager = new LinearLayoutManager(this);
        mIPullableRecyclerView.setLayoutManager(manager);
        mIPullableRecyclerView.setAdapter(mCouponItemAdapter);
        // The empty-state view stays visible until a response brings at least one item.
        tv_nodata.setVisibility(View.VISIBLE);
        // The first two arguments are null. The reply comes back through one of the
        // ITeamCouponView callbacks below.
        mPresenter.queryCardLnGroupPage(null, null, ApiRetrofit.getInstance().getChannel());
    }

    @Override
    public void sendTeamCouponBean(BaseModel<TeamCouponBean> teamCouponBean) {
        // Refresh is finished before isOk is checked, so the refresh indicator stops even when the
        // server reports an error.
        mPulltorefreshlayout.finishRefresh();
        TeamCouponBean result = teamCouponBean.getResult();
        if(teamCouponBean.isOk()) {
            //刷新清空原有的ListData
            if(!mDataList.isEmpty()) {
                mDataList.clear();
            }
            // A null or empty result leaves the list cleared and shows the empty-state view.
            if(result.getResults() != null && result.getResults().size() > 0) {
                mDataList.addAll(result.getResults());
                tv_nodata.setVisibility(View.GONE);
            }else {
                tv_nodata.setVisibility(View.VISIBLE);
            }

            mCouponItemAdapter.notifyDataSetChanged();

            totalNum = result.getTotalRecord();
            // Ceiling division: 25 records with pageSize 10 give num 2 and remainder 5, so
            // pageCount is 3. Exactly 20 records give 2, and 0 records give 0.
            int numYu = totalNum % pageSize;
            int num = totalNum/pageSize;
            if (numYu==0) {
                pageCount = num;
            } else {
                pageCount = num+1;
            }
            // No-more is set on the last page, or when there are no pages (pageCount 0).
            boolean nomore = pageNo >= pageCount;
            mPulltorefreshlayout.setNoMoreData(nomore);
        }else {
            // On failure the list and paging state stay as they were, and only the server message
            // is shown.
            showToast(teamCouponBean.getMessage());
        }
    }

    @Override
    public void loadMoreCouponBean(BaseModel<TeamCouponBean> teamCouponBean) {
        TeamCouponBean result = teamCouponBean.getResult();
        if(teamCouponBean.isOk()) {
            // Same ceiling division as in sendTeamCouponBean, so pageCount follows the latest
            // total.
            totalNum = result.getTotalRecord();
            int numYu = totalNum % pageSize;
            int num = totalNum/pageSize;
            if (numYu==0) {
                pageCount = num;
            } else {
                pageCount = num+1;
            }
            // Appends after the existing items instead of replacing them.
            mDataList.addAll(result.getResults());
            mCouponItemAdapter.notifyDataSetChanged();
            // The no-more state is set only on exact equality, for example pageNo 3 with pageCount
            // 3.
            if (pageNo == pageCount) {
                mPulltorefreshlayout.finishLoadMoreWithNoMoreData();
            }
            // Ends the load-more animation after a 200 ms delay.
            mPulltorefreshlayout.finishLoadMore(200);
        }else {
            showToast(teamCouponBean.getMessage());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class's onDestroy and lets the adapter release its own references.
        mCouponItemAdapter.removeAdapter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        pageNo++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
    }
}
