/*
 * Binds a list of order line items to list rows, one row per item, each showing a thumbnail, name,
 * SKU text, price, quantity, a gift marker and a refund badge. getView inflates a row only when no
 * recycled view is given and caches its child views in a ViewHolder kept as the row's tag. Because
 * recycled rows keep the previous item's state, the divider, badge and gift marker are reset on
 * every bind. The single Glide RequestManager made in the constructor is shared by all rows.
 */
package com.talnetra.fx.ui.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

public class OrderListGoodsAdapter extends BaseAdapter {
    private Activity context;
    private List<OrderInfoItemsBean> goodsInfo;
    private RequestManager requestManager;

    public OrderListGoodsAdapter(Activity context,
                                 List<OrderInfoItemsBean> goodsInfo) {
        this.context = context;
        this.goodsInfo = goodsInfo;
        // Glide.with on an Activity ties these image loads to that activity's lifecycle.
        this.requestManager=Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView, which reads goodsInfo directly, is never asked
        // for a position.
        return goodsInfo != null ? goodsInfo.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return goodsInfo != null ? goodsInfo.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the slot and not the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // With a null parent, the layout params of the item layout's root are not applied to
            // the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_order_list, null);
            holder = new ViewHolder();
            holder.rl_goods_layout = (ViewGroup) convertView.findViewById(R.id.rl_goods_layout);
            holder.iv_goods_icon = (RoundedImageView) convertView.findViewById(R.id.iv_goods_icon);
            holder.img_status = (ImageView) convertView.findViewById(R.id.img_status);

            holder.tv_order_item_good_name = (TextView) convertView
                    .findViewById(R.id.tv_order_item_good_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_order_item_good_price = (TextView) convertView
                    .findViewById(R.id.tv_order_item_good_price);
            holder.img_present = (ImageView)convertView.findViewById(R.id.img_present);
            holder.tv_order_item_total_number = (TextView) convertView
                    .findViewById(R.id.tv_order_item_total_number);
            holder.line_bottom = convertView.findViewById(R.id.line_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Shown here and hidden again at the end only for the last row, so a recycled last-row
        // view does not keep its divider hidden.
        holder.line_bottom.setVisibility(View.VISIBLE);
        OrderInfoItemsBean bean = goodsInfo.get(position);
        // Hidden first because updateStatus returns early on a blank status without touching
        // visibility.
        holder.img_status.setVisibility(View.GONE);
        if (bean != null) {

            holder.img_present.setVisibility(View.VISIBLE);
            // The gift marker stays visible for any isPresent value other than 0.
            if(bean.getIsPresent() == 0)//非赠品
                holder.img_present.setVisibility(View.GONE);

            updateStatus(bean.getRefundStatus(), holder.img_status);
            String picPath = bean.getPicPath();
            int screen_width = AndroidUtil.getScreenWidth(context);
            // Example: a 1080 px wide screen gives a 270 px square thumbnail; the value derived
            // from it is sent as both requested dimensions of the image URL.
            int side_length = screen_width / 4;
            int mMediumHeight = AndroidUtil
                    .getSmallGoodsPicWidthFix(side_length);
            holder.iv_goods_icon.getLayoutParams().width = side_length;
            holder.iv_goods_icon.getLayoutParams().height = side_length;
            if (StringUtils.isNotBlank(picPath)) {

                String goodsImageUrl = ImageUrlUtil.getImgUrl(picPath,
                        mMediumHeight + "", mMediumHeight + "", context);
                // If the helper gives no URL, the raw path is loaded as is.
                if (goodsImageUrl == null) {
                    goodsImageUrl = picPath;
                }
                GlideUtils.loadImage(requestManager,goodsImageUrl,holder.iv_goods_icon,R.mipmap.default_image_square);

            } else {
                requestManager.load(R.mipmap.default_image).into(holder.iv_goods_icon);
            }

            String price = "¥" + " "
                    + AndroidUtil.numberFormat(bean.getPrice());
            holder.tv_order_item_good_price.setText(price);
            holder.tv_order_item_good_name.setVisibility(View.VISIBLE);
            holder.tv_order_item_good_name.setText((AndroidUtil.concatGoodsName((bean.getBrandName()),bean.getTitle())));
            String skuPropertiesName = bean.getSkuPropertiesName();
            // Appending "" turns a null SKU text into the string "null" instead of passing null.
            holder.tv_desc.setText(skuPropertiesName + "");
            holder.tv_order_item_good_price.setVisibility(View.VISIBLE);
            // This replaces the text set a few lines above, so the price shows with no space after
            // the currency sign.
            holder.tv_order_item_good_price.setText("¥"
                    + AndroidUtil.numberFormat((bean.getPrice())));
            String quantity = bean.getNum() + "";
            holder.tv_order_item_total_number.setText("x" + quantity);
        } else {
            // Only name and price are hidden; image, SKU text and quantity keep what the recycled
            // row showed.
            holder.tv_order_item_good_name.setVisibility(View.GONE);
            holder.tv_order_item_good_price.setVisibility(View.GONE);
        }
        if (isBottomItem(position)) {
            holder.line_bottom.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ViewGroup rl_goods_layout;
        ImageView img_status;
        RoundedImageView iv_goods_icon;
        TextView tv_order_item_good_name;
        TextView tv_desc;
        TextView tv_order_item_good_price;
        ImageView img_present;
        TextView tv_order_item_total_number;
        View line_bottom;
    }

    /**
     * True only for the last index, e.g. position 2 when the list has 3 items.
     */
    private boolean isBottomItem(int position) {
        if (goodsInfo != null && goodsInfo.size() > 0
                && position == goodsInfo.size() - 1) {
            return true;
        }
        return false;
    }

    /**
     * SUCCESS and CLOSED get their own icons, NO_REFUND hides the badge, and any other non-blank
     * status gets the generic refund icon.
     */
    private void updateStatus(String refundStatus, ImageView img_status) {
        if (StringUtils.isBlank(refundStatus)) {
            return;
        }
        if (refundStatus.equals("SUCCESS")) {
            img_status.setImageDrawable(context.getResources().getDrawable(
                    R.mipmap.icon_refundstatus_success));
            img_status.setVisibility(View.VISIBLE);
        } else if (refundStatus.equals("CLOSED")) {
            img_status.setImageDrawable(context.getResources().getDrawable(
                    R.mipmap.icon_refundstatus_close));
            img_status.setVisibility(View.VISIBLE);
        } else if (refundStatus.equals("NO_REFUND")) {
            img_status.setVisibility(View.GONE);
        } else {
            img_status.setImageDrawable(context.getResources().getDrawable(
                    R.mipmap.icon_refundstatus));
            img_status.setVisibility(View.VISIBLE);
        }

    }
}
