/*
 * Adapter for a RecyclerView of return orders. Callers register whole groups of orders under
 * integer keys with addCurrentOrderList, and refreshData flattens every non-empty group, in
 * ascending key order, into the single list that backs getItemCount and binding. onBindViewHolder
 * shows each order's first line item and sets up the row's two buttons from the order's status
 * string. Taps go to the OnOrderListClick callback or start the detail or logistics activity, and
 * opening the detail screen first records the row position in mPosition for the host to read.
 * Timers kept in countDownMap are stopped through cancelAllTimers.
 */
package com.talnetra.fx.ui.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.listener.DialogOnClickListener;
import com.talnetra.fx.ui.order.LogisticsActivity;
import com.talnetra.fx.ui.order.OrderReturnDetailActivity;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.order.enty.OrderInfoNew;
import com.talnetra.fx.ui.order.listener.OnOrderListClick;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.UIDataUtil;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.GrayAndBlackButtonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OrderReturnListAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Cleared by the first tap on the action button of a WAIT_BUYER_CONFIRM_GOODS row and set back
     * to true by ConfirmReceiptOnClickListener on either dialog button or on back; hosts can also
     * read and set it through isOnClick()/setOnClick().
     */
    private boolean isOnClick = true;
    private boolean isConfirm = true;
    private boolean isPayMore = true;
    /**
     * Stays -1 until a row opens the detail screen, after which it holds that row's adapter
     * position.
     */
    private int mPosition = -1;
    /**
     * Rebuilt from scratch by every refreshData call; in this class no other method modifies it.
     */
    private List<OrderInfoNew> lists;
    private OnOrderListClick onOrderListClick;
    /**
     * One group of orders per key; each OrderListBean owns its own copy of the list it was given.
     */
    private Map<Integer,OrderListBean> orderListMap;
    private SparseArray<CountDownTimer> countDownMap;
    private GrayAndBlackButtonDialog mConfirmDeliveryDialog;

    /**
     * Creates the map, list and timer map up front, so the adapter starts with zero items and the
     * other methods can run before any data arrives.
     */
    public OrderReturnListAdapter(Fragment fragment, Activity context, OnOrderListClick onOrderListClick) {
        this.context = context;
        orderListMap = new HashMap<>();
        lists = new ArrayList<>();
        this.onOrderListClick = onOrderListClick;
        countDownMap = new SparseArray<>();
    }

    /**
     * 取消所有定时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Cancelling a timer leaves its entry in the map, so the size taken here stays valid for
        // the whole loop.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    class OrderListBean implements Serializable {
        private List<OrderInfoNew> currentOrderList;
    }

    /**
     * 更新当前显示的Order
     */
    public void addCurrentOrderList(Integer key, List<OrderInfoNew> orderList) {
        // Recreates the map if it is null, so adding a group cannot fail on a missing map.
        if (orderListMap == null) {
            orderListMap = new HashMap<>();
        }
        if (orderListMap.get(key) != null) {
            orderListMap.remove(key);
        }
        OrderListBean orderListBean = new OrderListBean();
        // Copying means later changes to the caller's list do not show until it is added again; a
        // null orderList makes addAll throw NullPointerException.
        orderListBean.currentOrderList = new ArrayList<>();
        orderListBean.currentOrderList.addAll(orderList);
        orderListMap.put(key, orderListBean);
        // Every add re-flattens all groups and redraws the whole list, not just the changed group.
        refreshData();
    }

    /**
     * Removing a key that is absent still rebuilds and redraws the list.
     */
    public void cleanCurrentOrderList(Integer key) {
        orderListMap.remove(key);
        refreshData();
    }

    public void cleanAll() {
        orderListMap.clear();
        refreshData();
    }

    private void refreshData() {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        lists.clear();
        // entries are added in ascending key order
        List<Integer> keys = new ArrayList<>(orderListMap.keySet());
        // A null key is dropped before sorting, because comparing a null Integer would throw.
        keys.remove(null);
        Collections.sort(keys);
        for (Integer key : keys) {
            if (orderListMap.get(key) != null) {
                // A group with a null or empty list adds no rows and is skipped.
                if (orderListMap.get(key).currentOrderList == null ||
                        orderListMap.get(key).currentOrderList.size() <= 0) {
                    continue;
                }
                lists.addAll(orderListMap.get(key).currentOrderList);
            }
        }
        // Notifies a full data-set change, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.order_return_list_item, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
        // The position indexes the flattened list, so it counts across all groups.
        final OrderInfoNew orderInfo = lists.get(position);
        if (orderInfo != null) {
            viewHolder.tv_order_item_time.setText(orderInfo.getCreated());
            // Holders are recycled, so visibility is reset here; an earlier row may have hidden
            // these views.
            viewHolder.btn_order_item_action.setVisibility(View.VISIBLE);
            viewHolder.tv_order_item_total_price.setVisibility(View.VISIBLE);
            List<OrderInfoItemsBean> items = orderInfo.getItems();
            // Only the first line item is displayed, even when an order holds several.
            if (items != null && items.size() > 0) {
                OrderInfoItemsBean orderInfoItemsBean = items.get(0);
                if (orderInfoItemsBean != null) {
                    String img = orderInfoItemsBean.getPicPath();
                    // The icon is a square whose side is a quarter of the screen width; a 1080 px
                    // wide screen gives 270 px. AndroidUtil derives the requested image size from
                    // that value.
                    int screenWidth = AndroidUtil.getScreenWidth(context) / 4;
                    int imgSize = AndroidUtil.getSmallGoodsPicWidthFix(screenWidth);
                    viewHolder.iv_goods_icon.getLayoutParams().width = screenWidth;
                    viewHolder.iv_goods_icon.getLayoutParams().height = screenWidth;
                    if (StringUtils.isNotBlank(img)) {
                        // If the URL builder returns null, the raw picture path is loaded instead.
                        String imgurl = ImageUrlUtil.getImgUrl(img, imgSize + "", imgSize + "", context);
                        if (imgurl == null) {
                            imgurl = img;
                        }
                        GlideUtils.loadImage(Glide.with(context), imgurl, viewHolder.iv_goods_icon, R.mipmap.default_image_square);
                    } else {
                        Glide.with(context).load(R.mipmap.default_image).into(viewHolder.iv_goods_icon);
                    }
                    viewHolder.tv_order_item_good_name.setVisibility(View.VISIBLE);
                    viewHolder.tv_order_item_good_name.setText(AndroidUtil.concatGoodsName(
                            orderInfoItemsBean.getBrandName(), orderInfoItemsBean.getTitle()
                    ));
                    String desc = orderInfoItemsBean.getSkuPropertiesName();
                    viewHolder.tv_desc.setText(desc + "");
                    viewHolder.tv_order_item_good_price.setVisibility(View.VISIBLE);
                    viewHolder.tv_order_item_good_price.setText("¥" + AndroidUtil.numberFormat(orderInfoItemsBean.getPayment()));
                    viewHolder.tv_order_item_total_number.setText("x" + orderInfoItemsBean.getNum());
                }
            }

            viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
            String status = orderInfo.getStatus();
            // The raw status string is the default action label; each recognised status below
            // replaces it.
            viewHolder.btn_order_item_action.setText(status);

            viewHolder.tv_order_item_total_price.setText("¥" + AndroidUtil.numberFormat(orderInfo.getPayment()));
            // The state text is cleared on every bind; only the WAIT_BUYER_CONFIRM_GOODS branch
            // sets it again.
            viewHolder.tv_order_item_state.setText("");
            // The status must be non-null here, because equals is called on it.
            if (status.equals("WAIT_BUYER_PAY")) {
                viewHolder.btn_order_item_action.setVisibility(View.VISIBLE);
                long createTime = orderInfo.getCreateTime();
                AndroidUtil.subtract(Calendar.getInstance().getTimeInMillis(), createTime);
                viewHolder.btn_order_item_action.setText("去付款");
                viewHolder.btn_order_item_detail.setText("修改地址");
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onOrderListClick.toPay(orderInfo);
                    }
                });
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onOrderListClick.modifyAdress(orderInfo);
                    }
                });
            } else if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                // Reminding the seller happens only in the UI: a toast, a new label and grey text,
                // with no call to the callback.
                viewHolder.btn_order_item_detail.setText("提醒发货");
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show("提醒发货成功!");
                        viewHolder.btn_order_item_detail.setText("已提醒");
                        viewHolder.btn_order_item_detail.setTextColor(context.getResources().getColor(R.color.cccccc));
                    }
                });
            } else if (status.equals("WAIT_BUYER_CONFIRM_GOODS")) {
                viewHolder.tv_order_item_state.setText("已发货");

                viewHolder.btn_order_item_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Only the first tap changes the flag; later taps do nothing until the
                        // confirm-receipt listener sets it back to true.
                        if (isOnClick) {
                            isOnClick = false;
                        }
                    }
                });

                viewHolder.btn_order_item_detail.setText("查看物流");
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        skipExpress(orderInfo);
                    }
                });
            } else if ("WAIT_COMMENT".equals(status)) {
                viewHolder.btn_order_item_action.setText("评价");
                // The listener receives the bound position, not the order itself.
                viewHolder.btn_order_item_action.setOnClickListener(new EvaluateOnClickListener(position));
                viewHolder.btn_order_item_detail.setText("查看物流");
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        skipExpress(orderInfo);
                    }
                });


            } else if ("TRADE_SUCCESS".equals(status)) {
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                // Completed and closed orders hide the action button and leave only the button
                // that opens the detail screen.
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setText("查看详情");
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is recorded before the detail screen opens, so the host can
                        // read it later through getmPosition().
                        setmPosition(position);
                        skipDetail(orderInfo);
                    }
                });
            } else if (status.equals("TRADE_CLOSED")) {
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_detail.setText("查看详情");
                viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setmPosition(position);
                        skipDetail(orderInfo);
                    }
                });
            }
        }

        // A tap anywhere else on the row opens the detail screen, whatever the order's status.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setmPosition(position);
                skipDetail(orderInfo);
            }
        });
    }

    private void skipDetail(OrderInfoNew orderInfo) {
        Intent intent = new Intent(context, OrderReturnDetailActivity.class);
        // The detail screen receives three extras: the trade id under the orderSn key, the buyer
        // id and the status.
        intent.putExtra("orderSn", orderInfo.getTid());//orderSn赋值为tid
        intent.putExtra("userId",orderInfo.getBuyerId());
        intent.putExtra("status",orderInfo.getStatus());
        // The context is an Activity, so starting an activity needs no new-task flag.
        context.startActivity(intent);

    }

    private void skipExpress(OrderInfoNew orderInfo) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        // The logistics screen receives only the trade id, under the same orderSn key.
        intent.putExtra("orderSn", orderInfo.getTid());
        context.startActivity(intent);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an order when a refresh moves it to
        // another row.
        return position;
    }

    public Object getItem(int position) {
        // A position out of range throws from List.get; the null check covers only a missing list.
        return lists != null ? lists.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lists != null ? lists.size() : 0;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * The matching _ViewBinding class fills these fields from the inflated row, and they are null
     * again after its unbind().
     */
    class OrderListViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_order_item_time)
        TextView tv_order_item_time;
        @BindView(R.id.tv_order_item_state)
        TextView tv_order_item_state;
        @BindView(R.id.tv_order_item_total_price)
        TextView tv_order_item_total_price;
        @BindView(R.id.btn_order_item_action)
        TextView btn_order_item_action;
        @BindView(R.id.btn_order_item_detail)
        TextView btn_order_item_detail;
        @BindView(R.id.iv_goods_icon)
        RoundedImageView iv_goods_icon;
        @BindView(R.id.tv_order_item_good_name)
        TextView tv_order_item_good_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_order_item_good_price)
        TextView tv_order_item_good_price;
        @BindView(R.id.tv_order_item_total_number)
        TextView tv_order_item_total_number;

        public OrderListViewHolder(View view) {
            super(view);
        }
    }

    public boolean isOnClick() {
        return isOnClick;
    }

    public void setOnClick(boolean onClick) {
        isOnClick = onClick;
    }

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

    /**
     * 评价点击
     */
    private class EvaluateOnClickListener implements View.OnClickListener {

        /**
         * The position of the row the listener was created for, captured at bind time.
         */
        private int position;

        public EvaluateOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * 确认收货
     */
    private class ConfirmReceiptOnClickListener implements DialogOnClickListener {
        /**
         * The order that a confirm tap passes to the callback.
         */
        private OrderInfoNew mOrderInfo;

        private int viewPosition;

        public ConfirmReceiptOnClickListener(OrderInfoNew mOrderInfo, int viewPosition) {
            this.mOrderInfo = mOrderInfo;
            this.viewPosition = viewPosition;
        }

        /**
         * Both dialog buttons re-enable taps. The right button confirms the order through the
         * callback and then closes the dialog, the left button only closes it, and any other view
         * id only resets the flag.
         */
        @Override
        public void onClick(View v) {
            isOnClick = true;
            switch (v.getId()) {
                case R.id.common_dialog_right_btn:
                    onOrderListClick.confirmOrder(mOrderInfo);
                    UIDataUtil.dismissDialog(mConfirmDeliveryDialog);
                    break;
                case R.id.common_dialog_left_btn:
                    UIDataUtil.dismissDialog(mConfirmDeliveryDialog);
                    break;
            }
        }

        @Override
        public void onBack() {
            isOnClick = true;
        }
    }

    /**
     * Returns the simple class name followed by a random UUID string, such as
     * OrderReturnListAdapter plus 36 characters, so each call gives a different tag.
     */
    protected String generateTag() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(UUID.randomUUID().toString());
        return builder.toString();
    }

}
