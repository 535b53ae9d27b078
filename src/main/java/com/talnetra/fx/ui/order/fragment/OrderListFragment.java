/*
 * Shows a paged list of orders filtered by a status string given at creation, and sends each row
 * action (confirm receipt, pay, comment, delete, after-sale service, reload) to the presenter, to
 * the host activity's pay presenter, or to a new activity. initData builds the RecyclerView and
 * adapter, reads the status, wires pull-to-refresh and requests page 1. The presenter answers
 * through getOrderList for page 1 and loadMore for later pages. Those callbacks share currentPage,
 * pagesCount and totalNum to decide when the refresh layout reports that no more data exists.
 */
package com.talnetra.fx.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.order.CommentActivity;
import com.talnetra.fx.ui.order.OrderServiceActivity;
import com.talnetra.fx.ui.order.adapter.OrderListAdapter;
import com.talnetra.fx.ui.order.dialog.ReturnCommonDialog;
import com.talnetra.fx.ui.order.enty.OrderInfoNew;
import com.talnetra.fx.ui.order.enty.OrderListResult;
import com.talnetra.fx.ui.order.listener.OnOrderListClick;
import com.talnetra.fx.ui.order.presenter.OrderListPresenter;
import com.talnetra.fx.ui.order.view.OrderListView;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.wxapi.PayCallbackActivity;
import com.talnetra.fx.wxapi.presenter.PayPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseLazyFragment<OrderListPresenter>
        implements IWXAPIEventHandler, OrderListView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.fl_order_list_container)
    public FrameLayout fl_order_list_container;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mPullToRefreshLayout;

    @BindView(R.id.orderList)
    public RecyclerView orderList;
    @BindView(R.id.nullOrderList)
    public RelativeLayout nullOrderList;
    @BindView(R.id.noOrderText)
    public TextView noOrderText;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Cleared and refilled on every response, so it holds only the most recent page, not every row
     * the adapter shows.
     */
    private List<OrderInfoNew> currentOrderList;//当前订单列表
    public static Integer wxStatus;
    /**
     * One-based page index; every full reload resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Sent with each request and used as the divisor when pagesCount is worked out.
     */
    private int pageSize = 20;
    private int totalNum;
    /**
     * Starts at 1, so a load-more gesture before the first response finds currentPage equal to
     * pagesCount and stops at once.
     */
    private int pagesCount = 1;//总页数
    private OrderListAdapter orderListAdapter;
    /**
     * Read from the arguments in initData and passed unchanged to every list request.
     */
    private String orderStatus;//状态

    /**
     * The status is stored under the "orderStatus" key, and initData reads it back under the same
     * key.
     */
    public static OrderListFragment newInstance(String status) {
        OrderListFragment fragment = new OrderListFragment();
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Registers this fragment as both the load-more and the refresh listener; initData calls it
     * after the views are bound.
     */
    private void initView() {
        mPullToRefreshLayout.setOnLoadMoreListener(this);
        mPullToRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }//隐藏

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    /**
     * The layout manager and adapter are set up before loadOrderData runs, because the response
     * callbacks call update or addList on orderListAdapter.
     */
    @Override
    protected void initData() {//初始化数据
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        orderList.setLayoutManager(linearLayoutManager);
        currentOrderList = new ArrayList<OrderInfoNew>();

        // The adapter is created only when the fragment has an activity and the list view is
        // bound; otherwise orderListAdapter stays null.
        if (getActivity() != null && orderList != null) {
            orderListAdapter = new OrderListAdapter(OrderListFragment.this, getActivity(), onOrderListClick, this);
            orderList.setAdapter(orderListAdapter);
        }

        // getArguments is non-null only when the fragment was built through newInstance.
        orderStatus = getArguments().getString("orderStatus");
        initView();
        loadOrderData();
    }

    //订单列表
    private OnOrderListClick onOrderListClick = new OnOrderListClick() {
        @Override
        public void modifyAdress(OrderInfoNew oin) {

        }

        @Override//确认收货
        public void confirmOrder(OrderInfoNew oin) {
            mPresenter.confirmOrder(oin.getTid());
        }

        @Override
        public void addAll(OrderInfoNew oin) {

        }

        @Override//立即支付
        public void toPay(OrderInfoNew oin) {
            // The promotion type picks the pay call: "seckill" goes to paySpikeOrder, "helpCut"
            // goes to payBargainOrder, and anything else (null or blank included) goes to
            // payOrder.
            String promotionType = oin.getPromotionType();
            if (StringUtils.isNotBlank(promotionType) && promotionType.equals("seckill")) {//秒杀
                // Payment starts only when the host activity is a PayCallbackActivity; under any
                // other host the tap does nothing.
                if (getActivity() instanceof PayCallbackActivity) {
                    ((PayPresenter) ((PayCallbackActivity) getActivity()).getPresenter()).paySpikeOrder(oin.getTid());
                }

            } else if (StringUtils.isNotBlank(promotionType) && promotionType.equals("helpCut")) {//帮我砍价
                if (getActivity() instanceof PayCallbackActivity) {
                    ((PayPresenter) ((PayCallbackActivity) getActivity()).getPresenter()).payBargainOrder(oin.getTid());
                }
            } else {
                if (getActivity() instanceof PayCallbackActivity) {
                    ((PayPresenter) ((PayCallbackActivity) getActivity()).getPresenter()).payOrder(oin.getTid());
                }
            }
        }

        @Override//去评论
        public void toComment(OrderInfoNew oin) {
            // Started through the activity with request code 8, so the result reaches the
            // activity's onActivityResult, not this fragment.
            Intent intent = new Intent(getActivity(), CommentActivity.class);
            intent.putExtra("orderSn", oin.getTid());
            getActivity().startActivityForResult(intent, 8);
        }

        //删除
        @Override
        public void deleteOrder(final OrderInfoNew orderInfo) {
            // The presenter is asked to delete only after the user confirms in the dialog.
            new ReturnCommonDialog(getActivity(), new ReturnCommonDialog.OnConfirmClick() {
                @Override
                public void confirm() {
                    mPresenter.deleteOrder(orderInfo.getTid());
                }
            }, getString(R.string.order_tip_delete_confirm), getString(R.string.order_tip_delete_kf)).show();
        }

        @Override
        public void toService(int type, OrderInfoNew oin) {
            // Passes the service type and the order's tid; no result is expected.
            Intent intent = new Intent(getActivity(), OrderServiceActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("orderSn", oin.getTid());
            startActivity(intent);
        }

        @Override
        public void update(OrderInfoNew oin) {

            // Reloads from page 1, replacing whatever pages were loaded.
            loadOrderData();
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent. For example, with pagesCount 3 and
        // currentPage 2, page 3 is requested. The failure branch of loadMore steps the page back.
        if (currentPage < pagesCount) {
            currentPage++;
            loadOrderMoreData();
        } else {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // loadOrderData resets the page too; both set it to 1.
        currentPage = 1;
        loadOrderData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's timers when the view goes away.
        if (orderListAdapter != null) {
            orderListAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void getOrderList(BaseModel<OrderListResult> model) {

        // Page count is total divided by pageSize, rounded up. For 45 records: 45 / 20 = 2,
        // remainder 5, so 3 pages. With 20 records the count is 1, currentPage equals it, and
        // refresh finishes with no more data, which blocks load-more.
        if (model.isOk()) {
            OrderListResult orderListResult = model.getResult();
            if (orderListResult != null) {
                if (orderListResult.getTotalRecord() > 0) {
                    totalNum = orderListResult.getTotalRecord();
                    int mod = totalNum % pageSize;
                    pagesCount = totalNum / pageSize;
                    if (mod != 0) pagesCount++;
                    if (currentPage == pagesCount) {
                        mPullToRefreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mPullToRefreshLayout.finishRefresh(true);
                    }
                    showNoList(false);

                } else {
                    showNoList(true);
                }
                // The list is replaced with this page's results; earlier pages are not kept here.
                if (currentOrderList != null) {
                    currentOrderList.clear();
                } else {
                    currentOrderList = new ArrayList<>();
                }

                if (orderListResult != null && orderListResult.getResults() != null && orderListResult.getResults().size() > 0)
                    currentOrderList.addAll(orderListResult.getResults());

                // A non-empty result shows the list even when totalRecord was 0. An empty result
                // shows the empty layout and finishes the refresh as unsuccessful.
                if (currentOrderList != null && currentOrderList.size() > 0) {
                    showNoList(false);
                    orderListAdapter.update(currentOrderList);
                } else {
                    orderListAdapter.update(currentOrderList);
                    nullOrderList.setVisibility(View.VISIBLE);
                    mPullToRefreshLayout.finishRefresh(false);
                }
            } else {
                showNoList(true);
            }

        } else {
            // A failed request shows the empty layout and finishes the refresh as unsuccessful.
            showNoList(true);
            mPullToRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * Switches between the refresh layout, which holds the list, and the empty layout, so only one
     * of them is visible.
     */
    private void showNoList(boolean isShow) {
        if (isShow) {
            mPullToRefreshLayout.setVisibility(View.GONE);
            nullOrderList.setVisibility(View.VISIBLE);
        } else {
            mPullToRefreshLayout.setVisibility(View.VISIBLE);
            nullOrderList.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMore(BaseModel<OrderListResult> model) {
        // Uses the same rounded-up page arithmetic as getOrderList but finishes the load-more
        // indicator. currentOrderList is cleared and reused as a buffer for just this page, which
        // addList then appends to the adapter.
        if (model.isOk()) {
            OrderListResult orderListResult = model.getResult();
            if (orderListResult != null) {

                if (orderListResult != null) {
                    if (orderListResult.getTotalRecord() > 0) {
                        totalNum = orderListResult.getTotalRecord();
                        int mod = totalNum % pageSize;
                        pagesCount = totalNum / pageSize;
                        if (mod != 0) pagesCount++;
                        if (currentPage == pagesCount)
                            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                        else mPullToRefreshLayout.finishLoadMore(true);
                    }
                    if (currentOrderList != null) {
                        currentOrderList.clear();
                    } else {
                        currentOrderList = new ArrayList<>();
                    }
                    if (orderListResult != null && orderListResult.getResults() != null && orderListResult.getResults().size() > 0)
                        currentOrderList.addAll(orderListResult.getResults());

                    orderListAdapter.addList(currentOrderList);
                }
            }

        } else {
            // Undoes the increment from onLoadMore so the next pull asks for the same page again.
            currentPage--;
            mPullToRefreshLayout.finishLoadMore(false);
        }
    }


    /**
     * Each resume reloads page 1, dropping any extra pages already loaded.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        loadOrderData();
    }

    @Override
    public void confirmOrder(BaseModel model) {
        // On success, shows a toast and reloads. On failure, shows the server message only when it
        // is non-blank.
        if (model.isOk()) {
            showToast(this.getString(R.string.order_tip_receive_success));
            loadOrderData();
        } else {
            if (StringUtils.isNotBlank(model.getMessage()))
                showToast(model.getMessage());
        }
    }

    @Override
    public void deleteOrder(BaseModel model) {
        // Handled like confirmOrder: on success, a toast and a reload from page 1.
        if (model.isOk()) {
            showToast(this.getString(R.string.order_tip_delete_success));
            loadOrderData();
        } else {
            if (StringUtils.isNotBlank(model.getMessage()))
                showToast(model.getMessage());
        }
    }

    /**
     * Always requests page 1 with the current status and pageSize.
     */
    private void loadOrderData() {
        currentPage = 1;
        mPresenter.getOrderList(orderStatus, 0, currentPage, pageSize);
    }

    /**
     * Uses currentPage as onLoadMore has already advanced it.
     */
    private void loadOrderMoreData() {
        mPresenter.loadMore(orderStatus, 0, currentPage, pageSize);
    }
}
