/*
 * Shows refund records in a RecyclerView, one card per ReturnOrderListBeanNew.RootBean. Data
 * arrives through a copy made in the constructor and through addItems, which appends and
 * refreshes; clearAll empties the list. Each bind fills the card from the record's
 * OrderReturnItemsBean (image, name, unit price, specs, quantity). It then sets the status texts
 * and which buttons are visible from the record's status string. Cancel and acknowledge taps go to
 * the host's OnReturnMoneyItemClick. The detail button and the whole card open
 * OrderReturnDetailActivity for the record's refund id.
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

public class ReturnMoneyOrderListAdapter extends RecyclerView.Adapter {

    /**
     * Supplies the inflater, screen width, colours and the context that starts the detail screen.
     */
    private Activity context;
    /**
     * Owned by the adapter: the constructor copies the caller's entries in, so later changes to
     * the caller's list do not show here.
     */
    private List<ReturnOrderListBeanNew.RootBean> mReturnOrderListOrderInfos = new ArrayList<>();
    private OnReturnMoneyItemClick onReturnMoneyItemClick;
    /**
     * Glide request manager tied to the fragment passed in, so image loads follow that fragment's
     * lifecycle.
     */
    private RequestManager requestManager;

    public ReturnMoneyOrderListAdapter(Fragment fragment, Activity activity, List<ReturnOrderListBeanNew.RootBean> returnOrderListOrderInfos, OnReturnMoneyItemClick onReturnMoneyItemClick) {
        this.context = activity;
        this.onReturnMoneyItemClick = onReturnMoneyItemClick;
        // A null or empty input leaves the list empty.
        if (returnOrderListOrderInfos != null && returnOrderListOrderInfos.size() > 0) {
            this.mReturnOrderListOrderInfos.clear();
            this.mReturnOrderListOrderInfos.addAll(returnOrderListOrderInfos);
        }
        requestManager = Glide.with(fragment);
    }


    /**
     * Does not notify the view. addItems calls notifyDataSetChanged even for a null or empty list,
     * so clearAll followed by addItems refreshes once.
     */
    public void clearAll() {
        mReturnOrderListOrderInfos.clear();
    }


    public void addItems(List<ReturnOrderListBeanNew.RootBean> items) {

        if (items != null && items.size() > 0) {
            mReturnOrderListOrderInfos.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.return_order_list_item, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns only OrderListViewHolder, so this cast always holds.
        OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
        ReturnOrderListBeanNew.RootBean orderInfo = mReturnOrderListOrderInfos.get(position);
        if (orderInfo != null) {
            viewHolder.tv_order_item_time.setText(orderInfo.getCreated());
            viewHolder.btn_order_item_action.setVisibility(View.VISIBLE);
            //显示子订单图片
            OrderReturnItemsBean bean = orderInfo.getOrderInfo();
            String pic = bean.getPicPath();

            // The image side is a quarter of the screen width, e.g. 1080 px gives 270 px, and it
            // is set as both width and height so the tile is square. The width adjusted by
            // getSmallGoodsPicWidthFix is the size requested from ImageUrlUtil.
            int imageWidth = AndroidUtil.getScreenWidth(context) / 4;
            viewHolder.iv_goods_icon.getLayoutParams().width = imageWidth;
            viewHolder.iv_goods_icon.getLayoutParams().height = imageWidth;
            int reurnImageWidth = AndroidUtil.getSmallGoodsPicWidthFix(imageWidth);
            if (StringUtils.isNotBlank(pic)) {
                // Uses the sized URL from ImageUrlUtil when it is non-null and the raw pic path
                // otherwise; the helper is called twice with the same arguments.
                String imgUrl = ImageUrlUtil.getImgUrl(pic, reurnImageWidth + "", reurnImageWidth + "", context) != null ? ImageUrlUtil.getImgUrl(pic, reurnImageWidth + "", reurnImageWidth + "", context) : pic;
                GlideUtils.loadImage(requestManager, imgUrl, viewHolder.iv_goods_icon, R.mipmap.default_image_square);
            } else {
                // Without a picture, the default image resource loads through the same
                // fragment-bound request manager.
                requestManager.load(R.mipmap.default_image).into(viewHolder.iv_goods_icon);
            }

            // The gift badge shows only when isPresent is positive. Both branches set visibility
            // because holders are recycled.
            if (bean.getIsPresent() > 0) {
                viewHolder.img_present.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_present.setVisibility(View.GONE);
            }
            // 商品价格
            viewHolder.tv_order_item_good_price.setVisibility(View.VISIBLE);
            // Unit price: payment is divided by num through AndroidUtil.div with the argument 3,
            // then formatted. For example, payment 30 and num 3 give a per-unit value of 10 before
            // formatting.
            viewHolder.tv_order_item_good_price.setText("¥ " + AndroidUtil.numberFormat(AndroidUtil.div(Double.valueOf(bean.getPayment()), Double.valueOf(bean.getNum()), 3)));
            //商品名称
            viewHolder.tv_order_item_good_name.setVisibility(View.VISIBLE);
            viewHolder.tv_order_item_good_name.setText(AndroidUtil.concatGoodsName(bean.getBrandName(), bean.getTitle()));
            //显示子订单描述
            String subDesc = bean.getSkuPropertiesName();
            viewHolder.tv_desc.setText("" + subDesc);
            viewHolder.tv_order_item_total_number.setText("x" + bean.getNum());


            // These defaults apply before the status checks: action shown, detail shown, status
            // line cleared. A status matching none of the branches keeps them and leaves
            // tv_order_item_state and btn_order_item_left as the recycled holder had them.
            viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
            String status = orderInfo.getStatus();
            viewHolder.tvReturnStatus.setText("");
            // Status must be non-null, because this first check calls equals on it. Awaiting
            // merchant approval: only the detail and cancel buttons show, and cancel reaches the
            // host's cancle callback. The status line shows a bold dark label followed by grey
            // text.
            if (status.equals("WAIT_SELLER_AGREE")) {//待商家同意
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_left.setVisibility(View.VISIBLE);
                viewHolder.tv_order_item_state.setText("审核中");
                viewHolder.btn_order_item_detail.setText("查看详情");
                viewHolder.btn_order_item_left.setText("取消退款");
                SpanUtils.with(viewHolder.tvReturnStatus)
                        .append("退款申请：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD))
                        .append("您的申请正在审核中")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if ("SELLER_REFUSE_BUYER".equals(status)) {
                // Merchant refused: the acknowledge button shows and reaches iKnow; cancel is
                // hidden.
                viewHolder.tv_order_item_state.setText("审核失败");
                viewHolder.btn_order_item_action.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_left.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setText("查看详情");
                viewHolder.btn_order_item_action.setText("我知道了");
                SpanUtils.with(viewHolder.tvReturnStatus)
                        .append("审核失败：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD))
                        .append("商家已发货")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if (status.equals("SELLER_AGREE_REFUND")) {//商家同意退款
                // Merchant agreed: only the detail button remains, the same layout used for CLOSED
                // and SUCCESS below; only the texts differ.
                viewHolder.tv_order_item_state.setText("审核成功");
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_left.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setText("查看详情");
                SpanUtils.with(viewHolder.tvReturnStatus)
                        .append("审核成功：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD))
                        .append("商家正在退款")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();

            } else if ("CLOSED".equals(status)) {
                viewHolder.tv_order_item_state.setText("已关闭");
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_left.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setText("查看详情");
                SpanUtils.with(viewHolder.tvReturnStatus)
                        .append("审核取消：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD))
                        .append("您的申请已取消")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            } else if ("SUCCESS".equals(status)) {
                viewHolder.tv_order_item_state.setText("完结");
                viewHolder.btn_order_item_action.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_order_item_left.setVisibility(View.GONE);
                viewHolder.btn_order_item_detail.setText("查看详情");
                SpanUtils.with(viewHolder.tvReturnStatus)
                        .append("退款成功：")
                        .setForegroundColor(context.getResources().getColor(R.color.e333333))
                        .setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD))
                        .append("退款单已完成退款")
                        .setForegroundColor(context.getResources().getColor(R.color.e666666))
                        .create();
            }
        }
        // Listeners are set on every bind, replacing those of whichever record the recycled holder
        // showed before. Each listener captures this bind's orderInfo.
        viewHolder.btn_order_item_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturnMoneyItemClick.cancle(orderInfo);
            }
        });
        viewHolder.btn_order_item_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturnMoneyItemClick.iKnow(orderInfo);
            }
        });

        viewHolder.btn_order_item_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shikDetail(orderInfo);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shikDetail(orderInfo);
            }
        });
    }

    /**
     * Opens the detail screen with applyForType set to 1 and the record's refund id under the key
     * returnSn.
     */
    private void shikDetail(ReturnOrderListBeanNew.RootBean orderInfo) {
        Intent intent = new Intent(context, OrderReturnDetailActivity.class);
        intent.putExtra("applyForType", 1);
        intent.putExtra("returnSn", orderInfo.getRefundId());

        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mReturnOrderListOrderInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the adapter position, so an id changes whenever items shift.
        return position;
    }

    /**
     * Fields are package-visible so the matching _ViewBinding class can assign them.
     */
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

    /**
     * cancle serves the cancel-refund button and iKnow serves the acknowledge button; each
     * receives the bound record.
     */
    public interface OnReturnMoneyItemClick {
        void cancle(ReturnOrderListBeanNew.RootBean orderInfo);

        void iKnow(ReturnOrderListBeanNew.RootBean orderInfo);
    }
}
