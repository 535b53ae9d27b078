/*
 * Shows a RecyclerView list of return-goods orders, one row per RootBean, each built from the
 * return_order_list_item layout. The adapter keeps its own copy of the rows: the constructor,
 * addItems and updateItems copy element references into it, and clearAll empties it.
 * onBindViewHolder fills a recycled OrderListViewHolder from a row's nested order info. The row's
 * status string chooses the state label, which buttons show, and a two-part styled status line.
 * Button taps go back through the OnReturnGoodsItemClick callback, while a tap on the whole row
 * opens OrderReturnDetailActivity.
 */
package com.talnetra.fx.ui.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.order.OrderReturnDetailActivity;
import com.talnetra.fx.ui.order.enty.OrderReturnItemsBean;
import com.talnetra.fx.ui.order.enty.ReturnOrderListBeanNew;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsOrderListAdapter extends RecyclerView.Adapter {

    /**
     * This Activity inflates rows, supplies color resources and screen width, and starts the
     * detail activity when a row is tapped.
     */
    private Activity context;
    /**
     * Backing list for getItemCount and onBindViewHolder. Callers' lists are copied into it with
     * addAll, never stored directly.
     */
    private List<ReturnOrderListBeanNew.RootBean> mReturnOrderListOrderInfos = new ArrayList<>();
    private int applyForReturnType;
    /**
     * This is created from the fragment in the constructor, so Glide ties the row image loads to
     * that fragment's lifecycle.
     */
    private RequestManager requestManager;

    /**
     * This does not call notifyDataSetChanged. A following addItems or updateItems call refreshes
     * the list, because both notify even when given an empty list.
     */
    public void clearAll(){
        mReturnOrderListOrderInfos.clear();
    }

    /**
     * This appends for paging. A null or empty page adds nothing but still triggers a full
     * refresh.
     */
    public void addItems(List<ReturnOrderListBeanNew.RootBean> returnOrderListOrderInfos) {
        if (returnOrderListOrderInfos != null && returnOrderListOrderInfos.size() > 0) {
            mReturnOrderListOrderInfos.addAll(returnOrderListOrderInfos);
        }
        notifyDataSetChanged();
    }

    /**
     * This replaces everything. A null or empty argument leaves the list empty and refreshes it.
     */
    public void updateItems(List<ReturnOrderListBeanNew.RootBean> returnOrderListOrderInfos) {
        mReturnOrderListOrderInfos.clear();
        if (returnOrderListOrderInfos != null && returnOrderListOrderInfos.size() > 0) {

            mReturnOrderListOrderInfos.addAll(returnOrderListOrderInfos);
        }
        notifyDataSetChanged();
    }

    /**
     * This is invoked from the row buttons without a null check, so the constructor must receive a
     * non-null callback.
     */
    private OnReturnGoodsItemClick onReturnGoodsItemClick;
    
    /**
     * cancle is wired to the left button, which is shown only in the WAIT_SELLER_AGREE state.
     * addShip is wired to the action button for WAIT_BUYER_RETURN_GOODS, and iKnow to the action
     * button for the two seller-refused states.
     */
    public interface OnReturnGoodsItemClick{
        void cancle(ReturnOrderListBeanNew.RootBean rootBean);
        void iKnow(ReturnOrderListBeanNew.RootBean rootBean);
        void addShip(ReturnOrderListBeanNew.RootBean rootBean);
    }

    /**
     * The fragment is used only to obtain the Glide RequestManager. The initial rows are copied in
     * only when the list is non-null and non-empty.
     */
    public ReturnGoodsOrderListAdapter(Fragment fragment, Activity context,List<ReturnOrderListBeanNew.RootBean> returnOrderListOrderInfos,OnReturnGoodsItemClick onReturnGoodsItemClick) {
        this.context = context;
        this.onReturnGoodsItemClick = onReturnGoodsItemClick;
        if (returnOrderListOrderInfos != null && returnOrderListOrderInfos.size() > 0) {
            mReturnOrderListOrderInfos.clear();
            mReturnOrderListOrderInfos.addAll(returnOrderListOrderInfos);
        }
        requestManager = Glide.with(fragment);
        applyForReturnType = applyForReturnType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent and false, so it takes the RecyclerView's layout params
        // without being attached yet; the RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.return_order_list_item, parent, false);
        OrderListViewHolder holder = new OrderListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int i) {
        // The cast is sound because onCreateViewHolder only ever returns an OrderListViewHolder.
        OrderListViewHolder holder = (OrderListViewHolder) holder1;
        final ReturnOrderListBeanNew.RootBean rootBean = mReturnOrderListOrderInfos.get(i);

        // A null row skips all view filling. The recycled holder then keeps whatever the previous
        // row put in it, and only the click listeners below are reset.
        if (rootBean != null) {
            holder.tv_order_item_time.setText(rootBean.getCreated());
            holder.btn_order_item_action.setVisibility(View.VISIBLE);
            OrderReturnItemsBean orderInfo = rootBean.getOrderInfo();

            String picPath = orderInfo.getPicPath();
            // The image is made square at a quarter of the screen width. For example, a
            // 1080-pixel-wide screen gives a 270 by 270 image. Setting the layout params directly
            // on each bind keeps recycled holders the same size.
            final int itemImageWidth = AndroidUtil.getScreenWidth(context) / 4;
            holder.iv_goods_icon.getLayoutParams().width = itemImageWidth;
            holder.iv_goods_icon.getLayoutParams().height = itemImageWidth;
            // The thumbnail request size is derived from the on-screen width by
            // AndroidUtil.getSmallGoodsPicWidthFix, and that value is passed as both the width and
            // height strings.
            final int smallPicWidth = AndroidUtil.getSmallGoodsPicWidthFix(itemImageWidth);
            if (StringUtils.isNotBlank(picPath)) {
                // The sized URL from ImageUrlUtil is used when it is non-null; otherwise the raw
                // picPath is loaded as it is. A blank picPath skips the URL entirely and shows the
                // default_image placeholder.
                String url = ImageUrlUtil.getImgUrl(picPath, smallPicWidth + "", smallPicWidth + "", context) != null ? ImageUrlUtil.getImgUrl(picPath, smallPicWidth + "", smallPicWidth + "", context) : picPath;
                GlideUtils.loadImage(requestManager, url, holder.iv_goods_icon, R.mipmap.default_image_square);
            } else {
                requestManager.load(R.mipmap.default_image)
                        .into(holder.iv_goods_icon);
            }

            String payment = orderInfo.getPayment();
            // The payment string and the quantity are passed to AndroidUtil.div with 3 as the last
            // argument, and the result is shown after ¥ via numberFormat. Double.valueOf throws
            // NumberFormatException if payment is not a number.
            double v = AndroidUtil.div(Double.valueOf(payment), Double.valueOf(orderInfo.getNum()), 3);
            holder.tv_order_item_good_price.setText("¥ " + AndroidUtil.numberFormat(v));
            holder.tv_order_item_good_price.setVisibility(View.VISIBLE);

            //name
            holder.tv_order_item_good_name.setVisibility(View.VISIBLE);
            holder.tv_order_item_good_name.setText(AndroidUtil.concatGoodsName(orderInfo.getBrandName(), orderInfo.getTitle()));
            String skuPropertiesName = orderInfo.getSkuPropertiesName();
			// A null SKU description is shown as an empty string, so a recycled row never keeps
			// the previous row's text.
			holder.tv_desc.setText(skuPropertiesName != null ? skuPropertiesName : "");
            holder.tv_order_item_total_number.setText("x" + orderInfo.getNum());
            holder.btn_order_item_detail.setVisibility(View.VISIBLE);

            String status = rootBean.getStatus();

            // Both branches set the visibility explicitly. Otherwise a recycled row could keep a
            // gift badge from an earlier row.
            if(orderInfo.getIsPresent()  > 0){
                holder.img_present.setVisibility(View.VISIBLE);
            }else{
                holder.img_present.setVisibility(View.GONE);
            }

            // This clears the styled status line first. A status matching none of the branches
            // below then shows an empty line rather than an older row's text.
            holder.tvReturnStatus.setText("");
            // Each branch sets the state label, the visibility of all three buttons, and the
            // two-part status line. The part before the colon is bold in e333333, and the
            // explanation after it is in e666666. Only this branch shows the left button for
            // cancelling.
            if (status.equals("WAIT_SELLER_AGREE")) { //等待商家同意, 表示时审核中
                holder.btn_order_item_action.setVisibility(View.GONE);
                holder.btn_order_item_detail.setVisibility(View.VISIBLE);
                holder.btn_order_item_left.setVisibility(View.VISIBLE);
                holder.tv_order_item_state.setText("审核中");
                holder.btn_order_item_detail.setText("查看详情");
                holder.btn_order_item_left.setText("取消退货");
                SpanUtils.with(holder.tvReturnStatus)
                        .append("退货申请：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        .append("您的申请正在审核中")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if ("WAIT_BUYER_RETURN_GOODS".equals(status)) { //等待买家退货
                holder.tv_order_item_state.setText("待寄出");
                holder.btn_order_item_action.setVisibility(View.VISIBLE);
                holder.btn_order_item_detail.setVisibility(View.VISIBLE);
                holder.btn_order_item_left.setVisibility(View.GONE);
                holder.btn_order_item_detail.setText("查看详情");
                holder.btn_order_item_action.setText("立即处理");
                // A new listener is set on every bind, so the recycled button always calls back
                // with this row's bean.
                holder.btn_order_item_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onReturnGoodsItemClick.addShip(rootBean);
                    }
                });
                SpanUtils.with(holder.tvReturnStatus)
                        .append("待寄出：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        .append("商家已发货")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if ("WAIT_SELLER_CONFIRM_GOODS".equals(status)) { //等待卖家确认收货, 表示是入库校验中
                holder.tv_order_item_state.setText("入库校验中");
                holder.btn_order_item_action.setVisibility(View.GONE);
                holder.btn_order_item_detail.setVisibility(View.VISIBLE);
                holder.btn_order_item_left.setVisibility(View.GONE);
                holder.btn_order_item_detail.setText("查看详情");
                SpanUtils.with(holder.tvReturnStatus)
                        .append("入库校验中：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        .append("商家收到货就会进行校验")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if ("SELLER_AGREE_REFUND".equals(status)) { //卖家同意退款, 表示校验成功
                holder.tv_order_item_state.setText("校验成功");
                holder.btn_order_item_action.setVisibility(View.GONE);
                holder.btn_order_item_detail.setVisibility(View.VISIBLE);
                holder.btn_order_item_left.setVisibility(View.GONE);
                holder.btn_order_item_detail.setText("查看详情");
                SpanUtils.with(holder.tvReturnStatus)
                        .append("校验成功：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        .append("您的款项正在被退回")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if ("SELLER_REFUSE_BUYER".equals(status) || "SELLER_REFUSE_BUYER_RETURN_GOODS".equals(status)) { //卖家拒绝退货, 表示校验失败
                // The two refusal statuses share one display, and both route the action button to
                // iKnow.
                holder.tv_order_item_state.setText("校验失败");
                holder.btn_order_item_action.setVisibility(View.VISIBLE);
                holder.btn_order_item_detail.setVisibility(View.VISIBLE);
                holder.btn_order_item_left.setVisibility(View.GONE);
                holder.btn_order_item_detail.setText("查看详情");
                holder.btn_order_item_action.setText("我知道了");
                holder.btn_order_item_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onReturnGoodsItemClick.iKnow(rootBean);
                    }
                });
                SpanUtils.with(holder.tvReturnStatus)
                        .append("校验失败：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        .append("您的申请被驳回，请联系工作人员咨询详情")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if ("CLOSED".equals(status)) { //申请已取消, 表示已关闭
                holder.tv_order_item_state.setText("已关闭");
                holder.btn_order_item_action.setVisibility(View.GONE);
                holder.btn_order_item_detail.setVisibility(View.VISIBLE);
                holder.btn_order_item_left.setVisibility(View.GONE);
                holder.btn_order_item_detail.setText("查看详情");
                SpanUtils.with(holder.tvReturnStatus)
                        .append("取消申请：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        .append("您的申请已取消")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if ("SUCCESS".equals(status)) { //退款成功, 表示完结
                holder.tv_order_item_state.setText("完结");
                holder.btn_order_item_action.setVisibility(View.GONE);
                holder.btn_order_item_detail.setVisibility(View.VISIBLE);
                holder.btn_order_item_left.setVisibility(View.GONE);
                holder.btn_order_item_detail.setText("查看详情");
                SpanUtils.with(holder.tvReturnStatus)
                        .append("退款成功：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        .append("退货单已完成退款")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            }

        }

        // A tap on the whole row opens the detail screen with applyForType 2 and the row's
        // refundId as returnSn. A null row makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rootBean == null) {
                    return;
                }
                Intent intent = new Intent(context, OrderReturnDetailActivity.class);
                intent.putExtra("applyForType", 2);
                intent.putExtra("returnSn", rootBean.getRefundId());
                context.startActivity(intent);
            }
        });

        // This is set on every bind, even in states where the button is hidden, so it always
        // refers to the current row.
        holder.btn_order_item_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturnGoodsItemClick.cancle(rootBean);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mReturnOrderListOrderInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids change whenever rows are inserted or
        // removed.
        return position;
    }

    class OrderListViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_item_time)
        TextView tv_order_item_time;
        @BindView(R.id.tv_order_item_state)
        TextView tv_order_item_state;
        @BindView(R.id.iv_goods_icon)
        RoundedImageView iv_goods_icon;
        @BindView(R.id.img_status)
        ImageView img_status;
        @BindView(R.id.tv_order_item_good_name)
        TextView tv_order_item_good_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_order_item_good_price)
        TextView tv_order_item_good_price;
        @BindView(R.id.tv_order_item_total_number)
        TextView tv_order_item_total_number;

        @BindView(R.id.btn_order_item_action)
        TextView btn_order_item_action;
        @BindView(R.id.btn_order_item_detail)
        TextView btn_order_item_detail;
        @BindView(R.id.btn_order_item_left)
        TextView btn_order_item_left;

        @BindView(R.id.tvReturnStatus)
        TextView tvReturnStatus;
        @BindView(R.id.img_present)
        ImageView img_present;

        public OrderListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
