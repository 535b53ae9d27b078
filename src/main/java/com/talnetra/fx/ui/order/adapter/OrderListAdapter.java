/*
 * Shows orders in a RecyclerView, one row per order, with its time, goods, total and buttons
 * chosen by the order's logic status. The shown list is filled either directly through update and
 * addList, or by refreshData, which rebuilds it from the order groups held in orderListMap. Rows
 * waiting for payment run a CountDownTimer that is kept on the holder and also in countDownMap, so
 * cancelAllTimers can stop them. Clicks go to the OnOrderListClick callback or open the detail or
 * logistics activity, and mPosition records which row last opened the detail.
 */
package com.talnetra.fx.ui.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.listener.DialogOnClickListener;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.order.LogisticsActivity;
import com.talnetra.fx.ui.order.OrderDetailActivity;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.order.enty.OrderInfoNew;
import com.talnetra.fx.ui.order.listener.OnOrderListClick;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.UIDataUtil;
import com.talnetra.fx.view.GrayAndBlackButtonDialog;
import com.talnetra.fx.view.NoScrollListView;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @describe 订单
 */

public class OrderListAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<OrderInfoNew> lists;
    private IWXAPIEventHandler mEventHandler;
    /**
     * Order groups by integer key; refreshData reads only the keys 1 up to the map's size.
     */
    private Map<Integer, OrderListBean> orderListMap;
    private OnOrderListClick onOrderListClick;
    /**
     * Running payment timers, keyed by the hashCode of the state TextView they write to, so a
     * rebound holder's new timer replaces its old entry.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private boolean isConfirm = true;
    private boolean isPayMore = true;
    /**
     * Position of the row whose detail was last opened; -1 until a row is clicked.
     */
    private int mPosition = -1;
    private GrayAndBlackButtonDialog mConfirmDeliveryDialog;

    /**
     * Starts with an empty list, group map and timer map; context is used to inflate rows, read
     * resources and start activities.
     */
    public OrderListAdapter(Fragment fragment, Activity context, OnOrderListClick onOrderListClick, IWXAPIEventHandler mEventHandler) {
        this.context = context;
        this.mEventHandler = mEventHandler;
        orderListMap = new HashMap<>();
        lists = new ArrayList<>();
        this.onOrderListClick = onOrderListClick;
        countDownMap = new SparseArray<>();
    }

    /**
     * Cancels every stored timer but leaves the entries in the map; with no map it returns at
     * once.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int length = countDownMap.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null)
                cdt.cancel();
        }
    }


    /**
     * 刷新订单列表
     */
    public void addCurrentOrderList(Integer key, List<OrderInfoNew> list) {
        if (orderListMap == null) {
            orderListMap = new HashMap<>();
        }

        // Any earlier group under the same key is replaced by the new one.
        if (orderListMap.get(key) != null) {
            orderListMap.remove(key);
        }

        OrderListBean listBean = new OrderListBean();
        // The orders are copied into a new list, so later changes to the caller's list do not
        // reach the adapter; a null list throws here.
        listBean.currentOrderList = new ArrayList<>();
        listBean.currentOrderList.addAll(list);
        orderListMap.put(key, listBean);

        refreshData();
    }

    /**
     * 清空订单列表
     */
    public void cleanCurrentOrderList(Integer key) {
        // Removing a key that is not present changes nothing, but the list is still rebuilt and
        // redrawn.
        orderListMap.remove(key);
        refreshData();
    }

    /**
     * 清空所有订单列表
     */
    public void cleanAll() {
        orderListMap.clear();
        refreshData();
    }

    /**
     * 列表赋值刷新列表
     *
     * @param list
     */
    public void update(List<OrderInfoNew> list) {
        // A null or empty list leaves the display empty, and the change is still announced.
        lists.clear();
        if (list != null && list.size() > 0) {
            lists.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<OrderInfoNew> list) {
        // Appends to whatever is shown; a null or empty list causes no redraw.
        if (list != null && list.size() > 0) {
            lists.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新订单
     */
    private void refreshData() {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        // The shown list is rebuilt from the groups alone, so orders added through update or
        // addList are dropped here.
        lists.clear();
        // Keys are read as 1, 2, … up to the map's size, in that order; for example keys {1, 2, 5}
        // give size 3, so groups 1 and 2 are shown and group 5 is not.
        for (int i = 0; i < orderListMap.size(); i++) {
            if (orderListMap.get(i + 1) != null && null != orderListMap.get(i + 1).currentOrderList && orderListMap.get(i + 1).currentOrderList.size() > 0) {
                lists.addAll(orderListMap.get(i + 1).currentOrderList);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.order_list_item, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder.
        final OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
        final OrderInfoNew orderInfo = lists.get(position);
        String logicStatus;
        if (orderInfo != null) {
            // A recycled holder may still run the timer of the order it showed before; cancelling
            // it stops that timer from writing over this row's state text.
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
                viewHolder.countDownTimer = null;
            }
            String time = orderInfo.getCreated();
            viewHolder.tv_order_item_time.setText(time);
            // Visibility, colour and menu state are reset here because recycled rows keep what the
            // last bind set; each status branch below then shows only what it needs.
            viewHolder.btn_order_item_action.setVisibility(View.GONE);
            viewHolder.tv_order_item_total_price.setVisibility(View.VISIBLE);
            List<OrderInfoItemsBean> items = orderInfo.getItems();
            OrderListGoodsAdapter adapter;
            viewHolder.list_goods.setEnabled(false);
            viewHolder.list_goods.setClickable(false);
            // A null or empty item list still gets an empty goods adapter, so a recycled row does
            // not keep the previous order's goods.
            if (items != null && items.size() > 0) {
                adapter = new OrderListGoodsAdapter(context, items);
                viewHolder.list_goods.setAdapter(adapter);
            } else {
                adapter = new OrderListGoodsAdapter(context, new ArrayList<>());
                viewHolder.list_goods.setAdapter(adapter);
            }
            viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
            viewHolder.btn_etc.setVisibility(View.GONE);
            viewHolder.cl_left.setVisibility(View.GONE);
            logicStatus = orderInfo.getLogicStatus();
            // Total is shown with a yuan sign before the amount formatted by AndroidUtil.
            viewHolder.tv_order_item_total_price.setText("¥" + AndroidUtil.numberFormat(orderInfo.getPayment()));
            viewHolder.tv_order_item_state.setText(orderInfo.getStatusStr());
            viewHolder.btn_order_item_detail.setTextColor(context.getResources().getColor(R.color.e666666));
            // Whether a refund may be offered; only the send-goods and confirm-goods branches use
            // it.
            boolean aReturn = AndroidUtil.canReturn(logicStatus, items);

            // logicStatus must be non-null, since equals is called on it directly in this first
            // check.
            if (logicStatus.equals("WAIT_BUYER_PAY")) {
                viewHolder.btn_order_item_action.setVisibility(View.VISIBLE);
                // Remaining payment time in milliseconds, the deadline minus the current time; for
                // a deadline 90 seconds away this is 90000, and the timer below ticks about once a
                // second until it ends.
                long limitTime = orderInfo.getPayEndTime() - Calendar.getInstance().getTimeInMillis(); //付款限制时间
                if (limitTime > 0) {
                    viewHolder.countDownTimer = new CountDownTimer(limitTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick replaces the status text with the remaining time formatted
                            // by DateUtils.
                            viewHolder.tv_order_item_state.setText(context.getString(R.string.order_time_count, DateUtils.dateDiffFormatMin(millisUntilFinished)));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out the status shows zeros and the order is handed to
                            // onOrderListClick.update.
                            viewHolder.tv_order_item_state.setText("00:00:00");
                            viewHolder.countDownTimer.cancel();
                            onOrderListClick.update(orderInfo);
                        }
                    }.start();
                    // Stored so cancelAllTimers can reach it, keyed by the state view rather than
                    // by the order.
                    countDownMap.put(viewHolder.tv_order_item_state.hashCode(), viewHolder.countDownTimer);
                } else {
                    // Deadline already passed: a zero time is shown, with no timer and no
                    // callback.
                    viewHolder.tv_order_item_state.setText(context.getString(R.string.order_time_count, "00:00"));
                }
                viewHolder.btn_order_item_action.setText(R.string.to_pay);
                // A waiting-payment row shows only the pay button.
                viewHolder.btn_order_item_detail.setVisibility(View.GONE);
                viewHolder.btn_order_item_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOrderListClick.toPay(orderInfo);
                    }
                });
            } else if ("WAIT_SELLER_SEND_GOODS".equals(logicStatus)) {
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setText(R.string.order_tip_send);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                // The reminder click only shows a toast and greys the button text locally; no
                // callback is made.
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(R.string.order_tip_send_success);
                        viewHolder.btn_order_item_detail.setText(R.string.order_tip_send_over);
                        viewHolder.btn_order_item_detail.setTextColor(context.getResources().getColor(R.color.cccccc));
                    }
                });
                // Refund menu type 0 is offered only when canReturn allows it.
                if (aReturn) {
                    showEtc(0, viewHolder, orderInfo);
                }
            } else if (logicStatus.equals("WAIT_BUYER_CONFIRM_GOODS")) {
                // The action button is shown for this status.
                viewHolder.btn_order_item_action.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_action.setText(R.string.order_confirm_receive);
                viewHolder.tv_order_item_state.setText(R.string.order_sended);
                viewHolder.btn_order_item_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOrderListClick.confirmOrder(orderInfo);
                    }
                });
                // The detail button opens logistics for shipped orders.
                viewHolder.btn_order_item_detail.setText(R.string.logistics);

                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);

                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipExpress(orderInfo);
                    }
                });
                // Apply-for-refund menu type 1, again only when canReturn allows it.
                if (aReturn) {
                    showEtc(1, viewHolder, orderInfo);
                }

            } else if ("WAIT_COMMENT".equals(logicStatus)) {
                viewHolder.btn_order_item_action.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_action.setText(R.string.order_wait_comment);
                viewHolder.btn_order_item_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOrderListClick.toComment(orderInfo);
                    }
                });

                // Reviewable orders also keep the logistics button next to the comment button.
                viewHolder.btn_order_item_detail.setText(R.string.logistics);

                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);

                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipExpress(orderInfo);
                    }
                });
            } else if ("TRADE_SUCCESS".equals(logicStatus)) {
                // Finished orders always get the delete menu (type 2) and a view-detail button.
                showEtc(2, viewHolder, orderInfo);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setText(R.string.order_view_detail);
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bound position is stored before the detail opens, so a caller can
                        // read it through getmPosition.
                        setmPosition(position);
                        skipDetail(orderInfo);
                    }
                });
            } else if (logicStatus.equals("TRADE_CLOSED")) {
                // Closed orders get the same delete menu and detail button as finished ones.
                showEtc(2, viewHolder, orderInfo);
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_detail.setText(R.string.order_view_detail);
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setmPosition(position);
                        skipDetail(orderInfo);
                    }
                });
            }
        }

        // 进入订单详情
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setmPosition(position);
                skipDetail(orderInfo);
            }
        });
    }

    /**
     * 显示隐藏订单更多操作菜单
     *
     * @param type
     * @param viewHolder
     */
    private void showEtc(final int type, final OrderListViewHolder viewHolder, final OrderInfoNew orderInfo) {
        // Types 0, 1 and 2 set the icon, label and action of the hidden cl_left panel and show
        // btn_etc. A panel click hides the panel, then calls toService(1), toService(2) or
        // deleteOrder. For any other type only the toggle listener is attached, and btn_etc stays
        // hidden.
        if (type == 0) { // 退款
            viewHolder.btn_etc.setVisibility(View.VISIBLE);
            viewHolder.img_left.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_order_drawback_money));
            viewHolder.tv_left.setText(context.getResources().getString(R.string.order_detail_drawback));
            viewHolder.cl_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.cl_left.setVisibility(View.GONE);
                    onOrderListClick.toService(1, orderInfo);
                }
            });
        } else if (type == 1) { // 申请退款
            viewHolder.btn_etc.setVisibility(View.VISIBLE);
            viewHolder.img_left.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_order_list_service));
            viewHolder.tv_left.setText(context.getResources().getString(R.string.order_apply_drawback));
            viewHolder.cl_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.cl_left.setVisibility(View.GONE);
                    onOrderListClick.toService(2, orderInfo);
                }
            });

        } else if (type == 2) { // 删除订单
            viewHolder.btn_etc.setVisibility(View.VISIBLE);
            viewHolder.img_left.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_roder_delete));
            viewHolder.tv_left.setText(context.getResources().getString(R.string.order_detail_delete));
            viewHolder.cl_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.cl_left.setVisibility(View.GONE);
                    if (onOrderListClick != null) {
                        onOrderListClick.deleteOrder(orderInfo);
                    }

                }
            });
        }

        // Toggles the panel; only GONE counts as hidden, so an INVISIBLE panel is set to GONE.
        viewHolder.btn_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.cl_left.getVisibility() == View.GONE) {
                    viewHolder.cl_left.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.cl_left.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 跳转详情
     */
    private void skipDetail(OrderInfoNew oin) {
        // Passes the order number, buyer id and status as extras under these keys.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderSn", oin.getTid());
        intent.putExtra("userId", oin.getBuyerId());
        intent.putExtra("status", oin.getStatus());
        context.startActivity(intent);
    }

    /**
     * 跳转物流
     */
    private void skipExpress(OrderInfoNew oin) {
        // Only the order number is passed to the logistics screen.
        Intent toDetail = new Intent(context, LogisticsActivity.class);
        toDetail.putExtra("orderSn", oin.getTid());
        context.startActivity(toDetail);
    }

    public Object getItem(int position) {
        // Returns null only when the list is missing; a position outside the list throws.
        return lists != null ? lists.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they change when rows move.
        return position;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Row views plus the payment timer this holder is running, which onBindViewHolder cancels
     * before reuse.
     */
    class OrderListViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_order_item_time)
        TextView tv_order_item_time;
        @BindView(R.id.tv_order_item_state)
        TextView tv_order_item_state;
        @BindView(R.id.list_goods)
        NoScrollListView list_goods;
        @BindView(R.id.tv_order_item_total_price)
        TextView tv_order_item_total_price;
        @BindView(R.id.btn_order_item_action)
        TextView btn_order_item_action;
        @BindView(R.id.btn_order_item_detail)
        TextView btn_order_item_detail;
        @BindView(R.id.btn_etc)
        ImageView btn_etc;
        @BindView(R.id.cl_left)
        ConstraintLayout cl_left;
        @BindView(R.id.img_left)
        ImageView img_left;
        @BindView(R.id.tv_left)
        TextView tv_left;

        /**
         * Null unless the bound order is waiting for payment with time left.
         */
        public CountDownTimer countDownTimer;

        public OrderListViewHolder(View view) {
            super(view);
        }
    }

    class OrderListBean implements Serializable {
        /**
         * The orders of one group in orderListMap, copied in addCurrentOrderList.
         */
        private List<OrderInfoNew> currentOrderList;
    }

    /**
     * 确认收货
     */
    private class ConfirmReceiptOnClickListener implements DialogOnClickListener {
        private OrderInfoNew mOrderInfo;
        private int viewPosition;

        public ConfirmReceiptOnClickListener(OrderInfoNew orderInfo, int position) {
            mOrderInfo = orderInfo;
            viewPosition = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.common_dialog_left_btn:
                    UIDataUtil.dismissDialog(mConfirmDeliveryDialog);
                    break;
                case R.id.common_dialog_right_btn:
                    onOrderListClick.confirmOrder(mOrderInfo);
                    UIDataUtil.dismissDialog(mConfirmDeliveryDialog);
                    break;
            }
        }

        @Override
        public void onBack() {

        }
    }

    protected String generateTag() {
        // The simple class name followed by a random UUID, for example "OrderListAdapter" and then
        // 36 characters, so each call gives a different tag.
        return getClass().getSimpleName() + UUID.randomUUID().toString();
    }


    /**
     * Flags start as true and are read and written only through these accessors.
     */
    public boolean isConfirm() {
        return isConfirm;
    }

    public void setConfirm(boolean confirm) {
        isConfirm = confirm;
    }

    public boolean isPayMore() {
        return isPayMore;
    }

    public void setPayMore(boolean payMore) {
        isPayMore = payMore;
    }
}
