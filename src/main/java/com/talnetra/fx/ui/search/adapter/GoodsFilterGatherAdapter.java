/*
 * Lists filter categories with one row per SubFilter, showing the filter name and, beside it, the
 * chosen value text from getShowName. Rows are read from mList by position, and each row's views
 * are inflated once and found again later through the tag holder.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.List;

public class GoodsFilterGatherAdapter extends AbBaseAdapter<SubFilter> {
	
	public GoodsFilterGatherAdapter(Context context,
			List<SubFilter> list) {
		super(context, list);
	}

	@Override
	public View getAbView(final Context context, int position, View convertView,
			ViewGroup parent) {
		final ViewHodler hodler;
		if(null==convertView){
			hodler = new ViewHodler();
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_filter_gather,null);
			hodler.name = (TextView) convertView.findViewById(R.id.tv_filter_gather_name);
			hodler.value = (TextView) convertView.findViewById(R.id.tv_filter_gather_value);
			hodler.options = (ImageView) convertView.findViewById(R.id.iv_filter_gather_options);
			convertView.setTag(hodler);
		}else{
			hodler = (ViewHodler) convertView.getTag();
		}
		// A null or empty show name sets "", so a recycled row does not keep another filter's
		// value text.
		if(!TextUtils.isEmpty(mList.get(position).getShowName())){
			hodler.value.setText(mList.get(position).getShowName());
		} else {
			hodler.value.setText("");
		}
		// The name is set on every bind, whether or not a value is present.
		hodler.name.setText(mList.get(position).getName());
		return convertView;
	}
	class ViewHodler{
		TextView name;
		TextView value;
		ImageView options;
	}
}
