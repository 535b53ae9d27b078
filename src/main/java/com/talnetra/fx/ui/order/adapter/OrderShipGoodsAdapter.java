/*
 * Lists the goods of a shipment in a RecyclerView: picture, name, SKU text, quantity and a present
 * icon, with a divider under every row except the last. onBindViewHolder fills each recycled
 * ShipGoodsViewHolder, whose fields ButterKnife binds from item_goods_order_list. A tap on a row
 * opens GoodsDetailsActivity for that item through skipDetail. updateGoods replaces the items and
 * redraws the whole list.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderShipGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When the constructor gets a non-empty list, it keeps that list object itself, so updateGoods
     * later clears and refills the caller's list. Otherwise this empty ArrayList is used.
     */
    private List<OrderInfoItemsBean> orderGoodsInfo = new ArrayList();
    private Context mContext;
    private RequestManager requestManager;

    public OrderShipGoodsAdapter(Context context, List<OrderInfoItemsBean> orderGoodsInfo) {
        super();
        if (orderGoodsInfo != null && orderGoodsInfo.size() > 0) {
            this.orderGoodsInfo = orderGoodsInfo;
        }
        this.mContext = context;
        requestManager = Glide.with(mContext.getApplicationContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShipGoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderInfoItemsBean orderGoods = orderGoodsInfo.get(position);
        if (holder instanceof ShipGoodsViewHolder) {
            ShipGoodsViewHolder shipGoodsViewHolder = (ShipGoodsViewHolder) holder;
            if (orderGoods != null) {
                // The divider is made visible again on each bind; the last-row check further down
                // hides it.
                shipGoodsViewHolder.line_bottom.setVisibility(View.VISIBLE);// 显示灰色的线
                //加载商品图片
                String goodsUrl = orderGoods.getPicPath();
                // A quarter of the screen width sets the icon view's width and height, for example
                // 270 px on a 1080 px screen. getSmallGoodsPicWidthFix turns the same width into
                // the size requested in the image URL.
                int width = AndroidUtil.getScreenWidth(mContext) / 4;
                int widthFix = AndroidUtil.getSmallGoodsPicWidthFix(width);
                shipGoodsViewHolder.iv_goods_icon.getLayoutParams().width = width;
                shipGoodsViewHolder.iv_goods_icon.getLayoutParams().height = width;
                if (StringUtils.isNotBlank(goodsUrl)) {
                    // The sized URL is used when ImageUrlUtil returns one. A blank path skips this
                    // and shows default_image instead.
                    if (ImageUrlUtil.getImgUrl(goodsUrl, widthFix + "", widthFix + "", mContext) != null) {
                        goodsUrl = ImageUrlUtil.getImgUrl(goodsUrl, widthFix + "", widthFix + "", mContext);
                    }
                    GlideUtils.loadImage(requestManager, goodsUrl, shipGoodsViewHolder.iv_goods_icon, R.mipmap.default_image_square);
                } else {
                    requestManager.load(R.mipmap.default_image).into(shipGoodsViewHolder.iv_goods_icon);
                }
                shipGoodsViewHolder.tv_order_item_good_price.setText("¥ " + AndroidUtil.numberFormat(orderGoods.getPrice()));
                shipGoodsViewHolder.tv_order_item_good_name.setVisibility(View.VISIBLE);
                shipGoodsViewHolder.tv_order_item_good_name.setText(AndroidUtil.concatGoodsName(orderGoods.getBrandName(),orderGoods.getTitle()));
                String skuPropertiesName = orderGoods.getSkuPropertiesName();
                shipGoodsViewHolder.tv_desc.setText("" + skuPropertiesName);
                shipGoodsViewHolder.tv_order_item_good_price.setVisibility(View.VISIBLE);
                // The quantity is shown as "x" followed by the number, for example "x2".
                shipGoodsViewHolder.tv_order_item_total_number.setText("x" + orderGoods.getNum());
                // The present icon shows for any positive getIsPresent() and hides for zero or
                // negative values.
                if (orderGoods.getIsPresent() > 0){
                    shipGoodsViewHolder.img_present.setVisibility(View.VISIBLE);
                } else {
                    shipGoodsViewHolder.img_present.setVisibility(View.GONE);
                }
            } else {
                shipGoodsViewHolder.tv_order_item_good_name.setVisibility(View.GONE);
                shipGoodsViewHolder.tv_order_item_good_price.setVisibility(View.GONE);
            }
            shipGoodsViewHolder.tv_order_item_good_price.setVisibility(View.GONE);
            // Each bind replaces the row listener with one bound to this position's item.
            shipGoodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipDetail(orderGoods);
                }
            });

            // Runs after the divider was made visible, so the final row ends up without it.
            if (isBottomItem(position))
                shipGoodsViewHolder.line_bottom.setVisibility(View.GONE);

        }
    }

    /**
     * True only for index size - 1; an empty list gives false for every position.
     */
    private boolean isBottomItem(int position) {//判断是否为列表最底部项目
        if (orderGoodsInfo != null && orderGoodsInfo.size() > 0 && position == orderGoodsInfo.size() - 1) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Passes the item id as productSysCode and the shop id as storeId, plus from 0 and isIndex
     * true, then starts the activity from the adapter's context.
     */
    private void skipDetail(OrderInfoItemsBean orderGoods) {
        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
        intent.putExtra("productSysCode", orderGoods.getItemId());
        intent.putExtra("storeId", orderGoods.getShopId());
        intent.putExtra("from", 0);
        intent.putExtra("isIndex", true);
        mContext.startActivity(intent);
    }

    /**
     * A null or empty list empties the adapter, and a redraw is requested in every case.
     */
    public void updateGoods(List<OrderInfoItemsBean> list) {
        orderGoodsInfo.clear();
        if (list != null && list.size() > 0) {
            orderGoodsInfo.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orderGoodsInfo.size();
    }

    class ShipGoodsViewHolder extends BaseViewHolder {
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
        @BindView(R.id.line_bottom)
        View line_bottom;
        @BindView(R.id.img_present)
        ImageView img_present;

        public ShipGoodsViewHolder(View view) {
            super(view);
        }
    }

}
