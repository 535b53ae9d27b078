/*
 * Supplies rows for a brand list, where each row shows the brand name, a check mark and red text
 * when selected, and a letter header only on the first row of its letter group. updateListView
 * swaps the list reference and triggers a redraw. getView asks getSectionForPosition for the row's
 * first sort character, then shows the header only when getPositionForSection maps that character
 * back to the same row. Sections are character codes rather than indexes, and getSections returns
 * null.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.search.enty.BrandsSortModel;

import java.util.List;

public class BrandFilterAdapter extends BaseAdapter implements SectionIndexer {
	private List<BrandsSortModel> list = null;
	private Context mContext;

	public BrandFilterAdapter(Context mContext, List<BrandsSortModel> list) {
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * 
	 * @param list
	 */
	public void updateListView(List<BrandsSortModel> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.brand_filter_item, null);
			holder.tvTitle = (TextView) view.findViewById(R.id.title);
			holder.tvLetter = (TextView) view.findViewById(R.id.catalog);
			holder.ivIschecked=(ImageView) view.findViewById(R.id.ischecked);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// The section is the code of the first sort character, e.g. "B" gives 66. The header shows
		// only when this row is the first one whose upper-cased first character equals it, so the
		// list must be sorted by letter to get one header per group.
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			holder.tvLetter.setVisibility(View.VISIBLE);
			holder.tvLetter.setText(list.get(position).getSortLetters());
		} else {
			holder.tvLetter.setVisibility(View.GONE);
		}

		// The name is parsed as HTML, so markup in it is rendered as formatting; a null name gives
		// an empty title.
		if(list.get(position).getName()!=null){
			holder.tvTitle.setText(Html.fromHtml(list.get(position).getName()));
		}else{
			holder.tvTitle.setText("");
		}
		// Both branches set visibility and color because a recycled view still carries the
		// previous row's state.
		if(list.get(position).isChecked()){
			holder.ivIschecked.setVisibility(View.VISIBLE);
			holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.red));
		}else{
			holder.ivIschecked.setVisibility(View.GONE);
			holder.tvTitle.setTextColor(Color.parseColor("#333333"));
		}
		
		return view;
	}

	final static class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		ImageView ivIschecked;
	}

	@Override
	public int getSectionForPosition(int position) {
		// An empty or null sort-letter string throws here, since the first character is read
		// directly.
		return list.get(position).getSortLetters().charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Scans from the top and returns the first matching index; -1 comes back when nothing
		// matches or when a row throws, because the catch only logs.
		try {
			for (int i = 0; i < getCount(); i++) {
				if(list.get(i).getSortLetters().toUpperCase().charAt(0)==section ){
					return i;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	private String getAlpha(String str) {
		// Takes the first non-space character upper-cased: " apple" gives "A", "3M" gives "#". A
		// string that is empty after trimming throws from substring.
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

}
