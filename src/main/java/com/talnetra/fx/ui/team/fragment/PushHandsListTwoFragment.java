/*
 * Runs the same request and callback flow as PushHandsListFragment: refresh, onRefresh and
 * onLoadMore call PushHandsListFgPresenter, which answers on selectPusherList for page 1 and on
 * loadMorePusherList for later pages. Unlike that fragment, initData only wires listeners and the
 * invite click, so nothing is fetched until refresh or a pull-to-refresh runs. The callbacks
 * change mResultsBeans in place and share the paging fields with the request methods. Each ok
 * first-page answer updates the sale figure and tab counts on PushHandsListActivity, which the
 * casts require as host.
 */
package com.talnetra.fx.ui.team.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.AddFriendNewActivity;
import com.talnetra.fx.ui.team.PushHandsListActivity;
import com.talnetra.fx.ui.team.adapter.PushHandsListAdapter;
import com.talnetra.fx.ui.team.enty.PusherListBean;
import com.talnetra.fx.ui.team.presenter.PushHandsListFgPresenter;
import com.talnetra.fx.ui.team.view.IPushHandsListFgView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Same list as PushHandsListFragment, but it defaults to relation "1". Its empty state is decided
 * by getRelationTotalRecord and getTotalRecord.
 */
public class PushHandsListTwoFragment extends BaseFragment<PushHandsListFgPresenter> implements IPushHandsListFgView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.pulltorefreshlayout)
    SmartRefreshLayout mPullToRefreshLayout;

    @BindView(R.id.layout_no_data)
    ConstraintLayout layout_no_data;

    @BindView(R.id.tv_nodata_flag)
    TextView tv_nodata_flag;

    @BindView(R.id.tv_nodata_flag2)
    TextView tv_nodata_flag2;

    @BindView(R.id.tv_to_invite)
    TextView tv_to_invite;

    /**
     * Bundle key for the content argument written by getInstance.
     */
    private static final String ARG_CONTENT = "content";
    private PushHandsListAdapter mPushHandsListAdapter;
    /**
     * The adapter is built over this list; updates clear, fill or append to it and then notify,
     * without reassigning the field.
     */
    private List<PusherListBean.ResultsBean> mResultsBeans = new ArrayList<>();
    /**
     * Letter filter for requests; null or empty means none.
     */
    private String mFirstLetter;
    /**
     * pageNo is the 1-based page last requested, and pageCount is derived from totalNum by ceiling
     * division over pageSize.
     */
    private int pageNo = 1, pageSize = 10, totalNum, pageCount;
    /**
     * Sent as a string with every request; refresh overwrites it, and onRefresh and onLoadMore
     * reuse it.
     */
    private String isRelation = "1";

    public PushHandsListTwoFragment() {
        // Required empty public constructor
    }

    /**
     * Stores content in the arguments bundle under ARG_CONTENT.
     */
    public static PushHandsListTwoFragment getInstance(String content) {
        PushHandsListTwoFragment pushHandsListFragment = new PushHandsListTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT, content);
        pushHandsListFragment.setArguments(bundle);
        return pushHandsListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_hands_list;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected PushHandsListFgPresenter createPresenter() {
        return new PushHandsListFgPresenter(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int fileSize) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void initData() {
        // Only listeners are set here; no first-page request is sent from initData.
        mPullToRefreshLayout.setOnLoadMoreListener(this);//加载回调
        mPullToRefreshLayout.setOnRefreshListener(this);//刷新回调
        tv_to_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddFriendNewActivity.class);
                intent.putExtra("page", "pages/entrance/index");
                // Comma-separated scene built from a fixed prefix, the current user id and the API
                // channel.
                intent.putExtra("scene", ",6,,," + UserCenter.getUserId() + "," + ApiRetrofit.getInstance().getChannel());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the vertical layout manager and the adapter over mResultsBeans.
        initViewData();
        Bundle arguments = getArguments();
    }

    private void initViewData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycle_view.setLayoutManager(mLayoutManager);
        mPushHandsListAdapter = new PushHandsListAdapter(getActivity(), mResultsBeans);
        recycle_view.setAdapter(mPushHandsListAdapter);
    }

    /**
     * 刷新数据
     */
    public void refresh(String content, int relation) {
        // Kept so that load-more and pull-to-refresh keep asking for this relation.
        isRelation = String.valueOf(relation);
        if (StringUtils.isNotBlank(content) && !content.contains("全")) {
            // Any non-blank content without 全 becomes the letter filter; blank content or content
            // with 全 clears it.
            mFirstLetter = content;
        } else {
            mFirstLetter = null;
        }
        // Restarts paging so the following onLoadMore asks for page 2.
        pageNo = 1;
        Log.i("mip_ref2", "refresh: " + content);
        // A cleared filter is sent as null here, while onRefresh sends an empty string.
        mPresenter.getPusherList(1, 10, mFirstLetter, relation + "");
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; a failed answer in loadMorePusherList steps it back so the
        // page is retried.
        pageNo++;
        mPresenter.loadMorePusherList(pageNo, pageSize, mFirstLetter, isRelation);
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        // Pull-to-refresh resets the letter filter but keeps isRelation.
        mFirstLetter = null;
        mPresenter.getPusherList(pageNo, pageSize, "", isRelation);
    }

    @Override
    public void selectPusherList(BaseModel<PusherListBean> model) {
        // Called before the isOk check, so a failed answer still ends the refresh animation.
        mPullToRefreshLayout.finishRefresh(); //结束下接刷新

        if (!model.isOk()) return;
        // The activity updates below run for every ok answer, including ones that end in the empty
        // state.
        PusherListBean result = model.getResult();
        ((PushHandsListActivity) getActivity()).setPrice(AndroidUtil.numberFormat(result.getMonthAllSale()));//更新tab页面信息
        ((PushHandsListActivity) getActivity()).initTabLayout(result.getMyTotalRecord(), result.getRelationTotalRecord());//设置tab

        // Emptiness uses getRelationTotalRecord and getTotalRecord, while pageCount and
        // setNoMoreData below use getTotalRecord.
        if (result != null && result.getRelationTotalRecord() > 0 && result.getTotalRecord() > 0) {
            // An empty results list here leaves the previously shown items untouched while the
            // no-data layout is still hidden.
            List<PusherListBean.ResultsBean> results = result.getResults();
            if (results != null && results.size() > 0) {
                mResultsBeans.clear();
                mResultsBeans.addAll(results);
                mPushHandsListAdapter.notifyDataSetChanged();
            }
            layout_no_data.setVisibility(View.GONE);
            totalNum = result.getTotalRecord();
            // E.g. totalNum 35 gives 35 / 10 + 1 = 4 pages, while 30 gives 3.
            pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : (totalNum / pageSize + 1);
            // Only a total of at most pageSize marks no more data up front.
            mPullToRefreshLayout.setNoMoreData(totalNum <= pageSize ? true : false);
            mPullToRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
            mPullToRefreshLayout.setEnableLoadMore(true);
        } else {
            // The empty state disables both pull-to-refresh and load-more, so the user cannot pull
            // for more from here.
            mPullToRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
            mPullToRefreshLayout.setEnableLoadMore(false);

            // A set letter filter shows the per-letter message and hides the invite parts;
            // otherwise the invite prompt and button are shown.
            if (StringUtils.isNotBlank(mFirstLetter)) {
                tv_nodata_flag.setVisibility(View.GONE);
                tv_to_invite.setVisibility(View.GONE);
                tv_nodata_flag2.setText("该字母分类下没有下级推手");
            } else {
                //空界面
                tv_nodata_flag.setVisibility(View.VISIBLE);
                tv_to_invite.setVisibility(View.VISIBLE);
                tv_nodata_flag2.setText("快去邀请朋友共同致富吧");
            }
            layout_no_data.setVisibility(View.VISIBLE);
            // Removes old items so nothing stays listed under the empty layout.
            if (mResultsBeans.size() > 0) {
                mResultsBeans.clear();
            }
            mPushHandsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMorePusherList(BaseModel<PusherListBean> model) {
        if (model.isOk()) {
            // Appends to the loaded items, whatever the relation count is.
            List<PusherListBean.ResultsBean> results = model.getResult().getResults();
            if (results != null && results.size() > 0) {
                mResultsBeans.addAll(results);
                mPushHandsListAdapter.notifyDataSetChanged();
                totalNum = model.getResult().getTotalRecord();
                pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : (totalNum / pageSize + 1);
                // Marks the end once the last page is in, e.g. pageNo 4 with totalNum 35 and
                // pageCount 4.
                if (pageNo == pageCount)//加载完毕
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();  //底下没有数据
            }
            // Also runs when the page came back empty, finishing load-more after a 200 ms delay.
            mPullToRefreshLayout.finishLoadMore(200);
        } else {
            // Rolls back the page advanced in onLoadMore and ends load-more as failed.
            pageNo--;
            mPullToRefreshLayout.finishLoadMore(false);
        }
    }
}
