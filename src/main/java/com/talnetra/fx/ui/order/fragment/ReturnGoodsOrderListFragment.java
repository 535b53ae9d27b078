/*
 * Shows a paged, filterable list of return orders, optionally limited to the order id passed in
 * the "tid" argument. initData builds the status filter choices, wires the adapter and the refresh
 * listeners, and calls initList. initList asks OrderReturnListPresenter for page 1, and the answer
 * arrives in initReturnOrderList; load-more requests go through loadData and come back in
 * queryReturnOrderList. Both callbacks recompute pageCount from the total record count, and
 * onLoadMore compares it with currentPage to decide whether another page exists. Each item action
 * stores the tapped row in currentRootBean before a dialog or activity uses it, and a successful
 * cancel reloads the list.
 */
package com.talnetra.fx.ui.order.fragment;

import android.content.Intent;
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
import com.talnetra.fx.ui.order.OrderReturnAddExpressActivity;
import com.talnetra.fx.ui.order.adapter.ReturnGoodsOrderListAdapter;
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

public class ReturnGoodsOrderListFragment extends BaseLazyFragment<OrderReturnListPresenter> implements OrderReturnListView, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.fl_apply_return_order_list_container)
    public FrameLayout fl_apply_return_order_list_container;
    @BindView(R.id.apply_for_return_goods_orderList)
    public RecyclerView apply_for_return_goods_orderList;
    @BindView(R.id.no_apply_for_return_goods_order_list)
    public RelativeLayout no_apply_for_return_goods_order_list;
    @BindView(R.id.pulltorefreshlayout)
    RefreshLayout mPullToRefreshLayout;
    @BindView(R.id.ll_filter)
    ViewGroup ll_filter;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;

    @BindView(R.id.tv_title_left)
    TextView tv_title_left;

    private ReturnGoodsOrderListAdapter mReturnGoodsOrderListAdapter;
    /**
     * Reassigned to each response's results, so after the first response it is no longer the list
     * handed to the adapter's constructor.
     */
    private List<ReturnOrderListBeanNew.RootBean> mReturnOrderListOrderInfoList;
    /**
     * One-based page index; initList resets it to 1, onLoadMore raises it, and failed load-more
     * responses step it back.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private int totalNum = 10;
    /**
     * Starts at 2 so one load-more is allowed before any response has set the real count; each
     * response overwrites it.
     */
    private int pageCount = 2;
    /**
     * Filter choices in display order; currentSelected indexes into this list.
     */
    private List<ReturnGoodsReason> returnStatus = new ArrayList<>();
    private ReturnReasonDialog returnReasonDialog;
    /**
     * Status code sent with every query, taken from the selected filter choice.
     */
    private String returnOrderStatus = "";
    private int currentSelected = 0;
    /**
     * Order id sent with every query; initData makes sure it is never null.
     */
    private String tid = "";


    private LinearLayoutManager linearLayoutManager;
    /**
     * Row targeted by the latest item action; refoundCancle reads its refund id, so an action must
     * set it first.
     */
    private ReturnOrderListBeanNew.RootBean currentRootBean;

    /**
     * Stores tid in the arguments bundle, where initData reads it back.
     */
    public static ReturnGoodsOrderListFragment newInstance(String tid) {
        ReturnGoodsOrderListFragment fragment = new ReturnGoodsOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ReturnGoodsOrderListAdapter.OnReturnGoodsItemClick onReturnGoodsItemClick = new ReturnGoodsOrderListAdapter.OnReturnGoodsItemClick() {
        @Override
        public void iKnow(ReturnOrderListBeanNew.RootBean rootBean) {
            currentRootBean = rootBean;
            showTip();
        }

        @Override
        public void cancle(ReturnOrderListBeanNew.RootBean rootBean) {
            currentRootBean = rootBean;
            // Asks for confirmation; only confirm runs refoundCancle on the stored row.
            new ReturnCommonDialog(getActivity(), new ReturnCommonDialog.OnConfirmClick() {
                @Override
                public void confirm() {
                    refoundCancle();
                }
            }, "确定取消退货", "取消后如果仍有疑问请联系客服").show();
        }

        @Override
        public void addShip(ReturnOrderListBeanNew.RootBean rootBean) {
            currentRootBean = rootBean;
            // Passes the row's order info as "data" and its refund id as "returnSn" to the
            // add-express screen.
            Intent intent = new Intent(getActivity(), OrderReturnAddExpressActivity.class);
            intent.putExtra("data", currentRootBean.getOrderInfo());
            intent.putExtra("returnSn", currentRootBean.getRefundId());
            startActivity(intent);


        }
    };
    ReturnReasonDialog.SelectReturnReason selectReturnReason = new ReturnReasonDialog.SelectReturnReason() {
        @Override
        public void select(ReturnGoodsReason bean, int position) {
            // Saves the chosen code and index so the next filter dialog opens on this choice, then
            // reloads from page 1 with the new status.
            returnOrderStatus = bean.getReasonNumber();
            currentSelected = position;
            tv_order_type.setText(bean.getReasonContent());
            initList();

        }
    };

    @Override
    protected OrderReturnListPresenter createPresenter() {
        return new OrderReturnListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_return_list;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        tv_title_left.setText(getResources().getString(R.string.return_title_goods));
        // getString yields null when the key is missing, so tid is normalised to an empty string
        // before it reaches any query.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tid = bundle.getString("tid");
        }
        if (tid == null) tid = "";
        // Insertion order sets each choice's position; entry 0 becomes the default label and
        // status code.
        returnStatus.add(new ReturnGoodsReason("全部", ""));
        returnStatus.add(new ReturnGoodsReason("审核中", "WAIT_SELLER_AGREE"));
        returnStatus.add(new ReturnGoodsReason("等待买家寄出", "WAIT_BUYER_RETURN_GOODS"));
        returnStatus.add(new ReturnGoodsReason("入库校验中", "WAIT_SELLER_CONFIRM_GOODS"));

        returnStatus.add(new ReturnGoodsReason("校验成功", "SELLER_AGREE_REFUND"));
        returnStatus.add(new ReturnGoodsReason("校验失败", "SELLER_REFUSE_BUYER"));
        returnStatus.add(new ReturnGoodsReason("已完结的退货单", "SELLER_REFUSE_END"));
        tv_order_type.setText(returnStatus.get(0).getReasonContent());
        returnOrderStatus = returnStatus.get(0).getReasonNumber();
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        apply_for_return_goods_orderList.setLayoutManager(linearLayoutManager);//创建默认的线性LayoutManager
        mReturnOrderListOrderInfoList = new ArrayList<>();
        // The adapter receives the item-action callbacks, so every row tap reaches
        // onReturnGoodsItemClick.
        mReturnGoodsOrderListAdapter = new ReturnGoodsOrderListAdapter(this, getActivity(), mReturnOrderListOrderInfoList,onReturnGoodsItemClick);
        apply_for_return_goods_orderList.setAdapter(mReturnGoodsOrderListAdapter);
        mPullToRefreshLayout.setOnLoadMoreListener(this);
        mPullToRefreshLayout.setOnRefreshListener(this);
        ll_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });
        // First load of page 1 with the default filter.
        initList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: with pageCount 3 and currentPage 2, page 3 is requested; at currentPage 3 the
        // layout is told there is no more data.
        if (currentPage < pageCount) {
            currentPage++;
            loadData();
        } else {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initList();
    }

    /**
     * Requests the page that currentPage points at; the answer arrives in queryReturnOrderList.
     */
    private void loadData() {
        mPresenter.queryReturnOrderList("" + currentPage, "" + pageSize, returnOrderStatus, "1", tid);
    }

    /**
     * Left empty; loading is shown only through mPullToRefreshLayout's finish calls.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }
    private void showTip() {
        new ReturnCommonDialog(getActivity(), new ReturnCommonDialog.OnConfirmClick() {
            @Override
            public void confirm() {
                refoundCancle();
            }
        }, "我知道了", "确认后，退货单将关闭").show();
    }

    /**
     * Builds the cancel request from the stored row's refund id, the current epoch time in
     * milliseconds as "version" and the user id as "operator"; the result arrives in cancelRefund.
     */
    private void refoundCancle() {
        HashMap<String, String> params = new HashMap<>();
        params.put("refundId", currentRootBean.getRefundId());
        Calendar calendar=Calendar.getInstance();
        params.put("version", String.valueOf(calendar.getTimeInMillis()));
        params.put("operator", UserCenter.getUserId());
        mPresenter.cancelRefund(params);
    }
    /**
     * Builds a fresh dialog on every tap, with the current filter position preselected.
     */
    private void showFilter() {
        returnReasonDialog = new ReturnReasonDialog(getActivity(), "退货状态", returnStatus, selectReturnReason, currentSelected);
        if (!returnReasonDialog.isShowing()) {
            returnReasonDialog.show();
        }

    }
    /**
     * Resets paging before the request, so a refresh or a filter change always starts from page 1.
     */
    private void initList() {
        currentPage = 1;
        mPresenter.initReturnOrderList("" + currentPage, "" + pageSize, returnOrderStatus, "1", tid);
    }

    /**
     * A successful cancel reloads the list, so the cancelled return shows its new status.
     */
    @Override
    public void cancelRefund(BaseModel model) {
        if (model.isOk()) {
            initList();
        }
    }

    /**
     * Handles load-more responses by appending rows and finishing the load-more gesture.
     */
    @Override
    public void queryReturnOrderList(BaseModel<ReturnOrderListBeanNew> object) {
        if (object.isOk()) {
            ReturnOrderListBeanNew model = object.getResult();
            if (model != null) {

                mReturnOrderListOrderInfoList = model.getResults();
                totalNum = model.getTotalRecord();
                // Ceiling division of the total by the page size: totalNum 25 with pageSize 10
                // gives a 5 and b 2, so pageCount becomes 3; totalNum 20 gives exactly 2.
                int a = totalNum % pageSize;
                int b = totalNum / pageSize;
                if (a != 0) {
                    b++;
                }
                pageCount = b;
                // Reaching the last page disables further load-more.
                if (currentPage == b) {
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mPullToRefreshLayout.finishLoadMore(true);
                }

                if (mReturnOrderListOrderInfoList != null && mReturnOrderListOrderInfoList.size() > 0) {
                    // A page-1 answer replaces the old rows instead of adding to them.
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


            } else {//error getResult为空
                no_apply_for_return_goods_order_list.setVisibility(View.GONE);
                fl_apply_return_order_list_container.setVisibility(View.VISIBLE);
                if (StringUtils.isNotBlank(object.getMessage())) {
                    showToast(object.getMessage());
                }
                // Steps the page back so the next load-more asks for the same page again.
                currentPage--;
                mPullToRefreshLayout.finishLoadMore(false);
            }
        } else {
            if (StringUtils.isNotBlank(object.getMessage())) {

                showToast(object.getMessage());

            }
            currentPage--;
            mPullToRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * On an error code the list container stays visible instead of the empty placeholder.
     */
    @Override
    public void onErrorCode(BaseModel model) {
        no_apply_for_return_goods_order_list.setVisibility(View.GONE);
        fl_apply_return_order_list_container.setVisibility(View.VISIBLE);
    }

    /**
     * Handles page-1 responses by replacing the adapter contents and finishing the refresh
     * gesture.
     */
    @Override
    public void initReturnOrderList(BaseModel<ReturnOrderListBeanNew> object) {
        if (object.isOk()) {
            ReturnOrderListBeanNew model = object.getResult();
            if (model != null) {
                mReturnOrderListOrderInfoList = model.getResults();
                totalNum = model.getTotalRecord();
                int a = totalNum % pageSize;
                int b = totalNum / pageSize;
                if (a != 0) {
                    b++;
                }
                pageCount = b;
                // Example: totalNum 7 gives pageCount 1, which equals currentPage 1, so the
                // refresh ends with no more data to load.
                if (currentPage == b) {
                    mPullToRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mPullToRefreshLayout.finishRefresh(true);
                }
                if (mReturnOrderListOrderInfoList != null && mReturnOrderListOrderInfoList.size() > 0) {
                    no_apply_for_return_goods_order_list.setVisibility(View.GONE);
                    fl_apply_return_order_list_container.setVisibility(View.VISIBLE);
                    mReturnGoodsOrderListAdapter.updateItems(mReturnOrderListOrderInfoList);
                } else {
                    no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
                    fl_apply_return_order_list_container.setVisibility(View.GONE);
                }


            } else {//error getResult为空
                if (StringUtils.isNotBlank(object.getMessage())) {
                    no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
                    fl_apply_return_order_list_container.setVisibility(View.GONE);
                    showToast(object.getMessage());
                } else {
                    no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
                    fl_apply_return_order_list_container.setVisibility(View.GONE);
                }
                mPullToRefreshLayout.finishRefresh(false);
            }
        } else {
            // A failed response also shows the empty placeholder and ends the refresh as
            // unsuccessful.
            no_apply_for_return_goods_order_list.setVisibility(View.VISIBLE);
            fl_apply_return_order_list_container.setVisibility(View.GONE);
            mPullToRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * Each resume reloads page 1, so the list reflects any status changes made while the fragment
     * was not resumed.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        initList();
    }
}
