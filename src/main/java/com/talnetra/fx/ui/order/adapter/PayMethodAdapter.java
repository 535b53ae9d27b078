/*
 * Fills a list of PayMethod rows, each with a pay name, a checked or unchecked box, and an icon
 * with hint text for the alipay and weixin pay codes. getView reuses rows through a ViewHolder
 * stored as the row's tag. updateListContent swaps the list and redraws.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.enty.PayMethod;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.List;

public class PayMethodAdapter extends AbBaseAdapter {
	
	private Context context;
	private List<PayMethod> mList;
	
	public PayMethodAdapter(Context context, List<PayMethod> list) {
		super(context, list);
		this.context = context;
		this.mList = list;
	}
	
	public class ViewHolder {
		public TextView tv_leftview;
		public ImageView iv_rightview;
		public ImageView iv_icon;
		public TextView tv_desc;
	}
	
	/**
	 * Swaps the list without notifying, so rows refresh only on the next notifyDataSetChanged;
	 * updateListContent does both.
	 */
	public void setList(List<PayMethod> list){
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return mList == null? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself.
		return mList == null? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		// A fresh row is inflated and its four views are cached in the tag. Recycled rows read
		// them back, so the view lookups run once per row view.
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.pay_method_item, null);
			holder = new ViewHolder();
			holder.tv_leftview = (TextView) convertView.findViewById(R.id.name);
			holder.iv_rightview = (ImageView) convertView.findViewById(R.id.check);
			holder.iv_icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.tv_desc = (TextView) convertView.findViewById(R.id.desc);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_leftview.setText(mList.get(position).getSystemPayment().getPayName());
		// The box image follows isCheckd() on every bind.
		if(mList.get(position).isCheckd()) {
			holder.iv_rightview.setImageResource(R.mipmap.checkbox_pressed);
		}else {
			holder.iv_rightview.setImageResource(R.mipmap.checkbox_normal);
		}
		// Pay codes are compared without case, so "AliPay" matches. Any other code clears the icon
		// and hint so a recycled row does not keep the previous ones.
		if("alipay".equalsIgnoreCase(mList.get(position).getSystemPayment().getPayCode())) {
			holder.iv_icon.setImageResource(R.mipmap.alipay_icon);
			holder.tv_desc.setText("推荐支付宝用户使用");
		}
		else if("weixin".equalsIgnoreCase(mList.get(position).getSystemPayment().getPayCode())) {
			holder.iv_icon.setImageResource(R.mipmap.pay_wechat);
			holder.tv_desc.setText("推荐微信用户使用");
		} else {
			holder.iv_icon.setImageDrawable(null);
			holder.tv_desc.setText("");
		}
		return convertView;
	}

	@Override
	public View getAbView(Context context, int position, View convertView,
			ViewGroup parent) {
		// Returns no view; this adapter builds its rows in getView.
		return null;
	}

	public void updateListContent(List<PayMethod> list) {
		this.mList = list;
		notifyDataSetChanged();
	}
}
