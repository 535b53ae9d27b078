/*
 * Shows a paged, pull-to-refresh list of refund orders for one tid, filtered by a refund status
 * picked from a dialog, and lets the user cancel a refund. initList always requests page 1 through
 * the presenter, whose reply arrives in initReturnOrderList and replaces the adapter rows.
 * onLoadMore advances currentPage and requests through loadData, whose reply arrives in
 * queryReturnOrderList and appends rows. Both replies recompute pageCount from the server's total
 * record count, which decides whether further load-more calls go out. The item callbacks store the
 * tapped order in currentRootBean, which refoundCancle reads after a confirm dialog, and
 * cancelRefund reloads page 1 on success.
 */
package com.talnetra.fx.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.order.adapter.ReturnMoneyOrderListAdapter;
import com.talnetra.fx.ui.order.dialog.ReturnCommonDialog;
import com.talnetra.fx.ui.order.dialog.ReturnReasonDialog;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;
import com.talnetra.fx.ui.order.enty.ReturnOrderListBeanNew;
import com.talnetra.fx.ui.order.presenter.OrderReturnListPresenter;
import com.talnetra.fx.ui.order.view.OrderReturnListView;
import com.talnetra.fx.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ReturnMoneyOrderListFragment extends BaseLazyFragment<OrderReturnListPresenter>  implements OrderReturnListView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.apply_for_return_goods_orderList)
    public RecyclerView apply_for_return_goods_orderList;
    @BindView(R.id.fl_apply_return_order_list_container)
    public FrameLayout fl_apply_return_order_list_container;
    @BindView(R.id.pulltorefreshlayout)
    RefreshLayout mPullToRefreshLayout;
    @BindView(R.id.no_apply_for_return_goods_order_list)
    public RelativeLayout no_apply_for_return_goods_order_list;
    @BindView(R.id.ll_filter)
    ViewGroup ll_filter;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    /**
     * 1-based index of the last page requested; initList resets it to 1 and a failed load-more
     * steps it back by one.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Total record count from the last reply; before any reply, the starting values here and in
     * pageCount let one load-more through, since 1 < 2.
     */
    private int totalNum = 10;
    /**
     * Number of pages, rounded up: 23 records at 10 per page gives 23 % 10 = 3, not zero, so 23 /
     * 10 + 1 = 3 pages.
     */
    private int pageCount = 2;
    /**
     * Filter choices for the status dialog, filled once in initData; each pairs a label with the
     * status code sent to the server.
     */
    private java.util.List<ReturnGoodsReason> returnStatus = new ArrayList<>();
    /**
     * Status code of the active filter, sent with every list request.
     */
    private String returnOrderStatus = "";
    /**
     * Position in returnStatus of the active filter, handed to the dialog each time it is rebuilt.
     */
    private int currentSelected = 0;
    private ReturnReasonDialog returnReasonDialog;

    /**
     * Passed with every list request; initData guarantees it is never null.
     */
    private String tid = "";
    private LinearLayoutManager linearLayoutManager;
    private ReturnMoneyOrderListAdapter mReturnGoodsOrderListAdapter;
    /**
     * Reassigned to the result list of each reply, so it holds only the latest page; the adapter
     * keeps the accumulated rows.
     */
    private List<ReturnOrderListBeanNew.RootBean> mReturnOrderListOrderInfoList;
    /**
     * Order chosen through an item callback; refoundCancle reads its refund id, so it must be set
     * before a cancel is confirmed.
     */
    private ReturnOrderListBeanNew.RootBean currentRootBean;

    /**
     * Stores tid in the arguments bundle so initData can read it back, including when the fragment
     * is recreated from its saved arguments.
     */
    public static ReturnMoneyOrderListFragment newInstance(String tid) {
        ReturnMoneyOrderListFragment returnMoneyOrderListFragment = new ReturnMoneyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        returnMoneyOrderListFragment.setArguments(bundle);
        return returnMoneyOrderListFragment;
    }

    @Override
    protected OrderReturnListPresenter createPresenter() {
        return new OrderReturnListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_return_list;
    }

    /**
     * Both item actions record the tapped order first, then open a confirm dialog whose confirm
     * button calls refoundCancle, so both end in the same cancel request.
     */
    private ReturnMoneyOrderListAdapter.OnReturnMoneyItemClick onReturnMoneyItemClick =
            new ReturnMoneyOrderListAdapter.OnReturnMoneyItemClick() {
                @Override
                public void iKnow(ReturnOrderListBeanNew.RootBean orderInfosBean) {
                    currentRootBean = orderInfosBean;
                    showTip();
                }

                @Override
                public void cancle(ReturnOrderListBeanNew.RootBean orderInfosBean) {
                    ReturnMoneyOrderListFragment.this.currentRootBean = orderInfosBean;
                    ReturnCommonDialog returnConfirmDialog = new ReturnCommonDialog(getActivity(), new ReturnCommonDialog.OnConfirmClick() {
                        @Override
                        public void confirm() {
                            refoundCancle();// 调用取消退款方法
                        }
                    }, "确定取消退款", "取消后如果仍有疑问请联系客服");
                    returnConfirmDialog.show();
                }
            };

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        // A missing bundle or a missing key leaves tid as the empty string, so requests never
        // carry null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            tid = arguments.getString("tid");
        }
        if (tid == null) {
            tid = "";
        }
        // The first entry is the default filter; its label and code seed tv_order_type and
        // returnOrderStatus below.
        returnStatus.add(new ReturnGoodsReason("全部", ""));
        returnStatus.add(new ReturnGoodsReason("审核中", "WAIT_SELLER_AGREE"));
        returnStatus.add(new ReturnGoodsReason("审核成功", "SELLER_AGREE_REFUND"));
        returnStatus.add(new ReturnGoodsReason("审核失败", "SELLER_REFUSE_BUYER"));
        returnStatus.add(new ReturnGoodsReason("已完结", "SELLER_REFUSE_END"));
        tv_order_type.setText(returnStatus.get(0).getReasonContent());

        this.returnOrderStatus = returnStatus.get(0).getReasonNumber();
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        apply_for_return_goods_orderList.setLayoutManager(linearLayoutManager);
        apply_for_return_goods_orderList.setHasFixedSize(true);
        mPullToRefreshLayout.setOnLoadMoreListener(this);
        mPullToRefreshLayout.setOnRefreshListener(this);
        mReturnOrderListOrderInfoList =new ArrayList<>();
        // Rows are filled later through clearAll and addItems from the two reply handlers.
        mReturnGoodsOrderListAdapter = new ReturnMoneyOrderListAdapter(ReturnMoneyOrderListFragment.this, getActivity(), mReturnOrderListOrderInfoList, onReturnMoneyItemClick);
        apply_for_return_goods_orderList.setAdapter(mReturnGoodsOrderListAdapter);
        ll_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });
        // First page-1 request; onFragmentResume issues another one each time it runs.
        initList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page only while pages remain: with pageCount 3, swipes load pages 2
        // and 3, and the next one ends with no more data.
        if (currentPage < pageCount) {
            currentPage++;
            loadData();
        } else {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initList();
    }


    private void loadData() {
        // The reply arrives in queryReturnOrderList. Page number and size go as strings, and the
        // fixed "0" is passed the same way in both list requests.
        mPresenter.queryReturnOrderList(currentPage + "", pageSize + "", returnOrderStatus, "0", tid);

    }

    /**
     * 选择退款状态
     */
    private void showFilter() {
        // A new dialog is built on each tap, with the current status list and the last selected
        // position.
        returnReasonDialog = new ReturnReasonDialog(getActivity(), "退款状态", returnStatus, selectReturnReason, currentSelected);
        if (!returnReasonDialog.isShowing()) {
            returnReasonDialog.show();
        }
    }

    private void initList() {
        // Resetting to page 1 lets onLoadMore count again from page 2 once the reply arrives.
        currentPage = 1;
        mPresenter.initReturnOrderList(currentPage + "", pageSize + "", returnOrderStatus, "0", tid);
    }

    ReturnReasonDialog.SelectReturnReason selectReturnReason = new ReturnReasonDialog.SelectReturnReason() {
        @Override
        public void select(ReturnGoodsReason reason, int position) {
            // Stores the chosen code and position, updates the label, and restarts from page 1 so
            // initReturnOrderList replaces rows loaded under the old filter.
            returnOrderStatus = reason.getReasonNumber();
            currentSelected = position;
            tv_order_type.setText(reason.getReasonContent());
            initList();
        }
    };


    @Override
    public void showProgress() {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        // An error code keeps the list container shown instead of the empty view.
        no_apply_for_return_goods_order_list.setVisibility(View.GONE);
        fl_apply_return_order_list_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void queryReturnOrderList(BaseModel<ReturnOrderListBeanNew> returnOrderListBeanModel) {
        if (returnOrderListBeanModel.isOk()) {
            ReturnOrderListBeanNew returnOrderListBean = returnOrderListBeanModel.getResult();
            if (returnOrderListBean != null) {
                mReturnOrderListOrderInfoList = returnOrderListBean.getResults();

                totalNum = returnOrderListBean.getTotalRecord();
                // Recomputed on every page, so a changed server total changes how many more pages
                // load-more allows.
                pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : (totalNum / pageSize) + 1;
                // Reaching the last page stops further load-more; otherwise the footer only ends
                // its loading state.
                if (currentPage == pageCount) {
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mPullToRefreshLayout.finishLoadMore(true);
                }
                if (mReturnOrderListOrderInfoList != null && mReturnOrderListOrderInfoList.size() > 0) {
                    // A first page replaces the rows; later pages append to them.
                    if (currentPage == 1) {
                        mReturnGoodsOrderListAdapter.clearAll();
                    }
                    mReturnGoodsOrderListAdapter.addItems(mReturnOrderListOrderInfoList);
                    no_apply_for_return_goods_order_list.setVisibility(View.GONE);
                    fl_apply_return_order_list_container.setVisibility(View.VISIBLE);
                } else {
                    no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
                    fl_apply_return_order_list_container.setVisibility(View.GONE);
                }
            } else {
                no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
                fl_apply_return_order_list_container.setVisibility(View.GONE);
                mPullToRefreshLayout.finishLoadMore(false);
                if (StringUtils.isNotBlank(returnOrderListBeanModel.getMessage())) {
                    showToast(returnOrderListBeanModel.getMessage());
                }
            }
        } else {
            // Undoes the increment made in onLoadMore, so the next swipe asks for the same page
            // again.
            currentPage--;
            mPullToRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void initReturnOrderList(BaseModel<ReturnOrderListBeanNew> returnOrderListBeanModel) {
        if (returnOrderListBeanModel.isOk()) {
            ReturnOrderListBeanNew returnOrderListBean = returnOrderListBeanModel.getResult();
            // A null result counts as zero records.
            totalNum = returnOrderListBean != null ? returnOrderListBean.getTotalRecord() : 0;
            pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : (totalNum / pageSize) + 1;
            // For example 7 records gives pageCount 1, equal to currentPage 1, so the refresh also
            // marks the list as having no more data.
            if (currentPage == pageCount) {
                mPullToRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mPullToRefreshLayout.finishRefresh(true);
            }
            if (returnOrderListBean != null) {
                mReturnOrderListOrderInfoList = returnOrderListBean.getResults();
                if (mReturnOrderListOrderInfoList != null && mReturnOrderListOrderInfoList.size() > 0) {
                    no_apply_for_return_goods_order_list.setVisibility(View.GONE);
                    fl_apply_return_order_list_container.setVisibility(View.VISIBLE);
                    // Page 1 replaces every row in the adapter.
                    mReturnGoodsOrderListAdapter.clearAll();
                    mReturnGoodsOrderListAdapter.addItems(mReturnOrderListOrderInfoList);
                } else {
                    no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
                    fl_apply_return_order_list_container.setVisibility(View.GONE);
                }
            } else {
                // Both branches show the empty view; only a non-blank server message is also shown
                // as an error.
                if (StringUtils.isNotBlank(returnOrderListBeanModel.getMessage())) {
                    no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
                    fl_apply_return_order_list_container.setVisibility(View.GONE);
                    showError(returnOrderListBeanModel.getMessage());
                } else {
                    no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
                    fl_apply_return_order_list_container.setVisibility(View.GONE);
                }
            }
        } else {
            // A failed refresh shows any non-blank server message, ends the refresh and falls back
            // to the empty view.
            if (StringUtils.isNotBlank(returnOrderListBeanModel.getMessage())) {
                showToast(returnOrderListBeanModel.getMessage());
            }
            mPullToRefreshLayout.finishRefresh(false);
            no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
            fl_apply_return_order_list_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelRefund(BaseModel model) {
        // On success the list reloads from page 1 so the cancelled order shows its new state; on
        // failure only a non-blank server message is shown.
        if (model.isOk()) {
            showToast("取消成功");
            initList();
        } else {
            if (StringUtils.isNotBlank(model.getMessage())) {
                showToast(model.getMessage());
            }
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Every resume reloads page 1 under the current filter.
        initList();
    }

    /**
     * 知道了
     */
    private void showTip() {
        // Confirming this dialog sends the same cancel request as the cancle callback.
        ReturnCommonDialog returnCommonDialog = new ReturnCommonDialog(getActivity(), new ReturnCommonDialog.OnConfirmClick() {
            @Override
            public void confirm() {
                refoundCancle();
            }
        }, "我知道了", "确认后，退款单将关闭");
        returnCommonDialog.show();

    }

    /**
     * 取消退款
     */
    private void refoundCancle() {
        HashMap<String, String> params = new HashMap<>();
        // Needs currentRootBean set by an item callback; version is the current time in
        // milliseconds and operator is the id returned by UserCenter.getUserId.
        params.put("refundId", currentRootBean.getRefundId());
        params.put("version", String.valueOf(Calendar.getInstance().getTimeInMillis()));
        params.put("operator", UserCenter.getUserId());
        // The reply arrives in cancelRefund.
        mPresenter.cancelRefund(params);
    }
}
