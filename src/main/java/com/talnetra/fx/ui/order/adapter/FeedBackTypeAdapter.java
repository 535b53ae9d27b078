/*
 * Lists feedback types as rows that each show a name and a checkbox icon, reusing row views
 * through a ViewHolder kept in each view's tag. The check icon follows each FeedBackType's
 * isChecked flag. A caller toggles items in the list and then redraws through updateListContent.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.enty.FeedBackType;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.List;

public class FeedBackTypeAdapter extends AbBaseAdapter {

	private List<FeedBackType> mList;
	private Context context;

	public FeedBackTypeAdapter(Context context, List<FeedBackType> list) {
		super(context, list);
		this.context = context;
		this.mList = list;

	}

	/**
	 * Swaps the list without notifyDataSetChanged, so rows change only on the next redraw;
	 * updateListContent both swaps and redraws.
	 */
	public void setList(List<FeedBackType> list) {
		mList = list;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();

	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);

	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, or 0 while no list is held.
		return mList == null ? 0 : position;
	}

	@Override
	public View getAbView(Context context, int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.feedback_type_item, null);
			holder = new ViewHolder();
			holder.feedback_type_check = (ImageView) convertView.findViewById(R.id.feedback_type_check);
			holder.feedback_type_name = (TextView) convertView.findViewById(R.id.feedback_type_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Binding is skipped for positions past the end of the list, so such a row keeps the text
		// and icon of the view it reuses.
		if (position < mList.size()) {
			holder.feedback_type_name.setText(mList.get(position).getType().getTypeName());
			// 是否勾选
			if (mList.get(position).isChecked()) {
				holder.feedback_type_check.setImageResource(R.mipmap.checkbox_pressed);
			} else {
				holder.feedback_type_check.setImageResource(R.mipmap.checkbox_normal);
			}
		}
		return convertView;
	}

	public class ViewHolder {
		public TextView feedback_type_name;
		public ImageView feedback_type_check;
	}

	public void updateListContent(List<FeedBackType> list) {
		mList = list;
		this.notifyDataSetChanged();
	}

}
