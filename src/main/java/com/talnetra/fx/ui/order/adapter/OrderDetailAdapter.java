/*
 * Builds one row per order line item for an order detail list. Each row shows the goods picture,
 * brand and title, SKU description, unit price, quantity and a gift marker. Unless type is 3, an
 * item whose refund status is anything but NO_REFUND also shows a status icon and a link that
 * opens ReturnGoodsOrderListActivity for the item's tid. That icon comes from OrderConstant by
 * type and status, and the type also picks the link text. Rows are reused through a ViewHolder
 * held in the view tag, and the last row hides its bottom divider.
 */
package com.talnetra.fx.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.OrderConstant;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.ReturnGoodsOrderListActivity;
import com.talnetra.fx.ui.order.enty.OrderInfoDetailResult;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.List;

public class OrderDetailAdapter extends AbBaseAdapter<OrderInfoItemsBean> {

	private Activity context;
	private OrderInfoDetailResult mOrderInfo;
	private RequestManager requestManager;

	private int type = 1;
	
	public OrderDetailAdapter(Activity context,List<OrderInfoItemsBean> items,OrderInfoDetailResult orderInfo,int type) {
		super(context, items);
		this.context = context;
		this.type = type;
		this.mOrderInfo = orderInfo;
		// Glide is bound to the application context, so image loads follow the app's lifecycle
		// rather than the activity's.
		requestManager = Glide.with(context.getApplicationContext());
	}

	@Override
	public View getAbView(Context context, int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_order_list, null);
			holder = new ViewHolder();
			holder.rl_goods_layout = (ViewGroup) convertView.findViewById(R.id.rl_goods_layout);
			holder.img_present = (ImageView) convertView.findViewById(R.id.img_present);
			holder.iv_goods_icon = (RoundedImageView) convertView.findViewById(R.id.iv_goods_icon);
			holder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
			holder.tv_order_item_good_name = (TextView) convertView.findViewById(R.id.tv_order_item_good_name);
			holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
			holder.ll_price = (LinearLayout) convertView.findViewById(R.id.ll_price);
			holder.tv_order_item_good_price = (TextView) convertView.findViewById(R.id.tv_order_item_good_price);
			holder.tv_order_item_total_number = (TextView) convertView.findViewById(R.id.tv_order_item_total_number);
			holder.tv_return_detail = (TextView) convertView.findViewById(R.id.tv_return_detail);
			holder.line_bottom = convertView.findViewById(R.id.line_bottom);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A reused row may come from the last row or from a refunded item, so the divider and
		// return link are reset before binding.
		holder.line_bottom.setVisibility(View.VISIBLE);
		final OrderInfoItemsBean orderGoods = mList.get(position);
		holder.tv_return_detail.setVisibility(View.GONE);
		if (orderGoods != null) {
			holder.img_present.setVisibility(View.VISIBLE);
			// The gift marker shows for any isPresent value other than 0.
			if (orderGoods.getIsPresent() == 0) {
				holder.img_present.setVisibility(View.GONE);
			}

			String picPath = orderGoods.getPicPath();
			// Icons are square at a quarter of the screen width, for example 270 px on a 1080 px
			// screen. The size from getSmallGoodsPicWidthFix is passed as both width and height to
			// build a sized image URL, and the original path is kept if that returns null.
			int img_width = AndroidUtil.getScreenWidth(context) / 4;
			int tempWidthHeight = AndroidUtil.getSmallGoodsPicWidthFix(img_width);
			holder.iv_goods_icon.getLayoutParams().width = img_width;
			holder.iv_goods_icon.getLayoutParams().height = img_width;
			if (StringUtils.isNotBlank(picPath)) {
				String newImgUrl = ImageUrlUtil.getImgUrl(picPath, tempWidthHeight + "", tempWidthHeight + "", context);
				if (newImgUrl != null) {
					picPath = newImgUrl;
				}

				GlideUtils.loadImage(requestManager, picPath, holder.iv_goods_icon, R.mipmap.default_image_square);
			} else {
				// A blank path loads the default_image resource directly instead of a URL.
				requestManager.load(R.mipmap.default_image).into(holder.iv_goods_icon);
			}

			holder.tv_order_item_good_price.setText(mContext.getString(R.string.order_detail_money, AndroidUtil.numberFormat(orderGoods.getPrice())));

			holder.tv_order_item_good_name.setVisibility(View.VISIBLE);
			holder.tv_order_item_good_name.setText(AndroidUtil.concatGoodsName(orderGoods.getBrandName(), orderGoods.getTitle()));
			String productDesc = orderGoods.getSkuPropertiesName();
			holder.tv_desc.setText("" + productDesc);
			holder.tv_order_item_good_price.setVisibility(View.VISIBLE);
			holder.tv_order_item_total_number.setText(mContext.getString(R.string.goods_count, orderGoods.getNum()));

			if (type != 3) {
				String status = orderGoods.getRefundStatus();
				holder.img_status.setVisibility(View.GONE);
				// The refund status must not be null here, since equals is called on it.
				if (!status.equals("NO_REFUND")) {
					holder.img_status.setVisibility(View.VISIBLE);
					holder.img_status.setImageDrawable(mContext.getResources().getDrawable(OrderConstant.getRefundStatusIcon(type, status)));
					// Type 1 shows the money-return text; any other type reaching here shows the
					// goods-return text.
					if(type == 1){
						holder.tv_return_detail.setText(R.string.view_return_detail_money);
					}else {
						holder.tv_return_detail.setText(R.string.view_return_detail_goods);
					}
					holder.tv_return_detail.setVisibility(View.VISIBLE);

				}
			}

		} else {
			holder.tv_order_item_good_name.setVisibility(View.GONE);
			holder.tv_order_item_good_price.setVisibility(View.GONE);
		}

		//查看退换货详情
		holder.tv_return_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is set on every bind and captures this row's item, so a reused view
				// opens the tid it currently shows; the link is visible only when the refund
				// branch above showed it.
				Intent intent = new Intent(context,ReturnGoodsOrderListActivity.class);
				intent.putExtra("tid",orderGoods.getTid());
				// For type 2, the list activity also receives a position extra of 1, while other
				// types send only tid.
				if(type == 2){
					intent.putExtra("position",1);
				}
				context.startActivity(intent);
			}
		});
		// isBottomItem is true only for the final index of a non-empty mList, for example position
		// 4 of 5 items.
		if (isBottomItem(position)) {
			holder.line_bottom.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		ViewGroup rl_goods_layout;
		LinearLayout ll_price;

		ImageView img_present;
		RoundedImageView iv_goods_icon;
		ImageView img_status;

		TextView tv_order_item_good_name;
		TextView tv_order_item_good_price;
		TextView tv_order_item_total_number;
		TextView tv_return_detail;
		TextView tv_desc; // 商品描述
		View line_bottom;

	}

	private boolean isBottomItem(int pos) {
		if (mList != null && mList.size() > 0 && pos == mList.size() - 1) {
			return true;
		}

		return false;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


}
