/*
 * Shows the goods lines of an order in a RecyclerView: picture, name, SKU text, price, quantity,
 * and either a refund button or an after-sale status icon. The adapter keeps its own copy of the
 * items, and updateList replaces that copy and redraws. onBindViewHolder fills each recycled
 * ServiceGoodsViewHolder, whose fields ButterKnife binds from item_goods_order_service. The type
 * passed at construction picks the button text and the status icon set. A tap on the button hands
 * the row's bean to the onItemGoodsClick callback.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.OrderConstant;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderServiceGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderInfoItemsBean> orderGoodsInfo = new ArrayList();
    private Context mContext;
    /**
     * A value of 1 gives the order_detail_drawback button text, and any other value gives
     * order_detail_drawback_goods. It is also passed to OrderConstant.getRefundStatusIcon.
     */
    private int type = 1;
    private OrderServiceGoodsAdapter.onItemGoodsClick onItemGoodsClick;
    private RequestManager requestManager;

    public OrderServiceGoodsAdapter(Context context, List<OrderInfoItemsBean> orderGoodsInfo, OrderServiceGoodsAdapter.onItemGoodsClick onItemGoodsClick, int type) {
        super();
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter. A null or empty argument leaves the list empty.
        if (orderGoodsInfo != null && orderGoodsInfo.size() > 0) {
            this.orderGoodsInfo.clear();
            this.orderGoodsInfo.addAll(orderGoodsInfo);
        }
        this.mContext = context;
        // Glide is tied to the application context, so image requests follow the application's
        // lifecycle rather than the screen's.
        requestManager = Glide.with(mContext.getApplicationContext());
        this.onItemGoodsClick = onItemGoodsClick;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceGoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_order_service, parent, false));
    }

    public void updateList(List<OrderInfoItemsBean> datas) {
        // Null or empty input is ignored: the old items stay and no redraw is requested.
        if (datas != null && datas.size() > 0) {
            orderGoodsInfo.clear();
            orderGoodsInfo.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderInfoItemsBean orderGoods = orderGoodsInfo.get(position);
        if (holder instanceof ServiceGoodsViewHolder) {
            ServiceGoodsViewHolder orderListViewHolder = (ServiceGoodsViewHolder) holder;
            if (type == 1){
                orderListViewHolder.btn_drawback.setText(R.string.order_detail_drawback);
            } else {
                orderListViewHolder.btn_drawback.setText(R.string.order_detail_drawback_goods);
            }
            if (orderGoods != null) {
                // Shown by default and hidden only when getIsPresent() is exactly 0. Both states
                // are set on every bind because holders are recycled.
                orderListViewHolder.img_present.setVisibility(View.VISIBLE);
                if (orderGoods.getIsPresent() == 0){
                    orderListViewHolder.img_present.setVisibility(View.GONE);
                }
                //加载商品图片
                String goodsUrl = orderGoods.getPicPath();
                // The image size starts from a quarter of the screen width. For example, 1080 px
                // gives 270, which getSmallGoodsPicWidthFix adjusts before it is used as both
                // width and height in the image URL.
                int widthFix = AndroidUtil.getSmallGoodsPicWidthFix(AndroidUtil.getScreenWidth(mContext) / 4);
                if (StringUtils.isNotBlank(goodsUrl)) {
                    // The sized URL from ImageUrlUtil is used when it is non-null; otherwise the
                    // raw pic path is loaded. A blank path loads the default_image placeholder
                    // instead.
                    if (ImageUrlUtil.getImgUrl(goodsUrl, widthFix + "", widthFix + "", mContext) != null) {
                        goodsUrl = ImageUrlUtil.getImgUrl(goodsUrl, widthFix + "", widthFix + "", mContext);
                    }
                    GlideUtils.loadImage(requestManager, goodsUrl, orderListViewHolder.iv_goods_icon, R.mipmap.default_image_square);
                } else {
                    requestManager.load(R.mipmap.default_image).into(orderListViewHolder.iv_goods_icon);
                }
                // The price text is built from the line's payment and quantity, both parsed with
                // Double.valueOf and passed to AndroidUtil.div with 3. The result is formatted and
                // prefixed with "¥ ".
                orderListViewHolder.tv_order_item_good_price.setText("¥ " + AndroidUtil.numberFormat(AndroidUtil.div(Double.valueOf(orderGoods.getPayment()),
                        Double.valueOf(orderGoods.getNum()), 3)));
                orderListViewHolder.tv_order_item_good_name.setVisibility(View.VISIBLE);
                orderListViewHolder.tv_order_item_good_name.setText(AndroidUtil.concatGoodsName(orderGoods.getBrandName(),orderGoods.getTitle()));
                String skuPropertiesName = orderGoods.getSkuPropertiesName();
                orderListViewHolder.tv_desc.setText("" + skuPropertiesName);
                orderListViewHolder.tv_order_item_good_price.setVisibility(View.VISIBLE);
                orderListViewHolder.tv_order_item_total_number.setText(mContext.getString(R.string.goods_count, orderGoods.getNum()));

                String refundStatus = orderGoods.getRefundStatus();
                // Resets the row to the no-after-sale state first, so a recycled row that showed a
                // status icon does not keep it.
                orderListViewHolder.img_status.setVisibility(View.GONE);
                orderListViewHolder.btn_drawback.setVisibility(View.VISIBLE);
                // Any status other than NO_REFUND swaps the button for a status icon chosen by
                // type and status.
                if (!refundStatus.equals("NO_REFUND")) {//是否有售后状态
                    orderListViewHolder.img_status.setVisibility(View.VISIBLE);
                    orderListViewHolder.btn_drawback.setVisibility(View.GONE);
                    orderListViewHolder.img_status.setImageDrawable(mContext.getResources().getDrawable(OrderConstant.getRefundStatusIcon(type, refundStatus)));
                }
            } else {
                // A null item only hides the name and price; the other views keep what the
                // recycled row last showed.
                orderListViewHolder.tv_order_item_good_name.setVisibility(View.GONE);
                orderListViewHolder.tv_order_item_good_price.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and captures this position's bean, which may
            // be null. Nothing happens when no callback was supplied.
            orderListViewHolder.btn_drawback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemGoodsClick != null) onItemGoodsClick.onClick(orderGoods);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orderGoodsInfo.size();
    }

    class ServiceGoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_goods_layout)
        ViewGroup rl_goods_layout;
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
        @BindView(R.id.btn_drawback)
        TextView btn_drawback;
        @BindView(R.id.img_present)
        ImageView img_present;

        public ServiceGoodsViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback for the row button; it receives the bound OrderInfoItemsBean.
     */
    public interface onItemGoodsClick {
        public void onClick(OrderInfoItemsBean orderGoodsInfo);
    }
}
