/*
 * Lists the user's consumers page by page, with pull-to-refresh and load-more. initData asks the
 * presenter for page 1. The presenter answers through sendConsumerList, which replaces the rows,
 * or through loadMoreConsumerList, which appends to them. pageNo is raised before a load-more
 * request and lowered again if that request fails, so it stays on the last page loaded. Both
 * callbacks work out the page count from the total record count to decide whether more can be
 * loaded.
 */
package com.talnetra.fx.ui.team;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityConsumerDataBinding;
import com.talnetra.fx.ui.me.TeamCouponActivity;
import com.talnetra.fx.ui.team.adapter.ConsumerDataAdapter;
import com.talnetra.fx.ui.team.enty.ConsumerListBean;
import com.talnetra.fx.ui.team.presenter.ConsumerDataPresenter;
import com.talnetra.fx.ui.team.view.IConsumerDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ConsumerDataActivity extends BaseActivity<ConsumerDataPresenter> implements IConsumerDataView, OnRefreshListener, OnLoadMoreListener {
    private ActivityConsumerDataBinding binding;
    private ConsumerDataAdapter mConsumerDataAdapter;
    /**
     * This list is passed to the adapter. Updates clear it or add to it and then notify the
     * adapter; the list object itself is not replaced.
     */
    private List<ConsumerListBean.ResultsBean> mResultsBeans = new ArrayList<>();
    /**
     * Current page, counted from 1; onRefresh resets it and onLoadMore advances it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalNum;
    private int pageCount;

    @Override
    protected ConsumerDataPresenter createPresenter() {
        return new ConsumerDataPresenter(this);
    }

    @Override
    protected void initData() {
        // The binding must exist before the recycler view and listeners are set up. The first
        // request asks for page 1 directly, which matches pageNo's starting value.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumer_data);
        initRecyclerView();
        initViewAndData();
        mPresenter.selectConsumerList(1, pageSize);
    }

    private void initViewAndData() {
        binding.pulltorefreshlayout.setOnRefreshListener(this);
        binding.pulltorefreshlayout.setOnLoadMoreListener(this);
        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ConsumerDataActivity.this, TeamCouponActivity.class));
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager llmXx = new LinearLayoutManager(mContext);
        llmXx.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(llmXx);
        mConsumerDataAdapter = new ConsumerDataAdapter(mContext, mResultsBeans);
        binding.recycleView.setAdapter(mConsumerDataAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumer_data;
    }

    @Override
    public void sendConsumerList(BaseModel<ConsumerListBean> consumerListBeanBaseModel) {
        // The refresh spinner is stopped before the response is checked. A response that is not ok
        // changes nothing else.
        binding.pulltorefreshlayout.finishRefresh();
        if (consumerListBeanBaseModel.isOk()) {
            if (consumerListBeanBaseModel.getResult() != null && consumerListBeanBaseModel.getResult().getTotalRecord() > 0) {
                binding.tvTabConsumerNum.setText("我的消费者(" + consumerListBeanBaseModel.getResult().getTotalRecord() + "人)");

                List<ConsumerListBean.ResultsBean> resultsBeans = consumerListBeanBaseModel.getResult().getResults();
                // If the page comes back empty while the total is positive, the old rows stay on
                // screen.
                if (resultsBeans != null && resultsBeans.size() > 0) {
                    mResultsBeans.clear();
                    mResultsBeans.addAll(resultsBeans);
                    mConsumerDataAdapter.notifyDataSetChanged();
                }
                binding.containerNoData.setVisibility(View.GONE);
                totalNum = consumerListBeanBaseModel.getResult().getTotalRecord();
                // This is ceiling division: 25 records at 10 per page give 3 pages, and 30 give 3.
                // No-more-data is set when pageNo is already the last page, for example page 1 of
                // 1.
                pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : totalNum / pageSize + 1;
                binding.pulltorefreshlayout.setNoMoreData(pageNo == pageCount);
                binding.pulltorefreshlayout.setEnableRefresh(true);
                binding.pulltorefreshlayout.setEnableLoadMore(true);
            } else {
                // A missing result or a total of zero disables both gestures and shows the
                // empty-state container.
                binding.pulltorefreshlayout.setEnableRefresh(false);
                binding.pulltorefreshlayout.setEnableLoadMore(false);
                binding.containerNoData.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void loadMoreConsumerList(BaseModel<ConsumerListBean> consumerListBeanBaseModel) {
        if (consumerListBeanBaseModel.isOk()) {
            List<ConsumerListBean.ResultsBean> resultsBeans = consumerListBeanBaseModel.getResult().getResults();
            if (resultsBeans != null && resultsBeans.size() > 0) {
                mResultsBeans.addAll(resultsBeans);
                mConsumerDataAdapter.notifyDataSetChanged();

                totalNum = consumerListBeanBaseModel.getResult().getTotalRecord();
                pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : totalNum / pageSize + 1;
                // After page 3 of 3 is appended, the footer switches to its no-more-data state.
                if (pageNo == pageCount) {
                    binding.pulltorefreshlayout.finishLoadMoreWithNoMoreData();
                }

            }
            // Load-more finishes after a 200 ms delay. This also happens when the page returned no
            // rows.
            binding.pulltorefreshlayout.finishLoadMore(200);

        } else {
            // Undoes the increment from onLoadMore, so the next attempt asks for the same page
            // again.
            --pageNo;
            binding.pulltorefreshlayout.finishLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts over at page 1, and its answer arrives through sendConsumerList, which
        // replaces the rows.
        this.pageNo = 1;
        mPresenter.selectConsumerList(pageNo, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++pageNo;
        mPresenter.loadMoreConsumerList(pageNo, pageSize);
    }
}
