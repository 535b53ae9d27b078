/*
 * A ListView-style adapter shows return-reason choices, one row per ReturnGoodsReasonForDialog.
 * Each row shows the reason text and a checked or unchecked box image taken from the item's
 * isChecked flag. The list can be swapped through setList, which does not refresh, or
 * updateListContent, which refreshes.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReasonForDialog;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.List;

public class ReturnGoodsReasonAdapter extends AbBaseAdapter {
	private Context context;
	/**
	 * This keeps the caller's list reference itself, so changes the caller makes to it, such as
	 * toggling checked flags, appear on the next refresh.
	 */
	private List<ReturnGoodsReasonForDialog> mList;
	public ReturnGoodsReasonAdapter(Context context,List<ReturnGoodsReasonForDialog> list) {
		super(context,list);
		this.context=context;
		this.mList=list;
	}
	public void setList(List<ReturnGoodsReasonForDialog> mList){
		this.mList = mList;
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is not called for a null list.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return mList == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated only when there is no recycled view. Its two child views are cached in
		// the tag, so later binds skip findViewById.
		if(convertView == null){
			// Inflating with a null parent means the layout's root layout params are not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.feedback_type_item, null);
			holder = new ViewHolder();
			holder.feedback_type_check = (ImageView)convertView.findViewById(R.id.feedback_type_check);
			holder.feedback_type_name=(TextView)convertView.findViewById(R.id.feedback_type_name);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		// Rows beyond the current list size are returned unfilled instead of throwing.
		if(position<mList.size()){
			holder.feedback_type_name.setText(mList.get(position).getReturnGoodsReason().getReasonContent());
			if (mList.get(position).isChecked()) {
				holder.feedback_type_check.setImageResource(R.mipmap.checkbox_pressed);
			}else {
				holder.feedback_type_check.setImageResource(R.mipmap.checkbox_normal);
			}
		}

		return convertView;
	}
	public class ViewHolder{
		public ImageView feedback_type_check;
		public TextView feedback_type_name;
	}
	

	/**
	 * This swaps the list and refreshes at once, unlike setList.
	 */
	public void updateListContent(List<ReturnGoodsReasonForDialog> list){
		this.mList=list;
		notifyDataSetChanged();
	}
	@Override
	public View getAbView(Context context, int position, View convertView, ViewGroup parent) {
		return null;
	}
}
